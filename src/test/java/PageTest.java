/*
 * Loads src/main/html/index.html through AppletViewer before each test, taking the first applet on
 * the page as the TextEcho field and the second as the FuncKey pad, and disposes the frame
 * afterwards. The tests drive the pad's buttons, its backspace and both applets' permission lock,
 * and check the field's text and editability. The last test writes a temporary ten-key page with
 * no field.
 */
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.nio.file.Files;
import java.nio.file.Path;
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
		// The index into applets follows the order of the applet tags in the page, so reordering
		// the tags breaks these casts.
		field = (TextEcho)page.applets.get(0);
		keys = (FuncKey)page.applets.get(1);
	}

	@After
	public void close() {
		page.frame.dispose();
	}

	Button key(int i) {
		// This assumes FuncKey puts all its buttons in one container, its first child, in key
		// order.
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
		// The handler is called directly with the button as source and its label as command, so no
		// real click or event queue is needed; "12" plus "km" gives "12km".
		keys.actionPerformed(new ActionEvent(key(2), ActionEvent.ACTION_PERFORMED, "km"));
		assertEquals("12km", field.textField1.getText());
	}

	@Test
	public void backSpaceDropsLastCharacter() {
		field.textField1.setText("5m");
		keys.backSpace();
		assertEquals("5", field.textField1.getText());
		// Backspace on an empty field must leave it empty rather than fail.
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
		field.setCaiPermission(1);
		assertFalse(field.textField1.isEditable());
		// Text set while locked ("7") is expected to be cleared when permission returns to 0.
		field.textField1.setText("7");
		field.setCaiPermission(0);
		assertTrue(field.textField1.isEditable());
		assertEquals("", field.textField1.getText());
	}

	@Test
	public void tenKeysWithoutField() throws Exception {
		String html = "<applet code=\"FuncKey\" width=\"600\" height=\"40\">";
		// Appends params key1 to key10 with values k1 to k10, so button i should read "k" plus
		// i+1.
		for (int i = 1; i <= 10; i++) html += "<param name=\"key" + i + "\" value=\"k" + i + "\">";
		Path file = Files.createTempFile("ten", ".html");
		Files.write(file, (html + "</applet>").getBytes());
		// The page loaded by load() is disposed here because close() only disposes the page held
		// at the end of the test.
		page.frame.dispose();
		page = new AppletViewer(file.toString());
		keys = (FuncKey)page.applets.get(0);
		for (int i = 0; i < 10; i++) assertEquals("k" + (i + 1), key(i).getLabel());
		assertEquals(10, ((Container)keys.getComponent(0)).getComponentCount());
		keys.actionPerformed(new ActionEvent(key(9), ActionEvent.ACTION_PERFORMED, "k10"));
		// With no TextEcho applet on the page, pressing k10 is expected to leave t as the empty
		// string.
		assertEquals("", keys.t);
		Files.delete(file);
	}
}
