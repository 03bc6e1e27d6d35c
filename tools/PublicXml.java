import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Writes res/values/public.xml for aapt from the committed R.java, so that every resource
 * that res/ defines keeps the id that R.java gives it. Ids that the xml files use get their
 * <item type="id"/> definition here too.
 * Usage: java PublicXml.java R.java resDir out.xml
 */
public class PublicXml {

	public static void main(String[] args) throws IOException {
		Map<String, String> defined = new HashMap<String, String>(); // type/name as in R.java → name in res/
		Pattern value = Pattern.compile(
				"<(string|color|array|string-array|integer-array|style|dimen|bool|integer|plurals|attr)\\s(?:[^>]*?\\s)?name=\"([\\w.]+)\"");
		Pattern id = Pattern.compile("@\\+?id/(\\w+)");
		try (Stream<Path> files = Files.walk(Path.of(args[1]))) {
			for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
				// Qualifiers are dropped, so drawable-hdpi counts as drawable.
				String type = f.getParent().getFileName().toString().split("-")[0];
				// Everything after the first dot goes, so foo.9.png gives foo.
				String name = f.getFileName().toString().split("\\.")[0];
				if (type.equals("values")) {
					Matcher m = value.matcher(Files.readString(f));
					while (m.find())
						defined.put(m.group(1).replaceAll(".*-array", "array") + "/" + m.group(2).replace('.', '_'), m.group(2));
					continue;
				}
				defined.put(type + "/" + name, name);
				if (f.toString().endsWith(".xml")) {
					Matcher m = id.matcher(Files.readString(f));
					while (m.find())
						defined.put("id/" + m.group(1), m.group(1));
				}
			}
		}
		StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
		// Only decimal values match, so R.java must hold decimal ids. Styleable entries never
		// match a defined key and are skipped.
		Matcher m = Pattern.compile("class (\\w+) \\{|int (\\w+) = (\\d+);").matcher(Files.readString(Path.of(args[0])));
		String type = null;
		while (m.find()) {
			if (m.group(1) != null) {
				type = m.group(1);
			} else if (defined.containsKey(type + "/" + m.group(2))) {
				String name = defined.get(type + "/" + m.group(2));
				// Ids that appear only as @+id get an item definition before their public line.
				if (type.equals("id"))
					out.append("\t<item type=\"id\" name=\"" + name + "\"/>\n");
				out.append("\t<public type=\"" + type + "\" name=\"" + name + "\" id=\"0x"
						+ Integer.toHexString(Integer.parseInt(m.group(3))) + "\"/>\n");
			}
		}
		Files.writeString(Path.of(args[2]), out.append("</resources>\n"));
	}
}
