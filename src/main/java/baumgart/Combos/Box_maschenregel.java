package baumgart.Combos;

/**
 * Auswahl der Stoßberechnung von Matten; Nummer = Listenindex.
 */
public class Box_maschenregel extends Box_liste
{
	private static final long serialVersionUID = 1L;

	public static final String[] liste = {"ohne Maschenregel", "volle Maschen", "Anzahl Maschen"};

	public Box_maschenregel()
	{
		super(liste, 0);
	}
}
