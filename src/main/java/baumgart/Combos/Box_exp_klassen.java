package baumgart.Combos;

import baumgart.Stahlbeton.Exp;

import javax.swing.JComboBox;

/**
 * Auswahl einer Expositionsklasse der Gruppe gruppe (1 XC ... 7 W), Eintrag "keine" = Nummer 0.
 * get_nr / set_nr arbeiten mit den Klassennummern von Exp.
 */
public class Box_exp_klassen extends JComboBox<String>
{
	private static final long serialVersionUID = 1L;

	// erste Klassennummer je Gruppe 0 ... 7, dahinter das Ende der Gruppe 7
	private static final int[] erste_nr = {0, 1, 5, 8, 11, 15, 18, 21, 25};

	private final int[] liste_nr;                 // Klassennummer je Eintrag

	public Box_exp_klassen(int gruppe)
	{
		super();
		int n = erste_nr[gruppe + 1] - erste_nr[gruppe];
		liste_nr = new int[n + 1];
		addItem("keine");
		for (int i = 1; i <= n; i++) {
			int nr = erste_nr[gruppe] + i - 1;
			liste_nr[i] = nr;
			addItem(Exp.get_kuerzel(nr) + " " + Exp.get_txt_gesamt(nr));
		}
	}

	/** Klassennummer des gewaehlten Eintrags (0 = keine). */
	public int get_nr()
	{
		return liste_nr[getSelectedIndex()];
	}

	/** Waehlt die Klasse nr (0 = keine), eine unbekannte Nummer aendert nichts. */
	public void set_nr(int nr)
	{
		for (int i = 0; i < liste_nr.length; i++) {
			if (liste_nr[i] == nr) setSelectedIndex(i);
		}
	}
}
