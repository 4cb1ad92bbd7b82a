/*
 * Left-aligned row of text buttons for file, print, clipboard and paging commands. The constructor
 * adds eight buttons in the order shown, and each lambda calls one abstract method that a subclass
 * implements.
 */
package baumgart.gui;

import java.awt.FlowLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Werkzeugleiste mit Textknoepfen; jeder Knopf ruft eine abstrakte Methode.
 */
public abstract class Panel_toolbar_abstract extends JPanel
{
	private static final long serialVersionUID = 1L;

	public Panel_toolbar_abstract()
	{
		super(new FlowLayout(FlowLayout.LEFT));
		knopf("neu",             e -> tb_datei_neu());
		knopf("öffnen",          e -> tb_datei_lesen());
		knopf("speichern",       e -> tb_datei_speichern());
		knopf("speichern unter", e -> tb_datei_speichern_unter());
		knopf("drucken",         e -> tb_drucken());
		knopf("Zwischenablage",  e -> tb_clipboard());
		knopf("<",               e -> tb2_seite_zurueck());
		knopf(">",               e -> tb2_seite_vor());
	}

	/**
	 * Creates the button, attaches the action and appends it; FlowLayout places buttons in call
	 * order.
	 */
	private void knopf(String text, ActionListener aktion)
	{
		JButton b = new JButton(text);
		b.addActionListener(aktion);
		this.add(b);
	}

	/**
	 * Called on the event thread when its button is clicked; the base class does nothing else on a
	 * click.
	 */
	public abstract void tb_datei_neu();
	public abstract void tb_datei_lesen();
	public abstract void tb_datei_speichern();
	public abstract void tb_datei_speichern_unter();
	public abstract void tb_drucken();
	public abstract void tb_clipboard();
	public abstract void tb2_seite_zurueck();
	public abstract void tb2_seite_vor();
}
