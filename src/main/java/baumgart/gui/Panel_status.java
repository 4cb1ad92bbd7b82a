/*
 * Two-cell status bar. A one-row, two-column GridLayout gives the message and the file name equal
 * widths, each in a lowered bevel border.
 */
package baumgart.gui;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Statuszeile: Meldung links, Dateiname rechts.
 */
public class Panel_status extends JPanel
{
	private static final long serialVersionUID = 1L;

	/**
	 * A space instead of empty text gives each label a text line of height before any message is
	 * set.
	 */
	private JLabel lbl_status = new JLabel(" ");
	private JLabel lbl_datei = new JLabel(" ");

	public Panel_status()
	{
		super();
		this.setLayout(new GridLayout(1, 2));
		lbl_status.setBorder(BorderFactory.createLoweredBevelBorder());
		lbl_datei.setBorder(BorderFactory.createLoweredBevelBorder());
		this.add(lbl_status);
		this.add(lbl_datei);
	}

	public void set_status(String txt)
	{
		lbl_status.setText(txt);
	}

	public void set_datei(String txt)
	{
		lbl_datei.setText(txt);
	}
}
