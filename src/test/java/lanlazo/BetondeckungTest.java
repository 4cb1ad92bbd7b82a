/*
 * Tests the concrete cover results of Konstruktion, partly through the shared window state in
 * Oberflaeche (output page 7 and panel_betondeckung) and partly on fresh Konstruktion objects. The
 * window tests change shared data and put it back in finally blocks, so later tests again start
 * from output 4 with default classes. The rule tests set exposure class indices in exp and check
 * minimum cover, allowance, nominal cover and concrete class indices.
 */
package lanlazo;

import static org.junit.jupiter.api.Assertions.*;

import baumgart.Dialog.Info;
import baumgart.Stahlbeton.Konstruktion;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Concrete cover and its rules. */
class BetondeckungTest {

	/**
	 * Info windows now showing; comparing this list before and after a click isolates the window
	 * that the click opened.
	 */
	static List<Info> offene_infos() {
		List<Info> l = new ArrayList<>();
		for (Window w : Window.getWindows())
			if (w instanceof Info && w.isShowing()) l.add((Info) w);
		return l;
	}

	@Test
	void betondeckung_und_info_knoepfe() throws Exception {
		try {
			// Recomputes and draws page 7 from the current window data, so the asserts check the
			// defaults as shown.
			KonstruktionTest.seite(7);
			Konstruktion k = Oberflaeche.data.data;
			assertEquals(0.012, k.exp_cmin_i, 1e-9);
			assertEquals(0.022, k.exp_cv_i, 1e-9);
			assertEquals(0.020, k.exp_cv_a, 1e-9);
			assertEquals(0.010, k.exp_delta_cdev, 1e-9);
			assertEquals(0.030, k.exp_cv, 1e-9);                 // inner layer supported
			assertEquals(0, k.exp_beton[0]);                     // C12/15
		} finally {
			// Runs even when an assertion fails, so tests sharing Oberflaeche keep output 4.
			Oberflaeche.data.ausgabe = 4;
		}

		// every Info window is non-modal, so clicking cannot block
		for (Window w : Window.getWindows())
			if (w instanceof Info) assertFalse(((Info) w).isModal());
		List<JButton> knoepfe = new ArrayList<>();
		for (Component c : Oberflaeche.panel_betondeckung.getComponents())
			if (c instanceof JButton && "Info".equals(((JButton) c).getText())) knoepfe.add((JButton) c);
		// Only direct children of the panel labelled "Info" are counted; nested containers are not
		// searched.
		assertEquals(9, knoepfe.size());
		List<Info> gezeigt = new ArrayList<>();
		try {
			for (JButton b : knoepfe) {
				List<Info> vorher = offene_infos();
				// invokeAndWait returns only after the click has run on the event thread, so the
				// window it shows is already in Window.getWindows().
				SwingUtilities.invokeAndWait(b::doClick);
				List<Info> neu = offene_infos();
				// Leaves only windows that were not open before, so each click must open exactly
				// one new Info.
				neu.removeAll(vorher);
				assertEquals(1, neu.size());
				gezeigt.addAll(neu);
				Info info = neu.get(0);
				assertFalse(info.textArea.getText().isBlank());
				assertEquals(0, info.textArea.getCaretPosition(), "opens at the first line");
				// closed, it must not keep the program running after the main window is gone
				SwingUtilities.invokeAndWait(() -> info.dispatchEvent(new WindowEvent(info, WindowEvent.WINDOW_CLOSING)));
				assertFalse(info.isDisplayable());
			}
			// The first button, clicked again after its window was disposed, must show that same
			// Info object again.
			SwingUtilities.invokeAndWait(knoepfe.get(0)::doClick);
			assertTrue(gezeigt.get(0).isShowing(), "the button shows it again");
		} finally {
			// Disposes every window shown here on the event thread, even when an assertion failed.
			SwingUtilities.invokeAndWait(() -> { for (Info i : gezeigt) i.dispose(); });
		}
	}

	/**
	 * Fresh object with class indices only at exp positions 1, 2 and 6; all other inputs keep
	 * their defaults.
	 */
	static Konstruktion deckung(int xc, int xd, int xm) {
		Konstruktion k = new Konstruktion();
		k.exp[1] = xc; k.exp[2] = xd; k.exp[6] = xm;
		k.rechnen();
		return k;
	}

	@Test
	void regeln_expositionsklassen() {
		Konstruktion k = deckung(4, 5, 0);                      // XC4 + XD1
		assertEquals(0.040, k.exp_cmin_i, 1e-9);
		assertEquals(0.015, k.exp_delta_cdev_i, 1e-9);
		assertEquals(0.055, k.exp_cv_i, 1e-9);
		assertEquals(0.055, k.exp_cv_a, 1e-9);
		assertEquals(3, k.exp_beton[1]);                        // C25/30
		assertEquals(4, k.exp_beton[2]);                        // C30/37
		assertEquals(1, k.exp_hinweis[2][0]);
		k = deckung(1, 0, 0);                                   // XC1 alone
		assertEquals(0.010, k.exp_delta_cdev, 1e-9);
		assertEquals(0.022, k.exp_cv_i, 1e-9);
		k = deckung(2, 0, 0);                                   // XC2
		assertEquals(0.020, k.exp_cmin_i, 1e-9);
		assertEquals(0.015, k.exp_delta_cdev, 1e-9);
		k = deckung(3, 0, 19);                                  // XC3 + XM2
		assertEquals(10.0, k.exp_xm_erh, 1e-9);
		assertEquals(0.030, k.exp_cmin_i, 1e-9);
		assertEquals(4, k.exp_hinweis[6][0]);
		assertEquals("Mit Oberflächenbehandlung des Betons genügt C30/37.", k.get_hinweis_beton(4));
		assertEquals(5.0, deckung(0, 0, 18).exp_xm_erh, 1e-9);
		assertEquals(0.025, deckung(0, 0, 20).exp_cmin_a, 1e-9); // 10 + 15 mm
	}

	@Test
	void xm2_hinweis_auf_seite_7() throws Exception {
		Konstruktion k = Oberflaeche.data.data;
		try {
			// Sets the object, then pushes it into the panel; seite(7) reads the panel back, so
			// the asserts prove the value survives that round trip.
			k.exp[6] = 19;
			SwingUtilities.invokeAndWait(() -> Oberflaeche.panel_betondeckung.set_data(k));
			KonstruktionTest.seite(7);                           // reads the panel back
			assertEquals(19, k.exp[6]);
			assertEquals(4, k.exp_hinweis[6][0]);
			assertEquals(0.030, k.exp_cv_i, 1e-9);              // 10 + 10 + 10 mm
		} finally {
			// Resets exp[6] in object and panel and recomputes page 7 once, so stored results
			// match the defaults before ausgabe returns to 4.
			k.exp[6] = 0;
			SwingUtilities.invokeAndWait(() -> Oberflaeche.panel_betondeckung.set_data(k));
			Oberflaeche.data.ausgabe = 7;
			Oberflaeche.data.rechnen();
			Oberflaeche.data.ausgabe = 4;
		}
	}

	@Test
	void regeln_korn_lage_anpassungen() {
		Konstruktion k = new Konstruktion();
		// With grain size 32 the inner minimum stays at the default 0.012 m; 40 adds 5 mm inside
		// (0.017) and gives 0.015 m outside.
		k.exp_korn = 32;
		k.rechnen();
		assertEquals(0.012, k.exp_cmin_i, 1e-9);
		k.exp_korn = 40;                                        // grain size above 32 mm
		k.rechnen();
		assertEquals(0.017, k.exp_cmin_i, 1e-9);
		assertEquals(0.015, k.exp_cmin_a, 1e-9);
		k = new Konstruktion();
		k.exp_dm_i = 25;
		k.rechnen();
		assertEquals(0.035, k.exp_cv, 1e-9);                    // inner supported: c,v inner
		k.exp_bew_lage = 1;                                     // outer layer on the spacers
		k.rechnen();
		assertEquals(0.025, k.exp_cv, 1e-9);                    // cv_i - ø_a
		k.exp_dm_i = 12;
		k.exp[2] = 5;                                           // XD1: Δc,dev of the outer layer
		k.rechnen();
		assertEquals(0.055, k.exp_cv, 1e-9);
		assertEquals(0.015, k.exp_delta_cdev, 1e-9);
		k = new Konstruktion();
		// The 5 mm raise gives c,min 0.012 + 0.005 = 0.017, and the −5 mm change gives Δc,dev
		// 0.010 − 0.005 = 0.005, so c,v = 0.017 + 0.005 = 0.022.
		k.exp_erh_cmin = 5;
		k.exp_erh_deltac = -5;
		k.rechnen();
		assertEquals(0.017, k.exp_cmin_i, 1e-9);
		assertEquals(0.005, k.exp_delta_cdev_i, 1e-9);
		assertEquals(0.022, k.exp_cv_i, 1e-9);
	}
}
