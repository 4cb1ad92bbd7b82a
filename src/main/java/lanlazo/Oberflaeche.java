/*
 * Builds a Swing main window whose left tree chooses which input panel fills the center area,
 * while a graphics panel on the right draws the shared Daten model. Panels raise a "grafik"
 * property change, which p_listener answers by recomputing the model and repainting; tree choices
 * also set data.ausgabe before repainting. File commands ask Dateidialog for a name, copy it into
 * the static daten_datei fields and then call speichern or lesen, which pass that name to Daten.
 * Nearly all state is static, so panels, model and current file name are shared class-wide; the
 * constructor builds the content pane through initialize and getJPanel before main shows the
 * frame.
 */
package lanlazo;

import baumgart.Dialog.Dateidialog;
import baumgart.Dialog.Meldung;
import baumgart.Grafik.Grafik;
import baumgart.Stahlbeton.Panel_material_stb_1;
import baumgart.Verwaltung.Panel_login;
import baumgart.Verwaltung.Panel_projekt;
import baumgart.gui.Panel_status;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowStateListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Extends JFrame for the window itself; the panels, model, file dialog and file-name fields are
 * static and created at class load, before any constructor runs, so the static file methods need
 * no instance.
 */
public class Oberflaeche extends JFrame{

	private static final long serialVersionUID = 1L;

	// programm infos

	public static final String programm_hersteller = "ONLINE-STATIK.DE";
	public static final String programm_name = "Konstruktion";
	public static final String programm_version = "4.01";
	public static final String programm_datum = "6.12.2019";	
	/**
	 * Assembled once at class load from the constants above, so changing programm_version also
	 * changes the window title set in initialize.
	 */
	static String programm_title = programm_hersteller+" - "+programm_name+" Version "+programm_version;

	// parameter fuer Programmverwaltung
	static String daten_datei = "";
	static String daten_datei_kurz = "";
	/**
	 * Starts as programm_name so drucken and clipboard have a job name before any file is chosen;
	 * the file commands replace it with the chosen name without extension.
	 */
	static String daten_datei_ohne_ext = programm_name;
	
	/**
	 * Serves both as the tree leaf labels and as the keys jTree_valueChanged compares against, and
	 * both places address entries by index, so reordering or inserting here shifts every
	 * reference. Entries must stay distinct from each other and from the group labels, or a click
	 * runs the first matching branch.
	 */
	static String[] menue = new String[] {"login","Projektdaten","neu","lesen",
		"speichern","speichern unter","drucken","beenden","Material",
		"Verankerungslängen","Stabquerschnitte","Flächenquerschnitte",
		"Bügelquerschnitte","Verankerung+Stoß","Stabanzahl je Lage",
		"Betondeckung","Stabanzahl","Bügelabstand","Lagermatten",
		"Mattenstöße","Stahlquerschnitt"};

	/**
	 * The root label matches no menue entry, so selecting the root, like selecting a group node,
	 * only clears the status line.
	 */
	DefaultMutableTreeNode top1 = new DefaultMutableTreeNode(programm_name+" "+programm_datum);
	/**
	 * Scratch references reused by getJTree while adding groups and leaves; after building they
	 * hold the last group and leaf.
	 */
	DefaultMutableTreeNode node = null;
	DefaultMutableTreeNode child = null;

	///////////////////////////
	// jTree
	///////////////////////////
	private JTree jTree = null;

	/// Panels
	private static JPanel jPanel = null;
	/**
	 * The page now shown in the center; each page switch hides it before showing the new one,
	 * because earlier pages stay added to panel_center.
	 */
	private static JPanel act_panel = null;
	private static JPanel panel_center = null;

	public static Panel_toolbar panel_toolbar = new Panel_toolbar();
	public static Panel_status panel_status = new Panel_status();
	public static Panel_login panel_login = new Panel_login();
	public static Panel_projekt panel_projekt = new Panel_projekt();
	public static Panel_grafik panel_grafik = new Panel_grafik();
	public static Panel_material_stb_1 panel_material = new Panel_material_stb_1();
	public static Panel_verankerungslaengen panel_verankerungslaengen = new Panel_verankerungslaengen();
	public static Panel_berechnungen panel_berechnungen = new Panel_berechnungen();
	public static Panel_stabquerschnitte panel_stabquerschnitte = new Panel_stabquerschnitte();
	public static Panel_flaechenquerschnitte panel_flaechenquerschnitte = new Panel_flaechenquerschnitte();
	public static Panel_buegelquerschnitte panel_buegelquerschnitte = new Panel_buegelquerschnitte();
	public static Panel_max_anzahl panel_max_anzahl = new Panel_max_anzahl();
	public static Panel_Betondeckung panel_betondeckung = new Panel_Betondeckung();
	public static Panel_rechnen_stabanzahl panel_rechnen_stabanzahl = new Panel_rechnen_stabanzahl();
	public static Panel_rechnen_buegelabstand panel_rechnen_buegelabstand = new Panel_rechnen_buegelabstand();
	public static Panel_rechnen_stahlquerschnitt panel_rechnen_stahlquerschnitt = new Panel_rechnen_stahlquerschnitt();
	public static Panel_lagermatten panel_lagermatten = new Panel_lagermatten();
	public static Panel_matten_stoss panel_matten_stoss = new Panel_matten_stoss();

	// 
	// Icons fuer Dateidialog und Fenster
	//
	static ImageIcon file_icon = null;
	public static Image image_gif_logo = null;

	/**
	 * Registered for the "grafik" property on each content panel in getJPanel; a change recomputes
	 * the shared model first and repaints second, so the drawing shows results of the latest
	 * inputs.
	 */
	PropertyChangeListener p_listener = new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent e) {
			data.rechnen();
			panel_grafik.repaint();
		}};

	////////////////////////////////////////////
	// Grafik Zeug
	////////////////////////////////////////////
	public static Grafik grafik = new Grafik();


	/// Datenverwaltung
	public static Daten data = new Daten();

	/// Dateien
	public static Dateidialog datei_abfrage=new Dateidialog("Dateien für "+programm_name,".kon");

	/////////////////////////
	// Programmstart
	/////////////////////////
	public static void main(String[] args) {
		// Creates and shows the frame on the Swing event thread, where Swing components are meant
		// to be built.
		javax.swing.SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new Oberflaeche().setVisible(true);
			}});
	}

	/////////////////////////
	// initialize Oberflaeche, ruft initialize() auf 
	/////////////////////////
	public Oberflaeche() {
		super();
		// On maximize or restore, sets the graphics panel's preferred width to the frame width
		// minus 688 and its height to Grafik.n_pixel_y; a frame 1280 wide gives 1280 - 680 - 8 =
		// 592 pixels.
		addWindowStateListener(new WindowStateListener() {
			public void windowStateChanged(WindowEvent e) {
				Rectangle rect = Oberflaeche.this.getBounds();
				panel_grafik.setPreferredSize(new Dimension(rect.width-680-8,Grafik.n_pixel_y));
			}});
		initialize();
	}

	/////////////////////////////
	// Einrichten der Oberflaeche
	/////////////////////////////
	private void initialize() {

		//
		// daten fuer Oberflaeche
		//

		image_gif_logo		= Toolkit.getDefaultToolkit().getImage(Oberflaeche.class.getResource("logo.gif"));
		// Both names resolve relative to this class's package; if concrete-truck.png is absent,
		// getResource returns null and the ImageIcon constructor fails, so the resources must sit
		// beside this class.
		file_icon			= new ImageIcon(Oberflaeche.class.getResource("concrete-truck.png"));
		
		// Icon and logo reach Dateidialog here, before the frame is visible and thus before any
		// file command can open a dialog.
		Dateidialog.set_file_icon(file_icon);
		Dateidialog.set_logo(image_gif_logo);
		setIconImage(image_gif_logo);

		this.setSize(1280, 800);
		this.setBackground(Color.BLACK);
		this.setTitle(programm_title);
		// getJPanel builds the whole layout and wires p_listener to the panels; it is the one
		// place where the panels are added to the frame.
		this.setContentPane(getJPanel());
		// The frame is disposed rather than the JVM exited; the windowClosing handler below runs
		// before the dispose and offers to save.
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				window_schliessen();
			}});

		//
		// Allgemeine Daten setzen
		//

		Meldung.set_parent(this);
		Meldung.set_ueber(programm_hersteller);	
		Grafik.set_programmname(programm_name);
		
		panel_login.set_program_name(programm_name);
		Grafik.set_logo_image(image_gif_logo);

		// Fills the project header; the client, position and page fields start empty.
		panel_projekt.set_ueber(programm_name);
		panel_projekt.set_text("ONLINE-STATIK.DE - KONSTRUKTIONSHILFEN");
		panel_projekt.set_bauherr("");
		panel_projekt.set_pos_name("");
		panel_projekt.set_pos_text("");
		panel_projekt.set_seite("");

}

	///////////////////////////////////////////
	// Ueberschreiben von schliessen Fenster
	///////////////////////////////////////////
	public void window_schliessen() {

		// Saving is offered only when a file name is set, and only answer 0 from Meldung.frage
		// leads to speichern. The name is cleared and the user logged out in every case, so a
		// later save needs a fresh file choice.
		if(daten_datei.length()>0) {
			int i=Meldung.frage("Daten speichern ?");
			if(i==0){
				speichern();
			}
		}
		daten_datei="";
		panel_login.logout();
	}

	////////////////////////////////////////
	// Methode liefert das Panel jPanel
	////////////////////////////////////////
	private JPanel getJPanel() {
		// Built once per class load since jPanel is static. getPanel_center runs at the CENTER add
		// before panel_center is used further down, and that order matters because panel_center
		// starts as null.
		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(new BorderLayout());

			jPanel.add(panel_toolbar, BorderLayout.NORTH);
			jPanel.add(getJTree(), BorderLayout.WEST);
			jPanel.add(panel_status, BorderLayout.SOUTH);
			jPanel.add(panel_grafik, BorderLayout.EAST);
			jPanel.add(getPanel_center(), BorderLayout.CENTER);

			// Every content panel shares the same p_listener; a page added to the tree needs its
			// own line here to trigger recomputation.
			panel_material			.addPropertyChangeListener("grafik",p_listener);
			panel_login				.addPropertyChangeListener("grafik",p_listener);
			panel_projekt			.addPropertyChangeListener("grafik",p_listener);
			panel_verankerungslaengen			.addPropertyChangeListener("grafik",p_listener);
			panel_berechnungen			.addPropertyChangeListener("grafik",p_listener);
			panel_stabquerschnitte			.addPropertyChangeListener("grafik",p_listener);
			panel_flaechenquerschnitte			.addPropertyChangeListener("grafik",p_listener);
			panel_buegelquerschnitte			.addPropertyChangeListener("grafik",p_listener);
			panel_max_anzahl			.addPropertyChangeListener("grafik",p_listener);
			panel_betondeckung			.addPropertyChangeListener("grafik",p_listener);
			panel_rechnen_stabanzahl.addPropertyChangeListener("grafik",p_listener);
			panel_rechnen_buegelabstand.addPropertyChangeListener("grafik",p_listener);
			panel_rechnen_stahlquerschnitt.addPropertyChangeListener("grafik",p_listener);
			panel_lagermatten.addPropertyChangeListener("grafik",p_listener);
			panel_matten_stoss.addPropertyChangeListener("grafik",p_listener);

		   	// A null constraint places the panel in the BorderLayout center, so the calculation
		   	// page shows at start, and act_panel pointing to it lets the first tree choice hide
		   	// it.
		   	panel_center.add(panel_berechnungen, null);
			panel_berechnungen.setVisible(true);
			act_panel = panel_berechnungen;
		}
		return jPanel;
	}

	////////////////////////////////////////////
	// Methode liefert das Tree jTree
	////////////////////////////////////////////
	private JTree getJTree() {
		// Built once; each leaf label must be a menue entry so jTree_valueChanged recognizes it.
		if (jTree == null) {
			jTree = new JTree(top1);
			jTree.setBackground(Color.white);
			jTree.setAutoscrolls(true);
			jTree.setToolTipText("");
			jTree.setExpandsSelectedPaths(true);
			jTree.setLargeModel(true);
			jTree.setScrollsOnExpand(true);
			jTree.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			jTree.setForeground(Color.blue);
			jTree.setPreferredSize(new Dimension(200, 130));
			jTree.setShowsRootHandles(false);
			jTree.addTreeSelectionListener(new TreeSelectionListener() {
				public void valueChanged(TreeSelectionEvent e) {
					jTree_valueChanged(e);
				}
			});

			// Groups in tree order: Verwaltung holds menue[0] to [7], Allgemeines [8], Tabellen
			// Stabstahl [9] to [12], Tabellen Matten [18] and [19], Berechnungen [13] to [15],
			// Hilfsberechnungen [16], [17] and [20], so tree order differs from array order.
			node = new DefaultMutableTreeNode("Verwaltung");
			top1.add(node);
			child = new DefaultMutableTreeNode(menue[0]);
			node.add(child);
			child = new DefaultMutableTreeNode(menue[1]);
			node.add(child);
			child = new DefaultMutableTreeNode(menue[2]);
			node.add(child);
			child = new DefaultMutableTreeNode(menue[3]);
			node.add(child);
			child = new DefaultMutableTreeNode(menue[4]);
			node.add(child);
			child = new DefaultMutableTreeNode(menue[5]);
			node.add(child);
			child = new DefaultMutableTreeNode(menue[6]);
			node.add(child);
			child = new DefaultMutableTreeNode(menue[7]);
			node.add(child);

			node = new DefaultMutableTreeNode("Allgemeines");
			top1.add(node);
			child = new DefaultMutableTreeNode(menue[8]);
			node.add(child);

			node = new DefaultMutableTreeNode("Tabellen Stabstahl");
			top1.add(node);
			child = new DefaultMutableTreeNode(menue[9]);
			node.add(child);
			child = new DefaultMutableTreeNode(menue[10]);
			node.add(child);
			child = new DefaultMutableTreeNode(menue[11]);
			node.add(child);
			child = new DefaultMutableTreeNode(menue[12]);
			node.add(child);

			node = new DefaultMutableTreeNode("Tabellen Matten");
			top1.add(node);
			child = new DefaultMutableTreeNode(menue[18]);
			node.add(child);
			child = new DefaultMutableTreeNode(menue[19]);
			node.add(child);
		
			node = new DefaultMutableTreeNode("Berechnungen");
			top1.add(node);
			child = new DefaultMutableTreeNode(menue[13]);
			node.add(child);
			child = new DefaultMutableTreeNode(menue[14]);
			node.add(child);
			child = new DefaultMutableTreeNode(menue[15]);
			node.add(child);

			node = new DefaultMutableTreeNode("Hilfsberechnungen");
			top1.add(node);
			child = new DefaultMutableTreeNode(menue[16]);
			node.add(child);
			child = new DefaultMutableTreeNode(menue[17]);
			node.add(child);
			child = new DefaultMutableTreeNode(menue[20]);
			node.add(child);

			// getRowCount is read on each pass, and expanding a row inserts its children as new
			// rows below it, so the loop also reaches those rows and ends with every group open.
			for(int i=0;i<jTree.getRowCount();i++) {

				jTree.expandRow(i);
			}
		}

		return jTree;
	}

	////////////////////////////////////////////
	// MenueLeiste Aktionen
	// 
	// ************  jTree_valueChanged  ************
	//
	////////////////////////////////////////////
	public void jTree_valueChanged(TreeSelectionEvent e) {

		// The node is read back from the tree rather than from the event; it is null after
		// clearSelection, which the action entries below call.
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)jTree.getLastSelectedPathComponent();

		// Runs on every selection event, including the one raised by clearSelection; since that
		// happens before an action starts, status messages written by the action survive.
		panel_status.set_status("");
		
		if (node == null) return;
		
		// Dispatch is by label text compared against menue entries in order; a label matching
		// none, such as a group node, ends the method here.
		String name=node.toString();
		
		if(name.equals(menue[0])) {
			if(act_panel!= null) {
				act_panel.setVisible(false);
			}
			// Container.add first detaches the panel if panel_center already holds it, and
			// BorderLayout lays out the last component given the CENTER constraint, so re-adding
			// makes this page fill the center while hiding act_panel keeps the previous page from
			// showing.
			panel_center.add(panel_login, BorderLayout.CENTER);
			panel_login.setVisible(true);
			act_panel = panel_login;
		}

		else if(name.equals(menue[1])) {
			if(act_panel!= null) {
				act_panel.setVisible(false);
			}
			panel_center.add(panel_projekt, BorderLayout.CENTER);
			panel_projekt.setVisible(true);
			act_panel = panel_projekt;
		}

		else if(name.equals(menue[2])) {
			// Action entries clear the selection so the same entry raises a new event when chosen
			// again; the nested event sees a null node and returns at once.
			jTree.clearSelection();
			datei_neu();
		}

		else if(name.equals(menue[3])) {
			jTree.clearSelection();
			datei_lesen();
		}

		else if(name.equals(menue[4])) {
			jTree.clearSelection();
			datei_speichern();
		}

		else if(name.equals(menue[5])) {
			jTree.clearSelection();
			datei_speichern_unter();
		}

		else if(name.equals(menue[6])) {
			jTree.clearSelection();
			drucken();
		}

		else if(name.equals(menue[7])) {
			// Runs the same save question as the close button, then hides and disposes the frame
			// directly, which raises no windowClosing, so window_schliessen is not called twice.
			jTree.clearSelection();
			window_schliessen();
			setVisible(false);
			dispose();
		}

		else if(name.equals(menue[8])) {
			if(act_panel!= null) {
				act_panel.setVisible(false);
			}
			panel_center.add(panel_material, BorderLayout.CENTER);
			panel_material.setVisible(true);
			act_panel = panel_material;
		}

		else if(name.equals(menue[9])) {
			// data.ausgabe is set before the repaint so the graphics panel draws with the value of
			// the chosen page; each table page sets its own value.
			data.ausgabe				= 5;
			if(act_panel!= null) {
				act_panel.setVisible(false);
			}
			panel_center.add(panel_verankerungslaengen, BorderLayout.CENTER);
			panel_verankerungslaengen.setVisible(true);
			act_panel = panel_verankerungslaengen;
			panel_grafik.repaint();
		}
		else if(name.equals(menue[10])) {
			data.ausgabe				= 1;
			if(act_panel!= null) {
				act_panel.setVisible(false);
			}
			panel_center.add(panel_stabquerschnitte, BorderLayout.CENTER);
			panel_stabquerschnitte.setVisible(true);
			act_panel = panel_stabquerschnitte;
			panel_grafik.repaint();
		}
		else if(name.equals(menue[11])) {
			data.ausgabe				= 2;
			if(act_panel!= null) {
				act_panel.setVisible(false);
			}
			panel_center.add(panel_flaechenquerschnitte, BorderLayout.CENTER);
			panel_flaechenquerschnitte.setVisible(true);
			act_panel = panel_flaechenquerschnitte;
			panel_grafik.repaint();
		}
		else if(name.equals(menue[12])) {
			data.ausgabe				= 3;
			if(act_panel!= null) {
				act_panel.setVisible(false);
			}
			panel_center.add(panel_buegelquerschnitte, BorderLayout.CENTER);
			panel_buegelquerschnitte.setVisible(true);
			act_panel = panel_buegelquerschnitte;
			panel_grafik.repaint();
		}
		else if(name.equals(menue[13])) {
			// This page and Betondeckung also call data.rechnen before repainting; the other pages
			// repaint the last computed state.
			data.ausgabe				= 4;
			if(act_panel!= null) {
				act_panel.setVisible(false);
			}
			panel_center.add(panel_berechnungen, BorderLayout.CENTER);
			panel_berechnungen.setVisible(true);
			act_panel = panel_berechnungen;
			data.rechnen();
			panel_grafik.repaint();
		}
		else if(name.equals(menue[14])) {
			data.ausgabe				= 6;
			if(act_panel!= null) {
				act_panel.setVisible(false);
			}
			panel_center.add(panel_max_anzahl, BorderLayout.CENTER);
			panel_max_anzahl.setVisible(true);
			act_panel = panel_max_anzahl;
			panel_grafik.repaint();
		}
		else if(name.equals(menue[15])) {
			data.ausgabe				= 7;
			if(act_panel!= null) {
				act_panel.setVisible(false);
			}
			panel_center.add(panel_betondeckung, BorderLayout.CENTER);
			panel_betondeckung.setVisible(true);
			act_panel = panel_betondeckung;
			data.rechnen();
			panel_grafik.repaint();
		}
		else if(name.equals(menue[16])) {
			// The three Hilfsberechnungen pages, this one, Bügelabstand and Stahlquerschnitt,
			// share the value 99.
			data.ausgabe				= 99;
			if(act_panel!= null) {
				act_panel.setVisible(false);
			}
			panel_center.add(panel_rechnen_stabanzahl, BorderLayout.CENTER);
			panel_rechnen_stabanzahl.setVisible(true);
			act_panel = panel_rechnen_stabanzahl;
			panel_grafik.repaint();
		}
		else if(name.equals(menue[17])) {
			data.ausgabe				= 99;
			if(act_panel!= null) {
				act_panel.setVisible(false);
			}
			panel_center.add(panel_rechnen_buegelabstand, BorderLayout.CENTER);
			panel_rechnen_buegelabstand.setVisible(true);
			act_panel = panel_rechnen_buegelabstand;
			panel_grafik.repaint();
		}
		
		else if(name.equals(menue[18])) {
			data.ausgabe				= 8;
			if(act_panel!= null) {
				act_panel.setVisible(false);
			}
			panel_center.add(panel_lagermatten, BorderLayout.CENTER);
			panel_lagermatten.setVisible(true);
			act_panel = panel_lagermatten;
			panel_grafik.repaint();
		}
		else if(name.equals(menue[19])) {
			data.ausgabe				= 9;
			if(act_panel!= null) {
				act_panel.setVisible(false);
			}
			panel_center.add(panel_matten_stoss, BorderLayout.CENTER);
			panel_matten_stoss.setVisible(true);
			act_panel = panel_matten_stoss;
			panel_grafik.repaint();
		}
		else if(name.equals(menue[20])) {
			data.ausgabe				= 99;
			if(act_panel!= null) {
				act_panel.setVisible(false);
			}
			panel_center.add(panel_rechnen_stahlquerschnitt, BorderLayout.CENTER);
			panel_rechnen_stahlquerschnitt.setVisible(true);
			act_panel = panel_rechnen_stahlquerschnitt;
			panel_grafik.repaint();
		}
	}

	////////////////////////////////////////////
	// Methode liefert das Panel panel_center
	////////////////////////////////////////////
	private JPanel getPanel_center() {
		// Created lazily with a BorderLayout, so each page added with CENTER fills it; its
		// preferred size is 400 by 1200.
		if (panel_center == null) {
			panel_center = new JPanel();

			panel_center.setPreferredSize(new Dimension(400, 1200));
			panel_center.setLayout(new BorderLayout());
		}
		return panel_center;
	}

	// 
	// ********* Datei Management *********
	// 
	public static void datei_neu() {

		// Each file, print and clipboard command passes through check_login before doing any work.
		if(!check_login()) return;

		// Abfrage ob alte Daten Speichern

		int ja;

		// With a file open, answer 0 saves the old data under the old name before the dialog
		// replaces daten_datei; any other answer leaves a status note that nothing was saved.
		if(daten_datei.length()>0){
			ja = Meldung.frage("vorhandene Daten speichern ?");
			if(ja==0){
				speichern();	
			}
			else{
				panel_status.set_status("Daten wurden NICHT gespeichert.");
			}
		}

		// Dateiauswahl

		int fehler = Dateidialog.datei_abfragen(1);
		// Result of the dialog: 0 continues, 1 is reported as an existing file and aborts, any
		// higher value aborts silently, leaving the old name in place.
		if(fehler>1) 	return;
		else if(fehler==1)  {
			Meldung.fehler_meldung("Datei existiert schon");
			return;
		}
		// All three name forms and both displays are updated before speichern, which writes the
		// data now in memory at once, so the new file starts with that data.
		daten_datei = Dateidialog.get_dateiname_komplett();
		daten_datei_kurz = Dateidialog.get_dateiname();
		daten_datei_ohne_ext = Dateidialog.get_dateiname_ohne_extension();
		panel_status.set_datei(daten_datei);
		Grafik.set_dateiname(daten_datei);
		speichern();
	}

	public static void datei_lesen() {

		if(!check_login()) return;

		// Abfrage ob alte Daten Speichern

		int ja;
		// Unlike datei_neu, declining here leaves no status note.
		if(daten_datei.length()>0){
			ja = Meldung.frage("vorhandene Daten speichern ?");
			if(ja==0){
				speichern();	
			}
		}

		// lesen

		int fehler = Dateidialog.datei_abfragen(0);
		// Any nonzero result aborts and keeps the previous file name.
		if(fehler>0) 	return;
		daten_datei = Dateidialog.get_dateiname_komplett();
		daten_datei_kurz = Dateidialog.get_dateiname();
		daten_datei_ohne_ext = Dateidialog.get_dateiname_ohne_extension();
		panel_status.set_datei(daten_datei);
		Grafik.set_dateiname(daten_datei);
		// lesen loads from the new name, recomputes and repaints.
		lesen();
	}

	public static void datei_speichern() {

		if(!check_login()) return;

		// Dateiauswahl

		if(Dateidialog.datei_existiert_check(daten_datei)) speichern();
		else                                               datei_speichern_unter();
	}

	public static void datei_speichern_unter() {

		if(!check_login()) return;

		// Dateiauswahl

		int fehler = Dateidialog.datei_abfragen(2);
		// Any nonzero result aborts without touching the current file name.
		if(fehler>0) 	return;
		daten_datei = Dateidialog.get_dateiname_komplett();
		daten_datei_kurz = Dateidialog.get_dateiname();
		daten_datei_ohne_ext = Dateidialog.get_dateiname_ohne_extension();
		panel_status.set_datei(daten_datei);
		Grafik.set_dateiname(daten_datei);
		speichern();

	}

	public static void drucken() {

		if(!check_login()) return;
		// The job name is daten_datei_ohne_ext, which is programm_name until a file is chosen. A
		// false result from set_job_options cancels the print, and an exception while printing is
		// shown in the status line instead of propagating.
		panel_grafik.drucken_initialisieren(daten_datei_ohne_ext);
		if(!panel_grafik.set_job_options()) return;
		try { panel_grafik.drucke_canvas ();}
		catch (Exception ex) { panel_status.set_status(ex.toString()); }
	}

	public static void clipboard() {
	
			if(!check_login()) return;
			panel_grafik.drucken_initialisieren(daten_datei_ohne_ext);
			if(!panel_grafik.set_job_options()) return;
			// ohne_layout is switched on only after set_job_options succeeds, and mit_layout
			// follows the try block, so the layout is restored even when to_clipboard throws.
			Grafik.ohne_layout();
			try { panel_grafik.to_clipboard();}
			catch (Exception ex) { panel_status.set_status(ex.toString()); }
			Grafik.mit_layout();
	}

	///////////////////////////////////////////////////
	// 
	// !!!!!!  rechnen und ausgaben 		

	public static void rechnen(int kenn) {
		// This only repaints. The recomputation is done by p_listener, by lesen() and by choosing
		// page 4 or 7 in the tree.
		panel_grafik.repaint();
	}

	// Login wird abgefragt, der Zugriff ist aber immer erlaubt
	public static boolean check_login() {
		panel_login.get_user_nr();
		return true;
	}

	// laedt ein Icon ueber den ClassLoader
    protected ImageIcon loadIcon(String name)
    {
        // Resolves the name from the class-path root through the class loader, unlike initialize,
        // whose Class.getResource calls resolve names relative to this class's package.
        ClassLoader cldr = this.getClass().getClassLoader();
        URL imageURL = cldr.getResource(name);
        return new ImageIcon(imageURL);
    }

	public static void speichern() {

		// Writes to daten_datei as it stands, so callers set the name first; the success message
		// appears only if data.speichern returns normally.
		data.speichern(daten_datei);
		panel_status.set_status("Daten erfolgreich gespeichert");
	}


	// !!!!!!  lesen 		

	public static void lesen() {

		// The model is read first and recomputed second, so the repaint draws results for the
		// loaded inputs.
		data.lesen(daten_datei);
		data.rechnen();
		panel_grafik.repaint();
		panel_status.set_status("Daten erfolgreich gelesen");
	}

	// !!!!!!  seite_vor u. zurueck

	public static void seite_zurueck() {
		// Moves the drawing back one page through Grafik.transformation_seite and repaints;
		// seite_vor does the same with +1.
		Grafik.transformation_seite(-1);
		panel_grafik.repaint();
		
	}
	
	public static void seite_vor() {
		Grafik.transformation_seite(+1);
		panel_grafik.repaint();
		
	}

	// !!!!!!  reg_write 		

	public static void reg_write() {
	}

}
