package baumgart.Grafik;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.JPanel;

/**
 * Panel mit einer ganzen A4-Seite der Ausgabe; Drucken und Zwischenablage.
 * grafik_ausgeben() zeichnet die Ausgabe (ruft Grafik.layout_ausgeben() auf).
 */
public abstract class Panel_grafik_abstract extends JPanel implements Printable
{
	private static final long serialVersionUID = 1L;

	private static final double PT_JE_CM = 72.0 / 2.54;
	private static final double DPI_CLIPBOARD = 150.0;

	private PrinterJob job = null;
	private PrintRequestAttributeSet attribute = null;

	public Panel_grafik_abstract()
	{
		setPreferredSize(new Dimension(592, Grafik.n_pixel_y));
		setBackground(Color.white);
		setOpaque(true);
	}

	public abstract void grafik_ausgeben();

	/** Eine Seite der Ausgabe in g zeichnen; g ist in cm auf dem Papier skaliert. */
	private void seite_zeichnen(Graphics2D g, int seite)
	{
		Grafik.g2d = g;
		Grafik.seite_zeichnen = seite;
		grafik_ausgeben();
	}

	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g.create();
		double f = Math.min(getWidth() / Grafik.PAPIER_B, getHeight() / Grafik.PAPIER_H);   // Pixel je cm
		g2.translate((getWidth() - Grafik.PAPIER_B * f) * 0.5, 0);
		g2.scale(f, f);
		seite_zeichnen(g2, Grafik.seite_anzeige);
		g2.dispose();
		// Nach einer kuerzeren Ausgabe die letzte vorhandene Seite zeigen
		if (Grafik.seite_anzeige > Grafik.anz_seiten - 1) {
			Grafik.transformation_seite(0);
			repaint();
		}
	}

	//------------------------------------------------------------------
	// Drucken
	//------------------------------------------------------------------
	/** Seite pageIndex fuer den Drucker (Ursprung in der Papierecke, Einheit 1/72 Zoll). */
	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException
	{
		Graphics2D g2 = (Graphics2D) g.create();
		g2.scale(PT_JE_CM, PT_JE_CM);
		seite_zeichnen(g2, pageIndex);
		g2.dispose();
		if (pageIndex >= Grafik.anz_seiten) return NO_SUCH_PAGE;
		return PAGE_EXISTS;
	}

	/** Druckauftrag mit Namen, A4 und dieser Seite als Printable. */
	public void drucken_initialisieren(String jobname)
	{
		try {
			job = PrinterJob.getPrinterJob();
		}
		catch (Exception e) {
			job = null;
			return;
		}
		job.setJobName(jobname);

		Paper papier = new Paper();
		papier.setSize(Grafik.PAPIER_B * PT_JE_CM, Grafik.PAPIER_H * PT_JE_CM);
		papier.setImageableArea(0.5 * PT_JE_CM, 0.5 * PT_JE_CM,
				(Grafik.PAPIER_B - 1.0) * PT_JE_CM, (Grafik.PAPIER_H - 1.0) * PT_JE_CM);
		PageFormat pf = new PageFormat();
		pf.setPaper(papier);
		pf.setOrientation(PageFormat.PORTRAIT);
		job.setPrintable(this, pf);
	}

	/**
	 * Auftrag einrichten (A4 hoch, Druckbereich bis 0,5 cm an den Papierrand, damit Rahmen und
	 * Titelblock ganz gedruckt werden); false nur, wenn kein Auftrag erzeugt werden konnte.
	 */
	public boolean set_job_options()
	{
		if (job == null) return false;
		attribute = new HashPrintRequestAttributeSet();
		attribute.add(MediaSizeName.ISO_A4);
		attribute.add(OrientationRequested.PORTRAIT);
		attribute.add(new MediaPrintableArea(5f, 5f, (float) (Grafik.PAPIER_B * 10 - 10),
				(float) (Grafik.PAPIER_H * 10 - 10), MediaPrintableArea.MM));
		return true;
	}

	/** Druckdialog, gedruckt wird nach Bestaetigung. */
	public void drucke_canvas() throws PrinterException
	{
		if (job.printDialog(attribute)) job.print(attribute);
	}

	//------------------------------------------------------------------
	// Zwischenablage
	//------------------------------------------------------------------
	/** Die gezeigte Seite als Bild (ca. 150 dpi, weiss) in die Zwischenablage. */
	public void to_clipboard()
	{
		double f = DPI_CLIPBOARD / 2.54;                                    // Pixel je cm
		int b = (int) Math.round(Grafik.PAPIER_B * f);
		int h = (int) Math.round(Grafik.PAPIER_H * f);
		BufferedImage bild = new BufferedImage(b, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2 = bild.createGraphics();
		g2.setColor(Color.white);
		g2.fillRect(0, 0, b, h);
		g2.scale(f, f);
		seite_zeichnen(g2, Grafik.seite_anzeige);
		g2.dispose();

		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new Bild_transfer(bild), null);
	}

	/** Bild als Inhalt der Zwischenablage */
	private static class Bild_transfer implements Transferable
	{
		private final Image bild;

		Bild_transfer(Image bild) { this.bild = bild; }

		public DataFlavor[] getTransferDataFlavors() { return new DataFlavor[] {DataFlavor.imageFlavor}; }

		public boolean isDataFlavorSupported(DataFlavor flavor) { return DataFlavor.imageFlavor.equals(flavor); }

		public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
		{
			if (!isDataFlavorSupported(flavor)) throw new UnsupportedFlavorException(flavor);
			return bild;
		}
	}
}
