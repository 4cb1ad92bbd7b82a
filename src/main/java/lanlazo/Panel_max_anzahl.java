/*
 * A Swing form with absolute positioning that edits the inputs of a maximum-bars-per-layer beam
 * calculation: longitudinal and stirrup diameters, right and left cover, largest aggregate
 * diameter, beam width, and the position of the first and last bar. set_data loads these values
 * from a Konstruktion into the editors and the combo box, and get_data writes the edited values
 * back into that same object. Pressing Enter in an editor moves focus to the next field only when
 * check_minmax accepts the given range, so focus cycles dm_l, dm_bue, cnom_r, cnom_l, korn_dm,
 * breite and back to dm_l. Focus loss in any editor and any combo box action fire a "grafik"
 * property change.
 */
package lanlazo;

import baumgart.Combos.Box_stablage;
import baumgart.Editor.Double_Editor;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public class Panel_max_anzahl extends JPanel {

	/**
	 * Starts as a fresh object and is replaced by set_data; get_data writes into whichever
	 * instance is held at that time.
	 */
	Konstruktion data = new Konstruktion();
	/**
	 * Passed to the Double_Editor constructor; only ed_breite is built with nk3, all other editors
	 * with nk1.
	 */
	private final int nk1 = 1;
	private final int nk3 = 3;

	private static final long serialVersionUID = 1L;

	private JLabel l_dm_l = null;
	private JLabel l_dm_bue = null;
	private JLabel l_cnom_r = null;
	private JLabel l_cnom_l = null;

	private Double_Editor ed_dm_l = null;
	private Double_Editor ed_dm_bue = null;
	private Double_Editor ed_cnom_r = null;
	private Double_Editor ed_cnom_l = null;
	private Double_Editor ed_breite = null;
	private Double_Editor ed_korn_dm = null;

	private JLabel lb_stablage = null;
	private Box_stablage cb_stablage = null;
	private JLabel lb_gkorn_dm = null;

	/**
	 * This is the default constructor
	 */
	public Panel_max_anzahl() {
		super();
		// ed_dm_l is still null here because initialize runs afterwards, but ancestorAdded fires
		// only once the panel is added to an ancestor, so the field is assigned by then.
		addAncestorListener(new AncestorListener() {
			public void ancestorAdded(AncestorEvent e) {
				ed_dm_l.requestFocus();
			}

			public void ancestorMoved(AncestorEvent e) {
			}

			public void ancestorRemoved(AncestorEvent e) {
			}
		});
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {

		l_dm_bue = new JLabel();
		l_dm_bue.setBounds(new java.awt.Rectangle(14, 112, 285, 16));
		l_dm_bue.setText("Durchmesser Bügel (mm)");
		l_dm_l = new JLabel();
		l_dm_l.setBounds(new java.awt.Rectangle(14, 83, 285, 16));
		l_dm_l.setText("Durchmesser Längsstab (mm)");
		l_cnom_r = new JLabel();
		l_cnom_r.setText("Betondeckung rechts (mm)");
		l_cnom_r.setBounds(new java.awt.Rectangle(14, 141, 285, 16));
		l_cnom_l = new JLabel();
		l_cnom_l.setText("Betondeckung links (mm)");
		l_cnom_l.setBounds(new java.awt.Rectangle(14, 170, 285, 16));
		this.setSize(620, 534);
		// With a null layout nothing is positioned automatically, so every component added below
		// needs explicit bounds inside the 620 x 534 area.
		this.setLayout(null);
		this.add(l_dm_l, null);
		this.add(l_dm_bue, null);
		this.add(l_cnom_r, null);
		this.add(l_cnom_l, null);

		ed_dm_l = new Double_Editor(nk1);
		ed_dm_l.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// Old and new values differ (false vs true), so PropertyChangeSupport delivers the
				// event every time rather than suppressing it as unchanged.
				firePropertyChange("grafik", false, true);
			}
		});
		ed_dm_l.setBounds(new java.awt.Rectangle(311, 83, 80, 16));
		ed_dm_l.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// If check_minmax returns false for the 5–50 range (for example for 60), focus
				// stays in this field and the user must correct the value before moving on.
				if (ed_dm_l.check_minmax(5.0, 50.0))
					ed_dm_bue.requestFocusInWindow();
			}
		});
		this.add(ed_dm_l);

		ed_dm_bue = new Double_Editor(nk1);
		ed_dm_bue.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				firePropertyChange("grafik", false, true);
			}
		});
		ed_dm_bue.setBounds(new java.awt.Rectangle(311, 112, 80, 16));
		ed_dm_bue.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (ed_dm_bue.check_minmax(5.0, 25.0))
					ed_cnom_r.requestFocusInWindow();
			}
		});
		this.add(ed_dm_bue);

		ed_cnom_r = new Double_Editor(nk1);
		ed_cnom_r.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				firePropertyChange("grafik", false, true);
			}
		});
		ed_cnom_r.setBounds(new java.awt.Rectangle(311, 141, 80, 16));
		ed_cnom_r.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (ed_cnom_r.check_minmax(10.0, 100.0))
					ed_cnom_l.requestFocusInWindow();
			}
		});
		this.add(ed_cnom_r);

		ed_cnom_l = new Double_Editor(nk1);
		ed_cnom_l.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				firePropertyChange("grafik", false, true);
			}
		});
		ed_cnom_l.setBounds(new java.awt.Rectangle(311, 170, 80, 16));
		ed_cnom_l.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Focus jumps to ed_korn_dm rather than ed_breite, matching the screen order where
				// the aggregate field (y = 199) lies between the cover fields and the width field
				// (y = 272).
				if (ed_cnom_l.check_minmax(10.0, 100.0))
					ed_korn_dm.requestFocusInWindow();
			}
		});
		this.add(ed_cnom_l);

		ed_breite = new Double_Editor(nk3);
		ed_breite.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				firePropertyChange("grafik", false, true);
			}
		});
		ed_breite.setBounds(new java.awt.Rectangle(311, 272, 80, 16));
		ed_breite.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Width is entered in metres, hence the 0.05–10.0 range; on success focus wraps
				// back to the first field and closes the Enter cycle.
				if (ed_breite.check_minmax(0.05, 10.0))
					ed_dm_l.requestFocusInWindow();
			}
		});
		this.add(ed_breite);

		JLabel lblBerechnungMaximaleAnzahl = new JLabel();
		lblBerechnungMaximaleAnzahl.setText("Berechnung der maximalen Anzahl Stäbe je Lage im Balken");
		lblBerechnungMaximaleAnzahl.setHorizontalAlignment(SwingConstants.CENTER);
		lblBerechnungMaximaleAnzahl.setForeground(SystemColor.textHighlight);
		lblBerechnungMaximaleAnzahl.setFont(new Font("Dialog", Font.PLAIN, 13));
		lblBerechnungMaximaleAnzahl.setBorder(BorderFactory.createRaisedBevelBorder());
		lblBerechnungMaximaleAnzahl.setBackground(Color.LIGHT_GRAY);
		lblBerechnungMaximaleAnzahl.setBounds(14, 13, 377, 34);
		add(lblBerechnungMaximaleAnzahl);
		{
			JLabel lb_breite = new JLabel();
			lb_breite.setText("Balkenbreite (m)");
			lb_breite.setBounds(new java.awt.Rectangle(14, 83, 285, 16));
			// Overrides the bounds from the previous line, so only this rectangle takes effect;
			// the same pattern repeats for lb_stablage, lb_gkorn_dm and ed_korn_dm.
			lb_breite.setBounds(14, 272, 285, 16);
			add(lb_breite);
		}
		{
			lb_stablage = new JLabel();
			lb_stablage.setText("Lage des 1. und letzten Stabes");
			lb_stablage.setBounds(new java.awt.Rectangle(14, 83, 285, 16));
			lb_stablage.setBounds(14, 335, 192, 16);
			add(lb_stablage);
		}
		{
			cb_stablage = new Box_stablage();
			cb_stablage.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The combo box has no focus handler, so a selection change fires the refresh
					// event directly.
					firePropertyChange("grafik", false, true);
				}
			});
			cb_stablage.setBounds(218, 332, 173, 22);
			add(cb_stablage);
		}
		{
			lb_gkorn_dm = new JLabel();
			lb_gkorn_dm.setText("Durchmesser Größtkorn (mm)");
			lb_gkorn_dm.setBounds(new java.awt.Rectangle(14, 83, 285, 16));
			lb_gkorn_dm.setBounds(14, 202, 285, 16);
			add(lb_gkorn_dm);
		}
		{
			ed_korn_dm = new Double_Editor(nk1);
			ed_korn_dm.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					firePropertyChange("grafik", false, true);
				}
			});
			ed_korn_dm.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Unlike the other editors, a valid Enter here also fires "grafik" immediately
					// instead of relying only on the later focus loss.
					if (ed_korn_dm.check_minmax(1.0, 100.0)) {
						ed_breite.requestFocusInWindow();
						firePropertyChange("grafik", false, true);
					}
				}
			});
			ed_korn_dm.setBounds(new java.awt.Rectangle(311, 83, 80, 16));
			ed_korn_dm.setBounds(311, 199, 80, 16);
			add(ed_korn_dm);
		}

	}

	public void set_data(Konstruktion daten) {
		// Keeps the caller's object by reference, so the next get_data mutates and returns this
		// same instance.
		data = daten;
		ed_dm_l.setValue(data.mxs_dm_l);
		ed_dm_bue.setValue(data.mxs_dm_bue);
		ed_cnom_r.setValue(data.mxs_cnom_r);
		ed_cnom_l.setValue(data.mxs_cnom_l);
		ed_breite.setValue(data.mxs_breite);
		ed_korn_dm.setValue(data.mxs_korn);
		// The combo box selection is stored as a number through set_nr and read back through
		// get_nr in get_data.
		cb_stablage.set_nr(data.mxs_lage);
	}

	public Konstruktion get_data() {
		// Copies each editor value back into data, overwriting whatever set_data loaded,
		// regardless of whether check_minmax last accepted it.
		data.mxs_dm_l = ed_dm_l.getValue();
		data.mxs_dm_bue = ed_dm_bue.getValue();
		data.mxs_cnom_r = ed_cnom_r.getValue();
		data.mxs_cnom_l = ed_cnom_l.getValue();
		data.mxs_breite = ed_breite.getValue();
		data.mxs_korn = ed_korn_dm.getValue();
		data.mxs_lage = cb_stablage.get_nr();
		return data;
	}

}
