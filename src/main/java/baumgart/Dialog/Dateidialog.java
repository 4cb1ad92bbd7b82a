package baumgart.Dialog;

import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.Image;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.filechooser.FileView;

/**
 * Dateiauswahl fuer die Datendateien des Programms (statisch).
 */
public class Dateidialog
{
	private static String titel = "";
	private static String ext = "";
	private static ImageIcon file_icon = null;
	private static Image logo = null;
	private static File verzeichnis = null;              // zuletzt benutzter Ordner
	private static File datei = null;                    // zuletzt gewaehlte Datei

	/** Merkt Titel und Dateiendung (z.B. ".kon") fuer die statischen Methoden. */
	public Dateidialog(String titel, String ext)
	{
		Dateidialog.titel = titel;
		Dateidialog.ext = ext;
	}

	public static void set_file_icon(ImageIcon icon)
	{
		file_icon = icon;
	}

	/** Fenstersymbol des Dialogs. */
	public static void set_logo(Image bild)
	{
		logo = bild;
	}

	/**
	 * Dateiauswahl. modus 0 oeffnen: 0 gewaehlt, 1 Datei fehlt, 2 abgebrochen;
	 * modus 1 neu: 0 gewaehlt, 1 Datei existiert schon, 2 abgebrochen;
	 * modus 2 speichern unter: 0 gewaehlt, 2 abgebrochen.
	 */
	public static int datei_abfragen(int modus)
	{
		JFileChooser fc = new JFileChooser(verzeichnis) {
			private static final long serialVersionUID = 1L;
			protected JDialog createDialog(Component parent) throws HeadlessException {
				JDialog d = super.createDialog(parent);
				if (logo != null) d.setIconImage(logo);
				return d;
			}
		};
		fc.setDialogTitle(titel);
		fc.setFileFilter(new FileNameExtensionFilter("*" + ext, ext.substring(1)));
		fc.setFileView(new FileView() {
			public javax.swing.Icon getIcon(File f) {
				if (file_icon != null && f.isFile() && hat_extension(f.getName())) return file_icon;
				return null;
			}
		});

		int r = (modus == 0) ? fc.showOpenDialog(null) : fc.showSaveDialog(null);
		if (r != JFileChooser.APPROVE_OPTION || fc.getSelectedFile() == null) return 2;

		File f = fc.getSelectedFile().getAbsoluteFile();
		if (!hat_extension(f.getName())) f = new File(f.getPath() + ext);
		verzeichnis = f.getParentFile();
		datei = f;

		if (modus == 0 && !f.exists()) return 1;
		if (modus == 1 && f.exists())  return 1;
		return 0;
	}

	/** Vollstaendiger Pfad der zuletzt gewaehlten Datei. */
	public static String get_dateiname_komplett()
	{
		return datei == null ? "" : datei.getPath();
	}

	/** Name der zuletzt gewaehlten Datei ohne Ordner. */
	public static String get_dateiname()
	{
		return datei == null ? "" : datei.getName();
	}

	public static String get_dateiname_ohne_extension()
	{
		String name = get_dateiname();
		return hat_extension(name) ? name.substring(0, name.length() - ext.length()) : name;
	}

	/** true wenn die Datei existiert. */
	public static boolean datei_existiert_check(String pfad)
	{
		return new File(pfad).exists();
	}

	private static boolean hat_extension(String name)
	{
		return name.toLowerCase().endsWith(ext.toLowerCase());
	}
}
