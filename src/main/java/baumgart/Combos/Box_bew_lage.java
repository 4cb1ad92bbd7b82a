package baumgart.Combos;

import javax.swing.JComboBox;

/**
 * Auswahl der Bewehrungslage; Nummer = Listenindex.
 */
public class Box_bew_lage extends JComboBox<String>
{
	private static final long serialVersionUID = 1L;

	public static final String[] liste = {"oben", "unten", "zweilagig"};

	public Box_bew_lage()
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
