/*
 * Panel where the user picks a number of bars and a bar diameter, then prints the area of one bar
 * and the total steel area into a scrolling text log. Values move between the widgets and a shared
 * Konstruktion object through set_data and get_data. The calculation reads from that object, not
 * from the widgets. Editing the count or diameter fires a "grafik" property change so a listening
 * container can react, and the löschen button empties the log.
 */
package lanlazo;

import baumgart.Combos.Box_dm_stabstahl;
import baumgart.Editor.Integer_Editor;
import baumgart.Mathe.Mathe;
import baumgart.Stahlbeton.Konstruktion;
import baumgart.Stahlbeton.Stb;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public class Panel_rechnen_stahlquerschnitt extends JPanel
{
		
	/**
	 * Holds bar count and diameter. set_data replaces it and get_data updates it in place, so the
	 * caller and this panel share one object.
	 */
	Konstruktion data = new Konstruktion();
	
	private static final long serialVersionUID = 1L;
	
	private JLabel lb_anz_staebe;
	private JLabel lb_dm_1;
	private Integer_Editor ed_anz_staebe;
	
	Box_dm_stabstahl cb_dm_1;
	
	JScrollPane jScrollPane = null;
	JTextArea jTextArea = null;
	private JButton btn_loeschen;

	public Panel_rechnen_stahlquerschnitt()
	{
		super();
		// Registered before initialize, but it only fires once the panel is placed in a displayed
		// hierarchy, by which time ed_anz_staebe exists; it then puts the cursor straight into the
		// count field.
		addAncestorListener(new AncestorListener() 
		{
			@Override
			public void ancestorAdded(AncestorEvent event) 
			{
				ed_anz_staebe.requestFocus();
			}

			@Override
			public void ancestorMoved(AncestorEvent event) {}

			@Override
			public void ancestorRemoved(AncestorEvent event) {}
		});
		initialize();
	}

	private void initialize() 
	{
		JButton bt_rechnen_1 = new JButton();
		bt_rechnen_1.setBounds(new Rectangle(349, 123, 111, 22));
		bt_rechnen_1.setText("berechnen");
		bt_rechnen_1.addActionListener(new ActionListener() 
		{
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				// Each click appends a new result block; earlier blocks stay until löschen is
				// pressed.
				ausgeben();
			}
		});
		
		jTextArea = new JTextArea();
		jScrollPane = new JScrollPane();
		jScrollPane.setBounds(new Rectangle(14, 348, 446, 234));
		jScrollPane.setViewportView(jTextArea);
		jScrollPane.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		
		lb_dm_1 = new JLabel();
		lb_dm_1.setBounds(new Rectangle(14, 126, 219, 16));
		lb_dm_1.setText("Durchmesser (mm)");
		
		lb_anz_staebe = new JLabel();
		lb_anz_staebe.setBounds(new Rectangle(14, 97, 219, 16));
		lb_anz_staebe.setText("Anzahl Stäbe");
		
		this.setSize(584, 637);
		// With a null layout every component is placed only by its own setBounds rectangle, so
		// moving one means editing its coordinates.
		this.setLayout(null);
		this.add(lb_anz_staebe, null);
		this.add(lb_dm_1, null);
		this.add(jScrollPane, null);
		this.add(bt_rechnen_1, null);

		JLabel lb_as_ber = new JLabel();
		lb_as_ber.setText("Berechnung der Gesamtquerschnittsfläche von Stäben");
		lb_as_ber.setHorizontalAlignment(SwingConstants.CENTER);
		lb_as_ber.setForeground(SystemColor.textHighlight);
		lb_as_ber.setFont(new Font("Dialog", Font.PLAIN, 13));
		lb_as_ber.setBorder(BorderFactory.createRaisedBevelBorder());
		lb_as_ber.setBackground(Color.LIGHT_GRAY);
		lb_as_ber.setBounds(14,17,446,34);
		this.add(lb_as_ber);
		
		ed_anz_staebe = new Integer_Editor();
		ed_anz_staebe.setBounds(new Rectangle(257, 97, 80, 16));
		ed_anz_staebe.addActionListener(new ActionListener() 
		{
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				// Pressing Enter in the count field has the editor check the value against the
				// range 1 to 999.
				ed_anz_staebe.check_minmax(1, 999);
			}
		});
		ed_anz_staebe.addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(FocusEvent e) 
			{
				// Leaving the field notifies property-change listeners under "grafik"; old and new
				// values false and true differ, so the event is not dropped as unchanged.
				firePropertyChange("grafik", false, true);
			}});
		
		this.add(ed_anz_staebe);
		
		btn_loeschen = new JButton();
		btn_loeschen.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				loe_text();				
			}});
		btn_loeschen.setText("löschen");
		btn_loeschen.setBounds(new Rectangle(302, 103, 121, 22));
		// This second setBounds call replaces the rectangle set just above, placing the button
		// below the text area.
		btn_loeschen.setBounds(353, 313, 107, 22);
		this.add(btn_loeschen);
		
		cb_dm_1 = new Box_dm_stabstahl();
		cb_dm_1.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				// Choosing a diameter signals listeners the same way as leaving the count field.
				firePropertyChange("grafik", false, true);
			}});
		cb_dm_1.setBounds(257,123,80,22);
		this.add(cb_dm_1);

	}
	
	/**
	 * Adopts the given object as the panel's data and loads its count and diameter into the
	 * widgets; a later get_data writes back into this same object.
	 */
	public void set_data(Konstruktion daten)
	{
		data = daten;
		ed_anz_staebe.setValue(data.h1_anz);
		cb_dm_1.set_dm(data.h1_dm_3);		
	}
	
	/**
	 * Copies the current widget values into data and returns that object, so ausgeben sees edits
	 * only after this has run.
	 */
	public Konstruktion get_data()
	{
		data.h1_anz = ed_anz_staebe.getValue();
		data.h1_dm_3 = cb_dm_1.get_dm();
		return data;
	}
	
	private void text_add(String text)
	{
		// Each call adds exactly one line to the log.
		jTextArea.append(text);
		jTextArea.append("\n");
	}
	
	private void loe_text()
	{
		// Setting null text empties the area.
		jTextArea.setText(null);
	}
	
	/**
	 * Ausgabe der Ergebnisse 
	 */
	private void ausgeben()
	{
		// Parameter 
		int dm = data.h1_dm_3; // Durchmesser
		int anz = data.h1_anz; // Anzahl Stäbe
		// Area of one bar for diameter dm in mm, printed in cm²; if it returned 1.131 and anz were
		// 4, the total below would be 4.524, printed with two decimals.
		double as = Stb.get_as(dm);
		
		// Ausgabe:
		text_add("---------------------------------------------------------------");
		text_add("Berechnung des erforderlichen Stahlquerschnitts");
		text_add("---------------------------------------------------------------");
		text_add("Anzahl Stäbe: " + anz);
		text_add("Gewählter Durchmesser: " + dm + " mm");
		text_add("Stabquerschnitt: " + Mathe.format_double(as, 3) + " cm\u00b2");
		// The total is the single-bar area times the count, shown with two decimals while the
		// single area uses three.
		text_add("Berechneter Stahlquerschnitt: " + Mathe.format_double(as * anz, 2) + " cm\u00b2");		
		text_add("");
	}
}  //  @jve:decl-index=0:visual-constraint="10,10"
