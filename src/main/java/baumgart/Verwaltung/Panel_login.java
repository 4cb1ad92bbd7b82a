package baumgart.Verwaltung;

import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Eingabe von Benutzername und Drucker (Data_login).
 */
public class Panel_login extends JPanel
{
	private static final long serialVersionUID = 1L;

	Data_login data = new Data_login();

	private JLabel lbl_ueberschrift = null;
	private JTextField tf_name = null;
	private JTextField tf_drucker = null;

	public Panel_login()
	{
		super();
		initialize();
	}

	private void initialize()
	{
		this.setSize(620, 534);
		this.setLayout(null);

		lbl_ueberschrift = new JLabel();
		lbl_ueberschrift.setText("Login");
		lbl_ueberschrift.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_ueberschrift.setForeground(SystemColor.textHighlight);
		lbl_ueberschrift.setFont(new Font("Dialog", Font.PLAIN, 13));
		lbl_ueberschrift.setBorder(BorderFactory.createRaisedBevelBorder());
		lbl_ueberschrift.setBackground(Color.LIGHT_GRAY);
		lbl_ueberschrift.setBounds(14, 13, 377, 34);
		this.add(lbl_ueberschrift);

		tf_name = feld("Name", 83);
		tf_drucker = feld("Drucker", 112);
	}

	/** Beschriftung und Textfeld in der Zeile y; Verlassen des Feldes meldet "grafik". */
	private JTextField feld(String text, int y)
	{
		JLabel lbl = new JLabel(text);
		lbl.setBounds(14, y, 150, 16);
		this.add(lbl);
		JTextField tf = new JTextField();
		tf.setBounds(171, y - 2, 220, 20);
		tf.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) { firePropertyChange("grafik", false, true); }
		});
		this.add(tf);
		return tf;
	}

	/** Zeigt den Programmnamen in der Ueberschrift. */
	public void set_program_name(String name)
	{
		lbl_ueberschrift.setText("Login " + name);
	}

	/** Behaelt das Objekt und zeigt seine Werte. */
	public void set_data(Data_login daten)
	{
		data = daten;
		tf_name.setText(data.name);
		tf_drucker.setText(data.drucker);
	}

	/** Schreibt die Felder in das Objekt von set_data und gibt es zurueck. */
	public Data_login get_data()
	{
		data.name = tf_name.getText();
		data.drucker = tf_drucker.getText();
		return data;
	}

	/** 0 solange kein Name eingegeben ist, sonst 1. */
	public int get_user_nr()
	{
		return tf_name.getText().length() > 0 ? 1 : 0;
	}

	/** Leert den Namen. */
	public void logout()
	{
		tf_name.setText("");
		data.name = "";
	}
}
