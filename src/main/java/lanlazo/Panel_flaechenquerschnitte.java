/*
 * Swing form that edits three area-reinforcement table parameters in a Konstruktion object: a
 * spacing increment, a start spacing and a maximum row count. These are stored in the fields
 * ending in 2. set_data keeps the caller's Konstruktion and fills the editors. get_data writes the
 * editors back into that object and returns it, so it should follow set_data. Enter moves focus to
 * the next field when check_minmax accepts the value, cycling through the three editors. Losing
 * focus fires a "grafik" property change for redraw listeners.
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

public class Panel_flaechenquerschnitte extends JPanel{
/**
 * Replaced by set_data; get_data modifies whichever object is held here.
 */
Konstruktion data = new Konstruktion();
final private int nk1=1,nk3=3;

private static final long serialVersionUID = 1L;
private JLabel l_s_abst = null;
private JLabel l_start_abst = null;
private JLabel l_max_zeilen = null;
private Double_Editor ed_stababstand = null;
private Double_Editor ed_start_abstand = null;
private Integer_Editor ed_max_zeilen = null;
/**
 * This is the default constructor
 */
public Panel_flaechenquerschnitte() {
    super();
    // Runs when the panel is shown, after initialize has created ed_stababstand, so the first
    // field gets focus each time.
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
	l_max_zeilen = new JLabel();
	l_max_zeilen.setText("Max. Anzahl Tabellenzeilen");
	l_max_zeilen.setBounds(new Rectangle(14, 170, 285, 16));
	// A null layout leaves rows at y 83, 112 and 170; the row at y 141 stays empty here.
	this.setSize(620, 534);
	this.setLayout(null);
	this.add(l_s_abst, null);
	this.add(l_start_abst, null);
	this.add(l_max_zeilen, null);
	ed_stababstand = new Double_Editor(nk3);
	ed_stababstand.setBounds(new Rectangle(311, 83, 80, 16));
	ed_stababstand.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
                // Focus advances only once check_minmax(0.001, 1.0) accepts the increment.
                if(ed_stababstand.check_minmax(0.001,1.0)) ed_start_abstand.requestFocusInWindow();
            }
        });
    ed_stababstand.addFocusListener(new FocusAdapter(){
			// false and true differ, so firePropertyChange always notifies "grafik" listeners on
			// focus loss.
			public void focusLost(FocusEvent e){firePropertyChange("grafik",false,true);}
	});
	this.add(ed_stababstand);
	ed_start_abstand = new Double_Editor(nk3);
	ed_start_abstand.setBounds(new Rectangle(311, 112, 80, 16));
	ed_start_abstand.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
                // After a valid start spacing (0.01 to 1.0), focus goes straight to the row limit.
                if(ed_start_abstand.check_minmax(0.01,1.0)) ed_max_zeilen.requestFocusInWindow();
            }
                });
	ed_start_abstand.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){firePropertyChange("grafik",false,true);}
	});
	this.add(ed_start_abstand);
	ed_max_zeilen = new Integer_Editor();
	ed_max_zeilen.setBounds(new Rectangle(311, 170, 80, 16));
	ed_max_zeilen.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
                // A valid row count from 1 to 25 returns focus to the first editor, closing the
                // cycle.
                if(ed_max_zeilen.check_minmax(1,25)) ed_stababstand.requestFocusInWindow();
            }
                });
	ed_max_zeilen.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){firePropertyChange("grafik",false,true);}
	});
	this.add(ed_max_zeilen);
	JLabel label_konstruktion = new JLabel();
	label_konstruktion.setText("Tabellenparameter Flächenquerschnitte");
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
	// Stores the reference rather than a copy, so the caller sees get_data's updates.
	data=daten;
	ed_stababstand.setValue(data.s_abstand2);
	ed_start_abstand.setValue(data.start_abstand2);
	ed_max_zeilen.setValue(data.max_tab2_zeilen);
}
public Konstruktion get_data()
{
	// Takes the editor values as they stand; range checks happen only when Enter is pressed.
	data.s_abstand2=ed_stababstand.getValue();
	data.start_abstand2=ed_start_abstand.getValue();
	data.max_tab2_zeilen=ed_max_zeilen.getValue();
	return data;
}
}  //  @jve:visual-info  decl-index=0 visual-constraint="10,10"
