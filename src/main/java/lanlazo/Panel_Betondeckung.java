/*
 * Provides a Swing input panel for determining concrete cover, laid out with fixed pixel bounds.
 * It collects the inner and outer bar diameters, signed adjustments to Δc,dev and c,min with a
 * free-text reason for each, the largest aggregate diameter, the supported reinforcement layer and
 * seven exposure-class selections. set_data copies a Konstruktion into the widgets, and get_data
 * writes the widgets back into that same object. Each edit fires a "grafik" property change so a
 * listener can redraw. Pressing Enter in a field range-checks the value and moves focus around a
 * closed cycle of fields. Each Info button rebuilds and shows its own help dialog.
 */
package lanlazo;

import baumgart.Combos.Box_bew_lage_innen_aussen;
import baumgart.Combos.Box_exp_klassen;
import baumgart.Dialog.Info;
import baumgart.Editor.Double_Editor;
import baumgart.Stahlbeton.Exp;
import baumgart.Stahlbeton.Konstruktion;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public class Panel_Betondeckung
//Bestimmung von Betondeckung + Bauteile
	extends JPanel 
	{

	/**
	 * Starts as a fresh Konstruktion, so get_data works before any set_data call. set_data
	 * replaces it with the caller's object, after which get_data writes into and returns that same
	 * object.
	 */
	Konstruktion data = new Konstruktion();
	/**
	 * Passed to the constructor of every Double_Editor on this panel.
	 */
	private final int nk1=1;
	private final int nk3=3;
	
	private static final long serialVersionUID = 1L;

	private JLabel l_dm_innen = null;
	private JLabel l_dm_aussen = null;

	private JLabel lb_erh_deltac = null;
	private JLabel lb_erh_cmin = null;

	private Double_Editor ed_dm_i = null;
	private Double_Editor ed_dm_a = null;

	private Double_Editor ed_erh_deltac = null;
	private Double_Editor ed_erh_cmin = null;
	private Double_Editor ed_korn_dm = null;		// Größtkorn - Durchmesser

	/**
	 * The seven combo boxes are numbered 1 to 7 to match data.exp[1] to data.exp[7] and the
	 * Exp.get_exp(n) labels, so index 0 of data.exp is never read or written here.
	 */
	private Box_exp_klassen cb_exp_1=null;   // Combo-Box für Expositionsklasse
	private Box_exp_klassen cb_exp_2=null;   // Combo-Box für Expositionsklasse
	private Box_exp_klassen cb_exp_3=null;   // Combo-Box für Expositionsklasse
	private Box_exp_klassen cb_exp_4=null;   // Combo-Box für Expositionsklasse
	private Box_exp_klassen cb_exp_5=null;   // Combo-Box für Expositionsklasse
	private Box_exp_klassen cb_exp_6=null;   // Combo-Box für Expositionsklasse
	private Box_exp_klassen cb_exp_7=null;   // Combo-Box für Expositionsklasse
	
	/**
	 * Its selection maps to data.exp_bew_lage through set_nr and get_nr.
	 */
	private Box_bew_lage_innen_aussen cb_bew_unterst = null;	// Combo-Box für Auswahl der unterstützten Bewehrung

	private JLabel lb_gkorn_dm = null;
	private JLabel lb_bew_lage = null;
	
	//Info Dialoge
	private Info info_xc=new Info();
	/**
	 * Each Info dialog is paired with the JButton of the same suffix below. The button shows the
	 * dialog and refills its text with the matching add_info_* method.
	 */
	private Info info_xd=new Info();
	private Info info_xs=new Info();
	private Info info_xf=new Info();
	private Info info_xa=new Info();
	private Info info_xm=new Info();
	private Info info_w=new Info();
	private Info info_deltac=new Info();
	private Info info_cmin=new Info();
	private JButton btn_info_xc;
	private JButton btn_info_xd;
	private JButton btn_info_xs;
	private JButton btn_info_xf;
	private JButton btn_info_xa;
	private JButton btn_info_xm;
	private JButton btn_info_w;
	private JButton btn_info_deltac;
	private JButton btn_info_cmin;
		
	/**
	 * Each "Grund" text field holds the free-text reason for the adjustment in the editor above
	 * it. The fields map to data.exp_begr_deltac and data.exp_begr_cmin.
	 */
	private JLabel lb_begr_deltac = null;
	private JTextField tf_begr_deltac = null;
	private JTextField tf_begr_cmin;
	
	/**
	 * Registers the ancestor listener before initialize() creates ed_dm_i. This is safe because
	 * ancestorAdded only runs once the panel joins a shown hierarchy, and by then the editor
	 * exists.
	 */
	public Panel_Betondeckung() {
		super();
		addAncestorListener(new AncestorListener(){
			// Puts the caret in the inner-diameter field each time the panel appears, so input
			// starts at the head of the Enter-key focus cycle.
			public void ancestorAdded(AncestorEvent event) {
				ed_dm_i.requestFocus();

			}
			public void ancestorMoved(AncestorEvent event) {}
			public void ancestorRemoved(AncestorEvent event) {}
		});
		
		initialize();
		
	}
	/**
	 * Builds every widget and wires its listeners. With the null layout set below, only the
	 * setBounds calls decide position and size inside the 620×693 area.
	 */
	private void initialize() {
	
		l_dm_aussen = new JLabel();
		l_dm_aussen.setBounds(new Rectangle(14, 96, 285, 16));
		l_dm_aussen.setText("Ø Querstab (äußere Bewehrung) (mm)");
		l_dm_innen = new JLabel();
		l_dm_innen.setBounds(new Rectangle(14, 73, 285, 16));
		l_dm_innen.setText("Ø Längsstab (innere Bewehrung) (mm)");
		lb_erh_deltac = new JLabel();
		lb_erh_deltac.setText("Erhöhung(+) / Verminderung(-) von Δc,dev (mm)");
		lb_erh_deltac.setBounds(new Rectangle(14, 119, 285, 16));
		lb_erh_cmin = new JLabel();
		lb_erh_cmin.setText("Erhöhung(+) / Verminderung(-) von c,min (mm)");
		lb_erh_cmin.setBounds(new Rectangle(14, 167, 285, 16));
		this.setSize(620,693);
		// A null layout means no layout manager moves anything; each component stays exactly at
		// the Rectangle given to setBounds.
		this.setLayout(null);
		
		this.add(l_dm_innen, null);
		this.add(l_dm_aussen, null);
		this.add(lb_erh_deltac, null);
		this.add(lb_erh_cmin, null);

		// Inner longitudinal bar diameter. Leaving the field fires "grafik", and Enter validates
		// the value.
		ed_dm_i = new Double_Editor(nk1);
		ed_dm_i.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent e) {
				// The old value false and new value true always differ, so every focus loss
				// notifies the "grafik" listeners. No change in the entered value is needed.
				firePropertyChange("grafik", false, true);	// Neuzeichnen der Zeichnung

			}
		});
		ed_dm_i.setBounds(new Rectangle(311, 73, 80, 16));
		ed_dm_i.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// Focus moves on only when check_minmax accepts the value in 5.0 to 50.0. For
				// example, 12 moves on to ed_dm_a, while 60 leaves focus in this field.
				if (ed_dm_i.check_minmax(5.0,50.0))
					ed_dm_a.requestFocusInWindow();
			}
		});
		;
		this.add(ed_dm_i, null);
		// Outer transverse bar diameter, with the same 5.0 to 50.0 range check as the inner
		// diameter.
		ed_dm_a = new Double_Editor(nk1);
		ed_dm_a.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent e) {
				firePropertyChange("grafik", false, true);	// Neuzeichnen der Zeichnung

			}
		});
		ed_dm_a.setBounds(new Rectangle(311, 96, 80, 16));
		ed_dm_a.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				if (ed_dm_a.check_minmax(5.0,50.0))
					ed_erh_deltac.requestFocusInWindow();
			}
		});
		;
		this.add(ed_dm_a, null);

		// Signed change to Δc,dev. The allowed range of −100.0 to 100.0 accepts negative values
		// for a reduction. For example, −5 passes, while −150 keeps focus here.
		ed_erh_deltac = new Double_Editor(nk1);	
		ed_erh_deltac.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent e) {
				firePropertyChange("grafik", false, true);	// Neuzeichnen der Zeichnung

			}
		});
		ed_erh_deltac.setBounds(new Rectangle(311, 119, 80, 16));
		ed_erh_deltac.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				if (ed_erh_deltac.check_minmax(-100.0,100.0))
					tf_begr_deltac.requestFocusInWindow();
			}
		});
		this.add(ed_erh_deltac, null);

		// Signed change to c,min, range-checked from −100.0 to 100.0. On success, focus goes to
		// the matching reason field.
		ed_erh_cmin = new Double_Editor(nk1);
		ed_erh_cmin.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent e) {
				firePropertyChange("grafik", false, true);	// Neuzeichnen der Zeichnung

			}
		});
		ed_erh_cmin.setBounds(new Rectangle(311, 167, 80, 16));
		ed_erh_cmin.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				if (ed_erh_cmin.check_minmax(-100.0,100.0))
					tf_begr_cmin.requestFocusInWindow();
			}
		});
		this.add(ed_erh_cmin, null);
		// Title banner across the top of the input column. It is not stored in a field because
		// nothing changes it after creation.
		JLabel lblBestimmungBetondeckung = new JLabel();
		lblBestimmungBetondeckung.setText("Bestimmung von Betondeckung und Betongüte");
		lblBestimmungBetondeckung.setHorizontalAlignment(SwingConstants.CENTER);
		lblBestimmungBetondeckung.setForeground(SystemColor.textHighlight);
		lblBestimmungBetondeckung.setFont(new Font("Dialog", Font.PLAIN, 13));
		lblBestimmungBetondeckung.setBorder(BorderFactory.createRaisedBevelBorder());
		lblBestimmungBetondeckung.setBackground(Color.LIGHT_GRAY);
		lblBestimmungBetondeckung.setBounds(14, 13, 377, 34);
		add(lblBestimmungBetondeckung);
		
		JLabel lb_combo_1 = new JLabel();
		// The label shows the class code and descriptive text that Exp supplies for group 1,
		// joined by ": ", so the text always matches the group passed to Box_exp_klassen(1).
		lb_combo_1.setText(Exp.get_exp(1) + ": " + Exp.get_exp_txt(1));
		lb_combo_1.setBounds(new Rectangle(14, 83, 285, 16));
		// This second setBounds replaces the one above; only these coordinates take effect.
		lb_combo_1.setBounds(14, 286, 377, 16);
		this.add(lb_combo_1, null);

		// Selecting an entry fires "grafik". The chosen number is read only later, in get_data,
		// through get_nr.
		cb_exp_1 = new Box_exp_klassen(1);
		cb_exp_1.addActionListener(new ActionListener(){
			public void actionPerformed(java.awt.event.ActionEvent e) {
				firePropertyChange("grafik", false, true);	// Neuzeichnen der Zeichnung

			}
		});
		cb_exp_1.setBounds(14, 304, 377, 22);
		this.add(cb_exp_1, null); 

		lb_gkorn_dm = new JLabel();
		lb_gkorn_dm.setText("Ø Größtkorn (mm)");
		lb_gkorn_dm.setBounds(new Rectangle(14, 83, 285, 16));
		// The later setBounds call sets the label's actual position.
		lb_gkorn_dm.setBounds(14, 220, 285, 16);
		this.add(lb_gkorn_dm, null);
		
		// Largest aggregate diameter, with an allowed range of 1.0 to 100.0 on Enter.
		ed_korn_dm = new Double_Editor(nk1);
		ed_korn_dm.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent e) {
				firePropertyChange("grafik", false, true);	// Neuzeichnen der Zeichnung

			}
		});
		ed_korn_dm.addActionListener(new ActionListener(){
			public void actionPerformed(java.awt.event.ActionEvent e) {
				if (ed_korn_dm.check_minmax(1.0,100.0))			// check und focus
					ed_dm_i.requestFocusInWindow();

			}
		});	
		ed_korn_dm.setBounds(new Rectangle(311, 83, 80, 16));
		// Only these bounds apply; the Rectangle set just before is overwritten.
		ed_korn_dm.setBounds(311, 220, 80, 16);
		this.add(ed_korn_dm, null);
		
		// Groups 2 to 7 repeat the pattern of group 1. Each label is built from Exp for its index,
		// its combo box is created with the same index, and the pair is placed further down the
		// panel.
		JLabel lb_combo_2 = new JLabel();
		lb_combo_2.setText(Exp.get_exp(2) + ": " + Exp.get_exp_txt(2));
		lb_combo_2.setBounds(new Rectangle(14, 83, 285, 16));
		lb_combo_2.setBounds(14, 339, 377, 16);
		this.add(lb_combo_2, null);

		cb_exp_2 = new Box_exp_klassen(2);
		cb_exp_2.addActionListener(new ActionListener(){
			public void actionPerformed(java.awt.event.ActionEvent e) {
				firePropertyChange("grafik", false, true);	// Neuzeichnen der Zeichnung

			}
		});
		cb_exp_2.setBounds(14, 357, 377, 22);
		this.add(cb_exp_2, null); 

		
		JLabel lb_combo_3 = new JLabel();
		lb_combo_3.setText(Exp.get_exp(3) + ": " + Exp.get_exp_txt(3));
		lb_combo_3.setBounds(new Rectangle(14, 83, 285, 16));
		lb_combo_3.setBounds(14, 392, 377, 16);
		this.add(lb_combo_3, null);

		cb_exp_3 = new Box_exp_klassen(3);
		cb_exp_3.addActionListener(new ActionListener(){
			public void actionPerformed(java.awt.event.ActionEvent e) {
				firePropertyChange("grafik", false, true);	// Neuzeichnen der Zeichnung

			}
		});
		cb_exp_3.setBounds(14, 411, 377, 22);
		this.add(cb_exp_3, null); 

		
		JLabel lb_combo_4 = new JLabel();
		lb_combo_4.setText(Exp.get_exp(4) + ": " + Exp.get_exp_txt(4));
		lb_combo_4.setBounds(new Rectangle(14, 83, 285, 16));
		lb_combo_4.setBounds(14, 446, 377, 16);
		this.add(lb_combo_4, null);

		cb_exp_4 = new Box_exp_klassen(4);
		cb_exp_4.addActionListener(new ActionListener(){
			public void actionPerformed(java.awt.event.ActionEvent e) {
				firePropertyChange("grafik", false, true);	// Neuzeichnen der Zeichnung

			}
		});
		cb_exp_4.setBounds(14, 465, 377, 22);
		this.add(cb_exp_4, null); 

		
		JLabel lb_combo_5 = new JLabel();
		lb_combo_5.setText(Exp.get_exp(5) + ": " + Exp.get_exp_txt(5));
		lb_combo_5.setBounds(new Rectangle(14, 83, 285, 16));
		lb_combo_5.setBounds(14, 500, 377, 16);
		this.add(lb_combo_5, null);

		cb_exp_5 = new Box_exp_klassen(5);
		cb_exp_5.addActionListener(new ActionListener(){
			public void actionPerformed(java.awt.event.ActionEvent e) {
				firePropertyChange("grafik", false, true);	// Neuzeichnen der Zeichnung

			}
		});
		cb_exp_5.setBounds(14, 520, 377, 22);
		this.add(cb_exp_5, null); 

		
		JLabel lb_combo_6 = new JLabel();
		lb_combo_6.setText(Exp.get_exp(6) + ": " + Exp.get_exp_txt(6));
		lb_combo_6.setBounds(new Rectangle(14, 83, 285, 16));
		lb_combo_6.setBounds(14, 553, 377, 16);
		this.add(lb_combo_6, null);

		cb_exp_6 = new Box_exp_klassen(6);
		cb_exp_6.addActionListener(new ActionListener(){
			public void actionPerformed(java.awt.event.ActionEvent e) {
				firePropertyChange("grafik", false, true);	// Neuzeichnen der Zeichnung

			}
		});
		cb_exp_6.setBounds(14, 573, 377, 22);
		this.add(cb_exp_6, null); 

		
		JLabel lb_combo_7 = new JLabel();
		lb_combo_7.setText(Exp.get_exp(7) + ": " + Exp.get_exp_txt(7));
		lb_combo_7.setBounds(new Rectangle(14, 83, 285, 16));
		lb_combo_7.setBounds(14, 608, 377, 16);
		this.add(lb_combo_7, null);

		cb_exp_7 = new Box_exp_klassen(7);
		cb_exp_7.addActionListener(new ActionListener(){
			public void actionPerformed(java.awt.event.ActionEvent e) {
				firePropertyChange("grafik", false, true);	// Neuzeichnen der Zeichnung

			}
		});
		cb_exp_7.setBounds(14, 625, 377, 22);
		this.add(cb_exp_7, null); 
		
		lb_bew_lage = new JLabel();
		lb_bew_lage.setText("Unterstützte Bewehrung");
		lb_bew_lage.setBounds(new Rectangle(14, 83, 285, 16));
		lb_bew_lage.setBounds(14, 247, 193, 16);
		this.add(lb_bew_lage, null);
		
		// Selects which reinforcement layer is supported. A change fires "grafik" like the other
		// inputs.
		cb_bew_unterst = new Box_bew_lage_innen_aussen();
		cb_bew_unterst.addActionListener(new ActionListener(){
			public void actionPerformed(java.awt.event.ActionEvent e) {
				firePropertyChange("grafik", false, true);	// Neuzeichnen der Zeichnung

			}
		});
		cb_bew_unterst.setBounds(198, 247, 193, 22);
		this.add(cb_bew_unterst, null);
		
		// Each Info button sits at x = 403, level with the input it explains: the seven
		// exposure-class combos, then the Δc,dev and c,min editors.
		btn_info_xc = new JButton("Info");
		btn_info_xc.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The dialog is made visible first and then refilled. The refill clears old text,
				// so repeated clicks show the same text rather than stacking copies.
				info_xc.setVisible(true);
				add_info_xc();
			}
		});
		
		btn_info_xc.setBounds(403, 303, 61, 25);
		add(btn_info_xc);
		
		btn_info_xd = new JButton("Info");
		btn_info_xd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				info_xd.setVisible(true);
				add_info_xd();
			}
		});	
		btn_info_xd.setBounds(403, 356, 61, 25);
		add(btn_info_xd);
		
		btn_info_xs = new JButton("Info");
		btn_info_xs.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				info_xs.setVisible(true);
				add_info_xs();
			}
		});	
		
		btn_info_xs.setBounds(403, 410, 61, 25);
		add(btn_info_xs);
		
		btn_info_xf = new JButton("Info");
		btn_info_xf.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				info_xf.setVisible(true);
				add_info_xf();
			}
		});	
		btn_info_xf.setBounds(403, 464, 61, 25);
		add(btn_info_xf);
		
		btn_info_xa = new JButton("Info");
		btn_info_xa.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				info_xa.setVisible(true);
				add_info_xa();	
			}
		});
		btn_info_xa.setBounds(403, 519, 61, 25);
		add(btn_info_xa);
		
		btn_info_xm = new JButton("Info");
		btn_info_xm.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				info_xm.setVisible(true);
				add_info_xm();	
			}
		});
		btn_info_xm.setBounds(403, 572, 61, 25);
		add(btn_info_xm);
		
		btn_info_w = new JButton("Info");
		btn_info_w.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				info_w.setVisible(true);
				add_info_w();
							
			}
		});
		btn_info_w.setBounds(403, 624, 61, 25);
		add(btn_info_w);
		
		btn_info_deltac = new JButton("Info");
		btn_info_deltac.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				info_deltac.setVisible(true);
				add_info_deltac();
			}
		});
		btn_info_deltac.setBounds(403, 115, 61, 25);
		add(btn_info_deltac);
		
		btn_info_cmin = new JButton("Info");
		btn_info_cmin.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				info_cmin.setVisible(true);
				add_info_cmin();
			}
		});
		btn_info_cmin.setBounds(403, 163, 61, 25);
		add(btn_info_cmin);
		
			
		lb_begr_deltac = new JLabel();
		lb_begr_deltac.setText("Grund");
		lb_begr_deltac.setBounds(new Rectangle(14, 119, 285, 16));
		// The label sits one row below the Δc,dev editor, beside the reason text field.
		lb_begr_deltac.setBounds(14, 141, 47, 16);
		this.add(lb_begr_deltac, null);
		
		tf_begr_deltac = new JTextField();
		tf_begr_deltac.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent e) {
				firePropertyChange("grafik", false, true);	// Neuzeichnen der Zeichnung

			}
		});
		// Enter in the Δc,dev reason field skips ahead to the c,min editor and does no check on
		// the text.
		tf_begr_deltac.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ed_erh_cmin.requestFocusInWindow();
			}
		});
		tf_begr_deltac.setBounds(73, 138, 318, 22);
		add(tf_begr_deltac);
		tf_begr_deltac.setColumns(10);
		
		JLabel lb_begr_cmin = new JLabel();
		lb_begr_cmin.setText("Grund");
		lb_begr_cmin.setBounds(new Rectangle(14, 119, 285, 16));
		lb_begr_cmin.setBounds(14, 190, 47, 16);
		this.add(lb_begr_cmin, null);
		
		tf_begr_cmin = new JTextField();
		tf_begr_cmin.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent e) {
				firePropertyChange("grafik", false, true);	// Neuzeichnen der Zeichnung

			}
		});
		// Enter in the c,min reason field moves to the aggregate diameter, continuing the focus
		// cycle.
		tf_begr_cmin.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ed_korn_dm.requestFocusInWindow();
			}
		});
		tf_begr_cmin.setColumns(10);
		tf_begr_cmin.setBounds(73, 187, 318, 22);
		add(tf_begr_cmin);
		
				
	}
	
	/**
	 * Keeps the given reference rather than a copy, so later get_data calls change the caller's
	 * object directly. daten.exp must have at least eight entries, because indices 1 to 7 are
	 * read.
	 */
	public void set_data(Konstruktion daten)
	{
	
		this.data=daten;

		// Pushes each stored value into its widget. The combos receive their numbers through
		// set_nr, and the number editors through setValue.
		cb_bew_unterst.set_nr(data.exp_bew_lage);
		
		cb_exp_1.set_nr(data.exp[1]);
		cb_exp_2.set_nr(data.exp[2]);
		cb_exp_3.set_nr(data.exp[3]);
		cb_exp_4.set_nr(data.exp[4]);
		cb_exp_5.set_nr(data.exp[5]);
		cb_exp_6.set_nr(data.exp[6]);
		cb_exp_7.set_nr(data.exp[7]);
		
		ed_dm_i.setValue(data.exp_dm_i);
		ed_dm_a.setValue(data.exp_dm_a);
		ed_erh_deltac.setValue(data.exp_erh_deltac);
		ed_erh_cmin.setValue(data.exp_erh_cmin);
		ed_korn_dm.setValue(data.exp_korn);
		// The reason strings go straight into the text fields.
		tf_begr_cmin.setText(data.exp_begr_cmin);
		tf_begr_deltac.setText(data.exp_begr_deltac);
		
	}
	
	/**
	 * Reads every widget back into the shared Konstruktion and returns it. Values are taken as
	 * they stand: check_minmax runs only on Enter, so a number typed and left by clicking away
	 * reaches data unchecked.
	 */
	public Konstruktion get_data()
	{
		
		data.exp_bew_lage=cb_bew_unterst.get_nr();
		
		// Each exposure combo writes to the data.exp slot of its own index, mirroring set_data.
		data.exp[1]=cb_exp_1.get_nr();
		data.exp[2]=cb_exp_2.get_nr();
		data.exp[3]=cb_exp_3.get_nr();
		data.exp[4]=cb_exp_4.get_nr();
		data.exp[5]=cb_exp_5.get_nr();
		data.exp[6]=cb_exp_6.get_nr();
		data.exp[7]=cb_exp_7.get_nr();
		
		data.exp_dm_i=ed_dm_i.getValue();
		data.exp_dm_a=ed_dm_a.getValue();
		data.exp_erh_deltac=ed_erh_deltac.getValue();
		data.exp_erh_cmin=ed_erh_cmin.getValue();
		data.exp_korn=ed_korn_dm.getValue();
		
		// The reason texts are copied verbatim, including an empty string when a field was left
		// blank.
		data.exp_begr_cmin=tf_begr_cmin.getText();
		data.exp_begr_deltac=tf_begr_deltac.getText();
		
		return data;
	
	}	
	/**
	 * Clears the text area with setText(null) and then appends the carbonation-exposure help line
	 * by line. The " " entries give blank spacer lines between class blocks, and add_line follows
	 * each heading.
	 */
	private void add_info_xc() {
		info_xc.textArea.setText(null);
		info_xc.add_text("Expositionsklassen bei Bewehrungskorrosion, verursacht durch Karbonatisierung");
		info_xc.add_text(" ");
		info_xc.add_text("Beispiele für Umgebungsbedingungen");
		info_xc.add_text("weitere Beispiele/Erläuterungen s. EC2-1-1, 4.2 (vgl. auch DIN 1045-1, 6.2)");
		info_xc.add_line();
		info_xc.add_text("Die Feuchteangabe bezieht sich auf den Zustand innerhalb der Betondeckung der Bewehrung, der i.A. identisch");
		info_xc.add_text("mit den Umgebungsbedingungen ist; dies braucht jedoch nicht der Fall zu sein, wenn sich zwischen dem Beton");
		info_xc.add_text("und seiner Umgebung eine Sperrschicht befindet.");
		info_xc.add_text(" ");
		info_xc.add_text("X0  Kein Korrosions- oder Angriffsrisiko");
		info_xc.add_line();
		info_xc.add_text("Unbewehrter Beton außer XF, XA, XM;");
		info_xc.add_text("Unbewehrtes Bauteil ohne Betonangriff, z.B. unbewehrtes Fundamente ohne Frost, unbewehrte Innenbauteile;");
		info_xc.add_text("Bewehrter Beton, sehr trocken;");
		info_xc.add_text("Beton in Gebäuden mit sehr geringer Luftfeuchte (<= 30 %);");
		info_xc.add_text(" ");
		info_xc.add_text("XC1  trocken oder ständig nass");
		info_xc.add_line();
		info_xc.add_text("Beton in Gebäuden mit geringer Luftfeuchte;");
		info_xc.add_text("Beton, der ständig in Wasser getaucht ist;");	
		info_xc.add_text(" ");
		info_xc.add_text("XC2  nass, selten trocken");
		info_xc.add_line();
		info_xc.add_text("Langzeit wasserbenetzte Oberflächen;");
		info_xc.add_text("vielfach bei Gründungen;");	
		info_xc.add_text(" ");
		info_xc.add_text("XC3  mäßige Feuchte");
		info_xc.add_line();
		info_xc.add_text("Bauteile, zu denen die Außenluft häufig oder ständig Zugang hat, z.B. offene Hallen, Innenräume mit hoher");
		info_xc.add_text("Luftfeuchtigkeit z.B. in gewerblichen Küchen, Bädern, Wäschereien, in Feuchträumen von Hallenbädern und in Viehställen;");
		info_xc.add_text("Dachflächen mit flächiger Abdichtung; Verkehrsflächen mit flächiger unterlaufsicherer Abdichtung; (b)");
		info_xc.add_text(" ");
		info_xc.add_text("XC4  wechselnd nass und trocken");
		info_xc.add_line();
		info_xc.add_text("Wasserbenetzte Oberflächen (soweit nicht XC2);");
		info_xc.add_text("Außenbauteile mit direkter Beregnung");	
		info_xc.add_text(" ");
		info_xc.add_text("(b): Für die Sicherstellung der Dauerhaftigkeit ist ein Instandhaltungsplan im Sinne der DAfStb-Richtlinie");
		info_xc.add_text("'Schutz und Instandsetzung von Betonbauteilen' aufzustellen.");

	}
	/**
	 * Rebuilds the help text for chloride exposure not caused by seawater in the same
	 * clear-then-append way, with one block each for XD1 to XD3 and footnotes (b) and (d).
	 */
	private void add_info_xd() {
		info_xd.textArea.setText(null);
		info_xd.add_text("Expositionsklassen bei Bewehrungskorrosion, verursacht durch Chloride (kein Meerwasser)");
		info_xd.add_text(" ");
		info_xd.add_text("Beispiele für Umgebungsbedingungen");
		info_xd.add_text("weitere Beispiele/Erläuterungen s. EC2-1-1, 4.2 (vgl. auch DIN 1045-1, 6.2)");
		info_xd.add_line();
		info_xd.add_text(" ");
		info_xd.add_text("XD1  mäßige Feuchte");
		info_xd.add_line();
		info_xd.add_text("Bauteile im Sprühnebelbereich von Verkehrsflächen; Einzelgaragen;");
		info_xd.add_text("befahrene Verkehrsflächen mit vollflächigem Oberflächenschutz; (b)");	
		info_xd.add_text(" ");
		info_xd.add_text("XD2  nass, selten trocken");
		info_xd.add_line();
		info_xd.add_text("Schwimmbäder;");
		info_xd.add_text("Beton, der chloridhaltigen Industriewässern ausgesetzt ist;");	
		info_xd.add_text(" ");
		info_xd.add_text("XD3  wechselnd nass und trocken");
		info_xd.add_line();
		info_xd.add_text("Teile von Brücken mit häufiger Spritzwasserbeanspruchung; Fahrbahndecken;");
		info_xd.add_text("befahrene Verkehrsflächen mit rissvermeidenden Bauweisen ohne Oberflächenschutz oder ohne Abdichtung; (b)");
		info_xd.add_text("befahrene Verkehrsflächen mit dauerhaftem lokalen Schutz von Rissen; (b,d)");	
		info_xd.add_text(" ");
		info_xd.add_text("(b): Für die Sicherstellung der Dauerhaftigkeit ist ein Instandhaltungsplan im Sinne der DAfStb-Richtlinie");
		info_xd.add_text("'Schutz und Instandsetzung von Betonbauteilen' aufzustellen.");
		info_xd.add_text("(d) Für die Planung und Ausführung des dauerhaften lokalen Schutzes von Rissen gilt DAfStb-Richtlinie");
		info_xd.add_text("'Schutz und Instandsetzung von Betonbauteilen';");

	}
	/**
	 * Rebuilds the seawater-chloride help for XS1 to XS3. The text is cleared first so nothing
	 * from an earlier click remains.
	 */
	private void add_info_xs() {
		info_xs.textArea.setText(null);
		info_xs.add_text("Expositionsklassen bei Bewehrungskorrosion, verursacht durch Chloride aus Meerwasser");
		info_xs.add_text(" ");
		info_xs.add_text("Beispiele für Umgebungsbedingungen");
		info_xs.add_text("weitere Beispiele/Erläuterungen s. EC2-1-1, 4.2 (vgl. auch DIN 1045-1, 6.2)");
		info_xs.add_line();
		info_xs.add_text(" ");
		info_xs.add_text("XS1  salzhaltige Luft ohne Meerwasserkontakt");
		info_xs.add_line();
		info_xs.add_text("Bauteile in Küstennähe oder an der Küste;");	
		info_xs.add_text(" ");
		info_xs.add_text("XS2  unter Wasser");
		info_xs.add_line();
		info_xs.add_text("Teile von Meeresbauwerken;");	
		info_xs.add_text(" ");
		info_xs.add_text("XS3  Tidebereich; Spritzwasser- und Sprühnebelbereiche");
		info_xs.add_line();
		info_xs.add_text("Teile von Meeresbauwerken;");
		
	}
	/**
	 * Rebuilds the frost help for XF1 to XF4. In the XF2 block the example text comes before
	 * add_line, whereas the other blocks call add_line right after the heading.
	 */
	private void add_info_xf() {
	
		info_xf.textArea.setText(null);
		info_xf.add_text("Expositionsklassen bei Frostangriff ohne und mit Taumittel");
		info_xf.add_text(" ");
		info_xf.add_text("Beispiele für Umgebungsbedingungen");
		info_xf.add_text("weitere Beispiele/Erläuterungen s. EC2-1-1, 4.2 (vgl. auch DIN 1045-1, 6.2)");
		info_xf.add_line();
		info_xf.add_text(" ");
		info_xf.add_text("XF1  mäßige Wassersättigung, OHNE Taumittel");
		info_xf.add_line();
		info_xf.add_text("Senkrechte Betonoberflächen, die Regen und Frost ausgesetzt sind (Außenbauteile);");	
		info_xf.add_text(" ");
		info_xf.add_text("XF2  mäßige Wassersättigung, MIT Taumittel");
		info_xf.add_text("Senkrechte Betonoberflächen von Straßenbauwerken, die taumittelhaltigem Sprühnebel ausgesetzt sind;");
		info_xf.add_line();
		info_xf.add_text(" ");
		info_xf.add_text("XF3  HOHE Wassersättigung, OHNE Taumittel");
		info_xf.add_line();
		info_xf.add_text("Waagerechte Betonoberflächen, die Regen und Frost ausgesetzt sind;");	
		info_xf.add_text(" ");
		info_xf.add_text("XF4  HOHE Wassersättigung, MIT Taumittel");
		info_xf.add_line();
		info_xf.add_text("Taumittelbehandelte Bauteile (Straßendecken, Brückenplatten);");
		info_xf.add_text("senkrechte Betonoberflächen, die taumittelhaltigem Sprühnebel ausgesetzt sind;");
		info_xf.add_text("Spritzwasserbereich von Meeresbauwerken, die Frost ausgesetzt sind;");
					
	}
	/**
	 * Rebuilds the chemical-attack help for XA1 to XA3 after clearing the previous text.
	 */
	private void add_info_xa() {
	
		info_xa.textArea.setText(null);
		info_xa.add_text("Expositionsklassen bei Betonkorrosion, verursacht durch chemischen Angriff");
		info_xa.add_text(" ");
		info_xa.add_text("Beispiele für Umgebungsbedingungen");
		info_xa.add_text("weitere Beispiele/Erläuterungen s. EC2-1-1, 4.2 (vgl. auch DIN 1045-1, 6.2)");
		info_xa.add_line();
		info_xa.add_text(" ");
		info_xa.add_text("XA1  chemisch schwach angreifend");
		info_xa.add_line();
		info_xa.add_text("Natürliche Böden und Grundwasser;");
		info_xa.add_text("Behälter von Kläranlagen; Güllebehälter;");	
		info_xa.add_text(" ");
		info_xa.add_text("XA2  chemisch mäßig angreifend");
		info_xa.add_line();
		info_xa.add_text("Natürliche Böden und Grundwasser;");
		info_xa.add_text("Meerwasserberührung; betonangreifende Böden;");	
		info_xa.add_text(" ");
		info_xa.add_text("XA3  chemisch stark angreifend");
		info_xa.add_line();
		info_xa.add_text("Natürliche Böden und Grundwasser;");
		info_xa.add_text("lndustrieabwasseranlagen, ggf. Kühltürme u.a.;");	
					
	}
	/**
	 * Rebuilds the wear help for XM1 to XM3 after clearing the previous text.
	 */
	private void add_info_xm() {
	
		info_xm.textArea.setText(null);
		info_xm.add_text("Expositionsklassen bei Betonkorrosion, verursacht durch Verschleißbeanspruchung");
		info_xm.add_text(" ");
		info_xm.add_text("Beispiele für Umgebungsbedingungen");
		info_xm.add_text("weitere Beispiele/Erläuterungen s. EC2-1-1, 4.2 (vgl. auch DIN 1045-1, 6.2)");
		info_xm.add_line();
		info_xm.add_text(" ");
		info_xm.add_text("XM1  mäßige Beanspruchung");
		info_xm.add_line();
		info_xm.add_text("Bauteile mit Beanspruchung durch luftbereifte Fahrzeuge;");	
		info_xm.add_text(" ");
		info_xm.add_text("XM2  starke Beanspruchung");
		info_xm.add_line();
		info_xm.add_text("Bauteile mit Beanspruchung durch luft- oder vollgummibereiften Gabelstaplerverkehr;");	
		info_xm.add_text(" ");
		info_xm.add_text("XM3  sehr starke Beanspruchung");
		info_xm.add_line();
		info_xm.add_text("Beanspruchung durch elastomer- oder stahlrollenbereifte Gabelstapler u. Kettenfahrzeuge;");
		info_xm.add_text("Tosbecken;");
	
	}
	/**
	 * Rebuilds the alkali-silica moisture-class help for WO, WF, WA and WS. It then adds a table
	 * that maps the exposure classes to those moisture classes, and closing notes on
	 * classification.
	 */
	private void add_info_w() {
	
		info_w.textArea.setText(null);
		info_w.add_text("Expositionsklassen bei Betonkorrosion, verursacht durch Alkali-Kieselsäure-Reaktion");
		info_w.add_text("Die Einteilung entspricht den Feuchtigkeitsklassen der Alkali-Richtlinie des DAfStb.");
		info_w.add_text(" ");
		info_w.add_text("Beispiele für Umgebungsbedingungen");
		info_w.add_text("weitere Beispiele/Erläuterungen s. EC2-1-1, 4.2 (vgl. auch DIN 1045-1, 6.2)");
		info_w.add_line();
		info_w.add_text(" ");
		info_w.add_text("WO  trocken");
		info_w.add_line();
		info_w.add_text("Innenbauteile des Hochbaus;");
		info_w.add_text("Außenlufteinwirkung, nicht jedoch z.B. Niederschläge, Oberflächenwasser,");
		info_w.add_text("Bodenfeuchte und/oder ständige Einwirkung  einer relativen Luftfeuchte > 80 %;");	
		info_w.add_text(" ");
		info_w.add_text("WF  feucht");
		info_w.add_line();
		info_w.add_text("Ungeschützte Außenbauteile, die z.B. Niederschlägen, Oberflächenwasser oder Bodenfeuchte ausgesetzt sind;");
		info_w.add_text("Feuchträume, wie z.B. Hallenbäder, Wäschereien u. andere gewerbliche Feuchträume mit rel. Luftfeuchte > 80 %;");
		info_w.add_text("Häufige Taupunktunterschreitung, wie z.B. bei Schornsteinen Wärmeübertragungsstationen, Filterkammern, Viehställen;");
		info_w.add_text("Bauteile gem. DAfStb-Richtlinie 'Massige Bauteile aus B.', mit Abmessungen > 0,80 m (unabhängig vom Feuchtezutritt).");
		info_w.add_text(" ");
		info_w.add_text("WA  feucht und Alkalizufuhr von außen");
		info_w.add_line();
		info_w.add_text("Meerwassereinwirkung;");
		info_w.add_text("Tausalzeinwirkung ohne hohe dynam. Beanspruchung, z.B. Spritzwasserbereiche, Fahr- u. Stellflächen in Parkhäusern.");
		info_w.add_text("Industriebauten und landwirtschaftliche Bauwerke (z.B. Güllebehälter) mit Alkalizufuhr.");
		info_w.add_text(" ");
		info_w.add_text("WS  Beton unter hoher dynamischer Beanspruchung und direktem Alkalieintrag");
		info_w.add_line();
		info_w.add_text("Bauteile unter Tausalzeinwirkung mit zusätzlicher hoher dynamischer Beanspruchung (z.B. Betonfahrbahnen).");
		info_w.add_text(" ");
		info_w.add_text(" ");
		info_w.add_text("Zusammenhang zwischen Feuchtigkeitsklassen und Expositionsklassen - beispielhafte Zuordnung");
		info_w.add_line();
		info_w.add_text("XC1 -> WO, WF für massige trockene Bauteile mit b bzw. h > 80 cm");
		info_w.add_text("XC3 -> WO oder WF, Beurteilung im Einzelfall.");
		info_w.add_text("XC2, XC4, XF1, XF3 -> WF");
		info_w.add_text("XF2, XF4, XD2, XD3, XS2, XS3 -> WA, Eintrag von Alkalien von außen (z.B. Chloride).");
		info_w.add_text("XD1, XS1, XA ->  WF (für geringe Alkalibelastung von außen) oder WA, Beurteilung im Einzelfall.");
		info_w.add_text(" ");
		info_w.add_text("Im Regelungsbereich der ZTV-ING sind alle Bauteile im Bereich von Bundesfernstraßen in WA einzustufen.");
		info_w.add_text("Infolge der Bauteilabmessungen kann eine abweichende Einstufung erforderlich werden.");
		info_w.add_text("Werden Bauteile ein- oder mehrseitig abgedichtet, ist dies bei der Wahl der Feuchtigkeitsklasse zu beachten.");

	}
	
	/**
	 * Rebuilds the help that explains when c,min may be raised or lowered. The user enters these
	 * adjustments in ed_erh_cmin and gives the reason in tf_begr_cmin.
	 */
	private void add_info_cmin() {
		
		info_cmin.textArea.setText(null);
		info_cmin.add_text("Änderung der Mindestbetondeckung");
		info_cmin.add_line();
		info_cmin.add_text(" ");
		info_cmin.add_text("Die Mindestbetondeckung darf bei Bauteilen, deren Festigkeitsklasse um 2 Klassen höher liegt als");
		info_cmin.add_text("erforderlich, um 5 mm vermindert werden (gilt nicht für Umweltklasse XC1).");	
		info_cmin.add_text(" ");
		info_cmin.add_text("Es sind 5 mm für die Expositionsklasse XM1, 10 mm für XM2 und 15 mm für XM3 vorzusehen, sofern ");
		info_cmin.add_text("nicht zusätzliche Anforderungen an die Betonzuschläge nach DIN 1045-2 berücksichtigt werden.");
		info_cmin.add_text("Dieser Zuschlag wird vom Programm automatisch vorgenommen.");
		info_cmin.add_text(" ");
		info_cmin.add_text("Wird Ortbeton kraftschlüssig mit einem Fertigteil verbunden, darf die Mindestbetondeckung an den der Fuge");
		info_cmin.add_text("zugewandten Rändern auf 5 mm im Fertigteil und 10 mm (bzw. 5 mm bei rauen Fugen) im Ortbeton verringert werden;");
		info_cmin.add_text("die Bedingungen zur Sicherstellung des Verbundes müssen jedoch eingehalten werden, wenn die Bewehrung im");
		info_cmin.add_text("Bauzustand berücksichtigt wird. Bei mind. rauen Fugen darf die Bewehrung auch direkt auf die Fugenoberfläche");
		info_cmin.add_text("verlegt werden, für diese Stäbe sind dann mäßige Verbundbedingungen anzusetzen. Am Spalt zwischen den");
		info_cmin.add_text("FT-Elementplatten muss jedoch c,nom eingehalten werden.");
		info_cmin.add_text(" ");
		info_cmin.add_text("c,min muss um 5 mm vergrößert werden, wenn das Größtkom der Gesteinskörnung 32 mm überschreitet.");
		info_cmin.add_text("Dieser Zuschlag wird vom Programm automatisch vorgenommen.");
									
	}
	
	/**
	 * Rebuilds the help on when Δc,dev is increased or reduced, which guides the value entered in
	 * ed_erh_deltac and the reason in tf_begr_deltac.
	 */
	private void add_info_deltac() {
			
		info_deltac.textArea.setText(null);
		info_deltac.add_text("Änderung des Vorhaltemaßes");
		info_deltac.add_line();
		info_deltac.add_text(" ");
		info_deltac.add_text("Eine Vergrößerung des Vorhaltemaßes  Δc,dev ist erforderlich, wenn Beton gegen unebene Oberflächen");
		info_deltac.add_text("geschüttet wird. Die Erhöhung erfolgt um das Differenzmaß der Unebenheit, mind. jedoch um 20 mm,");
		info_deltac.add_text("bei Schüttung gegen Erdreich um 50 mm. Bei Oberflächen mit architektonischer Gestaltung (strukturierte");
		info_deltac.add_text("Oberflächen, Waschbeton u. a.) ist ebenso eine angemessene erhöhte Betondeckung erforderlich.");
		info_deltac.add_text(" ");
		info_deltac.add_text("Eine Verminderung des Vorhaltemaßes  Δc,dev um 5 mm ist nur in Ausnahmefällen bei entsprechender");
		info_deltac.add_text("Qualitätskontrolle zulässig; Angaben hierzu s. DBV-Merkblätter 'Betondeckung und Bewehrung' und 'Abstandhalter';");
		info_deltac.add_text("Im Bereich von Verbundfugen (mit Ortbeton ergänzte Fertigplatten) darf an der Fuge zwischen");
		info_deltac.add_text("Fertigteil und Ortbeton das Vorhaltemaß  Δc,dev entfallen; Voraussetzung: ausreichend dichte Verfüllung");
		info_deltac.add_text("des Spaltes zwischen den Fertigteilen bzw. Einhaltung von c,nom am Spalt.");	
		info_deltac.add_text(" ");
		
	}
	
	
}
