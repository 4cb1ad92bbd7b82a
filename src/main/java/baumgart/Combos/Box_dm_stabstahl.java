package baumgart.Combos;

import baumgart.Stahlbeton.Stb;

import javax.swing.JComboBox;

/**
 * Auswahl eines Stabdurchmessers (mm) aus Stb.liste_dm.
 */
public class Box_dm_stabstahl extends JComboBox<String>
{
	private static final long serialVersionUID = 1L;

	public Box_dm_stabstahl()
	{
		super();
		for (double dm : Stb.liste_dm) addItem(String.valueOf((int) dm));
	}

	/** Waehlt den Durchmesser dm (mm), ein unbekannter Durchmesser aendert nichts. */
	public void set_dm(int dm)
	{
		for (int i = 0; i < Stb.liste_dm.length; i++) {
			if ((int) Stb.liste_dm[i] == dm) setSelectedIndex(i);
		}
	}

	/** Gewaehlter Durchmesser in mm. */
	public int get_dm()
	{
		return (int) Stb.liste_dm[getSelectedIndex()];
	}
}
