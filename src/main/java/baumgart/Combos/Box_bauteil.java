/*
 * Combo box offering Balken or Platte; get_nr returns 0 or 1, the selected index.
 */
package baumgart.Combos;

/**
 * Auswahl der Bauteilart; Nummer = Listenindex.
 */
public class Box_bauteil extends Box_liste
{
	private static final long serialVersionUID = 1L;

	public static final String[] liste = {"Balken", "Platte"};

	public Box_bauteil()
	{
		super(liste, 0);
	}
}
