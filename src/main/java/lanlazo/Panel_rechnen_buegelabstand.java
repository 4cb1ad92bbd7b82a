/*
 * Provides an input panel for computing the stirrup spacing and the normative limits that go with
 * it. set_data copies a Konstruktion object into the editors and combo boxes, and get_data writes
 * them back into that same object. The "berechnen" button runs ausgeben_2, which appends a report
 * to the text area. Most inputs for that report are read from data rather than from the editors,
 * so they match the screen only after get_data has run. Leaving an editor or changing a combo box
 * fires a "grafik" property change so listeners on this panel can redraw.
 */
package lanlazo;

import baumgart.Combos.Box_dm_stabstahl;
import baumgart.Combos.Box_schubbereich;
import baumgart.Editor.Double_Editor;
import baumgart.Editor.Integer_Editor;
import baumgart.Mathe.Mathe;
import baumgart.Stahlbeton.Konstruktion;
import baumgart.Stahlbeton.Stb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public class Panel_rechnen_buegelabstand extends JPanel
{
	/**
	 * The object being edited; set_data replaces it with the caller's instance, and get_data
	 * writes into it, so the caller sees every change.
	 */
	Konstruktion data = new Konstruktion();
	/**
	 * Defaults are used only until ausgeben_2 overwrites both from their editors on each
	 * calculation.
	 */
	double stegbreite = 1.0, alfa = 90.0;
	private static final long serialVersionUID = 1L;
	private JLabel        lb_erf_as_2 = null;
	private JLabel        lb_dm_2     = null;
	private JLabel        lb_schnittigkeit = null;
	private Double_Editor ed_as_2     = null;
	private Double_Editor ed_hoehe    = null;
	private Integer_Editor ed_schnitt    = null;
	private Box_dm_stabstahl 		 cb_dm_2 = null;
	private Box_schubbereich 		 cb_querkraft = null;

	JScrollPane jScrollPane = null;
	JTextArea jTextArea = null;

	private JButton btn_loeschen;
	private Double_Editor ed_sbreite;
	private JLabel l_sbreite;
	private Double_Editor ed_alfa;
	private JLabel l_alfa;

	public Panel_rechnen_buegelabstand()
	{
		super();
		// The listener is registered before initialize creates ed_as_2. This works because
		// ancestorAdded fires only later, when the panel joins a visible hierarchy.
		this.addAncestorListener(new AncestorListener()
		{ 
			@Override public void ancestorAdded(AncestorEvent event)
			{
				// setzt Fokus auf den Editor wenn Frame sichtbar
				ed_as_2.requestFocus();
			}

			@Override public void ancestorMoved(AncestorEvent arg0) {}

			@Override public void ancestorRemoved(AncestorEvent arg0) {}
		});

		initialize();
	}

	private void initialize()
	{
		jTextArea  = new JTextArea();
		jScrollPane = new JScrollPane();

		jScrollPane.setBounds(new Rectangle(14, 348, 446, 234));
		jScrollPane.setViewportView(jTextArea);
		jScrollPane.setBorder(new SoftBevelBorder(javax.swing.border.BevelBorder.LOWERED));

		lb_schnittigkeit = new JLabel();
		lb_schnittigkeit.setBounds(new Rectangle(14, 111, 219, 16));
		lb_schnittigkeit.setText("Schnittigkeit");

		lb_dm_2 = new JLabel();
		lb_dm_2.setBounds(new Rectangle(14, 139, 219, 16));
		lb_dm_2.setText("Durchmesser (mm)");

		lb_erf_as_2 = new JLabel();
		lb_erf_as_2.setBounds(new Rectangle(14, 86, 219, 16));
		lb_erf_as_2.setText("Erforderliche Bewehrung (cm\u00b2/m)");

		this.setSize(new Dimension(584, 637));
		// With a null layout, each component is positioned only by its setBounds rectangle.
		this.setLayout(null);
		this.add(lb_erf_as_2, null);
		this.add(lb_dm_2, null);
		this.add(lb_schnittigkeit, null);
		this.add(jScrollPane, null);
		
		JLabel lb_as_ber = new JLabel();
		lb_as_ber.setText("Berechnung des erforderlichen B\u00fcgelabstandes");
		lb_as_ber.setHorizontalAlignment(SwingConstants.CENTER);
		lb_as_ber.setForeground(SystemColor.textHighlight);
		lb_as_ber.setFont(new Font("Dialog", Font.PLAIN, 13));
		lb_as_ber.setBorder(BorderFactory.createRaisedBevelBorder());
		lb_as_ber.setBackground(Color.LIGHT_GRAY);
		lb_as_ber.setBounds(14, 17, 446, 34);
		this.add(lb_as_ber);

		JButton bt_berechnen_2 = new JButton();
		// The calculation reads data, not the editors (except web width and angle), so values
		// typed since the last get_data are not used.
		bt_berechnen_2.addActionListener(new java.awt.event.ActionListener()
		{ @Override public void actionPerformed(java.awt.event.ActionEvent e)
			{ ausgeben_2(); }
		});
		bt_berechnen_2.setText("berechnen");
		bt_berechnen_2.setBounds(new Rectangle(302, 103, 121, 22));
		// Only this later setBounds call takes effect, because it replaces the bounds set on the
		// previous line.
		bt_berechnen_2.setBounds(new Rectangle(353, 272, 107, 22));
		
		this.add(bt_berechnen_2);

		ed_as_2 = new Double_Editor(1);
		ed_as_2.setBounds(new Rectangle(257, 86, 80, 16));
		// Pressing Enter moves focus along the chain ed_as_2, ed_schnitt, ed_hoehe, ed_sbreite,
		// ed_alfa and back to ed_as_2. Each step happens only when check_minmax accepts the value.
		ed_as_2.addActionListener(new java.awt.event.ActionListener()
		{	@Override public void actionPerformed(java.awt.event.ActionEvent e)
			{	if (ed_as_2.check_minmax(0.1,50.0))
					ed_schnitt.requestFocusInWindow();
			}
		});
		// Leaving the editor notifies "grafik" listeners. Old and new values differ, so Swing
		// always delivers the event.
		ed_as_2.addFocusListener(new java.awt.event.FocusAdapter()
		{ @Override public void focusLost(java.awt.event.FocusEvent e)
			{ firePropertyChange("grafik",false,true); }
		});
		this.add(ed_as_2);

		ed_schnitt = new Integer_Editor();
		ed_schnitt.setBounds(new Rectangle(257, 111, 80, 16));
		// The number of legs must lie between 1 and 50 before focus moves on to the height editor.
		ed_schnitt.addActionListener(new java.awt.event.ActionListener()
		{	@Override public void actionPerformed(java.awt.event.ActionEvent e)
			{	if (ed_schnitt.check_minmax(1,50))
					ed_hoehe.requestFocusInWindow();
			}
		});
		ed_schnitt.addFocusListener(new java.awt.event.FocusAdapter()
		{ @Override public void focusLost(java.awt.event.FocusEvent e)
			{ firePropertyChange("grafik",false,true); }
		});
		this.add(ed_schnitt);

		btn_loeschen = new JButton();
		btn_loeschen.addActionListener(new java.awt.event.ActionListener()
		{ @Override public void actionPerformed(java.awt.event.ActionEvent e)
			{ loe_text(); }
		});
		btn_loeschen.setText("löschen");
		btn_loeschen.setBounds(new Rectangle(302, 103, 121, 22));
		btn_loeschen.setBounds(new Rectangle(353, 313, 107, 22));

		this.add(btn_loeschen);

		cb_dm_2 = new Box_dm_stabstahl();
		cb_dm_2.addActionListener(new java.awt.event.ActionListener()
		{ @Override  public void actionPerformed(java.awt.event.ActionEvent e)
			{ firePropertyChange("grafik",false,true); }
		});
		cb_dm_2.setBounds(new Rectangle(257, 136, 80, 22));
		this.add(cb_dm_2);

		cb_querkraft = new Box_schubbereich();
		cb_querkraft.addActionListener(new java.awt.event.ActionListener()
		{ @Override  public void actionPerformed(java.awt.event.ActionEvent e)
			{ firePropertyChange("grafik",false,true); }
		});
		cb_querkraft.setBounds(new Rectangle(149, 272, 188, 22));
		this.add(cb_querkraft);
		
		ed_hoehe = new Double_Editor(3);
		ed_hoehe.addFocusListener(new java.awt.event.FocusAdapter()
		{ @Override public void focusLost(java.awt.event.FocusEvent e)
			{ firePropertyChange("grafik",false,true); }
		});
		// The total height is accepted from 0.05 to 5.00 m before focus moves on to the web width.
		ed_hoehe.addActionListener(new java.awt.event.ActionListener()
		{	@Override public void actionPerformed(java.awt.event.ActionEvent e)
			{	if (ed_hoehe.check_minmax(0.05,5.00))
					ed_sbreite.requestFocusInWindow();
			}
		});

		ed_hoehe.setBounds(new Rectangle(257, 88, 80, 16));
		ed_hoehe.setBounds(257, 191, 80, 16);
		this.add(ed_hoehe);
		
		JLabel lblGesamthoehe = new JLabel();
		lblGesamthoehe.setText("Gesamthöhe (m)");
		lblGesamthoehe.setBounds(new Rectangle(14, 117, 219, 16));
		lblGesamthoehe.setBounds(14, 191, 219, 16);
		this.add(lblGesamthoehe);
		
		JLabel lblQuerkraftbelastung = new JLabel();
		lblQuerkraftbelastung.setText("Querkraftbelastung");
		lblQuerkraftbelastung.setBounds(new Rectangle(14, 117, 219, 16));
		lblQuerkraftbelastung.setBounds(14, 275, 123, 16);
		this.add(lblQuerkraftbelastung);

		ed_sbreite = new Double_Editor(3);
		ed_sbreite.addFocusListener(new java.awt.event.FocusAdapter()
		{ @Override public void focusLost(java.awt.event.FocusEvent e)
			{ firePropertyChange("grafik",false,true); }
		});
		// The web width uses the same 0.05 to 5.00 m range as the height.
		ed_sbreite.addActionListener(new java.awt.event.ActionListener()
		{	@Override public void actionPerformed(java.awt.event.ActionEvent e)
			{	if (ed_sbreite.check_minmax(0.05,5.00))
					ed_alfa.requestFocusInWindow();
			}
		});

		ed_sbreite.setBounds(new Rectangle(257, 88, 80, 16));
		ed_sbreite.setBounds(258, 215, 80, 16);
		this.add(ed_sbreite);

		l_sbreite = new JLabel();
		l_sbreite.setText("Stegbreite (m)");
		l_sbreite.setBounds(new Rectangle(14, 117, 219, 16));
		l_sbreite.setBounds(15, 215, 219, 16);
		this.add(l_sbreite);

		ed_alfa = new Double_Editor(1);
		ed_alfa.addFocusListener(new java.awt.event.FocusAdapter()
		{ @Override public void focusLost(java.awt.event.FocusEvent e)
			{ firePropertyChange("grafik",false,true); }
		});
		// The inclination is limited to 45 to 90 degrees. A valid value returns focus to the first
		// editor and closes the cycle.
		ed_alfa.addActionListener(new java.awt.event.ActionListener()
		{	@Override public void actionPerformed(java.awt.event.ActionEvent e)
			{	if (ed_alfa.check_minmax(45.0,90.0))
					ed_as_2.requestFocusInWindow();
			}
		});

		ed_alfa.setBounds(new Rectangle(257, 88, 80, 16));
		ed_alfa.setBounds(258, 238, 80, 16);
		this.add(ed_alfa);

		l_alfa = new JLabel();
		l_alfa.setText("Neigungswinkel der Bewehrung (°)");
		l_alfa.setBounds(new Rectangle(14, 117, 219, 16));
		l_alfa.setBounds(15, 238, 219, 16);
		this.add(l_alfa);
	}

	/**
	 * The panel keeps the given reference rather than a copy, so later get_data calls write into
	 * the caller's object.
	 */
	public void set_data(Konstruktion daten)
	{
		data = daten;
		ed_alfa.setValue(data.h1_alfa);
		ed_sbreite.setValue(data.h1_sbreite);
		ed_as_2.setValue(data.h1_as_2);
		ed_schnitt.setValue(data.h1_schnitt);
		ed_hoehe.setValue(data.h1_h_gesamt);
		cb_dm_2.set_dm(data.h1_dm_2);
		cb_querkraft.set_nr(data.h1_sb);
	}

	/**
	 * The editor values are stored into the object held in data, and that same reference is
	 * returned.
	 */
	public Konstruktion get_data()
	{
		data.h1_alfa       = ed_alfa.getValue();
		data.h1_sbreite    = ed_sbreite.getValue();
		data.h1_as_2       = ed_as_2.getValue();
		data.h1_schnitt    = ed_schnitt.getValue();
		data.h1_h_gesamt   = ed_hoehe.getValue();
		data.h1_dm_2       = cb_dm_2.get_dm();
		data.h1_sb         = cb_querkraft.get_nr();
		return data;
	}

	private void text_add(String text)
	{
		jTextArea.append(text);
		jTextArea.append("\n");
	}
	private void loe_text()
	{
		// Setting null text empties the area, so the next report starts at the top.
		jTextArea.setText(null);
	}
	private void ausgeben_2()
	{
		// Diameter, height, required area, legs and shear range come from data as stored by the
		// last set_data or get_data.
		int	    dm      = data.h1_dm_2;        // Stabdurchmesser
		double  hoehe   = data.h1_h_gesamt;    // Bauteilhöhe
		double  as      = Stb.get_as(dm);      // Stabquerschnitt
		// Bar area divided by required area per metre gives metres per bar. Multiplying by the
		// number of legs and by 100 gives centimetres. Example: 0.5 cm² bar, 5.0 cm²/m required, 2
		// legs gives 0.5/5.0*2*100 = 20 cm.
		double	ab      = as/data.h1_as_2      // Bügelabstand in cm
								 * data.h1_schnitt * 100.0;             // Schnittigkeit
		// The first argument selects the direction: 0 for the longitudinal spacing, 1 for the
		// transverse one. Both results are in m and printed times 100 as cm.
		double	bab_laengs = data.calc_max_buegel_abst(0,hoehe,data.h1_sb); // max. Bügelabstand längs in m
		double	bab_quer   = data.calc_max_buegel_abst(1,hoehe,data.h1_sb); // max. Bügelabstand quer in m

		// Unlike the other inputs, these two are read directly from the editors, so they reflect
		// the screen even without get_data.
		stegbreite  = ed_sbreite.getValue();
		alfa         = ed_alfa.getValue();
		// The angle is converted from degrees to radians for Math.sin. At 90 degrees the sine is 1
		// and the result is calc_minrho times web width times 100; at 45 degrees it is about 0.707
		// of that.
		double	min_asw = Stb.calc_minrho()*Math.sin(alfa*Math.PI/180.0)*stegbreite*100.0;

		this.text_add("---------------------------------------------------------------");
		this.text_add("Berechnung des erforderlichen B\u00fcgelabstandes");
		this.text_add("---------------------------------------------------------------");
		this.text_add("Erforderlicher B\u00fcgelquerschnitt: "+Mathe.format_double(data.h1_as_2, 1)+" cm\u00b2/m");
		this.text_add("Gewählter Durchmesser: "+dm+" mm");
		this.text_add("Stabquerschnitt: "+Mathe.format_double(as, 3)+" cm\u00b2");
		this.text_add("Schnittigkeit der B\u00fcgel: "+data.h1_schnitt);
		this.text_add("Erforderlicher Bügelabstand: "
				+Mathe.format_double(ab, 1)+" cm");
		this.text_add("");

		this.text_add("Beton: "+Stb.get_name_beton());
		this.text_add("Maximaler Abstand längs nach Norm: "
				+Mathe.format_double(bab_laengs*100.0, 1)+" cm");
		this.text_add("Maximaler Abstand quer nach Norm: "
				+Mathe.format_double(bab_quer*100.0, 1)+" cm");
		this.text_add("Mindestbügelbewehrung nach Norm: "
				+Mathe.format_double( min_asw*100.0, 2)+" cm\u00b2/m");

		// The note is printed only for components shallower than 0.20 m, for example a height of
		// 0.18.
		if (hoehe < 0.2)
			this.text_add("Bei Balken mit h < 20 cm und V,Ed < V,Rdc muss der Längsabstand nicht < 15 cm sein.");
		this.text_add("");
	}
}
