package baumgart.Stahlbeton;

/**
 * Statische Materialdaten fuer Stahlbeton: Norm, Beton, Betonstahl, Stabquerschnitte und
 * Lagermatten. Daten.lesen setzt stb_norm, stb_ind_beton und stb_ind_stahl direkt, daher werden
 * die Materialwerte bei jeder Berechnung aus diesen Indizes gelesen (nichts zwischengespeichert).
 */
public class Stb
{
	// Normen
	static final String[] liste_norm_namen = {"DIN 1045-1:2008-08", "DIN EN 1992-1-1:2011-01 + NA(D)"};
	public static int stb_norm = 1;                         // aktuelle Norm

	// Beton (EN 1992-1-1 Tab. 3.1), Spannungen in MN/m²
	public static final String[] liste_beton_namen = {"C12/15", "C16/20", "C20/25", "C25/30",
		"C30/37", "C35/45", "C40/50", "C45/55", "C50/60", "C55/67", "C60/75", "C70/85", "C80/95",
		"C90/105", "C100/115"};
	public static final int anz_beton = 15;
	static final double[] liste_fck      = {12, 16, 20, 25, 30, 35, 40, 45, 50, 55, 60, 70, 80, 90, 100};
	static final double[] liste_fctm     = {1.6, 1.9, 2.2, 2.6, 2.9, 3.2, 3.5, 3.8, 4.1, 4.2, 4.4, 4.6, 4.8, 5.0, 5.2};
	static final double[] liste_fctk_005 = {1.1, 1.3, 1.5, 1.8, 2.0, 2.2, 2.5, 2.7, 2.9, 3.0, 3.1, 3.2, 3.4, 3.5, 3.7};
	public static int stb_ind_beton = 3;                    // aktueller Beton (C25/30)

	// Betonstahl
	public static final String[] liste_stahl_namen = {"B500A", "B500B"};
	public static int stb_ind_stahl = 1;                    // aktueller Stahl (B500B)
	static final double fyk = 500.0, gamma_c = 1.5, gamma_s = 1.15;

	// Stabstahl: Durchmesser (mm) und Querschnitte (cm²)
	public static final double[] liste_dm = {6, 8, 10, 12, 14, 16, 20, 25, 28, 32, 40};
	public static final double[] liste_dm_as = new double[liste_dm.length];
	static {
		for (int i = 0; i < liste_dm.length; i++) liste_dm_as[i] = flaeche(liste_dm[i]);
	}

	// Lagermatten (Lagermattenprogramm, B500A, 6,00 m lang); l = Laengsstaebe, q = Querstaebe
	public static final int anz_mat = 11;
	public static final String[] liste_mat = {"Q188A", "Q257A", "Q335A", "Q424A", "Q524A", "Q636A",
		"R188A", "R257A", "R335A", "R424A", "R524A"};
	public static final double[] liste_mat_as_l  = {1.88, 2.57, 3.35, 4.24, 5.24, 6.36, 1.88, 2.57, 3.35, 4.24, 5.24}; // cm²/m
	public static final double[] liste_mat_as_q  = {1.88, 2.57, 3.35, 4.24, 5.24, 6.28, 1.13, 1.13, 1.13, 2.01, 2.01}; // cm²/m
	public static final double[] liste_mat_dm_l  = {6.0, 7.0, 8.0, 9.0, 10.0, 9.0, 6.0, 7.0, 8.0, 9.0, 10.0};        // mm (Q636A Doppelstab)
	public static final double[] liste_mat_dm_q  = {6.0, 7.0, 8.0, 9.0, 10.0, 10.0, 6.0, 6.0, 6.0, 8.0, 8.0};        // mm
	public static final double[] liste_mat_ab_l  = {0.150, 0.150, 0.150, 0.150, 0.150, 0.200, 0.150, 0.150, 0.150, 0.150, 0.150}; // m
	public static final double[] liste_mat_ab_q  = {0.150, 0.150, 0.150, 0.150, 0.150, 0.125, 0.250, 0.250, 0.250, 0.250, 0.250}; // m
	public static final double[] liste_mat_ueb_l = {0.075, 0.075, 0.075, 0.075, 0.075, 0.0625, 0.125, 0.125, 0.125, 0.125, 0.125}; // m
	public static final double[] liste_mat_ueb_q = {0.025, 0.025, 0.025, 0.025, 0.025, 0.075, 0.025, 0.025, 0.025, 0.025, 0.025}; // m
	public static final int[]    liste_mat_anz_rs = {0, 0, 0, 4, 4, 4, 0, 0, 0, 0, 0};                              // Randstaebe je Seite
	public static final double[] liste_mat_dm_rs  = {0, 0, 0, 7.0, 7.0, 7.0, 0, 0, 0, 0, 0};                        // mm
	public static final double[] liste_mat_gew_kg = {41.7, 56.8, 74.3, 84.4, 100.9, 132.0, 33.6, 41.2, 50.2, 67.2, 75.7};
	public static final double[] liste_mat_gew_m2 = {3.02, 4.12, 5.38, 6.12, 7.31, 9.36, 2.43, 2.99, 3.64, 4.87, 5.49};
	public static final double[] liste_mat_hoehe  = {6.00, 6.00, 6.00, 6.00, 6.00, 6.00, 6.00, 6.00, 6.00, 6.00, 6.00}; // m
	public static final double[] liste_mat_breite = {2.30, 2.30, 2.30, 2.30, 2.30, 2.35, 2.30, 2.30, 2.30, 2.30, 2.30}; // m

	public static String get_name_norm()
	{
		return liste_norm_namen[stb_norm];
	}

	public static int get_beton()
	{
		return stb_ind_beton;
	}

	public static void set_beton(int ind)
	{
		stb_ind_beton = ind;
	}

	public static String get_name_beton_ind(int ind)
	{
		return liste_beton_namen[ind];
	}

	public static String get_name_beton()
	{
		return liste_beton_namen[stb_ind_beton];
	}

	/** Querschnitt eines Stabes dm (mm) in cm². */
	public static double get_as(int dm)
	{
		return flaeche(dm);
	}

	/** Mindestquerbewehrungsgrad rho,w,min = 0,16 fctm / fyk des aktuellen Materials. */
	public static double calc_minrho()
	{
		return 0.16 * liste_fctm[stb_ind_beton] / fyk;
	}

	private static double flaeche(double dm)
	{
		return Math.PI * dm * dm / 400.0;
	}
}
