/*
 * Combo box selecting one of three shear ranges by the ratio of V,Ed to V,Rd,max, numbered 0 to 2.
 */
package baumgart.Combos;

/**
 * Auswahl des Schubbereichs; Nummer = Listenindex.
 */
public class Box_schubbereich extends Box_liste
{
	private static final long serialVersionUID = 1L;

	public static final String[] liste = {"V,Ed ≤ 0,3 V,Rd,max", "0,3 V,Rd,max < V,Ed ≤ 0,6 V,Rd,max", "V,Ed > 0,6 V,Rd,max"};

	public Box_schubbereich()
	{
		super(liste, 0);
	}
}
