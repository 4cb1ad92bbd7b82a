package lanlazo;

import static org.junit.jupiter.api.Assertions.*;

import baumgart.Grafik.Grafik;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.lang.reflect.Field;
import java.util.Arrays;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Pages drawn by Grafik through Oberflaeche.panel_grafik: all output pages, page breaks and
 * paging, the Printable, and the clipboard image.
 */
class GrafikTest
{
	// Panel 592 x 840 px holds A4 at 592/21 px per cm, starting at the top left corner.
	static final double PX = 592 / 21.0;

	interface Aktion { void run() throws Exception; }

	static void edt(Aktion a) throws Exception
	{
		Exception[] fehler = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try { a.run(); } catch (Exception e) { fehler[0] = e; }
		});
		if (fehler[0] != null) throw fehler[0];
	}

	/** The page shown, painted by the panel into an image. */
	static int[] bild() throws Exception
	{
		BufferedImage b = new BufferedImage(592, 840, BufferedImage.TYPE_INT_RGB);
		edt(() -> {
			Panel_grafik p = Oberflaeche.panel_grafik;
			p.setSize(592, 840);
			Graphics2D g = b.createGraphics();
			p.paint(g);
			g.dispose();
		});
		return b.getRGB(0, 0, 592, 840, null, 0, 592);
	}

	/** Non-white pixels in the rectangle x0..x1, y0..y1 (cm on paper), inner 0.1 cm left out. */
	static int farbig(int[] pix, int breite, double f, double x0, double y0, double x1, double y1)
	{
		int n = 0;
		for (int y = (int) ((y0 + 0.1) * f); y < (int) ((y1 - 0.1) * f); y++)
			for (int x = (int) ((x0 + 0.1) * f); x < (int) ((x1 - 0.1) * f); x++)
				if ((pix[y * breite + x] & 0xffffff) != 0xffffff) n++;
		return n;
	}

	static int text_bereich(int[] pix) { return farbig(pix, 592, PX, 1.5, 4.0, 19.5, 28.2); }

	static void ausgabe(int nr) throws Exception
	{
		edt(() -> { Oberflaeche.data.ausgabe = nr; Oberflaeche.data.rechnen(); });
	}

	static void seite(int d) throws Exception
	{
		edt(() -> { if (d > 0) Oberflaeche.seite_vor(); else Oberflaeche.seite_zurueck(); });
	}

	@AfterEach
	void zuruecksetzen() throws Exception
	{
		edt(() -> {
			Grafik.mit_layout();
			Oberflaeche.data.ausgabe = 4;
			Oberflaeche.data.rechnen();
			Grafik.transformation_seite(-100);
		});
		bild();   // page count of the default output again
	}

	/**
	 * Puts the exposure classes into the panel as Daten.lesen does (lesen 0 meanwhile, so the
	 * combo events of a shown frame do not read the half-set panel back).
	 */
	static void klassen_setzen(int[] exp)
	{
		System.arraycopy(exp, 0, Oberflaeche.data.data.exp, 0, 8);
		Oberflaeche.data.lesen = 0;
		Oberflaeche.panel_betondeckung.set_data(Oberflaeche.data.data);
		Oberflaeche.data.lesen = 1;
	}

	@Test
	void alle_ausgabeseiten_werden_gezeichnet() throws Exception
	{
		int[] vorher = null;
		for (int nr = 1; nr <= 9; nr++) {
			ausgabe(nr);
			int[] pix = bild();
			assertTrue(text_bereich(pix) > 2000, "page " + nr + " has no content in the text area");
			// title block with frame and "Seite 1"
			assertTrue(farbig(pix, 592, PX, 14.5, 1.0, 19.5, 3.5) > 20, "title block of page " + nr);
			if (vorher != null) assertFalse(Arrays.equals(vorher, pix), "page " + nr + " same as page " + (nr - 1));
			vorher = pix;
		}
	}

	@Test
	void seitenumbruch_und_blaettern() throws Exception
	{
		int[] exp_alt = Oberflaeche.data.data.exp.clone();
		try {
			umbruch();
		}
		finally {
			edt(() -> klassen_setzen(exp_alt));
		}
	}

	void umbruch() throws Exception
	{
		ausgabe(7);
		int[] kurz = bild();
		seite(+1);
		assertArrayEquals(kurz, bild(), "default cover page is one page: '>' stays");

		// classes in every group: the cover page runs over a page
		edt(() -> { klassen_setzen(new int[] {0, 4, 7, 9, 13, 16, 19, 22}); Oberflaeche.data.rechnen(); });
		int[] s1 = bild();
		assertTrue(text_bereich(s1) > text_bereich(kurz), "more classes, more rows");
		seite(+1);
		int[] s2 = bild();
		assertFalse(Arrays.equals(s1, s2), "second page shown");
		assertTrue(text_bereich(s2) > 500, "rest of the output on page 2");
		// the break left the bottom of page 2 empty, and page 1 full to its bottom
		assertEquals(0, farbig(s2, 592, PX, 1.5, 14.0, 19.5, 28.2));
		assertTrue(farbig(s1, 592, PX, 1.5, 25.0, 19.5, 28.2) > 200);
		seite(+1);
		assertArrayEquals(s2, bild(), "never past the last page");
		seite(-1);
		seite(-1);
		assertArrayEquals(s1, bild(), "back to page 1, never before it");

		// Printable: two pages, then none
		BufferedImage b = new BufferedImage(600, 850, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = b.createGraphics();
		PageFormat pf = new PageFormat();
		int[] antwort = new int[3];
		edt(() -> {
			for (int i = 0; i < 3; i++) antwort[i] = Oberflaeche.panel_grafik.print(g, pf, i);
		});
		g.dispose();
		assertArrayEquals(new int[] {Printable.PAGE_EXISTS, Printable.PAGE_EXISTS, Printable.NO_SUCH_PAGE}, antwort);

		// on page 2, a one-page output shows its page 1
		seite(+1);
		ausgabe(1);
		bild();
		int[] tabelle = bild();
		edt(() -> Grafik.transformation_seite(-100));
		assertArrayEquals(bild(), tabelle);
	}

	@Test
	void drucken_ohne_dialog() throws Exception
	{
		boolean[] ok = new boolean[1];
		edt(() -> {
			Oberflaeche.panel_grafik.drucken_initialisieren("Test");
			ok[0] = Oberflaeche.panel_grafik.set_job_options();
		});
		assertTrue(ok[0], "a job is made without a printer");
		// the dialog gets a printable area that holds the frame (1.0 cm from the top, 1.5 cm
		// from the left, 1.5 cm from the right, 28.2 cm down); Java's default keeps 2.54 cm free
		Field f = baumgart.Grafik.Panel_grafik_abstract.class.getDeclaredField("attribute");
		f.setAccessible(true);
		MediaPrintableArea a = (MediaPrintableArea) ((PrintRequestAttributeSet) f.get(Oberflaeche.panel_grafik))
			.get(MediaPrintableArea.class);
		assertNotNull(a, "printable area for the dialog");
		float[] mm = a.getPrintableArea(MediaPrintableArea.MM);
		assertTrue(mm[0] <= 15 && mm[1] <= 10 && mm[0] + mm[2] >= 195 && mm[1] + mm[3] >= 282, Arrays.toString(mm));

		// 72 dpi page, the Printable draws page 0 of the anchorage output
		BufferedImage b = new BufferedImage(596, 842, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = b.createGraphics();
		g.setColor(java.awt.Color.white);
		g.fillRect(0, 0, 596, 842);
		int[] antwort = new int[2];
		edt(() -> {
			antwort[0] = Oberflaeche.panel_grafik.print(g, new PageFormat(), 0);
		});
		int[] pix = b.getRGB(0, 0, 596, 842, null, 0, 596);
		edt(() -> antwort[1] = Oberflaeche.panel_grafik.print(g, new PageFormat(), 1));
		g.dispose();
		assertEquals(Printable.PAGE_EXISTS, antwort[0]);
		assertEquals(Printable.NO_SUCH_PAGE, antwort[1]);
		assertTrue(farbig(pix, 596, 72 / 2.54, 1.5, 4.0, 19.5, 28.2) > 2000, "page 0 printed");
	}

	@Test
	void zwischenablage_ohne_titelblock() throws Exception
	{
		Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();
		Object[] inhalt = new Object[1];
		edt(() -> {
			Oberflaeche.clipboard();
			inhalt[0] = cb.getData(DataFlavor.imageFlavor);
		});
		Image im = (Image) inhalt[0];
		BufferedImage b = new BufferedImage(im.getWidth(null), im.getHeight(null), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = b.createGraphics();
		g.drawImage(im, 0, 0, null);
		g.dispose();
		assertEquals(1240, b.getWidth(), 5, "about 150 dpi");
		double f = b.getWidth() / 21.0;
		int[] pix = b.getRGB(0, 0, b.getWidth(), b.getHeight(), null, 0, b.getWidth());
		assertEquals(0, farbig(pix, b.getWidth(), f, 0, 0, 21, 3.9), "no title block, white margin");
		assertTrue(farbig(pix, b.getWidth(), f, 1.5, 4.0, 19.5, 28.2) > 5000, "page drawn");
		// the layout is on again afterwards
		assertTrue(farbig(bild(), 592, PX, 14.5, 1.0, 19.5, 3.5) > 20);
	}
}
