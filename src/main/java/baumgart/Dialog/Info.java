package baumgart.Dialog;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Nicht modales Fenster mit einem Infotext; beim Schliessen freigegeben, damit es das Programmende
 * nicht aufhaelt.
 */
public class Info extends JDialog
{
	private static final long serialVersionUID = 1L;

	public JTextArea textArea = new JTextArea();

	public Info()
	{
		super();
		setTitle("Info");
		setModal(false);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setSize(800, 500);
		setLocationRelativeTo(null);
		textArea.setEditable(false);
		getContentPane().add(new JScrollPane(textArea));
	}

	/** Haengt txt als Zeile an; die Anzeige bleibt bei der ersten Zeile. */
	public void add_text(String txt)
	{
		textArea.append(txt + "\n");
		textArea.setCaretPosition(0);
	}

	/** Haengt eine Strichlinie an. */
	public void add_line()
	{
		add_text("-".repeat(120));
	}
}
