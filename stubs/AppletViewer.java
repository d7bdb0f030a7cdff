/* A stand-in for the browser's Java plug-in, which no registry serves for this JDK (IcedTea-Web's
 * html mode fails on Java 17: no sun.applet.PluginMain). It reads a page's <applet> tags with
 * their <param> tags, hosts the applets in one Frame and answers only what they call. */
import java.applet.*;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.*;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

@SuppressWarnings("removal")
public class AppletViewer {
	Frame frame = new Frame("AppletViewer");
	List<Applet> applets = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		AppletViewer viewer = new AppletViewer(args[0]);
		viewer.frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		viewer.frame.setVisible(true);
	}

	public AppletViewer(String page) throws Exception {
		String html = new String(Files.readAllBytes(Paths.get(page)), "UTF-8");
		Matcher tag = Pattern.compile("(?is)<applet(.*?)>(.*?)</applet>").matcher(html);
		frame.setLayout(new FlowLayout());
		while (tag.find()) {
			Map<String, String> params = attributes(tag.group(1));
			Matcher param = Pattern.compile("(?is)<param(.*?)>").matcher(tag.group(2));
			while (param.find()) {
				Map<String, String> p = attributes(param.group(1));
				params.put(p.get("name"), p.get("value"));
			}
			String code = params.get("code").replaceAll("\\.class$", "");
			Applet applet = (Applet)Class.forName(code).getDeclaredConstructor().newInstance();
			applet.setStub(new Stub(params));
			applet.setPreferredSize(new Dimension(Integer.parseInt(params.get("width")),
				Integer.parseInt(params.get("height"))));
			applet.setSize(applet.getPreferredSize());
			applets.add(applet);
			frame.add(applet);
		}
		for (Applet a : applets) a.init();
		for (Applet a : applets) a.start();
		frame.pack();
	}

	/** name="value" pairs, looked up case-insensitively as a browser does */
	static Map<String, String> attributes(String s) {
		Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		Matcher m = Pattern.compile("(\\w+)\\s*=\\s*\"([^\"]*)\"").matcher(s);
		while (m.find()) map.put(m.group(1), m.group(2));
		return map;
	}

	class Stub implements AppletStub, AppletContext {
		Map<String, String> params;
		Stub(Map<String, String> params) { this.params = params; }
		public String getParameter(String name) { return params.get(name); }
		public AppletContext getAppletContext() { return this; }
		public Applet getApplet(String name) {
			for (Applet a : applets) if (name.equals(a.getParameter("name"))) return a;
			return null;
		}
		/**
		 * This stub always answers false, whereas a browser's stub reports true from just before
		 * start until just before stop.
		 */
		public boolean isActive() { return false; }
		/**
		 * Document and code base are null here rather than the page's URL, so applets cannot
		 * resolve relative resources.
		 */
		public URL getDocumentBase() { return null; }
		public URL getCodeBase() { return null; }
		public void appletResize(int width, int height) {}
		public AudioClip getAudioClip(URL url) { return null; }
		public Image getImage(URL url) { return null; }
		public Enumeration<Applet> getApplets() { return null; }
		public void showDocument(URL url) {}
		public void showDocument(URL url, String target) {}
		public void showStatus(String status) {}
		public void setStream(String key, InputStream stream) {}
		public InputStream getStream(String key) { return null; }
		public Iterator<String> getStreamKeys() { return null; }
	}
}
