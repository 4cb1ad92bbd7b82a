/*
 * Settings panel with one integer field for the maximum number of rows of the anchorage-length
 * table, stored in Konstruktion.max_tab4_zeilen. set_data loads that value into the field and
 * get_data copies it back into the same shared object. Confirming a value with Enter or leaving
 * the field fires a "grafik" property change for listening containers.
 */
package lanlazo;

import baumgart.Editor.Integer_Editor;
import baumgart.Stahlbeton.Konstruktion;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public class Panel_verankerungslaengen extends JPanel
{
		
	/**
	 * Shared settings object; set_data replaces it and get_data writes the row limit into it.
	 */
	Konstruktion data = new Konstruktion();
	private final int nk1 = 1;
	private final int nk3 = 3;
	
	private static final long serialVersionUID = 1L;
	private JLabel l_max_zeilen;
	private Integer_Editor ed_max_zeilen;

	public Panel_verankerungslaengen()
	{
		super();
		addAncestorListener(new AncestorListener() 
		{
			public void ancestorAdded(AncestorEvent event) 
			{
				// Fires after initialize has run, once the panel is shown in a hierarchy, and puts
				// the cursor into the row field.
				ed_max_zeilen.requestFocus();
			}

			public void ancestorMoved(AncestorEvent event) {}

			public void ancestorRemoved(AncestorEvent event) {}
		});
		initialize();
	}

	private void initialize() 
	{
		l_max_zeilen = new JLabel();
		l_max_zeilen.setText("Max. Anzahl Tabellenzeilen");
		l_max_zeilen.setBounds(new Rectangle(14, 170, 285, 16));
		this.setSize(620, 534);
		this.setLayout(null);
		this.add(l_max_zeilen, null);

		ed_max_zeilen = new Integer_Editor();
		ed_max_zeilen.setBounds(new Rectangle(311, 170, 80, 16));
		ed_max_zeilen.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						// Listeners are notified and focus kept only if check_minmax accepts the
						// value for the range 1 to 25.
						if(ed_max_zeilen.check_minmax(1, 25))
						{
							ed_max_zeilen.requestFocusInWindow();
							firePropertyChange("grafik", false, true);
						}
					}});
		ed_max_zeilen.addFocusListener(new FocusAdapter()
				{
					public void focusLost(FocusEvent e) 
					{
						// No range check on this path; leaving the field always fires the event
						// with the current value.
						firePropertyChange("grafik", false, true);
					}});				
		this.add(ed_max_zeilen);
		
		JLabel label_konstruktion = new JLabel();
		label_konstruktion.setText("Tabelle Verankerungslängen");
		label_konstruktion.setHorizontalAlignment(SwingConstants.CENTER);
		label_konstruktion.setForeground(SystemColor.textHighlight);
		label_konstruktion.setFont(new Font("Dialog", Font.PLAIN, 13));
		label_konstruktion.setBorder(BorderFactory.createRaisedBevelBorder());
		label_konstruktion.setBackground(Color.LIGHT_GRAY);
		label_konstruktion.setBounds(14,13,377,34);
		this.add(label_konstruktion);
	}
	
	public void set_data(Konstruktion daten)
	{
		data = daten;
		// Only max_tab4_zeilen is taken from daten.
		ed_max_zeilen.setValue(data.max_tab4_zeilen);
	}
	
	public Konstruktion get_data()
	{
		// The returned object is the one written to, so callers sharing data see the new row
		// limit.
		data.max_tab4_zeilen = ed_max_zeilen.getValue();
		return data;
	}
}  //  @jve:decl-index=0:visual-constraint="10,10"
