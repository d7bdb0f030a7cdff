import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Container;
import java.awt.event.ActionEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PageTest {
	AppletViewer page;
	TextEcho field;
	FuncKey keys;

	@Before
	public void load() throws Exception {
		page = new AppletViewer("src/main/html/index.html");
		field = (TextEcho)page.applets.get(0);
		keys = (FuncKey)page.applets.get(1);
	}

	@After
	public void close() {
		page.frame.dispose();
	}

	Button key(int i) {
		return (Button)((Container)keys.getComponent(0)).getComponent(i);
	}

	@Test
	public void keyPadShowsOneButtonPerKey() {
		assertEquals(3, ((Container)keys.getComponent(0)).getComponentCount());
		assertEquals("cm", key(0).getLabel());
		assertEquals("m", key(1).getLabel());
		assertEquals("km", key(2).getLabel());
	}

	@Test
	public void keyPressAppendsToField() {
		field.textField1.setText("12");
		keys.actionPerformed(new ActionEvent(key(2), ActionEvent.ACTION_PERFORMED, "km"));
		assertEquals("12km", field.textField1.getText());
	}

	@Test
	public void backSpaceDropsLastCharacter() {
		field.textField1.setText("5m");
		keys.backSpace();
		assertEquals("5", field.textField1.getText());
		field.textField1.setText("");
		keys.backSpace();
		assertEquals("", field.textField1.getText());
	}

	@Test
	public void caiAnswerIsFieldText() {
		field.textField1.setText("3cm");
		assertEquals("3cm", field.getCaiAnswer());
	}

	@Test
	public void permissionLocksAndUnlocks() {
		keys.setCaiPermission(1);
		for (int i = 0; i < 3; i++) assertFalse(key(i).isEnabled());
		keys.setCaiPermission(0);
		for (int i = 0; i < 3; i++) assertTrue(key(i).isEnabled());
		field.textField1.setText("7");
		field.setCaiPermission(0);
		assertEquals("", field.textField1.getText());
	}
}
