/*
 * Swing form for the mesh lap-splice table: a maximum row count and three combo boxes for bond
 * conditions, mesh rule and splice type. set_data keeps the caller's Konstruktion and loads the
 * mat_ fields into the controls. get_data writes the controls back into that object and returns
 * it. Any combo selection and any focus loss of the row editor fire a "grafik" property change. A
 * valid Enter in the row editor also fires one, so listeners can redraw the table right away.
 */
package lanlazo;

import baumgart.Combos.Box_VB;
import baumgart.Combos.Box_maschenregel;
import baumgart.Combos.Box_mattenstoss_art;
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

public class Panel_matten_stoss extends JPanel{
/**
 * Replaced by set_data; get_data writes into whatever object is held here.
 */
Konstruktion data = new Konstruktion();
final private int nk1=1,nk3=3;

private static final long serialVersionUID = 1L;
private JLabel l_max_zeilen = null;
private Integer_Editor ed_max_zeilen = null;
private Box_VB cb_vb = null;
private Box_mattenstoss_art cb_mat_stoss = null;
private Box_maschenregel cb_mat_masche = null;
private JLabel lbl_stossber = null;
private JLabel lbl_stossart = null;
/**
 * This is the default constructor
 */
public Panel_matten_stoss() {
    super();
    // Runs once the panel is shown, after initialize has built ed_max_zeilen, so that field
    // receives focus.
    addAncestorListener(new AncestorListener(){
            public void ancestorAdded(AncestorEvent event)
            {
                ed_max_zeilen.requestFocus();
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
	l_max_zeilen = new JLabel();
	l_max_zeilen.setText("Max. Anzahl Tabellenzeilen");
	l_max_zeilen.setBounds(new java.awt.Rectangle(14,194,285,16));
	// Null layout: the combos sit at x 215 and y 90, 124 and 157, with their labels at x 14 on
	// nearly the same rows.
	this.setSize(620, 534);
	this.setLayout(null);
	this.add(l_max_zeilen, null);
	ed_max_zeilen = new Integer_Editor();
	ed_max_zeilen.setBounds(new java.awt.Rectangle(311,194,80,16));
	ed_max_zeilen.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
                // When 1 to 25 is accepted, focus is requested on this same editor because it is
                // the only text field. The redraw is fired directly rather than waiting for a
                // focus loss that does not happen.
                if(ed_max_zeilen.check_minmax(1,25)) { 
                	ed_max_zeilen.requestFocusInWindow();
                	firePropertyChange("grafik",false,true);
                }
            }
                });
	ed_max_zeilen.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){firePropertyChange("grafik",false,true);}
	});
	this.add(ed_max_zeilen);
	JLabel lblTabelleUebergreifungslaengenMatten = new JLabel();
	lblTabelleUebergreifungslaengenMatten.setText("Tabelle Übergreifungslängen Matten 2-Ebenen-Stoß");
	lblTabelleUebergreifungslaengenMatten.setHorizontalAlignment(SwingConstants.CENTER);
	lblTabelleUebergreifungslaengenMatten.setForeground(SystemColor.textHighlight);
	lblTabelleUebergreifungslaengenMatten.setFont(new Font("Dialog", Font.PLAIN, 13));
	lblTabelleUebergreifungslaengenMatten.setBorder(BorderFactory.createRaisedBevelBorder());
	lblTabelleUebergreifungslaengenMatten.setBackground(Color.LIGHT_GRAY);
	lblTabelleUebergreifungslaengenMatten.setBounds(14, 13, 377, 34);
	this.add(lblTabelleUebergreifungslaengenMatten);
	
	cb_vb = new Box_VB();
	// Every action event from the combo triggers a redraw, with no check of which entry was
	// chosen.
	cb_vb.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
            	firePropertyChange("grafik",false,true);
            }
        });

	cb_vb.setBounds(new Rectangle(215, 90, 176, 22));
	this.add(cb_vb);
	cb_mat_masche = new Box_maschenregel();
	cb_mat_masche.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
            	firePropertyChange("grafik",false,true);
            }
        });

	cb_mat_masche.setBounds(new Rectangle(215, 124, 176, 22));
	this.add(cb_mat_masche);
	cb_mat_stoss = new Box_mattenstoss_art();
	cb_mat_stoss.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e)
        {
        	firePropertyChange("grafik",false,true);
        }
    });

	cb_mat_stoss.setBounds(new java.awt.Rectangle(215,157,176,22));
	this.add(cb_mat_stoss);
	JLabel lblVerbundbedingungen = new JLabel();
	lblVerbundbedingungen.setText("Verbundbedingungen");
	// The second setBounds call overrides this one, so the label ends up at y 93 beside the
	// bond-condition combo.
	lblVerbundbedingungen.setBounds(new Rectangle(14, 170, 285, 16));
	lblVerbundbedingungen.setBounds(new java.awt.Rectangle(14,93,162,16));
	this.add(lblVerbundbedingungen);
	lbl_stossber = new JLabel();
	lbl_stossber.setText("Stoßberechnung");
	lbl_stossber.setBounds(new Rectangle(14, 170, 285, 16));
	// As above, the later bounds take effect, placing the label at y 127 next to the mesh-rule
	// combo.
	lbl_stossber.setBounds(new java.awt.Rectangle(14,127,162,16));
	this.add(lbl_stossber);
	lbl_stossart = new JLabel();
	lbl_stossart.setText("Stoßart");
	lbl_stossart.setBounds(new Rectangle(14, 170, 285, 16));
	// The final bounds put the label at y 160, aligned with the splice-type combo.
	lbl_stossart.setBounds(new java.awt.Rectangle(14,160,162,16));
	this.add(lbl_stossart);
}
public void set_data(Konstruktion daten_k)
{
	data=daten_k;
	ed_max_zeilen.setValue(data.mat_max_zeilen);
	// The combos are set through set_nr using the numbers stored in Konstruktion, not item text.
	cb_mat_masche.set_nr(data.mat_masche);
	cb_mat_stoss.set_nr(data.mat_stoss);
	cb_vb.set_nr(data.mat_vb);
}
public Konstruktion get_data()
{
	// Combo positions are read back with get_nr, so the stored values use the same numbering
	// set_data used.
	data.mat_max_zeilen=ed_max_zeilen.getValue();
	data.mat_masche=cb_mat_masche.get_nr();
	data.mat_stoss=cb_mat_stoss.get_nr();
	data.mat_vb=cb_vb.get_nr();
	return data;
}
}  //  @jve:visual-info  decl-index=0 visual-constraint="10,10"
