/*
 * Keeps six project texts and stores each as a marker followed by its value through File_writer.
 * lesen handles one marker the caller has already read: if it matches, the value is read from the
 * next line with File_reader.read_text, so the pairs may come in any order.
 */
package baumgart.Verwaltung;

/**
 * Projektdaten fuer den Titelblock der Ausgabeseiten.
 */
public class Data_projekt
{
	public String ueber = "";
	public String text = "";
	public String bauherr = "";
	public String pos_name = "";
	public String pos_text = "";
	public String seite = "";

	public void speichern(File_writer fw)
	{
		fw.write_text("%Projekt_ueber%");
		fw.write_text(ueber);
		fw.write_text("%Projekt_text%");
		fw.write_text(text);
		fw.write_text("%Projekt_bauherr%");
		fw.write_text(bauherr);
		fw.write_text("%Projekt_pos_name%");
		fw.write_text(pos_name);
		fw.write_text("%Projekt_pos_text%");
		fw.write_text(pos_text);
		fw.write_text("%Projekt_seite%");
		fw.write_text(seite);
	}

	/** Liest den Wert, wenn txt sein Kennwort ist. */
	public void lesen(File_reader fr, String txt)
	{
		// A marker that matches nothing reads no line, so the same line can be offered to other
		// lesen methods. At end of file the field is set to "".
		if (txt.equals("%Projekt_ueber%"))    ueber = fr.read_text();
		if (txt.equals("%Projekt_text%"))     text = fr.read_text();
		if (txt.equals("%Projekt_bauherr%"))  bauherr = fr.read_text();
		if (txt.equals("%Projekt_pos_name%")) pos_name = fr.read_text();
		if (txt.equals("%Projekt_pos_text%")) pos_text = fr.read_text();
		if (txt.equals("%Projekt_seite%"))    seite = fr.read_text();
	}
}
