/*
 * Stand-in for the app's .NET lottery web service (Service1.asmx at lottery.example and
 * feedback.service.example, SOAP 1.1, namespace http://tempuri.org/) and for Umeng's feedback
 * server (POST /feedback/feedbacks), neither of which can be had. Plain JDK (com.sun.net.httpserver);
 * it answers every host on 127.0.0.1:port (the app reaches it as its http proxy) and computes
 * every answer from the draws file (stubs/data/ssq_draws.txt, one draw a line:
 * issue date red1..red6 blue sales pool, then winners and bonus of grades 1..6).
 * The lottery methods answer as .NET answers a DataSet: a schema element, then a diffgram
 * holding NewDataSet with one Table element per row.
 * main(): args drawsFile port; runs until killed and prints each advice and feedback received.
 */
package stubs;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class WebServiceStandIn {

	private static final String NS = "http://tempuri.org/";
	private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String[] DRAW_COLUMNS = { "ID", "LotteryName", "Area", "Issue", "LotteryValue", "Week",
			"DrawTime", "Saleroom", "PoolNonce" };
	private static final String[] DETAIL_COLUMNS = { "ID", "Issue", "Grade", "Win_Amount", "Bonus" };
	private static final String[] GRADES = { "合计", "一等奖", "二等奖", "三等奖", "四等奖", "五等奖", "六等奖" };

	/** each AddUserAdvice received, as mobile + "\t" + text */
	public final List<String> advices = Collections.synchronizedList(new ArrayList<>());
	/** each feedback JSON posted to /feedback/feedbacks */
	public final List<String> feedbacks = Collections.synchronizedList(new ArrayList<>());

	private final List<String[]> draws = new ArrayList<>(); // newest first
	private final HttpServer server;

	private WebServiceStandIn(int port, File drawsFile) throws IOException {
		for (String line : Files.readAllLines(drawsFile.toPath(), StandardCharsets.UTF_8))
			if (!line.isBlank() && !line.startsWith("#"))
				draws.add(0, line.trim().split("\\s+"));
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/Service1.asmx", this::soap);
		server.createContext("/feedback/feedbacks", this::feedback);
	}

	public static WebServiceStandIn start(int port, File drawsFile) throws IOException {
		WebServiceStandIn s = new WebServiceStandIn(port, drawsFile);
		s.server.start();
		return s;
	}

	public void stop() {
		server.stop(0);
	}

	private void soap(HttpExchange ex) throws IOException {
		String action = String.valueOf(ex.getRequestHeaders().getFirst("SOAPAction")).replace("\"", "");
		Map<String, String> p = new HashMap<>();
		String method;
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			Element call = child(f.newDocumentBuilder().parse(ex.getRequestBody())
					.getElementsByTagNameNS(ENV, "Body").item(0));
			method = call.getLocalName();
			for (Element e = child(call); e != null; e = next(e))
				p.put(e.getLocalName(), e.getTextContent());
		} catch (Exception e) {
			method = null;
		}
		String result;
		if (method == null || !action.equals(NS + method))
			result = null;
		else if (method.equals("GetLotteryResult"))
			result = dataSet(DRAW_COLUMNS, drawRows(draws.subList(0, 1)));
		else if (method.equals("GetRowsLottResult2"))
			result = dataSet(DRAW_COLUMNS, drawRows(range(p.get("sBeginIssue"), p.get("sEndIssue"))));
		else if (method.equals("GetDetailResult2"))
			result = dataSet(DETAIL_COLUMNS, detailRows(range(p.get("sBeginIssue"), p.get("sEndIssue"))));
		else if (method.equals("AddUserAdvice")) {
			String advice = p.get("strMobile") + "\t" + p.get("strUserAdvice");
			advices.add(advice);
			System.out.println("AddUserAdvice: " + advice);
			result = "<Mobile>" + esc(p.get("strMobile")) + "</Mobile><UserAdvice>" + esc(p.get("strUserAdvice"))
					+ "</UserAdvice>";
		} else
			result = null;
		String body = result == null
				? "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>Server did not recognize the value of HTTP Header SOAPAction: "
						+ esc(action) + ".</faultstring></soap:Fault>"
				: "<" + method + "Response xmlns=\"" + NS + "\"><" + method + "Result>" + result + "</" + method
						+ "Result></" + method + "Response>";
		answer(ex, result == null ? 500 : 200, "text/xml; charset=utf-8",
				"<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV + "\"><soap:Body>" + body
						+ "</soap:Body></soap:Envelope>");
	}

	/** the draws whose issue lies between the two, newest first */
	private List<String[]> range(String begin, String end) {
		List<String[]> r = new ArrayList<>();
		for (String[] d : draws)
			if (Integer.parseInt(d[0]) >= Integer.parseInt(begin) && Integer.parseInt(d[0]) <= Integer.parseInt(end))
				r.add(d);
		return r;
	}

	private List<String[]> drawRows(List<String[]> ds) {
		List<String[]> rows = new ArrayList<>();
		for (String[] d : ds) {
			String value = String.join(",", d[2], d[3], d[4], d[5], d[6], d[7], d[8]);
			String week = LocalDate.parse(d[1], DateTimeFormatter.BASIC_ISO_DATE).getDayOfWeek()
					.getDisplayName(TextStyle.FULL, Locale.CHINA);
			rows.add(new String[] { String.valueOf(draws.size() - draws.indexOf(d)), "双色球", "全国", d[0], value, week,
					d[1], d[9], d[10] });
		}
		return rows;
	}

	/** per draw seven rows: the totals over the six grades, then grades 1 to 6 */
	private List<String[]> detailRows(List<String[]> ds) {
		List<String[]> rows = new ArrayList<>();
		for (String[] d : ds) {
			long winners = 0, paid = 0;
			for (int g = 0; g < 6; g++) {
				winners += Long.parseLong(d[11 + 2 * g]);
				paid += Long.parseLong(d[11 + 2 * g]) * Long.parseLong(d[12 + 2 * g]);
			}
			rows.add(new String[] { null, d[0], GRADES[0], String.valueOf(winners), String.valueOf(paid) });
			for (int g = 1; g <= 6; g++)
				rows.add(new String[] { null, d[0], GRADES[g], d[9 + 2 * g], d[10 + 2 * g] });
		}
		for (int i = 0; i < rows.size(); i++)
			rows.get(i)[0] = String.valueOf(i + 1);
		return rows;
	}

	private static String dataSet(String[] columns, List<String[]> rows) {
		StringBuilder sb = new StringBuilder("<xs:schema id=\"NewDataSet\" xmlns=\"\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema\""
				+ " xmlns:msdata=\"urn:schemas-microsoft-com:xml-msdata\"><xs:element name=\"NewDataSet\" msdata:IsDataSet=\"true\""
				+ " msdata:UseCurrentLocale=\"true\"><xs:complexType><xs:choice minOccurs=\"0\" maxOccurs=\"unbounded\">"
				+ "<xs:element name=\"Table\"><xs:complexType><xs:sequence>");
		for (String c : columns)
			sb.append("<xs:element name=\"").append(c).append("\" type=\"xs:string\" minOccurs=\"0\" />");
		sb.append("</xs:sequence></xs:complexType></xs:element></xs:choice></xs:complexType></xs:element></xs:schema>"
				+ "<diffgr:diffgram xmlns:msdata=\"urn:schemas-microsoft-com:xml-msdata\""
				+ " xmlns:diffgr=\"urn:schemas-microsoft-com:xml-diffgram-v1\"><NewDataSet xmlns=\"\">");
		for (int r = 0; r < rows.size(); r++) {
			sb.append("<Table diffgr:id=\"Table").append(r + 1).append("\" msdata:rowOrder=\"").append(r).append("\">");
			for (int c = 0; c < columns.length; c++)
				sb.append('<').append(columns[c]).append('>').append(esc(rows.get(r)[c])).append("</").append(columns[c]).append('>');
			sb.append("</Table>");
		}
		return sb.append("</NewDataSet></diffgr:diffgram>").toString();
	}

	private void feedback(HttpExchange ex) throws IOException {
		String json = null;
		for (String field : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&"))
			if (field.startsWith("feedback="))
				json = URLDecoder.decode(field.substring(9), StandardCharsets.UTF_8).trim();
		boolean ok = json != null && json.startsWith("{") && json.endsWith("}");
		if (ok) {
			feedbacks.add(json);
			System.out.println("feedback: " + json);
		}
		answer(ex, 200, "application/json; charset=utf-8", ok ? "{\"state\":\"ok\"}" : "{\"state\":\"error\"}");
	}

	private static void answer(HttpExchange ex, int code, String type, String text) throws IOException {
		byte[] b = text.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, b.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(b);
		}
	}

	private static Element child(Node n) {
		Node c = n.getFirstChild();
		return c == null || c instanceof Element ? (Element) c : next(c);
	}

	private static Element next(Node n) {
		do
			n = n.getNextSibling();
		while (n != null && !(n instanceof Element));
		return (Element) n;
	}

	private static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[1]), new File(args[0]));
		System.out.println("web service stand-in on 127.0.0.1:" + args[1] + " serving " + args[0]);
	}
}
