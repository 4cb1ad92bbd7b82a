package baumgart.Combos;

/**
 * Auswahl der Verbundbedingungen; Nummern ab 1 (Daten gibt liste[nr-1] aus).
 */
public class Box_VB extends Box_liste
{
	private static final long serialVersionUID = 1L;

	public static final String[] liste = {"gute Verbundbedingungen", "mäßige Verbundbedingungen"};

	public Box_VB()
	{
		super(liste, 1);
	}
}
