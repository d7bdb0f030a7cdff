import java.applet.Applet;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.TextField;

public class TextEcho extends Applet {
  boolean isStandalone = false;
  Dimension d;
  /**Get a parameter value*/
  public String getParameter(String key, String def) {
    // Standalone runs read system properties; in a browser a missing parameter yields def.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

  /**Construct the applet*/
  public TextEcho() {
  }
  /**Initialize the applet*/
  public void init() {
    try {
		appletName = getParameter("NAME", "");
    }
    catch (Exception e) {
    	e.printStackTrace();
    }
    try  {
      	jbInit();
    }
    catch(Exception e) {
      	e.printStackTrace();
    }
  }

  /**Component initialization*/
  private void jbInit() throws Exception {
    d = getSize();
    textField1.setBounds(new Rectangle(0, 0, d.width, d.height));
    textField1.setText("");
    // The font size is 5 less than the applet height so the text fits the field.
    textField1.setFont(new Font("Dialog", Font.PLAIN, d.height-5));
    this.add(textField1, null);
    // A null layout keeps the bounds set above instead of letting the default layout resize the
    // field.
    this.setLayout(null);
  }
  /**Get Applet information*/
  public String getAppletInfo() {
    return "Applet Information 20030527";
  }
  /**Get parameter info*/
  public String[][] getParameterInfo() {
    return null;
  }

/** CAIインターフェース部分 */
	TextField textField1 = new TextField();
	String appletName = null;
	public String getCaiAnswer () {
		return textField1.getText();
	}
	public void setCaiPermission(int OnOff) {
		// 1 stops typing into the field, any other value allows it; 0 also clears it.
		textField1.setEditable(OnOff!=1);
		if (OnOff==0) textField1.setText("");
	}

}
