/*
 * Combo box for the bar position at the stirrup, numbered 0 and 1 via Box_liste.
 */
package baumgart.Combos;

/**
 * Auswahl der Stablage; Nummer = Listenindex.
 */
public class Box_stablage extends Box_liste
{
	private static final long serialVersionUID = 1L;

	public static final String[] liste = {"in der Bügelecke", "am Ende der Bügelkrümmung"};

	public Box_stablage()
	{
		super(liste, 0);
	}
}
