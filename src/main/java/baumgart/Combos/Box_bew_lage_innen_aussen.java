/*
 * Combo box choosing inner or outer reinforcement, numbered 0 and 1 by list position.
 */
package baumgart.Combos;

/**
 * Auswahl der unterstützten Bewehrung; Nummer = Listenindex.
 */
public class Box_bew_lage_innen_aussen extends Box_liste
{
	private static final long serialVersionUID = 1L;

	public static final String[] liste = {"innere Bewehrung", "äußere Bewehrung"};

	public Box_bew_lage_innen_aussen()
	{
		// Offset 0 makes get_nr equal the selected index.
		super(liste, 0);
	}
}
