package baumgart.Combos;

import javax.swing.JComboBox;

/**
 * Auswahl der Verbundbedingungen; Nummern ab 1 (Daten gibt liste[nr-1] aus).
 */
public class Box_VB extends JComboBox<String>
{
	private static final long serialVersionUID = 1L;

	public static final String[] liste = {"gute Verbundbedingungen", "mäßige Verbundbedingungen"};

	public Box_VB()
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
