/*
 * Swing form that edits four stirrup table parameters held in a Konstruktion object: a spacing
 * increment, a start spacing, the number of stirrup legs and a maximum row count. set_data keeps
 * the caller's Konstruktion and loads its fields into the editors. get_data writes the editor
 * values back into that same object and returns it, so it should follow set_data; otherwise the
 * panel's own default Konstruktion is filled. Pressing Enter in an editor moves focus to the next
 * field once check_minmax accepts the value, cycling through all four. Leaving any editor fires a
 * "grafik" property change so listeners can redraw.
 */
package lanlazo;

import baumgart.Editor.Double_Editor;
import baumgart.Editor.Integer_Editor;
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

public class Panel_buegelquerschnitte extends JPanel{
/**
 * Starts as a fresh Konstruktion; set_data replaces it with the caller's object, which get_data
 * then changes in place.
 */
Konstruktion data = new Konstruktion();
/**
 * nk3 is the argument given to both Double_Editor constructors below.
 */
final private int nk1=1,nk3=3;

private static final long serialVersionUID = 1L;
private JLabel l_s_abst = null;
private JLabel l_start_abst = null;
private JLabel l_schnittigkeit = null;
private JLabel l_max_zeilen = null;
private Double_Editor ed_stababstand = null;
private Double_Editor ed_start_abstand = null;
private Integer_Editor ed_schnittigkeit = null;
private Integer_Editor ed_max_zeilen = null;
/**
 * This is the default constructor
 */
public Panel_buegelquerschnitte() {
    super();
    // Registered before initialize creates the editors, but it only runs once the panel is added
    // to a shown hierarchy, so ed_stababstand exists by then and takes focus whenever the panel
    // appears.
    addAncestorListener(new AncestorListener(){
            public void ancestorAdded(AncestorEvent event)
            {
                ed_stababstand.requestFocus();
            }
            public void ancestorMoved(AncestorEvent event)
            {
            }
            public void ancestorRemoved(AncestorEvent event)
            {
            }
    });
    initialize();
}
/**
 * This method initializes this
 * 
 * @return void
 */
private void initialize() {
	l_start_abst = new JLabel();
	l_start_abst.setBounds(new Rectangle(14, 112, 285, 16));
	l_start_abst.setText("Startwert für Stababstand (m)");
	l_s_abst = new JLabel();
	l_s_abst.setBounds(new Rectangle(14, 83, 285, 16));
	l_s_abst.setText("Differenzwert Stababstand (m)");
	l_schnittigkeit = new JLabel();
	l_schnittigkeit.setText("Schnittigkeit der Bügel");
	l_schnittigkeit.setBounds(new Rectangle(14, 141, 285, 16));
	l_max_zeilen = new JLabel();
	l_max_zeilen.setText("Max. Anzahl Tabellenzeilen");
	l_max_zeilen.setBounds(new Rectangle(14, 170, 285, 16));
	// With a null layout each component is placed only by its setBounds rectangle: labels at x 14,
	// editors at x 311, each row 29 pixels lower (83, 112, 141, 170).
	this.setSize(620, 534);
	this.setLayout(null);
	this.add(l_s_abst, null);
	this.add(l_start_abst, null);
	this.add(l_schnittigkeit, null);
	this.add(l_max_zeilen, null);
	ed_stababstand = new Double_Editor(nk3);
	ed_stababstand.setBounds(new Rectangle(311, 83, 80, 16));
	ed_stababstand.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
                // Focus moves on only when check_minmax(0.001, 1.0) accepts the value; otherwise
                // it stays in this field for correction.
                if(ed_stababstand.check_minmax(0.001,1.0)) ed_start_abstand.requestFocusInWindow();
            }
        });
    ed_stababstand.addFocusListener(new FocusAdapter(){
			// The old and new values false and true always differ, so every focus loss reaches the
			// "grafik" listeners; no field value travels with the event.
			public void focusLost(FocusEvent e){firePropertyChange("grafik",false,true);}
	});
	this.add(ed_stababstand);
	ed_start_abstand = new Double_Editor(nk3);
	ed_start_abstand.setBounds(new Rectangle(311, 112, 80, 16));
	ed_start_abstand.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
                // The start spacing has a higher lower bound (0.01) than the increment (0.001).
                if(ed_start_abstand.check_minmax(0.01,1.0)) ed_schnittigkeit.requestFocusInWindow();
            }
            });
    ed_start_abstand.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){firePropertyChange("grafik",false,true);}
	});
	this.add(ed_start_abstand);
	ed_schnittigkeit = new Integer_Editor();
	ed_schnittigkeit.setBounds(new Rectangle(311, 141, 80, 16));
	ed_schnittigkeit.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
                // Leg count is checked as an integer between 2 and 10 before focus moves to the
                // row limit.
                if(ed_schnittigkeit.check_minmax(2,10)) ed_max_zeilen.requestFocusInWindow();
            }
        });
    ed_schnittigkeit.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){firePropertyChange("grafik",false,true);}
	});
	this.add(ed_schnittigkeit);
	ed_max_zeilen = new Integer_Editor();
	ed_max_zeilen.setBounds(new Rectangle(311, 170, 80, 16));
	ed_max_zeilen.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
                // The last field sends focus back to the first, so Enter cycles through all four
                // editors.
                if(ed_max_zeilen.check_minmax(1,25)) ed_stababstand.requestFocusInWindow();
            }
                });
	ed_max_zeilen.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){firePropertyChange("grafik",false,true);}
	});
	this.add(ed_max_zeilen);
	JLabel label_konstruktion = new JLabel();
	label_konstruktion.setText("Tabellenparameter Bügelquerschnitte");
	label_konstruktion.setHorizontalAlignment(SwingConstants.CENTER);
	label_konstruktion.setForeground(SystemColor.textHighlight);
	label_konstruktion.setFont(new Font("Dialog", Font.PLAIN, 13));
	label_konstruktion.setBorder(BorderFactory.createRaisedBevelBorder());
	label_konstruktion.setBackground(Color.LIGHT_GRAY);
	label_konstruktion.setBounds(14, 13, 377, 34);
	this.add(label_konstruktion);
}
public void set_data(Konstruktion daten)
{
	// Keeps the reference, so later get_data calls write into the caller's object.
	data=daten;
	ed_stababstand.setValue(data.s_abstand3);
	ed_start_abstand.setValue(data.start_abstand3);
	ed_schnittigkeit.setValue(data.schnittigkeit);
	ed_max_zeilen.setValue(data.max_tab3_zeilen);
}
public Konstruktion get_data()
{
	// Reads the current editor contents whether or not they passed check_minmax, since range
	// checks run only on Enter.
	data.s_abstand3=ed_stababstand.getValue();
	data.start_abstand3=ed_start_abstand.getValue();
	data.schnittigkeit=ed_schnittigkeit.getValue();
	data.max_tab3_zeilen=ed_max_zeilen.getValue();
	return data;
}
}  //  @jve:visual-info  decl-index=0 visual-constraint="10,10"
