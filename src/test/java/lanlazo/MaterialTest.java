package lanlazo;

import static org.junit.jupiter.api.Assertions.*;

import baumgart.Combos.Box_exp_klassen;
import baumgart.Stahlbeton.Exp;
import baumgart.Stahlbeton.Stb;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Material, helper calculations and the rules they rest on. */
class MaterialTest {

	interface Lauf { void run() throws Exception; }

	static void edt(Lauf r) throws Exception {
		Exception[] fehler = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try { r.run(); } catch (Exception e) { fehler[0] = e; }
		});
		if (fehler[0] != null) throw fehler[0];
	}

	/** The "grafik" listener exists only once a main window was built (Oberflaeche.getJPanel). */
	@BeforeAll
	static void fenster() throws Exception {
		edt(() -> {
			if (Oberflaeche.panel_material.getPropertyChangeListeners("grafik").length == 0)
				new Oberflaeche();
		});
	}

	static <T extends Component> List<T> suche(Container c, Class<T> typ) {
		List<T> l = new ArrayList<>();
		for (Component k : c.getComponents()) {
			if (typ.isInstance(k)) l.add(typ.cast(k));
			if (k instanceof Container) l.addAll(suche((Container) k, typ));
		}
		return l;
	}

	@SuppressWarnings("unchecked")
	static JComboBox<String> betonBox() {
		for (JComboBox<?> b : suche(Oberflaeche.panel_material, JComboBox.class))
			if (b.getItemCount() == Stb.anz_beton) return (JComboBox<String>) b;
		throw new AssertionError("keine Betonauswahl im Materialpanel");
	}

	// A concrete chosen in the material panel changes the anchorage length on the next rechnen.
	@Test
	void material_aendert_verankerungslaenge() throws Exception {
		int merk_beton = Stb.stb_ind_beton;
		int merk_ausgabe = Oberflaeche.data.ausgabe;
		AtomicInteger events = new AtomicInteger();
		java.beans.PropertyChangeListener zaehler = e -> events.incrementAndGet();
		try {
			double[] lb = new double[2];
			edt(() -> {
				Oberflaeche.data.ausgabe = 4;
				JComboBox<String> box = betonBox();
				box.setSelectedIndex(3);                               // C25/30
				lb[0] = Oberflaeche.data.data.ber_lb;
				box.setSelectedIndex(0);                               // C12/15
				lb[1] = Oberflaeche.data.data.ber_lb;
			});
			assertEquals(0, Stb.stb_ind_beton);
			// lb,rqd ~ 1/fctk;0,05: 1.8 (C25/30) against 1.1 (C12/15)
			assertEquals(1.8 / 1.1, lb[1] / lb[0], 1e-9);
		} finally {
			edt(() -> {
				Oberflaeche.panel_material.addPropertyChangeListener("grafik", zaehler);
				Stb.stb_ind_beton = merk_beton;
				Oberflaeche.panel_material.set_box_values();           // must fire nothing
				Oberflaeche.panel_material.removePropertyChangeListener("grafik", zaehler);
				Oberflaeche.data.ausgabe = merk_ausgabe;
				Oberflaeche.data.rechnen();
			});
		}
		assertEquals(0, events.get(), "set_box_values darf kein grafik melden");
		assertEquals(merk_beton, betonBox().getSelectedIndex());
	}

	/** Presses "berechnen" on a helper panel and returns the text it added. */
	static String berechnen(JPanel p) throws Exception {
		String[] neu = new String[1];
		edt(() -> {
			javax.swing.JTextArea ta = suche(p, javax.swing.JTextArea.class).get(0);
			String vorher = ta.getText();
			for (AbstractButton b : suche(p, AbstractButton.class))
				if ("berechnen".equals(b.getText())) b.doClick();
			neu[0] = ta.getText().substring(vorher.length());
			ta.setText(vorher);
		});
		return neu[0];
	}

	// The three helper calculations with the default input.
	@Test
	void hilfsberechnungen() throws Exception {
		String t = berechnen(Oberflaeche.panel_rechnen_stabanzahl);
		assertTrue(t.contains("Erforderliche Stabanzahl: 4 = 12.57 cm\u00b2"), t);

		t = berechnen(Oberflaeche.panel_rechnen_buegelabstand);
		assertTrue(t.contains("Erforderlicher Bügelabstand: 31.4 cm"), t);
		assertTrue(t.contains("Beton: " + Stb.get_name_beton()), t);
		// rho,w,min 0.000832 (C25/30) x 30 cm x 100 cm
		if (Stb.stb_ind_beton == 3)
			assertTrue(t.contains("Mindestbügelbewehrung nach Norm: 2.50 cm\u00b2/m"), t);

		t = berechnen(Oberflaeche.panel_rechnen_stahlquerschnitt);
		assertTrue(t.contains("Berechneter Stahlquerschnitt: 4.52 cm\u00b2"), t);
	}

	// Bar areas the tables rest on, and the material read from the indices Daten.lesen writes.
	@Test
	void stabquerschnitte_und_aktuelles_material() {
		double[] dm = {6, 8, 10, 12, 14, 16, 20, 25, 28, 32, 40};    // header order of Daten
		assertArrayEquals(dm, Stb.liste_dm);
		for (int k = 0; k < dm.length; k++)
			assertEquals(Stb.get_as((int) dm[k]), Stb.liste_dm_as[k], 1e-12);
		assertEquals(0.283, Stb.liste_dm_as[0], 5e-4);
		assertEquals(12.566, Stb.liste_dm_as[10], 5e-4);
		assertEquals(0.385, Stb.get_as(7), 5e-4);                     // any diameter, e.g. mesh ø7

		int merk = Stb.stb_ind_beton;
		try {
			Stb.stb_ind_beton = 3;
			assertEquals(0.000832, Stb.calc_minrho(), 1e-12);
			assertEquals("C25/30", Stb.get_name_beton());
			Stb.stb_ind_beton = 8;                                   // as Daten.lesen sets it
			assertEquals(0.16 * 4.1 / 500, Stb.calc_minrho(), 1e-12);
			assertEquals("C50/60", Stb.get_name_beton());
			assertEquals(8, Stb.get_beton());
		} finally {
			Stb.stb_ind_beton = merk;
		}
	}

	// Cover page: each exposure box of the cover panel offers only its own group's classes, and
	// every class below 21 has a minimum concrete Daten can print.
	@Test
	void expositionsklassen_der_gruppen() throws Exception {
		int merk_ausgabe = Oberflaeche.data.ausgabe;
		List<Box_exp_klassen> boxen = suche(Oberflaeche.panel_betondeckung, Box_exp_klassen.class);
		assertEquals(7, boxen.size());
		int[] merk = new int[7];
		try {
			edt(() -> {
				Oberflaeche.data.ausgabe = 7;
				int erwartet = 1;
				for (int g = 1; g <= 7; g++) {
					Box_exp_klassen b = boxen.get(g - 1);
					merk[g - 1] = b.get_nr();
					for (int i = 1; i < b.getItemCount(); i++, erwartet++) {
						b.setSelectedIndex(i);                       // as a user, fires "grafik"
						int nr = Oberflaeche.data.data.exp[g];
						assertEquals(erwartet, nr, "Klassennummer Gruppe " + g);
						String kuerzel = Exp.get_kuerzel(nr);
						assertTrue(kuerzel.startsWith(Exp.get_exp(g)), kuerzel);
						assertEquals(kuerzel + " " + Exp.get_txt_gesamt(nr), b.getItemAt(i));
						if (nr < 21)
							assertNotNull(Stb.get_name_beton_ind(Oberflaeche.data.data.exp_beton[g]));
					}
				}
				assertEquals(25, erwartet);
			});
		} finally {
			edt(() -> {
				for (int g = 1; g <= 7; g++) boxen.get(g - 1).set_nr(merk[g - 1]);
				Oberflaeche.data.ausgabe = merk_ausgabe;
				Oberflaeche.data.rechnen();
			});
		}
	}
}
