package baumgart.Mathe;

/**
 * Vektorrechnung in der Ebene.
 */
public class V2
{
	/** Dreht die ersten n Punkte (xv,yv) um (xm,ym) um den Winkel phi (rad). */
	public static void rotpi(double xm, double ym, double phi, int n, double[] xv, double[] yv)
	{
		double c = Math.cos(phi), s = Math.sin(phi);
		for (int i = 0; i < n; i++) {
			double dx = xv[i] - xm, dy = yv[i] - ym;
			xv[i] = xm + dx * c - dy * s;
			yv[i] = ym + dx * s + dy * c;
		}
	}
}
