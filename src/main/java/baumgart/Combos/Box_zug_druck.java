package baumgart.Combos;

/**
 * Auswahl der Belastungsart; Nummern ab 1 (Daten gibt liste[nr-1] aus).
 */
public class Box_zug_druck extends Box_liste
{
	private static final long serialVersionUID = 1L;

	public static final String[] liste = {"Zug", "Druck"};

	public Box_zug_druck()
	{
		super(liste, 1);
	}
}
