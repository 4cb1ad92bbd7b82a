package baumgart.Combos;

import javax.swing.JComboBox;

/**
 * Auswahl der Stablage; Nummer = Listenindex.
 */
public class Box_stablage extends JComboBox<String>
{
	private static final long serialVersionUID = 1L;

	public static final String[] liste = {"in der Bügelecke", "am Ende der Bügelkrümmung"};

	public Box_stablage()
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
