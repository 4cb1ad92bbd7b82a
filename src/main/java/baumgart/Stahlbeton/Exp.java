package baumgart.Stahlbeton;

/**
 * Expositionsklassen (DIN EN 1992-1-1/NA). Klassennummern: 0 X0; 1-4 XC1-XC4; 5-7 XD1-XD3;
 * 8-10 XS1-XS3; 11-14 XF1-XF4; 15-17 XA1-XA3; 18-20 XM1-XM3; 21-24 WO, WF, WA, WS.
 * Gruppen: 1 XC, 2 XD, 3 XS, 4 XF, 5 XA, 6 XM, 7 W (0 = X0).
 */
public class Exp
{
	private static final String[] liste_kuerzel = {"X0",
		"XC1", "XC2", "XC3", "XC4",
		"XD1", "XD2", "XD3",
		"XS1", "XS2", "XS3",
		"XF1", "XF2", "XF3", "XF4",
		"XA1", "XA2", "XA3",
		"XM1", "XM2", "XM3",
		"WO", "WF", "WA", "WS"};

	private static String[] liste_txt_gesamt;

	/** Weitere Zeile zu X0. */
	public static String[] liste_x0_txt = {"Bewehrter Beton in sehr trockener Umgebung"};

	private static final String[] liste_exp = {"X0", "XC", "XD", "XS", "XF", "XA", "XM", "W"};
	private static final String[] liste_exp_txt = {
		"Kein Korrosions- oder Angriffsrisiko",
		"Bewehrungskorrosion durch Karbonatisierung",
		"Bewehrungskorrosion durch Chloride (kein Meerwasser)",
		"Bewehrungskorrosion durch Chloride aus Meerwasser",
		"Frostangriff ohne und mit Taumittel",
		"Betonkorrosion durch chemischen Angriff",
		"Betonkorrosion durch Verschleißbeanspruchung",
		"Betonkorrosion durch Alkali-Kieselsäure-Reaktion"};

	// Je Klasse: Mindestbetonfestigkeitsklasse (Index in Stb.liste_beton_namen, -1 keine),
	// c,min,dur fuer Betonstahl (mm, 0 keine; XM-Zuschlag rechnet Konstruktion),
	// Hinweis (Nummer fuer Konstruktion.get_hinweis_beton, 0 keiner)
	//                                   X0  XC1-4       XD1-3    XS1-3    XF1-4       XA1-3    XM1-3    WO-WS
	static final int[] liste_min_beton = { 0,  1, 1, 2, 3,  4, 5, 5,  4, 5, 5,  3, 5, 5, 4,  3, 5, 5,  4, 5, 5,  -1, -1, -1, -1};
	static final int[] liste_cmin_dur  = {10, 10,20,20,25, 40,40,40, 40,40,40,  0, 0, 0, 0,  0, 0, 0,  0, 0, 0,   0,  0,  0,  0};
	static final int[] liste_hinweis   = { 0,  0, 0, 0, 0,  1, 1, 5,  1, 1, 0,  0, 2, 2, 3,  0, 0, 0,  0, 4, 0,   0,  0,  0,  0};

	static {
		init_liste_txt_gesamt();
	}

	/** Baut die Kurzbeschreibungen der Klassen auf. */
	public static void init_liste_txt_gesamt()
	{
		liste_txt_gesamt = new String[] {"Kein Korrosions- oder Angriffsrisiko",
			"trocken oder ständig nass", "nass, selten trocken", "mäßige Feuchte", "wechselnd nass und trocken",
			"mäßige Feuchte", "nass, selten trocken", "wechselnd nass und trocken",
			"salzhaltige Luft ohne Meerwasserkontakt", "unter Wasser", "Tidebereich; Spritzwasser- und Sprühnebelbereiche",
			"mäßige Wassersättigung, OHNE Taumittel", "mäßige Wassersättigung, MIT Taumittel",
			"HOHE Wassersättigung, OHNE Taumittel", "HOHE Wassersättigung, MIT Taumittel",
			"chemisch schwach angreifend", "chemisch mäßig angreifend", "chemisch stark angreifend",
			"mäßige Beanspruchung", "starke Beanspruchung", "sehr starke Beanspruchung",
			"trocken", "feucht", "feucht und Alkalizufuhr von außen",
			"Beton unter hoher dynamischer Beanspruchung und direktem Alkalieintrag"};
	}

	/** Kuerzel der Klasse nr ("XC1" ...). */
	public static String get_kuerzel(int nr)
	{
		return liste_kuerzel[nr];
	}

	/** Kurzbeschreibung der Klasse nr. */
	public static String get_txt_gesamt(int nr)
	{
		return liste_txt_gesamt[nr];
	}

	/** Gruppenname ("XC" ..., "W"; 0 = "X0"). */
	public static String get_exp(int i)
	{
		return liste_exp[i];
	}

	/** Beschreibung der Gruppe i. */
	public static String get_exp_txt(int i)
	{
		return liste_exp_txt[i];
	}
}
