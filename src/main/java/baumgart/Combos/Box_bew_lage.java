/*
 * Combo box for oben, unten or zweilagig, numbered 0 to 2; set_nr ignores other numbers.
 */
package baumgart.Combos;

/**
 * Auswahl der Bewehrungslage; Nummer = Listenindex.
 */
public class Box_bew_lage extends Box_liste
{
	private static final long serialVersionUID = 1L;

	public static final String[] liste = {"oben", "unten", "zweilagig"};

	public Box_bew_lage()
	{
		super(liste, 0);
	}
}
