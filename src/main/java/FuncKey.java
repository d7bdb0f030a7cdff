/*
 * Builds a row of buttons from the applet parameters key1 to key10 and appends a clicked button's
 * parameter text to the text field of a sibling TextEcho applet looked up by name. Each edit reads
 * the field, changes it, writes it back and puts the caret at the end with focus; nothing happens
 * if the sibling is absent.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class FuncKey extends Applet implements ActionListener {

	TextField disp;
	Button b[]=new Button[11];
	String fn[]=new String[10];
	String t="";
	char type='=';
	int max=10;
	public void init(){
		for (int i=0; i<10; i++) {
			fn[i] = getParameter("key"+(i+1));
			if(fn[i] == null) {
				// Reading stops at the first missing parameter, so if key3 is absent only key1 and
				// key2 become buttons, even when key4 exists.
				max=i;
				break;
			}
		}
		Label lb_j = new Label("長さキー", Label.CENTER);
		Panel ph = new Panel();
		ph.setLayout(new GridLayout(1, max, 1, 1));
		// buttons are stored from index 1; fn[i] belongs to b[i+1]
		for (int i=0; i<max; i++) {
			b[i+1] = new Button(fn[i]);
			b[i+1].addActionListener(this);
			ph.add(b[i+1]);
		}
		add(ph);
		setBackground(Color.white);
		setForeground(Color.black);
		TextEcho ob = (TextEcho)getAppletContext().getApplet("m_11_1");
		if (ob != null) {
			t = ob.textField1.getText();
			ob.textField1.select(t.length(), t.length());
			ob.textField1.requestFocus();
		}
	}

	public void valueInput(String s) {
		TextEcho ob = (TextEcho)getAppletContext().getApplet("m_11_1");
		if (ob != null) {
			t = ob.textField1.getText();
			t += s;
			ob.textField1.setText(t);
			ob.textField1.select(t.length(), t.length());
			ob.textField1.requestFocus();
		}
	}

	public void actionPerformed(ActionEvent e) {
		for (int i=0; i<max; i++) {
			// The match at b[i+1] selects fn[i], so the second button appends the key2 text.
			if (e.getSource()==b[i+1]) {
				valueInput(fn[i]);
			}
		}
	}

	public void backSpace() {
		TextEcho ob = (TextEcho)getAppletContext().getApplet("m_11_1");
		if (ob != null) {
			t = ob.textField1.getText();
			// An empty field stays empty instead of making substring throw.
			if (t.length() > 0) {
				t = t.substring(0, t.length()-1);
			}
			ob.textField1.setText(t);
			ob.textField1.select(t.length(), t.length());
			ob.textField1.requestFocus();
		}
	}
	
	/** CAIインターフェース部分 */
	/** 決められた書き式で答えを返す */
	public String getCaiAnswer() {
		return "";
	}
	/** 決められた書き式で値を入力する */
	public void setCaiValue(int ObjNo, String Value) {
	}
	/** 0: 入力できるようにする */
	/** 1: 入力できないようにする */
	public void setCaiPermission(int OnOff) {
		// A value of 1 disables every button, and any other value enables them.
		if (OnOff==1) {
			for (int i=0; i<max; i++) {
				b[i+1].setEnabled(false);
			}
		} else {
			for (int i=0; i<max; i++) {
				b[i+1].setEnabled(true);
			}
			if (disp != null) {
				disp.requestFocus();
			}
		}
	}

}
