package baumgart.Verwaltung;

/**
 * Login-Daten: Benutzername und Drucker.
 */
public class Data_login
{
	public String name = "";
	public String drucker = "";

	public void speichern(File_writer fw)
	{
		fw.write_text("%Login_Name%");
		fw.write_text(name);
		fw.write_text("%Login_Drucker%");
		fw.write_text(drucker);
	}

	/** Liest den Wert, wenn txt sein Kennwort ist. */
	public void lesen(File_reader fr, String txt)
	{
		if (txt.equals("%Login_Name%"))    name = fr.read_text();
		if (txt.equals("%Login_Drucker%")) drucker = fr.read_text();
	}
}
