package baumgart.Editor;

import baumgart.Dialog.Meldung;
import baumgart.Mathe.Mathe;

import javax.swing.JTextField;

/**
 * Eingabefeld fuer Gleitkommazahlen, rechtsbuendig, mit nk Nachkommastellen.
 */
public class Double_Editor extends JTextField
{
	private static final long serialVersionUID = 1L;
	private int nk;

	public Double_Editor(int nk)
	{
		super();
		this.nk = nk;
		setHorizontalAlignment(JTextField.RIGHT);
	}

	public void setValue(double wert)
	{
		setText(Mathe.format_double(wert, nk));
	}

	/** Wert des Textes, Komma gilt als Dezimalpunkt; keine Zahl ergibt 0. */
	public double getValue()
	{
		try {
			return Double.parseDouble(getText().trim().replace(',', '.'));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** true wenn min <= Wert <= max, sonst Meldung, Text markiert und Fokus bleibt hier. */
	public boolean check_minmax(double min, double max)
	{
		double wert = getValue();
		if (wert >= min && wert <= max) return true;
		Meldung.fehler_meldung("Wert muss zwischen " + min + " und " + max + " liegen");
		selectAll();
		requestFocusInWindow();
		return false;
	}
}
