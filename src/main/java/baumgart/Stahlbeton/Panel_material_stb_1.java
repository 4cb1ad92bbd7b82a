package baumgart.Stahlbeton;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Auswahl von Norm, Betonfestigkeitsklasse und Betonstahl. Eine Auswahl setzt den Wert in Stb
 * und meldet "grafik"; set_box_values() zeigt die Werte aus Stb und meldet nichts.
 */
public class Panel_material_stb_1 extends JPanel
{
	private static final long serialVersionUID = 1L;

	private JComboBox<String> cb_norm = null;
	private JComboBox<String> cb_beton = null;
	private JComboBox<String> cb_stahl = null;

	private boolean setzen = false;               // true waehrend set_box_values()

	public Panel_material_stb_1()
	{
		super();
		initialize();
	}

	private void initialize()
	{
		this.setSize(620, 534);
		this.setLayout(null);

		JLabel lbl_ueberschrift = new JLabel();
		lbl_ueberschrift.setText("Material");
		lbl_ueberschrift.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_ueberschrift.setForeground(SystemColor.textHighlight);
		lbl_ueberschrift.setFont(new Font("Dialog", Font.PLAIN, 13));
		lbl_ueberschrift.setBorder(BorderFactory.createRaisedBevelBorder());
		lbl_ueberschrift.setBackground(Color.LIGHT_GRAY);
		lbl_ueberschrift.setBounds(14, 13, 377, 34);
		this.add(lbl_ueberschrift);

		cb_norm  = box("Norm", Stb.liste_norm_namen, 70);
		cb_beton = box("Betonfestigkeitsklasse", Stb.liste_beton_namen, 100);
		cb_stahl = box("Betonstahl", Stb.liste_stahl_namen, 130);

		set_box_values();
	}

	/** Beschriftung und Auswahlbox in der Zeile y; eine Auswahl setzt die Werte in Stb. */
	private JComboBox<String> box(String text, String[] liste, int y)
	{
		JLabel lbl = new JLabel(text);
		lbl.setBounds(new Rectangle(14, y + 3, 170, 16));
		this.add(lbl);
		JComboBox<String> cb = new JComboBox<String>(liste);
		cb.setBounds(new Rectangle(190, y, 260, 22));
		cb.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (setzen) return;
				Stb.stb_norm = cb_norm.getSelectedIndex();
				Stb.set_beton(cb_beton.getSelectedIndex());
				Stb.stb_ind_stahl = cb_stahl.getSelectedIndex();
				firePropertyChange("grafik", false, true);
			}
		});
		this.add(cb);
		return cb;
	}

	/** Waehlt die Eintraege von Stb.stb_norm, Stb.stb_ind_beton und Stb.stb_ind_stahl. */
	public void set_box_values()
	{
		setzen = true;
		cb_norm.setSelectedIndex(Stb.stb_norm);
		cb_beton.setSelectedIndex(Stb.stb_ind_beton);
		cb_stahl.setSelectedIndex(Stb.stb_ind_stahl);
		setzen = false;
	}
}
