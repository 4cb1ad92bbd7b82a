package baumgart.Combos;

/**
 * Auswahl der Stoßart von Matten; Nummer = Listenindex.
 */
public class Box_mattenstoss_art extends Box_liste
{
	private static final long serialVersionUID = 1L;

	public static final String[] liste = {"Tragstoß", "Verteilerstoß"};

	public Box_mattenstoss_art()
	{
		super(liste, 0);
	}
}
