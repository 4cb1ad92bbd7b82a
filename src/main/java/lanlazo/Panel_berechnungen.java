/*
 * Builds a Swing input panel for the anchorage and lap-length calculation. It places labelled
 * number editors and choice boxes at fixed pixel positions. Pressing Enter in an editor checks its
 * value against a range and, if the check passes, moves focus to the next editor in a fixed cycle.
 * Leaving an editor or changing a choice fires a "grafik" property change so outside listeners
 * learn that an input changed. The anchorage-type and load-type boxes lock each other for some
 * values. set_data loads a Konstruktion into the widgets, and get_data writes the widget values
 * back into the same object.
 */
package lanlazo;

import baumgart.Combos.Box_VB;
import baumgart.Combos.Box_bauteil;
import baumgart.Combos.Box_bew_lage;
import baumgart.Combos.Box_verankerungstyp;
import baumgart.Combos.Box_zug_druck;
import baumgart.Editor.Double_Editor;
import baumgart.Editor.Integer_Editor;
import baumgart.Stahlbeton.Konstruktion;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public class Panel_berechnungen extends JPanel {

  /**
   * Starts as a fresh Konstruktion so get_data can write into it even if set_data was never
   * called; set_data later replaces it with the caller's object.
   */
  Konstruktion data= new Konstruktion();
  /**
   * nk1 and nk3 are passed unchanged to the Double_Editor constructors: nk3 to the five editors
   * from ed_dm to ed_querdruck, and nk1 to ed_stossanteil and ed_ast.
   */
  private final int nk1 =1;
  private final int nk3 =3;



	private static final long serialVersionUID = 1L;
	private JLabel l_dm;
	private JLabel l_stab_abst;
	private JLabel l_anz_staebe;
  private Double_Editor ed_dm;
	private Double_Editor ed_stab_abstand;
	private Double_Editor ed_bdeck;
	private Double_Editor ed_ausnutzung;
	private Double_Editor ed_querdruck;
	private Double_Editor ed_stossanteil;
	private Double_Editor ed_ast;
  private Integer_Editor ed_anz_staebe;
	private Integer_Editor ed_anz_querstaebe;


  /**
   * The choice boxes are built when the field is initialised, before the constructor body runs, so
   * initialize can position them and attach listeners that refer to each other.
   */
  Box_VB cb_vb= new    Box_VB();
  Box_verankerungstyp cb_ver_typ= new Box_verankerungstyp();
  Box_zug_druck   cb_belart= new     Box_zug_druck();
  Box_bauteil  cb_bauteil  = new  Box_bauteil();
  Box_bew_lage cb_bew_lage = new  Box_bew_lage();
	private JLabel label_querstaebe;
	private JLabel label_ausnutzung;
	private JLabel lblVerankerungsart;
	private JLabel lblBelastungsart;
	private JLabel lblStossanteil;
	private JLabel lblZusaetzlicheParameterFuerL0;
	private JLabel lbl_querdruck;

  public Panel_berechnungen(){
    // The listener is registered before initialize creates ed_dm, but ed_dm is read only when
    // ancestorAdded fires. That needs the finished panel to be placed in a component hierarchy, so
    // each time that happens the diameter editor gets focus.
    addAncestorListener(new AncestorListener() {
      public void ancestorAdded(AncestorEvent event) {
        ed_dm.requestFocus();
      }
      public void ancestorMoved(AncestorEvent event) {
      }
      public void ancestorRemoved(AncestorEvent event) {
      }
    });
    initialize();
  }

  private void initialize(){


    // Every choice box starts at x=190 and is 201 wide, so its right edge is at 190+201=391, the
    // same edge as the editors and the header.
    cb_vb.setBounds(new Rectangle(190, 78, 201, 25));
    cb_ver_typ.setBounds(new Rectangle(190, 358, 201, 25));
    cb_belart.setBounds(new Rectangle(190, 390, 201, 25));

    cb_bauteil.setBounds(new Rectangle(190, 578, 201, 25));
    cb_bew_lage.setBounds(new Rectangle(190, 608, 201, 25));


    l_stab_abst= new JLabel();
    l_stab_abst.setBounds(new Rectangle(14, 223, 285, 16));
    l_stab_abst.setText("lichter Stababstand (m)");

    l_dm= new JLabel();
    l_dm.setBounds(new Rectangle(14, 125, 285, 16));
    l_dm.setText("Stabdurchmesser (mm)");

    l_anz_staebe= new JLabel();
    l_anz_staebe.setText("Anzahl Stäbe bei Stabbündeln");
    l_anz_staebe.setBounds(new Rectangle(14, 151, 285, 16));
    setSize(620, 720);
    // With no layout manager, each child keeps exactly the bounds set on it, and nothing moves
    // when the 620x720 panel is resized.
    setLayout(null);
    add(cb_vb, null);
    add(cb_ver_typ, null);
    add(cb_belart, null);
    add(cb_bauteil, null);
    add(cb_bew_lage, null);


    add(l_dm, null);
    add(l_stab_abst, null);
    add(l_anz_staebe, null);



    // Enter moves focus in a cycle: ed_dm, ed_anz_staebe, ed_stab_abstand, ed_bdeck,
    // ed_anz_querstaebe, ed_ausnutzung, ed_querdruck, ed_stossanteil, ed_ast, then back to ed_dm.
    ed_dm = new Double_Editor(nk3);
    ed_dm.addFocusListener(new FocusAdapter(){
      public void focusLost(FocusEvent e) {
        // The old value false and the new value true always differ, so every focus loss reaches
        // the listeners registered for "grafik".
        firePropertyChange("grafik", false, true);
      }
    });
    ed_dm.setBounds(new Rectangle(311, 125, 80, 16));
    ed_dm.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Focus moves on only when check_minmax returns true for the bounds 1.0 and 40.0. If the
        // check fails, no focus request is made, so the value is checked again at the next Enter.
        if (ed_dm.check_minmax(1.0, 40.0)) {
          ed_anz_staebe.requestFocusInWindow();
        }
      }
    });
    add(ed_dm);



		ed_anz_staebe= new Integer_Editor();
    ed_anz_staebe.addFocusListener(new FocusAdapter(){
      public void focusLost(FocusEvent e) {
        firePropertyChange("grafik", false, true);
      }
    });
    ed_anz_staebe.setBounds(new Rectangle(311, 151, 80, 16));
    ed_anz_staebe.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Integer bounds are used here: the check runs against 1 and 4.
        if (ed_anz_staebe.check_minmax(1, 4)) {
          ed_stab_abstand.requestFocusInWindow();
        }
      }
    });
    add(ed_anz_staebe);

    ed_stab_abstand = new Double_Editor(nk3);
    ed_stab_abstand.addFocusListener(new FocusAdapter(){
      public void focusLost(FocusEvent e) {
        firePropertyChange("grafik", false, true);
      }
    });
    ed_stab_abstand.setBounds(new Rectangle(311, 223, 80, 16));
    ed_stab_abstand.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The clear bar spacing is checked against 0.01 and 1.0 before focus passes to the cover
        // editor.
        if (ed_stab_abstand.check_minmax(0.01, 1.0)) {
          ed_bdeck.requestFocusInWindow();
        }
      }
    });
    add(ed_stab_abstand);



    ed_bdeck = new Double_Editor(nk3);
    ed_bdeck.addFocusListener(new FocusAdapter(){
      public void focusLost(FocusEvent e) {
        firePropertyChange("grafik", false, true);
      }
    });
    ed_bdeck.setBounds(new Rectangle(311, 249, 80, 16));
    ed_bdeck.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The cover is checked against the same bounds as the bar spacing, 0.01 and 1.0.
        if (ed_bdeck.check_minmax(0.01, 1.0)) {
          ed_anz_querstaebe.requestFocusInWindow();
        }
      }
    });
    add(ed_bdeck);

    ed_anz_querstaebe= new Integer_Editor();
    ed_anz_querstaebe.addFocusListener(new FocusAdapter(){
      public void focusLost(FocusEvent e) {

        firePropertyChange("grafik", false, true);
      }
    });
    ed_anz_querstaebe.setBounds(new Rectangle(311, 275, 80, 16));
    ed_anz_querstaebe.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The lower bound of 0 lets a count of no welded cross bars pass the check.
        if (ed_anz_querstaebe.check_minmax(0, 2)) {
          ed_ausnutzung.requestFocusInWindow();
        }
      }
    });
    add(ed_anz_querstaebe);




    ed_ausnutzung = new Double_Editor(nk3);
    ed_ausnutzung.addFocusListener(new FocusAdapter(){
      public void focusLost(FocusEvent e) {

        firePropertyChange("grafik", false, true);
      }
    });
    ed_ausnutzung.setBounds(new Rectangle(311, 301, 80, 16));
    ed_ausnutzung.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The utilisation ratio is checked against 0.01 and 1.0.
        if (ed_ausnutzung.check_minmax(0.01, 1.0)) {

          ed_querdruck.requestFocusInWindow();
        }
      }
    });
    add(ed_ausnutzung);
    ed_querdruck = new Double_Editor(nk3);
    ed_querdruck.addFocusListener(new FocusAdapter(){
      public void focusLost(FocusEvent e) {

        firePropertyChange("grafik", false, true);
      }
    });
    ed_querdruck.setBounds(new Rectangle(311, 327, 80, 16));
    ed_querdruck.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The bounds -1000.0 and 1000.0 are symmetric because the label marks pressure as positive
        // and tension as negative.
        if (ed_querdruck.check_minmax(-1000.0, 1000.0)) {

          ed_stossanteil.requestFocusInWindow();
        }
      }
    });
    add(ed_querdruck);

        ed_stossanteil = new Double_Editor(nk1);
    ed_stossanteil.addFocusListener(new FocusAdapter(){
      public void focusLost(FocusEvent e) {

        firePropertyChange("grafik", false, true);
      }
    });
    ed_stossanteil.setBounds(new Rectangle(311, 476, 80, 16));
    ed_stossanteil.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The share is checked as a percentage, against 0.0 and 100.0.
        if (ed_stossanteil.check_minmax(0.0, 100.0)) {

          ed_ast.requestFocusInWindow();
        }
      }
    });
    add(ed_stossanteil);

            ed_ast = new Double_Editor(nk1);
    ed_ast.addFocusListener(new FocusAdapter(){
      public void focusLost(FocusEvent e) {

        firePropertyChange("grafik", false, true);
      }
    });
    ed_ast.setBounds(new Rectangle(311, 549, 80, 16));
    ed_ast.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (ed_ast.check_minmax(0.0, 1000.0)) {

          // A passing check on the last editor sends focus back to ed_dm, which closes the cycle.
          ed_dm.requestFocusInWindow();
        }
      }
    });
    add(ed_ast);

    JLabel lblBerechnungen = new JLabel();
    lblBerechnungen.setText("Berechnung von Verankerungs- und Übergreifungslängen");
    lblBerechnungen.setHorizontalAlignment(SwingConstants.CENTER);
    lblBerechnungen.setForeground(SystemColor.textHighlight);
    lblBerechnungen.setFont(new Font("Dialog", Font.PLAIN, 13));
    lblBerechnungen.setBorder(BorderFactory.createRaisedBevelBorder());
    lblBerechnungen.setBackground(Color.LIGHT_GRAY);
    // The header spans 14 to 14+377=391, so it covers the label column and ends at the right edge
    // shared by the editors and boxes.
    lblBerechnungen.setBounds(14, 13, 377, 34);
    add(lblBerechnungen);

    JLabel lblParameterFuerLbrqd = new JLabel();
    lblParameterFuerLbrqd.setForeground(SystemColor.textHighlight);
    lblParameterFuerLbrqd.setBackground(SystemColor.control);
    lblParameterFuerLbrqd.setText("Parameter für lb,rqd");
    lblParameterFuerLbrqd.setBounds(new Rectangle(14, 223, 285, 16));
    // The second setBounds call replaces the first, so the label sits at y=82, next to cb_vb at
    // y=78. The paired calls on the labels below work the same way: only the later bounds count.
    lblParameterFuerLbrqd.setBounds(14, 82, 172, 16);
    add(lblParameterFuerLbrqd);

    JLabel lblZusaetzlicheParameterFuerLbeq = new JLabel();
    lblZusaetzlicheParameterFuerLbeq.setForeground(SystemColor.textHighlight);
    lblZusaetzlicheParameterFuerLbeq.setText("zusätzliche Parameter für lb,eq");
    lblZusaetzlicheParameterFuerLbeq.setBounds(new Rectangle(14, 223, 285, 16));
    lblZusaetzlicheParameterFuerLbeq.setBounds(14, 194, 201, 16);
    add(lblZusaetzlicheParameterFuerLbeq);

    JLabel lblMassgebendeKleinsteBetondeckung = new JLabel();
    lblMassgebendeKleinsteBetondeckung.setText("maßgebende kleinste Betondeckung (m)");
    lblMassgebendeKleinsteBetondeckung.setBounds(new Rectangle(14, 223, 285, 16));
    lblMassgebendeKleinsteBetondeckung.setBounds(14, 249, 285, 16);
    add(lblMassgebendeKleinsteBetondeckung);

    label_querstaebe = new JLabel();
    label_querstaebe.setText("Anzahl angeschweißte Querstäbe");
    label_querstaebe.setBounds(new Rectangle(14, 223, 285, 16));
    label_querstaebe.setBounds(14, 275, 285, 16);
    add(label_querstaebe);

    label_ausnutzung = new JLabel();
    label_ausnutzung.setText("Ausnutzungsgrad (erf.As/vorh.As)");
    label_ausnutzung.setBounds(new Rectangle(14, 223, 285, 16));
    label_ausnutzung.setBounds(14, 301, 285, 16);
    add(label_ausnutzung);

    lblVerankerungsart = new JLabel();
    lblVerankerungsart.setText("Verankerungsart");
    lblVerankerungsart.setBounds(new Rectangle(14, 223, 285, 16));
    lblVerankerungsart.setBounds(14, 362, 160, 16);
    add(lblVerankerungsart);

    lblBelastungsart = new JLabel();
    lblBelastungsart.setText("Belastungsart");
    lblBelastungsart.setBounds(new Rectangle(14, 223, 285, 16));
    lblBelastungsart.setBounds(14, 394, 160, 16);
    add(lblBelastungsart);

    lblStossanteil = new JLabel();
    lblStossanteil.setText("Anteil innerhalb 1,3*l0 gestoßener Stäbe (%)");
    lblStossanteil.setBounds(new Rectangle(14, 223, 285, 16));
    lblStossanteil.setBounds(14, 476, 285, 16);
    add(lblStossanteil);

    lblZusaetzlicheParameterFuerL0 = new JLabel();
    lblZusaetzlicheParameterFuerL0.setText("zusätzliche Parameter für l0");
    lblZusaetzlicheParameterFuerL0.setForeground(SystemColor.textHighlight);
    lblZusaetzlicheParameterFuerL0.setBounds(new Rectangle(14, 223, 285, 16));
    lblZusaetzlicheParameterFuerL0.setBounds(14, 447, 201, 16);
    add(lblZusaetzlicheParameterFuerL0);

    lbl_querdruck = new JLabel();
    lbl_querdruck.setText("Querdruck(+) Querzug(-) im GZT (MN/m²)");
    lbl_querdruck.setBounds(new Rectangle(14, 223, 285, 16));
    lbl_querdruck.setBounds(14, 327, 285, 16);
    add(lbl_querdruck);

    JLabel lblZusaetzlicheParameterFuerAlfa3 = new JLabel();
    lblZusaetzlicheParameterFuerAlfa3.setText("zusätzliche Parameter für \u03b1\u2083");
    lblZusaetzlicheParameterFuerAlfa3.setForeground(SystemColor.textHighlight);
    lblZusaetzlicheParameterFuerAlfa3.setBounds(new Rectangle(14, 223, 285, 16));
    lblZusaetzlicheParameterFuerAlfa3.setBounds(14, 520, 201, 16);
    add(lblZusaetzlicheParameterFuerAlfa3);

    JLabel lblVorhQuerbewehrung = new JLabel();
    lblVorhQuerbewehrung.setText("Vorhandene Querbewehrung (cm²)");
    lblVorhQuerbewehrung.setBounds(new Rectangle(14, 223, 285, 16));
    lblVorhQuerbewehrung.setBounds(14, 549, 285, 16);
    add(lblVorhQuerbewehrung);

    JLabel lblTragwerksart = new JLabel();
    lblTragwerksart.setText("Tragwerksart");
    lblTragwerksart.setBounds(new Rectangle(14, 223, 285, 16));
    lblTragwerksart.setBounds(14, 582, 160, 16);
    add(lblTragwerksart);

    JLabel lblBewehrungslage = new JLabel();
    lblBewehrungslage.setText("Bewehrungslage");
    lblBewehrungslage.setBounds(new Rectangle(14, 223, 285, 16));
    lblBewehrungslage.setBounds(14, 612, 160, 16);
    add(lblBewehrungslage);



    // cb_vb has no coupling to other boxes; a change in it only notifies the "grafik" listeners.
    cb_vb.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        firePropertyChange("grafik", false, true);
      }
    });


    // Any anchorage type with number above 0 forces the load type to 1 (Zug) and locks it. Only
    // type 0 leaves the load type free to choose.
    cb_ver_typ.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        if ( cb_ver_typ.get_nr()>0) {
          cb_belart.set_nr(1);
          cb_belart.setEnabled(false);
        }
        else cb_belart.setEnabled(true);
        firePropertyChange("grafik", false, true);
      }
    });



    // Load type 2 forces the anchorage type back to 0 and locks it. The forced values do not
    // cross-lock: if set_nr raises an item event, 0 re-enables cb_belart, and 1 is not 2, so
    // cb_ver_typ stays enabled. The two listeners therefore cannot lock each other permanently.
    cb_belart.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        // Only load type 2 locks the anchorage box. Any other load type re-enables it but keeps
        // its current selection.
        if ( cb_belart.get_nr()==2) {
          cb_ver_typ.set_nr(0);
          cb_ver_typ.setEnabled(false);
        }
        else  cb_ver_typ.setEnabled(true);
        firePropertyChange("grafik", false, true);
      }
    });


        // These two boxes, like cb_vb, only notify and never change other widgets.
        cb_bauteil.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        firePropertyChange("grafik", false, true);
      }
    });
    cb_bew_lage.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        firePropertyChange("grafik", false, true);
      }
    });

  }
  /**
   * Keeps a reference to daten rather than a copy, so a later get_data writes into the caller's
   * object. Editors get their values through setValue and boxes through set_nr.
   */
  public void set_data(Konstruktion daten) {
    data=daten;
    ed_dm.setValue(data.ber_dm);
    ed_stab_abstand.setValue(data.ber_stababstand);
    ed_anz_staebe.setValue(data.ber_anz_staebe);
    ed_anz_querstaebe.setValue(data.ber_querstaebe);
    ed_ausnutzung.setValue(data.ber_erf_vorh_as);
    ed_bdeck.setValue(data.ber_cnom);
    ed_querdruck.setValue(data.ber_querdruck);
    cb_vb.set_nr(data.ber_vb);
    // If set_nr raises item events, the lock listeners also run during loading. Because cb_belart
    // is set after cb_ver_typ, a stored load type of 2 would then reset the anchorage box to 0 and
    // disable it. A stored anchorage type above 0 would force the load type to 1 before the stored
    // load type is applied.
    cb_ver_typ.set_nr(data.ber_ver_typ);
    cb_belart.set_nr(data.ber_belart);
    cb_bauteil.set_nr(data.ber_bauteil);
    cb_bew_lage.set_nr(data.ber_bew_lage);
    ed_stossanteil.setValue(data.ber_stossanteil);
    ed_ast.setValue(data.ber_ast);

  }
  /**
   * The object held in data is updated in place and returned rather than copied. Editor values
   * are read as shown, even if out of range, because nothing here calls check_minmax.
   */
  public Konstruktion get_data() {

    data.ber_dm=ed_dm.getValue();
    data.ber_stababstand=ed_stab_abstand.getValue();
    data.ber_anz_staebe=ed_anz_staebe.getValue();
    data.ber_querstaebe=ed_anz_querstaebe.getValue();
    data.ber_erf_vorh_as=ed_ausnutzung.getValue();
    data.ber_cnom=ed_bdeck.getValue();
    data.ber_querdruck=ed_querdruck.getValue();
    // Box selections are stored as the numbers from get_nr, which is the same form that set_data
    // passes to set_nr.
    data.ber_vb =cb_vb.get_nr()  ;
    data.ber_ver_typ=cb_ver_typ.get_nr() ;
    data.ber_belart=cb_belart.get_nr() ;
    data.ber_bauteil=cb_bauteil.get_nr() ;
    data.ber_bew_lage=cb_bew_lage.get_nr() ;
    data.ber_stossanteil = ed_stossanteil.getValue();
    data.ber_ast=ed_ast.getValue();

    return data;
  }




}
