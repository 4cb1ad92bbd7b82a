package baumgart.Verwaltung;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Liest eine Datendatei zeilenweise (UTF-8). Fehler werden in get_fehler() gemeldet.
 */
public class File_reader
{
	private BufferedReader in = null;
	private String fehler = "";

	/** Oeffnet die Datei zum Lesen, false wenn sie nicht gelesen werden kann. */
	public boolean file_open(String datei)
	{
		fehler = "";
		try {
			in = Files.newBufferedReader(Paths.get(datei), StandardCharsets.UTF_8);
			return true;
		} catch (Exception e) {
			in = null;
			fehler = "Datei kann nicht gelesen werden";
			return false;
		}
	}

	/** Naechste Zeile; am Dateiende "" und Fehler gesetzt. */
	public String read_text()
	{
		String zeile = null;
		try {
			if (in != null) zeile = in.readLine();
		} catch (IOException e) {
			zeile = null;
		}
		if (zeile == null) {
			fehler = "Dateiende erreicht";
			return "";
		}
		return zeile;
	}

	public int read_int()
	{
		String zeile = read_text().trim();
		try {
			return Integer.parseInt(zeile);
		} catch (NumberFormatException e) {
			fehler = "Keine ganze Zahl: " + zeile;
			return 0;
		}
	}

	public double read_double()
	{
		String zeile = read_text().trim();
		try {
			return Double.parseDouble(zeile);
		} catch (NumberFormatException e) {
			fehler = "Keine Zahl: " + zeile;
			return 0;
		}
	}

	/** "" solange alles gut ging, sonst eine kurze Meldung. */
	public String get_fehler()
	{
		return fehler;
	}

	public void file_close()
	{
		try {
			if (in != null) in.close();
		} catch (IOException e) {
			// nichts mehr zu tun
		}
		in = null;
	}
}
