/*
 * Tests the detailing calculations of Konstruktion: anchorage and lap lengths with their alfa
 * factors, bar bundles, bars per layer, mesh laps and maximum stirrup spacing. Material is global
 * state in Stb, so material() sets norm 1 and concrete index 3 before each test and zurueck()
 * restores the saved values afterwards. Some tests draw output pages through the shared window
 * Oberflaeche with seite and set ausgabe back to 4 in finally. The others use fresh Konstruktion
 * objects, whose defaults give for example lb = 0.644 m for a 16 mm bar.
 */
package lanlazo;

import static org.junit.jupiter.api.Assertions.*;

import baumgart.Stahlbeton.Konstruktion;
import baumgart.Stahlbeton.Stb;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Anchorage, laps, bars per layer, mesh laps and stirrup spacing. */
class KonstruktionTest {

	/**
	 * Tolerance of 0.5 mm on lengths in metres, matching results given to three decimals.
	 */
	static final double EPS = 5e-4;
	/**
	 * Global material settings saved before each test, because Stb is shared by all tests.
	 */
	int merk_norm, merk_beton;

	@BeforeEach
	void material() {
		merk_norm = Stb.stb_norm;
		merk_beton = Stb.stb_ind_beton;
		Stb.stb_norm = 1;
		Stb.set_beton(3);                                        // C25/30
	}

	@AfterEach
	void zurueck() {
		Stb.stb_norm = merk_norm;
		Stb.set_beton(merk_beton);
	}

	/** Recomputes and draws page n as the window does (p_listener, then Panel_grafik). */
	static void seite(int n) throws Exception {
		// rechnen computes for this page, and painting into a 592 x 840 image runs the drawing
		// code as the window does without showing anything.
		Oberflaeche.data.ausgabe = n;
		SwingUtilities.invokeAndWait(() -> {
			Oberflaeche.data.rechnen();
			BufferedImage img = new BufferedImage(592, 840, BufferedImage.TYPE_INT_RGB);
			Graphics2D g = img.createGraphics();
			Oberflaeche.panel_grafik.setSize(592, 840);
			Oberflaeche.panel_grafik.paint(g);
			g.dispose();
		});
	}

	@Test
	void tabelle_verankerungslaengen() throws Exception {
		try {
			seite(5);
			Konstruktion k = Oberflaeche.data.data;
			// the table loops over concretes, diameters and bond and must restore all three
			assertEquals(3, Stb.get_beton());
			// Drawing page 5 must leave the shared inputs at their defaults of 16 mm and bond 1.
			assertEquals(16.0, k.ber_dm);
			assertEquals(1, k.ber_vb);
			assertEquals(0.644, k.calc_lb(), EPS);
			// calc_lb is called without rechnen after each change, so it takes diameter, bond and
			// global concrete as they stand at the call.
			k.ber_vb = 2;
			k.ber_dm = 40;                                       // eta2 = 0.92
			Stb.set_beton(0);
			assertEquals(4.092, k.calc_lb(), EPS);
			k.ber_vb = 1;
			k.ber_dm = 16;
			Stb.set_beton(14);                                   // fctk of C60/75
			assertEquals(0.374, k.calc_lb(), EPS);
		} finally {
			// Inputs of the shared object are put back, since later tests read
			// Oberflaeche.data.data expecting defaults.
			Oberflaeche.data.data.ber_dm = 16;
			Oberflaeche.data.data.ber_vb = 1;
			Oberflaeche.data.ausgabe = 4;
		}
	}

	@Test
	void verankerung_und_stoss() throws Exception {
		try {
			seite(4);
			Konstruktion k = Oberflaeche.data.data;
			assertEquals(2.7, k.ber_fbd, EPS);
			assertEquals(16.0, k.ber_vgdm, EPS);
			assertEquals(0.644, k.ber_lb, EPS);
			assertEquals(0.915625, k.ber_alfa2, 1e-6);
			// lbd = alfa2 × lb = 0.915625 × 0.644 ≈ 0.590 m.
			assertEquals(0.590, k.ber_lbd, EPS);
			assertEquals(0.0, k.ber_lb_eq);
			assertEquals(1.5, k.ber_alfa6, 1e-9);
			// l0 = alfa6 × lbd = 1.5 × 0.590 = 0.885 m.
			assertEquals(0.885, k.ber_l0, EPS);
			// For the 16 mm bar, 0.064 m is 4ø and 0.32 m is 20ø.
			assertEquals(0.064, k.ber_dbr1, 1e-9);
			assertEquals(0.32, k.ber_dbr2, 1e-9);
			assertEquals("", k.check_data());
		} finally {
			Oberflaeche.data.ausgabe = 4;
		}
	}

	@Test
	void staebe_je_lage() throws Exception {
		try {
			seite(6);
			Konstruktion k = Oberflaeche.data.data;
			assertEquals(5, k.mxs_max_staebe);
			assertEquals(0.0285, k.mxs_stab_ab_vorh, 1e-4);
			assertEquals(0.021, k.mxs_stab_ab, 1e-9);
			assertEquals(0.04, k.mxs_dbr, 1e-9);
		} finally {
			Oberflaeche.data.ausgabe = 4;
		}
	}

	@Test
	void mattenstoesse() throws Exception {
		try {
			seite(9);
			// Drawing page 9 must leave the global concrete at index 3, as material() set it.
			assertEquals(3, Stb.get_beton());
			// first cell: C12/15, Q188A longitudinal (ø6, s 0.15 m, 1.88 cm²/m)
			Stb.set_beton(0);
			assertEquals(0.395, Oberflaeche.data.data.calc_mat_l0_trag(1, 1.88, 0.15, 6.0), EPS);
		} finally {
			Oberflaeche.data.ausgabe = 4;
		}
	}

	/**
	 * First JButton with exactly this text, or null; a null result makes the following doClick
	 * throw.
	 */
	static JButton knopf(Component[] cs, String text) {
		for (Component c : cs)
			if (c instanceof JButton && text.equals(((JButton) c).getText())) return (JButton) c;
		return null;
	}

	@Test
	void buegelabstand() throws Exception {
		Panel_rechnen_buegelabstand p = Oberflaeche.panel_rechnen_buegelabstand;
		String[] txt = new String[1];
		SwingUtilities.invokeAndWait(() -> {
			// All three clicks run in one event-thread call, so the text is read after berechnen
			// and before löschen empties it.
			knopf(p.getComponents(), "berechnen").doClick();
			txt[0] = p.jTextArea.getText();
			knopf(p.getComponents(), "löschen").doClick();
		});
		assertTrue(txt[0].contains("Erforderlicher Bügelabstand: 31.4 cm"), txt[0]);
		assertTrue(txt[0].contains("Maximaler Abstand längs nach Norm: 30.0 cm"), txt[0]);
		assertTrue(txt[0].contains("Maximaler Abstand quer nach Norm: 50.0 cm"), txt[0]);
		assertEquals("", p.jTextArea.getText());
	}

	@Test
	void verankerungsbeiwerte() {
		Konstruktion k = new Konstruktion();
		// hook with cd = min(a/2, c) = 60 mm > 3ø: alfa1 0.7, lb,eq without cross bars
		k.ber_ver_typ = 1; k.ber_stababstand = 0.12; k.ber_cnom = 0.06;
		k.rechnen();
		assertEquals(0.7, k.ber_alfa1, 1e-9);
		assertEquals(0.8875, k.ber_alfa2, 1e-9);
		// lb,eq is alfa1 times lb here, because no cross bars are set.
		assertEquals(0.7 * k.ber_lb, k.ber_lb_eq, 1e-9);
		// the same hook with cd = 25 mm: alfa1 1.0, alfa2 capped at 1.0
		k.ber_stababstand = 0.05; k.ber_cnom = 0.03;
		k.rechnen();
		assertEquals(1.0, k.ber_alfa1, 1e-9);
		assertEquals(1.0, k.ber_alfa2, 1e-9);
		// loop: cd = c alone
		k.ber_ver_typ = 3; k.ber_cnom = 0.06;
		k.rechnen();
		assertEquals(0.7, k.ber_alfa1, 1e-9);
		// straight bar with a welded cross bar: alfa4 0.7, lb,eq
		k = new Konstruktion();
		k.ber_querstaebe = 1;
		k.rechnen();
		assertEquals(0.7, k.ber_alfa4, 1e-9);
		// 0.7 × 0.644 ≈ 0.451 m, and lbd below applies alfa2 as well.
		assertEquals(0.7 * 0.644, k.ber_lb_eq, EPS);
		assertEquals(0.7 * 0.915625 * 0.644, k.ber_lbd, EPS);
		// transverse pressure and tension (alfa5), lap takes the same alfa5
		k = new Konstruktion();
		// The asserts map ber_querdruck 5 to alfa5 0.8, 10 to 0.7 and −1 to 1.5; the −1 case gives
		// lbd = 1.5 × 0.915625 × 0.644 ≈ 0.885 m.
		k.ber_querdruck = 5; k.rechnen();
		assertEquals(0.8, k.ber_alfa5, 1e-9);
		assertEquals(0.8, k.ber_alfa5_stoss, 1e-9);
		k.ber_querdruck = 10; k.rechnen();
		assertEquals(0.7, k.ber_alfa5, 1e-9);
		k.ber_querdruck = -1; k.rechnen();
		assertEquals(1.5, k.ber_alfa5, 1e-9);
		assertEquals(1.5 * 0.915625 * 0.644, k.ber_lbd, EPS);
		// transverse reinforcement (alfa3): beam with sum Ast,min, slab without
		k = new Konstruktion();
		k.ber_bew_lage = 2; k.ber_ast = 4.0;
		k.rechnen();
		assertEquals(0.826, k.ber_alfa3, EPS);
		// The same transverse reinforcement gives alfa3 0.826 with the default ber_bauteil and
		// 0.801 with ber_bauteil 1.
		k.ber_bauteil = 1; k.rechnen();
		assertEquals(0.801, k.ber_alfa3, EPS);
		// compression: all alfa 1 except alfa4
		k = new Konstruktion();
		k.ber_belart = 2; k.ber_querdruck = 10; k.ber_ast = 4; k.ber_bew_lage = 2;
		k.rechnen();
		// Only the product is checked; it is 1.0 when each of the four factors is 1.0 under
		// compression.
		assertEquals(1.0, k.ber_alfa2 * k.ber_alfa3 * k.ber_alfa5 * k.ber_alfa1, 1e-9);
		assertEquals(0.644, k.ber_lbd, EPS);
		// lap share (alfa6) and bend diameters
		k = new Konstruktion();
		k.ber_stossanteil = 50; k.ber_dm = 20; k.ber_cnom = 0.15;
		k.rechnen();
		// A 50 % lap share gives alfa6 = √2 ≈ 1.414; dbr1 0.14 m is 7ø of the 20 mm bar.
		assertEquals(Math.sqrt(2), k.ber_alfa6, 1e-9);
		assertEquals(0.14, k.ber_dbr1, 1e-9);
		assertEquals(0.20, k.ber_dbr2, 1e-9);                 // c > 100 mm and > 7ø: 10ø
		k.ber_cnom = 0.065; k.rechnen();
		assertEquals(0.30, k.ber_dbr2, 1e-9);                 // c > 50 mm and > 3ø: 15ø
	}

	@Test
	void stabbuendel_und_mindestlaengen() {
		Konstruktion k = new Konstruktion();
		k.ber_anz_staebe = 2;
		k.rechnen();
		// Two 16 mm bars give a comparison diameter of 16 × √2 ≈ 22.6 mm, and lb grows by the same
		// factor.
		assertEquals(16 * Math.sqrt(2), k.ber_vgdm, 1e-9);
		assertEquals(0.644 * Math.sqrt(2), k.ber_lb, EPS);
		assertEquals("", k.check_data());
		k.ber_dm = 28; k.ber_anz_staebe = 4;                 // øn 56 mm: eta2 0.76
		k.rechnen();
		assertEquals(2.7 * 0.76, k.ber_fbd, 1e-9);
		assertEquals("Vergleichsdurchmesser größer 55 mm ist nicht zulässig!", k.check_data());
		k.ber_belart = 2; k.ber_ver_typ = 1;
		// check_data appends each message it finds, separated by one space, in this order.
		assertEquals("Vergleichsdurchmesser größer 55 mm ist nicht zulässig! Druckstäbe sind gerade zu verankern!",
				k.check_data());
		// minimum lengths: 10ø / 15ø, else 0.10 m / 0.20 m
		k = new Konstruktion();
		// The small As,req/As,prov ratio pushes the computed lengths below the minima: for ø16,
		// 10ø = 0.16 m and 15ø = 0.24 m govern.
		k.ber_erf_vorh_as = 0.1;
		k.rechnen();
		assertEquals(0.16, k.ber_lbd, 1e-9);
		assertEquals(0.24, k.ber_l0, 1e-9);
		// For ø6, 10ø = 0.06 m and 15ø = 0.09 m fall below the fixed 0.10 m and 0.20 m, which then
		// govern.
		k.ber_dm = 6; k.rechnen();
		assertEquals(0.10, k.ber_lbd, 1e-9);
		assertEquals(0.20, k.ber_l0, 1e-9);
	}

	@Test
	void staebe_je_lage_norm_und_lage() {
		Konstruktion k = new Konstruktion();
		k.mxs_korn = 32;
		assertEquals(4, k.calc_max_sanzahl());                 // s,min = dg + 5 = 37 mm
		assertEquals(0.037, k.mxs_stab_ab, 1e-9);
		assertEquals(0.0447, k.mxs_stab_ab_vorh, 1e-4);
		// calc_max_sanzahl reads Stb.stb_norm at each call; zurueck restores the saved value even
		// if this test fails.
		Stb.stb_norm = 0;
		assertEquals(5, k.calc_max_sanzahl());                 // no grain size rule
		assertEquals(0.020, k.mxs_stab_ab, 1e-9);
		Stb.stb_norm = 1;
		k.mxs_korn = 16; k.mxs_lage = 1;                     // bar at the end of the bend
		assertEquals(5, k.calc_max_sanzahl());
		assertEquals(0.02, k.mxs_abst, 1e-9);
		assertEquals(0.0, k.mxs_abst_v);
		assertEquals(0.025, k.mxs_stab_ab_vorh, 1e-9);
		k.mxs_dm_l = 25; k.mxs_breite = 0.32;                // spacing exactly s,min = 25 mm
		assertEquals(5, k.calc_max_sanzahl());
		assertEquals(0.025, k.mxs_stab_ab_vorh, 1e-9);
		k.mxs_breite = 0.30;
		k.mxs_lage = 0; k.mxs_dm_l = 40;                     // R = r: bar centre at r
		k.calc_max_sanzahl();
		assertEquals(0.02, k.mxs_abst, 1e-9);
		assertEquals(0.0, k.mxs_abst_v);
		k.mxs_dm_bue = 20; k.calc_max_sanzahl();
		// 0.14 m is 7 times the 20 mm stirrup diameter.
		assertEquals(0.14, k.mxs_dbr, 1e-9);
		k.mxs_breite = 0.10;
		// A 0.10 m width holds one bar only, so no spacing exists and 0.0 is reported.
		assertEquals(1, k.calc_max_sanzahl());
		assertEquals(0.0, k.mxs_stab_ab_vorh);
	}

	@Test
	void mattenstoesse_trag_vert_maschen() {
		Konstruktion k = new Konstruktion();
		assertEquals(0.2415, k.calc_mat_l0_trag(1, 1.88, 0.15, 6), EPS);   // alfa7 at least 1.0
		// 12.0 cm²/m gives 1.9 × the base of 0.2415 m; 20.0 is capped at 2.0 ×; first argument 2
		// divides the base by 0.7.
		assertEquals(1.9 * 0.2415, k.calc_mat_l0_trag(1, 12.0, 0.15, 6), EPS);
		assertEquals(2.0 * 0.2415, k.calc_mat_l0_trag(1, 20.0, 0.15, 6), EPS); // at most 2.0
		assertEquals(0.2415 / 0.7, k.calc_mat_l0_trag(2, 1.88, 0.15, 6), EPS);
		assertEquals(0.30, k.calc_mat_l0_trag(1, 1.88, 0.30, 6), 1e-9);        // spacing governs
		assertEquals(0.20, k.calc_mat_l0_trag(1, 1.88, 0.10, 4), 1e-9);        // 0.20 m
		assertEquals(0.30, k.calc_mat_l0_vert(0.25, 0.025, 6.0), 1e-9);        // one mesh
		assertEquals(0.20, k.calc_mat_l0_vert(0.15, 0.025, 6.0), 1e-9);
		assertEquals(0.25, k.calc_mat_l0_vert(0.05, 0.025, 8.5), 1e-9);        // two meshes
		assertEquals(0.35, k.calc_mat_l0_vert(0.15, 0.025, 8.0), 1e-9);
		assertEquals(0.35, k.calc_mat_l0_vert(0.05, 0.025, 12.0), 1e-9);
		assertEquals(0.50, k.calc_mat_l0_vert(0.15, 0.025, 14.0), 1e-9);
		// The asserted values fit count = ceil((l − 0.05) / 0.15), at least 1, and length = count
		// × 0.15 + 0.05: l 0.51 gives 3.07, so 4 meshes and 0.65 m; l 0.45 gives 2.67, so 3 meshes
		// and 0.50 m.
		assertEquals(0.20, k.calc_mat_l0_masche(0.20, 0.15, 0.025), 1e-9);     // exactly one mesh
		assertEquals(1.0, k.calc_mat_l0_masche_anz(0.20, 0.15, 0.025), 1e-9);
		assertEquals(0.65, k.calc_mat_l0_masche(0.51, 0.15, 0.025), 1e-9);
		assertEquals(4.0, k.calc_mat_l0_masche_anz(0.51, 0.15, 0.025), 1e-9);
		assertEquals(1.0, k.calc_mat_l0_masche_anz(0.01, 0.15, 0.025), 1e-9);  // at least one
		assertEquals(0.50, k.calc_mat_l0_masche(0.45, 0.15, 0.025), 1e-9);
	}

	@Test
	void buegelabstaende_schubbereiche_und_hochfest() {
		Konstruktion k = new Konstruktion();
		// With first argument 0 the results fit min(f × h, cap): f is 0.7, 0.5 or 0.25 for third
		// argument 0, 1 or 2, so 0.3 gives 0.21 and 0.5 gives 0.25 or 0.125. The caps are 0.30,
		// 0.30 and 0.20.
		assertEquals(0.30, k.calc_max_buegel_abst(0, 0.5, 0), 1e-9);
		assertEquals(0.21, k.calc_max_buegel_abst(0, 0.3, 0), 1e-9);
		assertEquals(0.25, k.calc_max_buegel_abst(0, 0.5, 1), 1e-9);
		assertEquals(0.30, k.calc_max_buegel_abst(0, 0.8, 1), 1e-9);
		assertEquals(0.125, k.calc_max_buegel_abst(0, 0.5, 2), 1e-9);
		assertEquals(0.20, k.calc_max_buegel_abst(0, 1.0, 2), 1e-9);
		// With first argument 1, 0.5 gives 0.50 and 1.0 is capped at 0.80, or at 0.60 for third
		// argument 1 or 2.
		assertEquals(0.50, k.calc_max_buegel_abst(1, 0.5, 0), 1e-9);
		assertEquals(0.80, k.calc_max_buegel_abst(1, 1.0, 0), 1e-9);
		assertEquals(0.60, k.calc_max_buegel_abst(1, 1.0, 1), 1e-9);
		assertEquals(0.60, k.calc_max_buegel_abst(1, 1.0, 2), 1e-9);
		Stb.set_beton(8);                                        // C50/60 is not above
		assertEquals(0.30, k.calc_max_buegel_abst(0, 0.5, 0), 1e-9);
		// From index 9 on, the caps drop: 0.20 for first argument 0, and 0.60 or 0.40 for first
		// argument 1.
		Stb.set_beton(9);                                        // C55/67
		assertEquals(0.20, k.calc_max_buegel_abst(0, 0.5, 0), 1e-9);
		assertEquals(0.125, k.calc_max_buegel_abst(0, 0.5, 2), 1e-9);
		assertEquals(0.60, k.calc_max_buegel_abst(1, 1.0, 0), 1e-9);
		assertEquals(0.40, k.calc_max_buegel_abst(1, 1.0, 1), 1e-9);
		assertEquals(0.40, k.calc_max_buegel_abst(1, 1.0, 2), 1e-9);
	}
}
