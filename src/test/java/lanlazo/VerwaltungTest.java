/*
 * Drives the one main window, built and shown once in start, through login, project data, file
 * dialogs, reading and quitting, with the tests run in the order of their Order numbers. Before
 * each test the current data is saved to a snapshot file in a temporary directory, and afterwards
 * it is read back together with the saved file names. Calls that open a modal dialog are posted
 * with async, and the test thread finds the showing option pane or file chooser by polling with
 * im_dialog, then answers it with antworte or waehle. The graphic panel is checked by painting it
 * into pixels with bild. The quit test has the highest Order number because it disposes the
 * window.
 */
package lanlazo;

import static org.junit.jupiter.api.Assertions.*;

import baumgart.Combos.Box_VB;
import baumgart.Combos.Box_bew_lage;
import baumgart.Combos.Box_dm_stabstahl;
import baumgart.Editor.Double_Editor;
import baumgart.Editor.Integer_Editor;
import baumgart.Grafik.Grafik;
import baumgart.Verwaltung.File_reader;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.atomic.*;
import java.util.function.BooleanSupplier;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.*;

/**
 * Start, login, project data, files and quit through Oberflaeche, and the rules
 * they rest on. Dialogs are answered from the test thread.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class VerwaltungTest
{
	/**
	 * The shared main window that all tests use; the quit test disposes it, and ende disposes it
	 * only if it is still displayable.
	 */
	static Oberflaeche fenster;
	/**
	 * Holds the snapshot and every file the tests write; ende deletes only the plain files in it
	 * and then the directory itself.
	 */
	static Path tmp;
	File schnappschuss;
	/**
	 * File name fields in the order full path, short name, name without extension, so herstellen
	 * can put each one back.
	 */
	String[] datei_alt;
	int ausgabe_alt;

	@BeforeAll
	static void start() throws Exception
	{
		tmp = Files.createTempDirectory("verwaltung");
		// The window is made visible here because the start test checks isShowing and the focus
		// test needs a showing frame.
		edt(() -> { fenster = new Oberflaeche(); fenster.setVisible(true); });
	}

	@AfterAll
	static void ende() throws Exception
	{
		edt(() -> { if (fenster.isDisplayable()) fenster.dispose(); });
		// listFiles is not recursive, so the directory delete below succeeds only if the tests
		// created no subdirectories.
		for (File f : tmp.toFile().listFiles()) f.delete();
		tmp.toFile().delete();
	}

	@BeforeEach
	void sichern() throws Exception
	{
		schnappschuss = new File(tmp.toFile(), "schnappschuss.kon");
		datei_alt = new String[] {Oberflaeche.daten_datei, Oberflaeche.daten_datei_kurz, Oberflaeche.daten_datei_ohne_ext};
		ausgabe_alt = Oberflaeche.data.ausgabe;
		// Saves on the EDT what the panels hold now; herstellen reads this same file back.
		edt(() -> Oberflaeche.data.speichern(schnappschuss.getPath()));
	}

	@AfterEach
	void herstellen() throws Exception
	{
		// Disposes any option pane or file chooser that a failed test left showing, before the
		// data is restored.
		for (JDialog d; (d = offener_dialog()) != null; ) edt(d::dispose);
		edt(() -> {
			// Reading the snapshot puts the values back into the panels; rechnen then recomputes
			// for the page number restored into ausgabe.
			Oberflaeche.data.lesen(schnappschuss.getPath());
			Oberflaeche.data.ausgabe = ausgabe_alt;
			Oberflaeche.data.rechnen();
			Oberflaeche.daten_datei = datei_alt[0];
			Oberflaeche.daten_datei_kurz = datei_alt[1];
			Oberflaeche.daten_datei_ohne_ext = datei_alt[2];
			// The graphic and the status bar each keep their own copy of the file name, so both
			// are reset along with the static fields.
			Grafik.set_dateiname(datei_alt[0]);
			Oberflaeche.panel_status.set_datei(datei_alt[0]);
		});
	}

	// 1 start: title, tree with all 21 entries expanded, page 4 drawn with the default data
	@Test @Order(1)
	void start_fenster_baum_und_seite_4() throws Exception
	{
		assertTrue(fenster.isShowing());
		assertTrue(fenster.getTitle().contains(Oberflaeche.programm_name + " Version " + Oberflaeche.programm_version));
		JTree baum = suche(fenster.getContentPane(), JTree.class);
		Set<String> blaetter = new HashSet<>();
		edt(() -> {
			for (int i = 0; i < baum.getRowCount(); i++) {
				Object knoten = baum.getPathForRow(i).getLastPathComponent();
				if (baum.getModel().isLeaf(knoten)) blaetter.add(knoten.toString());
				else assertTrue(baum.isExpanded(i), knoten.toString());
			}
		});
		// The leaves are compared as sets, so the order of the menu entries and any repeated
		// labels do not matter.
		assertEquals(new HashSet<>(Arrays.asList(Oberflaeche.menue)), blaetter);
		assertEquals(4, Oberflaeche.data.ausgabe);
		// Counts the pixels that are neither white nor the magenta that bild fills in first; more
		// than 1000 of them means page 4 actually drew something.
		long gezeichnet = Arrays.stream(bild()).filter(p -> (p & 0xffffff) != 0xffffff && (p & 0xffffff) != 0xff00ff).count();
		assertTrue(gezeichnet > 1000, "Seite 4 leer: " + gezeichnet);
	}

	// 2 login, 3 project data: panel values go into the file and back, the title block shows them
	@Test @Order(2)
	void login_und_projektdaten() throws Exception
	{
		// felder looks only at direct children, so the indices follow each panel's own component
		// order.
		List<JTextField> lg = felder(Oberflaeche.panel_login), pr = felder(Oberflaeche.panel_projekt);
		// The picture before the edits, used to show that the title block changed.
		int[] vorher = bild();
		edt(() -> {
			lg.get(0).setText("Meier");
			lg.get(1).setText("PDF-Drucker");
			for (int i = 0; i < 6; i++) pr.get(i).setText("Projekt Feld " + i);
			pr.get(5).postActionEvent();                      // Enter -> "grafik" -> Titelblock
		});
		assertFalse(Arrays.equals(vorher, bild()), "Titelblock zeigt die Projektdaten nicht");
		edt(() -> {
			// Every field is overwritten with x between the save and the read, so getting the
			// values back proves they went through the file.
			Oberflaeche.daten_datei = new File(tmp.toFile(), "lp.kon").getPath();
			Oberflaeche.speichern();
			lg.forEach(t -> t.setText("x"));
			pr.forEach(t -> t.setText("x"));
			Oberflaeche.lesen();
		});
		assertEquals("Meier", lg.get(0).getText());
		assertEquals("PDF-Drucker", lg.get(1).getText());
		for (int i = 0; i < 6; i++) assertEquals("Projekt Feld " + i, pr.get(i).getText());
	}

	// 4 new file: an existing name is refused, a new one is written at once
	@Test @Order(3)
	void neue_datei() throws Exception
	{
		File alt = new File(tmp.toFile(), "alt.kon");
		// Gives the file known content, which must survive the refused datei_neu call.
		Files.writeString(alt.toPath(), "alt");
		edt(() -> { Oberflaeche.daten_datei = ""; felder(Oberflaeche.panel_login).get(0).setText("Neu-Nutzer"); });
		// datei_neu runs on the EDT without waiting because it blocks in the modal chooser until
		// the test thread picks a file.
		AtomicBoolean fertig = async(Oberflaeche::datei_neu);
		waehle(alt);
		// Picking an existing name shows this message; after OK the file name stays empty and the
		// old file is untouched.
		assertEquals("Datei existiert schon", antworte(JOptionPane.OK_OPTION));
		warte(fertig::get, "datei_neu");
		assertEquals("", Oberflaeche.daten_datei);
		assertEquals("alt", Files.readString(alt.toPath()));

		fertig = async(Oberflaeche::datei_neu);
		// The name is given without an extension; the test expects .kon to be added and the
		// absolute path to be stored.
		waehle(new File(tmp.toFile(), "neu"));
		warte(fertig::get, "datei_neu");
		File neu = new File(tmp.toFile(), "neu.kon");
		assertEquals(neu.getAbsolutePath(), Oberflaeche.daten_datei);
		assertEquals("neu", Oberflaeche.daten_datei_ohne_ext);
		List<String> z = Files.readAllLines(neu.toPath());
		assertTrue(z.contains("Neu-Nutzer"));
		assertEquals("%DATEIENDE%", z.get(z.size() - 1));
	}

	// 5 read file: asks to save the current file, then every tagged value reaches the panels
	@Test @Order(4)
	void datei_lesen_alle_werte() throws Exception
	{
		// Tag and value pairs; each tag is its own line in the file and its value is on the next
		// line.
		String neu = "%Login_Name%=Meier;%Login_Drucker%=Drucker2;%Projekt_ueber%=Ü;%Projekt_text%=T;"
			+ "%Projekt_bauherr%=B;%Projekt_pos_name%=Pos 1;%Projekt_pos_text%=PT;%Projekt_seite%=7;"
			+ "%Berechnungsnorm%=0;%Beton%=5;%Betonstahl%=0;%Stababstand2%=0.030;%Stababstand3%=0.050;"
			+ "%Startabstand2%=0.100;%Startabstand3%=0.080;%Schnittigkeit%=4;%Max_Tabellenzeilen_1%=10;"
			+ "%Max_Tabellenzeilen_2%=11;%Max_Tabellenzeilen_3%=12;%Max_Tabellenzeilen_4%=9;"
			+ "%Stababstand_licht%=0.080;%Durchmesser%=20.000;%Anzahl_Staebe%=2;%Verbundbereich%=2;"
			+ "%Anzahl_Querstaebe%=1;%Belastungsart%=2;%Bauteilart%=1;%Bewehrungslage_1%=2;"
			+ "%Stossanteil%=50.0;%erf_vorh_as%=0.800;%Querbewehrung_ast%=2.500;%Durchmesser_längs%=25.000;"
			+ "%Durchmesser_Buegel%=12.000;%cnom_links%=35.000;%cnom_rechts%=40.000;%Balkenbreite%=0.400;"
			+ "%Stablage%=1;%Durchmesser_Groesstkorn_1%=32.0;%Klasse_XC%=3;%Klasse_XD%=6;%Klasse_XS%=8;"
			+ "%Klasse_XF%=12;%Klasse_XA%=15;%Klasse_XM%=19;%Klasse_W%=22;%Durchmesser_innen%=14.000;"
			+ "%Durchmesser_aussen%=8.000;%Erhoehung_deltac%=5.000;%Erhoehung_cmin%=10.000;"
			+ "%Durchmesser_Groesstkorn_2%=8.000;%Begruendung_deltac%=Grund A;%Begruendung_cmin%=Grund B;"
			+ "%Bewehrungslage_2%=1;%h1_erf_as_1%=12.500;%h1_erf_as_2%=7.500;%h1_dm_1%=25;%h1_dm_2%=8;"
			+ "%h1_schnitt%=4;%h1_schubbereich%=2;%h1_h_gesamt%=0.6000;%h1_alfa%=60.0000;"
			+ "%h1_stegbreite%=0.2500;%mat_stoss%=1;%mat_masche%=2;%mat_vb%=2;%mat_max_zeilen%=10;";
		List<String> z = new ArrayList<>(Files.readAllLines(schnappschuss.toPath()));
		// For each pair the tag line must exist after the first line and its value must differ
		// from the snapshot, so every replacement is a real change.
		for (String paar : neu.split(";")) {
			String[] tv = paar.split("=");
			int k = z.indexOf(tv[0]);
			assertTrue(k > 0, tv[0]);
			assertNotEquals(tv[1], z.get(k + 1), tv[0] + " ist schon so");
			z.set(k + 1, tv[1]);
		}
		File a = new File(tmp.toFile(), "a.kon"), b = new File(tmp.toFile(), "b.kon"), c = new File(tmp.toFile(), "c.kon");
		// Only b holds the changed values; a receives the current data when the save question is
		// answered with yes.
		Files.write(b.toPath(), z);

		edt(() -> { felder(Oberflaeche.panel_login).get(0).setText("Vorher"); Oberflaeche.daten_datei = a.getPath(); });
		AtomicBoolean fertig = async(Oberflaeche::datei_lesen);
		// The save question comes before the file chooser, and yes writes the current data, Vorher
		// included, to a.
		assertEquals("vorhandene Daten speichern ?", antworte(JOptionPane.YES_OPTION));
		waehle(b);
		warte(fertig::get, "datei_lesen");
		assertTrue(Files.readAllLines(a.toPath()).contains("Vorher"));
		assertEquals(b.getAbsolutePath(), Oberflaeche.daten_datei);
		// what the panels now hold, saved again, is the file read
		edt(() -> { Oberflaeche.daten_datei = c.getPath(); Oberflaeche.speichern(); });
		List<String> gelesen = Files.readAllLines(c.toPath());
		// Saving again must reproduce every line of b after the first; each message names the tag
		// line that comes before the differing value.
		for (int i = 1; i < z.size(); i++) assertEquals(z.get(i), gelesen.get(i), z.get(i - 1));
	}

	// 6 save without a file name goes to save as; save writes the file; save as asks for a new one
	@Test @Order(5)
	void speichern_und_speichern_unter() throws Exception
	{
		// With no file name, datei_speichern must open the save as chooser.
		edt(() -> Oberflaeche.daten_datei = "");
		AtomicBoolean fertig = async(Oberflaeche::datei_speichern);
		waehle(new File(tmp.toFile(), "sp"));
		warte(fertig::get, "datei_speichern");
		File sp = new File(tmp.toFile(), "sp.kon");
		assertEquals(sp.getAbsolutePath(), Oberflaeche.daten_datei);

		edt(() -> felder(Oberflaeche.panel_login).get(0).setText("Zweiter"));
		// Now that a file is set, no dialog is expected, so the test only waits for the call to
		// return.
		fertig = async(Oberflaeche::datei_speichern);
		warte(fertig::get, "datei_speichern ohne Dialog");
		assertTrue(Files.readAllLines(sp.toPath()).contains("Zweiter"));

		fertig = async(Oberflaeche::datei_speichern_unter);
		// This name already ends in .kon, and the stored path must stay su.kon.
		waehle(new File(tmp.toFile(), "su.kon"));
		warte(fertig::get, "datei_speichern_unter");
		File su = new File(tmp.toFile(), "su.kon");
		assertEquals(su.getAbsolutePath(), Oberflaeche.daten_datei);
		assertTrue(Files.readAllLines(su.toPath()).contains("Zweiter"));
	}

	// reader: a bad number gives 0 and an error, as does reading past the end; so a file without
	// end tag ends the read of Daten, which then reads the panels again
	@Test @Order(6)
	void leser_fehlerpfade() throws Exception
	{
		File f = new File(tmp.toFile(), "kaputt.kon");
		// The second line is not a number, and there is no third line to read.
		Files.writeString(f.toPath(), "12\nzwei\n");
		File_reader r = new File_reader();
		assertTrue(r.file_open(f.getPath()));
		assertEquals(12, r.read_int());
		assertEquals("", r.get_fehler());
		// The bad number gives 0 and sets an error text.
		assertEquals(0, r.read_int());
		assertNotEquals("", r.get_fehler());
		// Reading past the end gives an empty string and also sets an error.
		assertEquals("", r.read_text());
		assertNotEquals("", r.get_fehler());
		r.file_close();
		assertFalse(r.file_open(new File(tmp.toFile(), "fehlt.kon").getPath()));
		// only now, so a reader without end-of-file error cannot hang the EDT
		Files.writeString(f.toPath(), "Titel\n%Login_Drucker%\nDR\n%Schnittigkeit%\n3\n");
		// The file has no end tag; the preemptive timeout runs the EDT call from another thread,
		// so a read that never ends fails the test instead of blocking it.
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> edt(() -> Oberflaeche.data.lesen(f.getPath())));
		assertEquals(1, Oberflaeche.data.lesen);
		// Values that come before the cut-off still reach the panel and the data.
		assertEquals("DR", Oberflaeche.panel_login.get_data().drucker);
		assertEquals(3, Oberflaeche.data.data.schnittigkeit);
	}

	// Box_VB counts from 1 (Daten prints liste[nr-1]), the other boxes from 0; unknown numbers
	// leave the selection
	@Test @Order(7)
	void combo_nummern() throws Exception
	{
		edt(() -> {
			Box_VB vb = new Box_VB();
			assertEquals(1, vb.get_nr());
			vb.set_nr(2);
			assertEquals(Box_VB.liste[vb.get_nr() - 1], vb.getSelectedItem());
			// 0 is not a valid number for Box_VB, so the selection stays at 2.
			vb.set_nr(0);
			assertEquals(2, vb.get_nr());
			Box_bew_lage bl = new Box_bew_lage();
			assertEquals(0, bl.get_nr());
			bl.set_nr(2);
			assertEquals("zweilagig", Box_bew_lage.liste[bl.get_nr()]);
			// 3 lies past the two-layer entry, so the selection stays at 2.
			bl.set_nr(3);
			assertEquals(2, bl.get_nr());
			Box_dm_stabstahl dm = new Box_dm_stabstahl();
			dm.set_dm(25);
			// 7 is not offered as a bar diameter, so 25 stays selected.
			dm.set_dm(7);
			assertEquals(25, dm.get_dm());
		});
	}

	// an out-of-range value confirmed with Enter shows the range message and keeps the focus
	@Test @Order(8)
	void editor_bereich_behaelt_fokus() throws Exception
	{
		JTree baum = suche(fenster.getContentPane(), JTree.class);
		Integer_Editor ed = suche(Oberflaeche.panel_stabquerschnitte, Integer_Editor.class);
		try {
			// Selects the Stabquerschnitte page before the editor found on it is given the focus.
			edt(() -> baum.setSelectionRow(zeile(baum, "Stabquerschnitte")));
			// without a window manager a closed dialog stays the focused window, so the check is
			// the component the frame gives the focus to
			BooleanSupplier im_editor = () -> fenster.getMostRecentFocusOwner() == ed;
			edt(() -> { fenster.toFront(); ed.requestFocusInWindow(); });
			warte(im_editor, "Fokus im Editor");
			edt(() -> ed.setText("30"));
			// Posted without waiting because the range message is modal and is answered from this
			// thread.
			AtomicBoolean fertig = async(ed::postActionEvent);
			assertEquals("Wert muss zwischen 1 und 25 liegen", antworte(JOptionPane.OK_OPTION));
			warte(fertig::get, "Enter");
			warte(im_editor, "Fokus bleibt im Editor");
			// After the message the rejected text is selected, ready to be typed over.
			assertEquals("30", ed.getSelectedText());
			edt(() -> {
				Double_Editor d = new Double_Editor(1);
				// A comma is accepted as the decimal separator.
				d.setText("12,5");
				assertEquals(12.5, d.getValue());
				assertTrue(d.check_minmax(12.5, 12.5));
				d.setText("x");
				assertEquals(0.0, d.getValue());
			});
		} finally {
			// Puts the tree back on the page that the later tests expect.
			edt(() -> baum.setSelectionRow(zeile(baum, "Verankerung+Stoß")));
		}
	}

	// a file read while a table page is shown: choosing page 4 computes with the file's diameter
	@Test @Order(9)
	void lesen_auf_tabellenseite_dann_seite_4() throws Exception
	{
		JTree baum = suche(fenster.getContentPane(), JTree.class);
		List<String> z = new ArrayList<>(Files.readAllLines(schnappschuss.toPath()));
		// Only the diameter differs from the snapshot, so the result below can come only from the
		// file.
		z.set(z.indexOf("%Durchmesser%") + 1, "25.000");
		File f = new File(tmp.toFile(), "dm25.kon");
		Files.write(f.toPath(), z);
		edt(() -> {
			// The file is read while a table page is selected, and page 4 is selected only
			// afterwards.
			baum.setSelectionRow(zeile(baum, "Lagermatten"));
			Oberflaeche.daten_datei = f.getPath();
			Oberflaeche.lesen();
			baum.setSelectionRow(zeile(baum, "Verankerung+Stoß"));
		});
		assertEquals(25.0, Oberflaeche.data.data.ber_vgdm, 1e-9);
	}

	// 10 quit: with a file set, closing the window asks and saves on yes, then the window is gone
	@Test @Order(99)
	void beenden_fragt_und_speichert() throws Exception
	{
		File q = new File(tmp.toFile(), "ende.kon");
		edt(() -> { Oberflaeche.daten_datei = q.getPath(); felder(Oberflaeche.panel_login).get(0).setText("Letzter"); });
		// The close handler shows a modal question, so the event is dispatched on the EDT without
		// waiting.
		AtomicBoolean fertig = async(() -> fenster.dispatchEvent(new WindowEvent(fenster, WindowEvent.WINDOW_CLOSING)));
		assertEquals("Daten speichern ?", antworte(JOptionPane.YES_OPTION));
		warte(fertig::get, "schliessen");
		assertTrue(Files.readAllLines(q.toPath()).contains("Letzter"));
		// After saving, closing clears the file name and disposes the window.
		assertEquals("", Oberflaeche.daten_datei);
		assertFalse(fenster.isDisplayable());
	}

	//------------------------------------------------------------------ helpers

	static void edt(Runnable r) throws Exception
	{
		// invokeAndWait may not be called from the EDT itself, so calls made on the EDT run
		// directly.
		if (SwingUtilities.isEventDispatchThread()) r.run();
		else try {
			SwingUtilities.invokeAndWait(r);
		} catch (InvocationTargetException e) {
			// A Runnable cannot throw checked exceptions, so the cause is an Error, such as a
			// failed assertion, or a RuntimeException, and it is rethrown unchanged.
			if (e.getCause() instanceof Error) throw (Error) e.getCause();
			throw (RuntimeException) e.getCause();
		}
	}

	/** Runs r on the event thread without waiting; the flag turns true when r has returned. */
	static AtomicBoolean async(Runnable r)
	{
		AtomicBoolean fertig = new AtomicBoolean();
		// The flag is set in finally, so a call that throws still lets warte stop waiting.
		SwingUtilities.invokeLater(() -> { try { r.run(); } finally { fertig.set(true); } });
		return fertig;
	}

	static void warte(BooleanSupplier b, String was) throws InterruptedException
	{
		// Polls every 50 ms for up to 15 seconds, then fails with the given label.
		long ende = System.currentTimeMillis() + 15000;
		while (!b.getAsBoolean()) {
			if (System.currentTimeMillis() > ende) fail("Zeitüberschreitung: " + was);
			Thread.sleep(50);
		}
	}

	/**
	 * Depth-first search that returns the first match, or null when none is found.
	 */
	static <T extends Component> T suche(Container c, Class<T> typ)
	{
		for (Component k : c.getComponents()) {
			if (typ.isInstance(k)) return typ.cast(k);
			if (k instanceof Container) {
				T t = suche((Container) k, typ);
				if (t != null) return t;
			}
		}
		return null;
	}

	static JDialog offener_dialog()
	{
		// Only showing dialogs that hold an option pane or a file chooser count, so other windows
		// are ignored.
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing()
				&& (suche((JDialog) w, JOptionPane.class) != null || suche((JDialog) w, JFileChooser.class) != null))
				return (JDialog) w;
		return null;
	}

	/** Waits for a showing dialog that holds a component of class typ. */
	static <T extends Component> T im_dialog(Class<T> typ) throws InterruptedException
	{
		AtomicReference<T> ref = new AtomicReference<>();
		warte(() -> {
			JDialog d = offener_dialog();
			if (d != null) ref.set(suche(d, typ));
			return ref.get() != null;
		}, typ.getSimpleName());
		return ref.get();
	}

	/** Answers the message or question shown and returns its text. */
	static String antworte(int wert) throws Exception
	{
		JOptionPane p = im_dialog(JOptionPane.class);
		// setValue closes a dialog made by the JOptionPane show methods, and the waiting call then
		// returns wert.
		edt(() -> p.setValue(wert));
		return String.valueOf(p.getMessage());
	}

	static void waehle(File f) throws Exception
	{
		JFileChooser fc = im_dialog(JFileChooser.class);
		// approveSelection closes the chooser as if the user had confirmed the selected file.
		edt(() -> { fc.setSelectedFile(f); fc.approveSelection(); });
	}

	static List<JTextField> felder(Container c)
	{
		List<JTextField> l = new ArrayList<>();
		// Only direct children are collected; text fields inside nested containers are skipped.
		for (Component k : c.getComponents()) if (k instanceof JTextField) l.add((JTextField) k);
		return l;
	}

	static int zeile(JTree baum, String name)
	{
		for (int i = 0; i < baum.getRowCount(); i++)
			if (baum.getPathForRow(i).getLastPathComponent().toString().equals(name)) return i;
		// Returns -1 when no row has that label, including rows under collapsed nodes.
		return -1;
	}

	/** The graphic panel painted into an image (background magenta) as pixels. */
	static int[] bild() throws Exception
	{
		AtomicReference<int[]> ref = new AtomicReference<>();
		edt(() -> {
			// The image has the panel's current size; the magenta fill makes unpainted pixels
			// different from white ones.
			int b = Oberflaeche.panel_grafik.getWidth(), h = Oberflaeche.panel_grafik.getHeight();
			BufferedImage img = new BufferedImage(b, h, BufferedImage.TYPE_INT_RGB);
			Graphics2D g = img.createGraphics();
			g.setColor(java.awt.Color.MAGENTA);
			g.fillRect(0, 0, b, h);
			Oberflaeche.panel_grafik.paint(g);
			g.dispose();
			// Pixels row by row with a scan width of b, so the pixel at x, y is at index y * b +
			// x.
			ref.set(img.getRGB(0, 0, b, h, null, 0, b));
		});
		return ref.get();
	}
}
