package baumgart.Grafik;

import baumgart.Mathe.Mathe;
import baumgart.Verwaltung.Data_projekt;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;

import javax.swing.ImageIcon;

/**
 * Zeichnen auf A4-Seiten (alles statisch).
 * <br>Koordinaten in cm auf dem Papier (Bildschirmzeilen): x ab linkem Rand des Textbereichs
 * (0...18), y nach unten ab Oberkante des Textbereichs von Seite 1, ueber alle Seiten
 * fortlaufend. Textgroessen in pt auf dem Papier, gleich welche Transformation gilt.
 */
public class Grafik
{
	/** aktuelles Zeichenziel */
	public static Graphics2D g2d = null;
	/** Hilfstransformation der Aufrufer */
	public static AffineTransform trans = new AffineTransform();
	/** bevorzugte Hoehe des Grafikpanels */
	public static int n_pixel_y = 840;

	// Farben
	public static Color farbe_ueber       = new Color(128, 0, 0);     // Ueberschriften dunkelrot
	public static Color farbe_normal      = new Color(0, 0, 128);     // Beschriftung dunkelblau
	public static Color farbe_fehler      = new Color(255, 0, 0);     // Fehler
	public static Color farbe_schwarz     = Color.black;
	public static Color farbe_grau_hell   = new Color(220, 220, 220); // Fuellungen
	public static Color farbe_grau_dunkel = new Color(110, 110, 110);
	public static Color farbe_blau        = new Color(0, 0, 210);
	public static Color farbe_gruen       = new Color(0, 110, 0);     // Betonstahl
	public static Color farbe_rot         = new Color(210, 0, 0);

	// Seite A4 in cm
	static final double PAPIER_B = 21.0;
	static final double PAPIER_H = 29.7;
	private static final double RAND_L = 1.5;             // linker/rechter Rand
	private static final double TITEL_O = 1.0;            // Titelblock oben
	private static final double TITEL_U = 3.5;            // Titelblock unten
	private static final double TEXT_O = 4.0;             // Textbereich oben
	private static final double TEXT_U = 28.2;            // Textbereich unten
	private static final double TEXT_B = PAPIER_B - 2 * RAND_L;   // 18 cm
	private static final double TEXT_H = TEXT_U - TEXT_O;         // 24.2 cm
	private static final double CM_JE_PT = 2.54 / 72.0;

	// Titelblock
	private static String programmname = "";
	private static String dateiname = "";
	private static Image logo = null;
	private static Data_projekt projekt = null;
	private static boolean layout = true;

	// Seiten und Zeilen
	private static double zeilenhoehe = 0.51;
	private static int zeile = 1;                         // Zeile auf der Schreibseite
	private static int seite = 0;                         // Schreibseite (ab 0)
	/** Seite, die gerade gezeichnet wird (ab 0), setzt das Panel */
	static int seite_zeichnen = 0;
	/** Seite auf dem Bildschirm (ab 0) */
	static int seite_anzeige = 0;
	/** Seitenzahl der letzten Ausgabe */
	static int anz_seiten = 1;

	// Transformationen
	private static AffineTransform basis = new AffineTransform();   // Papier in cm
	private static ArrayDeque<AffineTransform> stapel = new ArrayDeque<AffineTransform>();

	// Linien und Schrift
	private static double linien_skala = 1.0;
	private static int font_pt = 10;
	private static int font_art = 0;

	public Grafik()
	{
	}

	//------------------------------------------------------------------
	// Titelblock
	//------------------------------------------------------------------
	public static void set_programmname(String name)  { programmname = name; }

	/** Das Bild wird hier vollstaendig geladen (ImageIcon wartet darauf). */
	public static void set_logo_image(Image bild)     { logo = new ImageIcon(bild).getImage(); }

	public static void set_dateiname(String name)     { dateiname = name; }

	public static void set_data_projekt(Data_projekt pro) { projekt = pro; }

	public static void ohne_layout() { layout = false; }

	public static void mit_layout()  { layout = true; }

	//------------------------------------------------------------------
	// Seiten und Zeilen
	//------------------------------------------------------------------
	public static void set_zeilenhoehe(double h) { zeilenhoehe = h; }

	/**
	 * Beginn einer Ausgabe: Rahmen und Titelblock der zu zeichnenden Seite, danach gilt die
	 * Transformation des Textbereichs (mit Clip), Zeile 1 von Seite 1.
	 */
	public static void layout_ausgeben()
	{
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g2d.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
		g2d.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);

		basis = g2d.getTransform();
		stapel.clear();
		seite = 0;
		zeile = 1;
		anz_seiten = 1;

		set_line_type(0, 1.0);
		if (layout) titelblock();

		g2d.translate(RAND_L, TEXT_O - seite_zeichnen * TEXT_H);
		g2d.clip(new Rectangle2D.Double(0, seite_zeichnen * TEXT_H, TEXT_B, TEXT_H));
		g2d.setColor(farbe_schwarz);
		set_line_type(0, 1.0);
	}

	/** Zeile n Zeilen weiter (n auch 0 oder negativ), liefert ihr y. */
	public static double check_y(int n)
	{
		zeile = zeile + n;
		if ((n > 0) && (zeile * zeilenhoehe > TEXT_H)) {
			seite_neu(1);
		}
		return y_akt();
	}

	/** Neue Seite, wenn weniger als n Zeilen frei sind. */
	public static void neue_seite(int n)
	{
		int frei = (int) (TEXT_H / zeilenhoehe + 1e-9) - zeile;
		if (frei < n) seite_neu(0);
	}

	/** Bildschirmseite um d weiter, innerhalb der Seitenzahl. */
	public static void transformation_seite(int d)
	{
		seite_anzeige = Math.max(0, Math.min(anz_seiten - 1, seite_anzeige + d));
	}

	/** Programmname fett in die aktuelle Zeile, dann eine Zeile weiter. */
	public static void programmname_ausgeben()
	{
		g2d.setColor(farbe_ueber);
		text_zeichnen(programmname, 0.1, y_akt(), 12, 1, 0, 0, 0, false);
		check_y(1);
	}

	private static void seite_neu(int erste_zeile)
	{
		seite++;
		zeile = erste_zeile;
		anz_seiten = Math.max(anz_seiten, seite + 1);
	}

	private static double y_akt()
	{
		return seite * TEXT_H + zeile * zeilenhoehe;
	}

	//------------------------------------------------------------------
	// Transformationen
	//------------------------------------------------------------------
	public static void transformation_sichern()    { stapel.push(g2d.getTransform()); }

	public static void transformation_herstellen() { g2d.setTransform(stapel.pop()); }

	//------------------------------------------------------------------
	// Linien
	//------------------------------------------------------------------
	public static void set_color(Color farbe) { g2d.setColor(farbe); }

	/** typ 0 durchgezogen, 2 gestrichelt; Breite breite*0.025 in Zeicheneinheiten. */
	public static void set_line_type(int typ, double breite)
	{
		float b = (float) (breite * 0.025);
		if (typ == 2) {
			float[] strich = {(float) (0.1 * linien_skala), (float) (0.05 * linien_skala)};
			g2d.setStroke(new BasicStroke(b, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND, 10f, strich, 0f));
		}
		else {
			g2d.setStroke(new BasicStroke(b, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
		}
	}

	/** Faktor der Strichlaengen (gilt ab dem naechsten set_line_type). */
	public static void set_line_scale(double f) { linien_skala = f; }

	public static void line(double x1, double y1, double x2, double y2)
	{
		g2d.draw(new Line2D.Double(x1, y1, x2, y2));
	}

	/** modus 1 gefuelltes Polygon, 0 offener Linienzug */
	public static void poly_line(int modus, int n, double[] x, double[] y)
	{
		Path2D.Double p = new Path2D.Double();
		p.moveTo(x[0], y[0]);
		for (int i = 1; i < n; i++) p.lineTo(x[i], y[i]);
		if (modus == 1) { p.closePath(); g2d.fill(p); }
		else g2d.draw(p);
	}

	/** modus 1 gefuellt, 2 Umriss */
	public static void circle(double x, double y, double rx, double ry, int modus)
	{
		Ellipse2D.Double e = new Ellipse2D.Double(x - rx, y - ry, 2 * rx, 2 * ry);
		if (modus == 1) g2d.fill(e);
		else g2d.draw(e);
	}

	/** Bogen in Grad wie Arc2D (90 Grad zeigt auf dem Papier nach oben). */
	public static void arc(double x, double y, double rx, double ry, double start, double extent)
	{
		g2d.draw(new Arc2D.Double(x - rx, y - ry, 2 * rx, 2 * ry, start, extent, Arc2D.OPEN));
	}

	//------------------------------------------------------------------
	// Text
	//------------------------------------------------------------------
	/** art 0 normal, 1 fett */
	public static void set_font(int pt, int art) { font_pt = pt; font_art = art; }

	public static void textf(int pt, int art, String txt, double x, double y)
	{
		text_zeichnen(txt, x, y, pt, art, 0, 0, 0, false);
	}

	public static void text(String txt, double x, double y)
	{
		text_zeichnen(txt, x, y, font_pt, font_art, 0, 0, 0, false);
	}

	public static void text_int(int wert, double x, double y)
	{
		text(String.valueOf(wert), x, y);
	}

	public static void text_double(double wert, int nk, double x, double y)
	{
		text(Mathe.format_double(wert, nk), x, y);
	}

	/** ha 0 links, 1 Mitte, 2 rechts; va 0 Grundlinie, 1 Mitte, 2 oben */
	public static void text_align(int pt, int art, String txt, double x, double y, int ha, int va)
	{
		text_zeichnen(txt, x, y, pt, art, ha, va, 0, false);
	}

	/** wie text_align in der aktuellen Schrift, auf weissem Kasten */
	public static void text_outline(String txt, double x, double y, int ha, int va)
	{
		text_zeichnen(txt, x, y, font_pt, font_art, ha, va, 0, true);
	}

	/**
	 * Text mit Papiergroesse pt: gezeichnet in einem Raum, in dem 1 Einheit 1 pt auf dem Papier
	 * ist, gedreht um winkel (rad).
	 */
	private static void text_zeichnen(String txt, double x, double y, int pt, int art,
			int ha, int va, double winkel, boolean kasten)
	{
		AffineTransform alt = g2d.getTransform();
		// Massstab der aktuellen Transformation gegen das Papier (cm je Zeicheneinheit)
		double cm_je_einheit = Math.sqrt(Math.abs(alt.getDeterminant() / basis.getDeterminant()));
		double k = CM_JE_PT / cm_je_einheit;

		g2d.translate(x, y);
		g2d.rotate(winkel);
		g2d.scale(k, k);

		Font font = new Font(Font.SANS_SERIF, art == 1 ? Font.BOLD : Font.PLAIN, pt);
		g2d.setFont(font);
		FontRenderContext frc = g2d.getFontRenderContext();
		double breite = font.getStringBounds(txt, frc).getWidth();
		LineMetrics lm = font.getLineMetrics(txt, frc);

		double dx = 0, dy = 0;
		if (ha == 1) dx = -breite * 0.5;
		else if (ha == 2) dx = -breite;
		if (va == 1) dy = (lm.getAscent() - lm.getDescent()) * 0.5;
		else if (va == 2) dy = lm.getAscent();

		if (kasten) {
			Color farbe = g2d.getColor();
			g2d.setColor(Color.white);
			g2d.fill(new Rectangle2D.Double(dx - 1, dy - lm.getAscent() - 1,
					breite + 2, lm.getAscent() + lm.getDescent() + 2));
			g2d.setColor(farbe);
		}
		g2d.drawString(txt, (float) dx, (float) dy);
		g2d.setTransform(alt);
	}

	//------------------------------------------------------------------
	// Bemassung und Pfeil
	//------------------------------------------------------------------
	/**
	 * Masslinie ab (x,y) der Laenge laenge in Richtung (cos w, sin w), Endstriche der Laenge
	 * 2*ueber, Wert mittig daneben in txh*10 pt; fak = Zeicheneinheiten je cm.
	 */
	public static void bemassung(double x, double y, double laenge, double winkel, double fak,
			double ueber, double txh, double wert, int nk)
	{
		double w = Math.toRadians(winkel);
		double c = Math.cos(w);
		double s = Math.sin(w);
		double x2 = x + laenge * c;
		double y2 = y + laenge * s;
		line(x, y, x2, y2);

		// Schraege Endstriche (45 Grad)
		double ct = Math.cos(w - Math.PI / 4) * ueber;
		double st = Math.sin(w - Math.PI / 4) * ueber;
		line(x - ct, y - st, x + ct, y + st);
		line(x2 - ct, y2 - st, x2 + ct, y2 + st);

		// Text ueber der Linie (links von der Richtung), 0.1 cm Abstand
		double xm = x + laenge * 0.5 * c + s * 0.1 * fak;
		double ym = y + laenge * 0.5 * s - c * 0.1 * fak;
		text_zeichnen(Mathe.format_double(wert, nk), xm, ym, (int) Math.round(txh * 10), 0, 1, 0, w, false);
	}

	/**
	 * Pfeil der Laenge laenge*fak mit Spitze breite*fak breit in Richtung (cos w, sin w);
	 * typ 1 beginnt in (x,y), typ 2 endet mit der Spitze in (x,y).
	 */
	public static void pfeil(int typ, double x, double y, double laenge, double breite, double winkel, double fak)
	{
		double w = Math.toRadians(winkel);
		double c = Math.cos(w);
		double s = Math.sin(w);
		double l = laenge * fak;
		double b = breite * fak;

		double xs, ys;                                  // Spitze
		if (typ == 1) { xs = x + l * c; ys = y + l * s; }
		else          { xs = x; ys = y; }
		double xa = xs - l * c;                         // Anfang
		double ya = ys - l * s;
		double xb = xs - b * c;                         // Mitte der Spitzenbasis
		double yb = ys - b * s;

		line(xa, ya, xb, yb);
		double[] xv = {xs, xb - s * b * 0.5, xb + s * b * 0.5};
		double[] yv = {ys, yb + c * b * 0.5, yb - c * b * 0.5};
		poly_line(1, 3, xv, yv);
	}

	//------------------------------------------------------------------
	// Titelblock zeichnen (Papierkoordinaten)
	//------------------------------------------------------------------
	private static void titelblock()
	{
		double xr = RAND_L + TEXT_B;
		double x_mitte = 4.0;
		double x_rechts = 14.5;

		g2d.setColor(farbe_schwarz);
		g2d.draw(new Rectangle2D.Double(RAND_L, TITEL_O, TEXT_B, TITEL_U - TITEL_O));
		line(x_mitte, TITEL_O, x_mitte, TITEL_U);
		line(x_rechts, TITEL_O, x_rechts, TITEL_U);
		g2d.draw(new Rectangle2D.Double(RAND_L, TEXT_O, TEXT_B, TEXT_H));

		// Logo in das linke Feld
		if (logo != null && logo.getWidth(null) > 0 && logo.getHeight(null) > 0) {
			double f = Math.min((x_mitte - RAND_L - 0.2) / logo.getWidth(null),
					(TITEL_U - TITEL_O - 0.2) / logo.getHeight(null));
			double bw = logo.getWidth(null) * f;
			double bh = logo.getHeight(null) * f;
			AffineTransform at = new AffineTransform();
			at.translate(RAND_L + (x_mitte - RAND_L - bw) * 0.5, TITEL_O + (TITEL_U - TITEL_O - bh) * 0.5);
			at.scale(f, f);
			g2d.drawImage(logo, at, null);
		}

		// Mitte: Projekt
		if (projekt != null) drei_zeilen(x_mitte + 0.2, 12, projekt.ueber, projekt.text, projekt.bauherr);
		g2d.setColor(farbe_schwarz);
		text_zeichnen(programmname + "   " + dateiname, x_mitte + 0.2, 3.35, 7, 0, 0, 0, 0, false);

		// Rechts: Position, Datum, Seite
		if (projekt != null) drei_zeilen(x_rechts + 0.2, 10, projekt.pos_name, projekt.pos_text, projekt.seite);
		g2d.setColor(farbe_schwarz);
		text_zeichnen(new SimpleDateFormat("dd.MM.yyyy").format(new Date()), x_rechts + 0.2, 3.35, 7, 0, 0, 0, 0, false);
		text_zeichnen("Seite " + (seite_zeichnen + 1), xr - 0.2, 3.35, 9, 1, 2, 0, 0, false);
	}

	/** Feld des Titelblocks: Ueberschrift fett in pt, darunter zwei Zeilen in 9 pt. */
	private static void drei_zeilen(double x, int pt, String ueber, String zeile1, String zeile2)
	{
		g2d.setColor(farbe_ueber);
		text_zeichnen(ueber, x, 1.6, pt, 1, 0, 0, 0, false);
		g2d.setColor(farbe_normal);
		text_zeichnen(zeile1, x, 2.1, 9, 0, 0, 0, 0, false);
		text_zeichnen(zeile2, x, 2.6, 9, 0, 0, 0, 0, false);
	}
}
