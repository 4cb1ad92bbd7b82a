package baumgart.Combos;

import javax.swing.JComboBox;

/**
 * Auswahl der Stoßberechnung von Matten; Nummer = Listenindex.
 */
public class Box_maschenregel extends JComboBox<String>
{
	private static final long serialVersionUID = 1L;

	public static final String[] liste = {"ohne Maschenregel", "volle Maschen", "Anzahl Maschen"};

	public Box_maschenregel()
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
