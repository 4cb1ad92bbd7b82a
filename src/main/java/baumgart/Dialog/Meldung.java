/*
 * Static helpers for Swing option dialogs; set_parent and set_ueber store the owner and title that
 * every later dialog uses.
 */
package baumgart.Dialog;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Meldungen und Ja/Nein-Fragen an den Benutzer.
 */
public class Meldung
{
	private static Component parent = null;
	private static String ueber = "";

	public static void set_parent(Component c)
	{
		parent = c;
	}

	public static void set_ueber(String titel)
	{
		ueber = titel;
	}

	/** Ja/Nein-Frage, 0 fuer ja. */
	public static int frage(String txt)
	{
		// Returns JOptionPane.YES_OPTION (0), NO_OPTION (1), or CLOSED_OPTION (-1) when the dialog
		// is closed.
		return JOptionPane.showConfirmDialog(parent, txt, ueber, JOptionPane.YES_NO_OPTION);
	}

	public static void fehler_meldung(String txt)
	{
		JOptionPane.showMessageDialog(parent, txt, ueber, JOptionPane.ERROR_MESSAGE);
	}
}
