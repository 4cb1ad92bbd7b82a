package baumgart.Combos;

import javax.swing.JComboBox;

/**
 * Gemeinsame Grundlage der Boxen mit fester Liste: Nummer = Listenindex + erste_nr.
 */
class Box_liste extends JComboBox<String>
{
	private static final long serialVersionUID = 1L;
	private final int erste_nr;

	Box_liste(String[] liste, int erste_nr)
	{
		super(liste);
		this.erste_nr = erste_nr;
	}

	/** Nummer des gewaehlten Eintrags. */
	public int get_nr()
	{
		return getSelectedIndex() + erste_nr;
	}

	/** Waehlt den Eintrag der Nummer nr, eine unbekannte Nummer aendert nichts. */
	public void set_nr(int nr)
	{
		if (nr >= erste_nr && nr < getItemCount() + erste_nr) setSelectedIndex(nr - erste_nr);
	}
}
