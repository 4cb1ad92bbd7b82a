/*
 * Combo box of four anchorage types; get_nr gives 0 for gerader Stab up to 3 for Schlaufe.
 */
package baumgart.Combos;

/**
 * Auswahl der Verankerungsart; Nummer = Listenindex.
 */
public class Box_verankerungstyp extends Box_liste
{
	private static final long serialVersionUID = 1L;

	public static final String[] liste = {"gerader Stab", "Winkelhaken", "Haken", "Schlaufe"};

	public Box_verankerungstyp()
	{
		super(liste, 0);
	}
}
