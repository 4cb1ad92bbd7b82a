package baumgart.Combos;

import javax.swing.JComboBox;

/**
 * Auswahl des Schubbereichs; Nummer = Listenindex.
 */
public class Box_schubbereich extends JComboBox<String>
{
	private static final long serialVersionUID = 1L;

	public static final String[] liste = {"V,Ed ≤ 0,3 V,Rd,max", "0,3 V,Rd,max < V,Ed ≤ 0,6 V,Rd,max", "V,Ed > 0,6 V,Rd,max"};

	public Box_schubbereich()
	{
		super(liste);
	}

	/** Nummer des gewaehlten Eintrags. */
	public int get_nr()
	{
		return getSelectedIndex();
	}

	/** Waehlt den Eintrag der Nummer nr, eine unbekannte Nummer aendert nichts. */
	public void set_nr(int nr)
	{
		if (nr >= 0 && nr < liste.length) setSelectedIndex(nr);
	}
}
