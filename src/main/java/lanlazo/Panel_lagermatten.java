/*
 * Panel for the mesh stock table that shows only a heading label and has no input fields. set_data
 * stores the given Konstruktion and get_data returns that same object unchanged. This gives it the
 * same set_data and get_data calls as the editing panels, with nothing read from or written to the
 * object. The nk1 and nk3 constants are declared but not read in this class.
 */
package lanlazo;

import baumgart.Stahlbeton.Konstruktion;

import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class Panel_lagermatten extends JPanel{
	Konstruktion data = new Konstruktion();
	final private int nk1=1,nk3=3;

	private static final long serialVersionUID = 1L;
	/**
	 * This is the default constructor
	 */
	public Panel_lagermatten() {
		super();
		initialize();
	}
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(620, 534);
		this.setLayout(null);
		JLabel lbl_ueberschrift = new JLabel();
		lbl_ueberschrift.setText("Tabelle mit den Werten der Lagermatten");
		lbl_ueberschrift.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_ueberschrift.setForeground(SystemColor.textHighlight);
		lbl_ueberschrift.setFont(new Font("Dialog", Font.PLAIN, 13));
		lbl_ueberschrift.setBorder(BorderFactory.createRaisedBevelBorder());
		lbl_ueberschrift.setBackground(Color.LIGHT_GRAY);
		lbl_ueberschrift.setBounds(14, 13, 377, 34);
		this.add(lbl_ueberschrift);
	}   
	/**
	 * Only stores the reference; get_data hands back this object untouched.
	 */
	public void set_data(Konstruktion daten)
	{
		data=daten;
	}
	public Konstruktion get_data()
	{
		return data;
	}
}  //  @jve:visual-info  decl-index=0 visual-constraint="10,10"
