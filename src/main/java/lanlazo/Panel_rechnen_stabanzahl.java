/*
 * Provides an input panel that turns a required reinforcement area and a chosen bar diameter into
 * a bar count. set_data and get_data move the two values between a Konstruktion object and the
 * editor and combo box. The "berechnen" button runs ausgeben, which reads the values from data and
 * appends a short report to the text area. Leaving the editor or changing the diameter fires a
 * "grafik" property change for listeners on the panel.
 */
package lanlazo;

import baumgart.Combos.Box_dm_stabstahl;
import baumgart.Editor.Double_Editor;
import baumgart.Mathe.Mathe;
import baumgart.Stahlbeton.Konstruktion;
import baumgart.Stahlbeton.Stb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.SystemColor;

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

public class Panel_rechnen_stabanzahl extends JPanel
{	Konstruktion data = new Konstruktion();
	private static final long serialVersionUID = 1L;
	private JLabel        lb_erf_as_1 = null;
	private JLabel        lb_dm_1 = null;
  private Double_Editor ed_as_1 = null;
  Box_dm_stabstahl cb_dm_1 = null;

  JScrollPane jScrollPane = null;
  JTextArea jTextArea = null;

	private JButton btn_loeschen;
  
  public Panel_rechnen_stabanzahl() 
  {	super();
  	
		// ancestorAdded fires only after construction, once the panel is shown, so ed_as_1 created
		// in initialize already exists when focus is requested.
		this.addAncestorListener(new AncestorListener()
		{
			@Override public void ancestorAdded(AncestorEvent event) 
			{
				// setzt Fokus auf den Editor wenn Frame sichtbar
				ed_as_1.requestFocus();
			}

			@Override public void ancestorMoved(AncestorEvent arg0) {}

			@Override public void ancestorRemoved(AncestorEvent arg0) {}
		});  
  	
  	
    initialize();
  }
  
  private void initialize() 
  {	
  	JButton bt_rechnen_1 = new JButton();
  	// With the null layout set below, this rectangle alone fixes where the button appears.
  	bt_rechnen_1.setBounds(new Rectangle(349, 123, 111, 22));
    bt_rechnen_1.setText("berechnen");
    bt_rechnen_1.addActionListener(new java.awt.event.ActionListener() 
    { @Override public void actionPerformed(java.awt.event.ActionEvent e)
      { ausgeben();}
    });

    jTextArea  = new JTextArea();
    jScrollPane = new JScrollPane();

    jScrollPane.setBounds(new Rectangle(14, 348, 446, 234));
    jScrollPane.setViewportView(jTextArea);
    jScrollPane.setBorder(new SoftBevelBorder(javax.swing.border.BevelBorder.LOWERED));

    lb_dm_1 = new JLabel();
    lb_dm_1.setBounds(new Rectangle(14, 126, 219, 16));
    lb_dm_1.setText("Durchmesser (mm)");

    lb_erf_as_1 = new JLabel();
    lb_erf_as_1.setBounds(new Rectangle(14, 97, 219, 16));
    lb_erf_as_1.setText("Erforderliche Bewehrung (cm\u00b2)");

    this.setSize(new Dimension(584, 637));
    this.setLayout(null);
    this.add(lb_erf_as_1, null);
    this.add(lb_dm_1, null);
    this.add(jScrollPane, null);
    this.add(bt_rechnen_1, null);

    JLabel lb_as_ber = new JLabel();
    lb_as_ber.setText("Berechnung der Stabanzahl");
    lb_as_ber.setHorizontalAlignment(SwingConstants.CENTER);
    lb_as_ber.setForeground(SystemColor.textHighlight);
    lb_as_ber.setFont(new Font("Dialog", Font.PLAIN, 13));
    lb_as_ber.setBorder(BorderFactory.createRaisedBevelBorder());
    lb_as_ber.setBackground(Color.LIGHT_GRAY);
    lb_as_ber.setBounds(14, 17, 446, 34);
    this.add(lb_as_ber);

    ed_as_1 = new Double_Editor(1); 					// 1 Nachkomma
    ed_as_1.setBounds(new Rectangle(257, 97, 80, 16));
    // Enter only checks the 0.1 to 50 range; focus does not move on, even when the value is valid.
    ed_as_1.addActionListener(new java.awt.event.ActionListener()
    {	@Override public void actionPerformed(java.awt.event.ActionEvent e)
    	{	ed_as_1.check_minmax(0.1, 50.0); }               					  // Wertebereich prüfen
    });
    // Old and new values differ, so the "grafik" event always reaches registered listeners.
    ed_as_1.addFocusListener(new java.awt.event.FocusAdapter() 	// bei Verlassen des Editors ...
    { @Override public void focusLost(java.awt.event.FocusEvent e)
      {	firePropertyChange("grafik",false,true); }
    });
    this.add(ed_as_1);
		btn_loeschen = new JButton();
		btn_loeschen.addActionListener(new java.awt.event.ActionListener() 
		{ @Override public void actionPerformed(java.awt.event.ActionEvent e)
			{ loe_text(); }
		});
		btn_loeschen.setText("löschen");
		btn_loeschen.setBounds(new Rectangle(302, 103, 121, 22));
		// This second setBounds replaces the first, so the button sits below "berechnen".
		btn_loeschen.setBounds(new Rectangle(353, 313, 107, 22));
		this.add(btn_loeschen);
		
		cb_dm_1 = new Box_dm_stabstahl();
		cb_dm_1.addActionListener(new java.awt.event.ActionListener() 
		{ @Override public void actionPerformed(java.awt.event.ActionEvent e)
			{ firePropertyChange("grafik",false,true); }
		});
		cb_dm_1.setBounds(new Rectangle(257, 123, 80, 22));
		this.add(cb_dm_1);
  }
  
	/**
	 * Keeps the passed reference and loads its area and diameter into the two input components.
	 */
	public void set_data(Konstruktion daten)
	{ data = daten;
    ed_as_1.setValue(data.h1_as_1);	
		cb_dm_1.set_dm(data.h1_dm_1);
	}	
	/**
	 * Writes the current inputs into the held object and returns that same reference.
	 */
	public Konstruktion get_data()
	{
    data.h1_as_1   = ed_as_1.getValue();
    data.h1_dm_1   = cb_dm_1.get_dm();
  	return data;
	}	
	private void text_add(String text)
	{	jTextArea.append(text);
		jTextArea.append("\n");
	}
	private void loe_text()
	{	jTextArea.setText(null);
	}
	/**
	 * The calculation uses data, so editor changes count only after get_data has copied them in.
	 */
	private void ausgeben()
	{ int	dm = data.h1_dm_1;											// Stabdurchmesser in mm
	  double as = Stb.get_as(dm); 								// Stabquerschnitt in cm²
	  // Truncating the quotient and adding one rounds up. Example: 5.0 cm² required with 1.13 cm²
	  // bars gives 4.42, so 4 + 1 = 5 bars. An exact multiple such as 2.0 over 0.5 also gets one
	  // extra bar: 4 + 1 = 5.
	  int anz = (int)(data.h1_as_1/as)+1;				  // Stabanzahl
		// Continuing the example, 5 bars of 1.13 cm² give 5.65 cm², printed with two decimals.
		double as_ges = as * anz; 									// Gesamtquerschnitt in cm²
		
		this.text_add("---------------------------------------------------------------");
		this.text_add("Berechnung der erforderlichen Stabanzahl");
		this.text_add("---------------------------------------------------------------");
		this.text_add("Erforderlicher Bewehrungsquerschnitt: "+Mathe.format_double(data.h1_as_1, 1)+" cm\u00b2");
		this.text_add("Gewählter Durchmesser: "+dm+" mm");
		this.text_add("Stabquerschnitt: "+Mathe.format_double(as, 3)+" cm\u00b2");
		this.text_add("Erforderliche Stabanzahl: "+anz+" = "+Mathe.format_double(as_ges, 2)+" cm\u00b2");
		this.text_add("");
	}
}
