package baumgart.Verwaltung;

import baumgart.Mathe.Mathe;

import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

/**
 * Schreibt eine Datendatei zeilenweise (UTF-8).
 */
public class File_writer
{
	private PrintWriter out = null;

	/** Oeffnet die Datei zum Schreiben, false wenn sie nicht angelegt werden kann. */
	public boolean file_open(String datei)
	{
		try {
			out = new PrintWriter(datei, StandardCharsets.UTF_8);
			return true;
		} catch (IOException e) {
			out = null;
			return false;
		}
	}

	public void write_text(String txt)
	{
		out.println(txt);
	}

	public void write_int(int wert)
	{
		out.println(wert);
	}

	public void write_double(int nk, double wert)
	{
		out.println(Mathe.format_double(wert, nk));
	}

	public void file_close()
	{
		if (out != null) out.close();
		out = null;
	}
}
