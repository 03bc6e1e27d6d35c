/*
 * Builds a tiny project in a temporary directory: an R.java with one dimen, one id and one style,
 * plus res/values and res/menu files defining them. It then runs tools/PublicXml.java on that
 * project and checks the written public.xml. The expected ids are the R.java integers in hex:
 * 2131099648 = 0x7f060000, 2131165184 = 0x7f070000, 2131230720 = 0x7f080000. The style field
 * Theme_Ssq must come out under its dotted resource name Theme.Ssq. The id declared inside the
 * menu must get both an item declaration and a public entry.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

/** The build's public.xml: each resource that res/ defines keeps the id that R.java gives it. */
public class PublicXmlTest {

	@Test
	public void dimensionsDottedStylesAndIdsOfMenusKeepTheirIds() throws Exception {
		Path dir = Files.createTempDirectory("publicxml");
		Files.writeString(dir.resolve("R.java"), "public final class R {\n"
				+ "\tpublic static final class dimen {\n\t\tpublic static final int margin = 2131099648;\n\t}\n"
				+ "\tpublic static final class id {\n\t\tpublic static final int refresh = 2131165184;\n\t}\n"
				+ "\tpublic static final class style {\n\t\tpublic static final int Theme_Ssq = 2131230720;\n\t}\n}\n");
		Files.createDirectories(dir.resolve("res/values"));
		Files.createDirectories(dir.resolve("res/menu"));
		Files.writeString(dir.resolve("res/values/values.xml"), "<resources>\n\t<dimen name=\"margin\">4dp</dimen>\n"
				+ "\t<style name=\"Theme.Ssq\" parent=\"android:Theme\"/>\n</resources>\n");
		Files.writeString(dir.resolve("res/menu/main.xml"), "<menu xmlns:android=\"http://schemas.android.com/apk/res/android\">\n"
				+ "\t<item android:id=\"@+id/refresh\"/>\n</menu>\n");
		// Runs the tool as a single-file source program with the JDK running the test, relative to
		// the working directory. inheritIO sends its output to the test log.
		Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "tools/PublicXml.java",
				dir.resolve("R.java").toString(), dir.resolve("res").toString(), dir.resolve("public.xml").toString())
				.inheritIO().start();
		assertEquals(0, p.waitFor());
		String out = Files.readString(dir.resolve("public.xml"));
		assertTrue(out, out.contains("<public type=\"dimen\" name=\"margin\" id=\"0x7f060000\"/>"));
		assertTrue(out, out.contains("<public type=\"style\" name=\"Theme.Ssq\" id=\"0x7f080000\"/>"));
		assertTrue(out, out.contains("<item type=\"id\" name=\"refresh\"/>"));
		assertTrue(out, out.contains("<public type=\"id\" name=\"refresh\" id=\"0x7f070000\"/>"));
	}
}
