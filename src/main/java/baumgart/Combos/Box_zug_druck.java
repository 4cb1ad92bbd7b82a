package baumgart.Combos;

import javax.swing.JComboBox;

/**
 * Auswahl der Belastungsart; Nummern ab 1 (Daten gibt liste[nr-1] aus).
 */
public class Box_zug_druck extends JComboBox<String>
{
	private static final long serialVersionUID = 1L;

	public static final String[] liste = {"Zug", "Druck"};

	public Box_zug_druck()
	{
		super(liste);
	}

	/** Nummer des gewaehlten Eintrags. */
	public int get_nr()
	{
		return getSelectedIndex() + 1;
	}

	/** Waehlt den Eintrag der Nummer nr, eine unbekannte Nummer aendert nichts. */
	public void set_nr(int nr)
	{
		if (nr >= 1 && nr <= liste.length) setSelectedIndex(nr - 1);
	}
}
