/*
 * Graphics panel whose output hook delegates to ausgeben on the shared Oberflaeche.data.
 */
package lanlazo;

import baumgart.Grafik.Panel_grafik_abstract;

public class Panel_grafik extends Panel_grafik_abstract
{
	private static final long serialVersionUID = 1L;
	public void grafik_ausgeben()
	{
		Oberflaeche.data.ausgeben();
	}
}
