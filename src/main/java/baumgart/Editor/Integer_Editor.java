package baumgart.Editor;

import baumgart.Dialog.Meldung;

import javax.swing.JTextField;

/**
 * Eingabefeld fuer ganze Zahlen, rechtsbuendig.
 */
public class Integer_Editor extends JTextField
{
	private static final long serialVersionUID = 1L;

	public Integer_Editor()
	{
		super();
		setHorizontalAlignment(JTextField.RIGHT);
	}

	public void setValue(int wert)
	{
		setText(String.valueOf(wert));
	}

	/** Wert des Textes; keine ganze Zahl ergibt 0. */
	public int getValue()
	{
		try {
			return Integer.parseInt(getText().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** true wenn min <= Wert <= max, sonst Meldung, Text markiert und Fokus bleibt hier. */
	public boolean check_minmax(int min, int max)
	{
		int wert = getValue();
		if (wert >= min && wert <= max) return true;
		Meldung.fehler_meldung("Wert muss zwischen " + min + " und " + max + " liegen");
		selectAll();
		requestFocusInWindow();
		return false;
	}
}
