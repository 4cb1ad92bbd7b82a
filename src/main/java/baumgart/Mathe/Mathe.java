package baumgart.Mathe;

import java.util.Locale;

/**
 * Kleine Rechen- und Formathilfen.
 */
public class Mathe
{
	/** Rest der ganzzahligen Division a/b. */
	public static int mod(int a, int b)
	{
		return a % b;
	}

	/** Wert mit genau nk Nachkommastellen, Punkt als Dezimaltrenner, ohne Tausendertrennung. */
	public static String format_double(double wert, int nk)
	{
		return String.format(Locale.ROOT, "%." + Math.max(nk, 0) + "f", wert);
	}
}
