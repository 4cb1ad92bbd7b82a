package baumgart.Combos;

import javax.swing.JComboBox;

/**
 * Auswahl der Stoßart von Matten; Nummer = Listenindex.
 */
public class Box_mattenstoss_art extends JComboBox<String>
{
	private static final long serialVersionUID = 1L;

	public static final String[] liste = {"Tragstoß", "Verteilerstoß"};

	public Box_mattenstoss_art()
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
