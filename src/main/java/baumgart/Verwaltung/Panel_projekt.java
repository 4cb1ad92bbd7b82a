/*
 * Form panel for the six title-block project fields, bound to one Data_projekt object. set_data
 * keeps the object and fills the fields, and get_data copies the field texts back into that same
 * object and returns it. A caller's object therefore sees typed edits only after get_data runs,
 * while the set_ methods change one field and the object together. Each field fires property
 * "grafik" when it loses focus or Enter is pressed, so a listener can redraw.
 */
package baumgart.Verwaltung;

import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Eingabe der Projektdaten fuer den Titelblock (Data_projekt).
 */
public class Panel_projekt extends JPanel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Default object so get_data and the set_ methods work before set_data is ever called;
	 * set_data replaces it.
	 */
	Data_projekt data = new Data_projekt();

	private JTextField tf_ueber = null;
	private JTextField tf_text = null;
	private JTextField tf_bauherr = null;
	private JTextField tf_pos_name = null;
	private JTextField tf_pos_text = null;
	private JTextField tf_seite = null;

	public Panel_projekt()
	{
		super();
		initialize();
	}

	private void initialize()
	{
		this.setSize(620, 534);
		// Null layout: each child is placed by absolute bounds, and feld rows are 29 px apart
		// starting at y 83.
		this.setLayout(null);

		JLabel lbl_ueberschrift = new JLabel();
		lbl_ueberschrift.setText("Projektdaten für den Titelblock");
		lbl_ueberschrift.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_ueberschrift.setForeground(SystemColor.textHighlight);
		lbl_ueberschrift.setFont(new Font("Dialog", Font.PLAIN, 13));
		lbl_ueberschrift.setBorder(BorderFactory.createRaisedBevelBorder());
		lbl_ueberschrift.setBackground(Color.LIGHT_GRAY);
		lbl_ueberschrift.setBounds(14, 13, 377, 34);
		this.add(lbl_ueberschrift);

		tf_ueber    = feld("Überschrift", 83);
		tf_text     = feld("Text", 112);
		tf_bauherr  = feld("Bauherr", 141);
		tf_pos_name = feld("Position", 170);
		tf_pos_text = feld("Positionstext", 199);
		tf_seite    = feld("Seite", 228);
	}

	/** Beschriftung und Textfeld in der Zeile y; Verlassen oder Enter meldet "grafik". */
	private JTextField feld(String text, int y)
	{
		JLabel lbl = new JLabel(text);
		lbl.setBounds(14, y, 150, 16);
		this.add(lbl);
		JTextField tf = new JTextField();
		// The 20 px field starts 2 px above the 16 px label, so both are centred on y + 8.
		tf.setBounds(171, y - 2, 220, 20);
		tf.addFocusListener(new FocusAdapter() {
			// Old false and new true always differ, so the event is fired on every call instead of
			// being dropped as unchanged.
			public void focusLost(FocusEvent e) { firePropertyChange("grafik", false, true); }
		});
		tf.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { firePropertyChange("grafik", false, true); }
		});
		this.add(tf);
		return tf;
	}

	/** Behaelt das Objekt und zeigt seine Werte. */
	public void set_data(Data_projekt daten)
	{
		// The reference itself is kept, so get_data and the set_ methods write into the caller's
		// object.
		data = daten;
		tf_ueber.setText(data.ueber);
		tf_text.setText(data.text);
		tf_bauherr.setText(data.bauherr);
		tf_pos_name.setText(data.pos_name);
		tf_pos_text.setText(data.pos_text);
		tf_seite.setText(data.seite);
	}

	/** Schreibt die Felder in das Objekt von set_data und gibt es zurueck. */
	public Data_projekt get_data()
	{
		data.ueber = tf_ueber.getText();
		data.text = tf_text.getText();
		data.bauherr = tf_bauherr.getText();
		data.pos_name = tf_pos_name.getText();
		data.pos_text = tf_pos_text.getText();
		data.seite = tf_seite.getText();
		return data;
	}

	public void set_ueber(String txt)
	{
		// Field and object are set together, so a following get_data returns the same text.
		tf_ueber.setText(txt);
		data.ueber = txt;
	}

	public void set_text(String txt)
	{
		tf_text.setText(txt);
		data.text = txt;
	}

	public void set_bauherr(String txt)
	{
		tf_bauherr.setText(txt);
		data.bauherr = txt;
	}

	public void set_pos_name(String txt)
	{
		tf_pos_name.setText(txt);
		data.pos_name = txt;
	}

	public void set_pos_text(String txt)
	{
		tf_pos_text.setText(txt);
		data.pos_text = txt;
	}

	public void set_seite(String txt)
	{
		tf_seite.setText(txt);
		data.seite = txt;
	}
}
