/*
 * Stand-in for ksoap2-android's org.ksoap2.serialization.SoapSerializationEnvelope: writes bodyOut
 * (a SoapObject) as the SOAP 1.1 Body, one child element per property in order (a null value
 * as an empty element; with dotNet the children are in the method's namespace, as .NET wants),
 * and reads the answer with the JDK's DOM parser: getResponse() is what <XxxResult> parses to,
 * an element with child elements a SoapObject of its children, an element with text only its text.
 */
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapSerializationEnvelope extends SoapEnvelope {

	private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	public boolean dotNet;

	private Object response;

	public SoapSerializationEnvelope(int version) {
	}

	public void setOutputSoapObject(Object soapObject) {
		bodyOut = soapObject;
	}

	public Object getResponse() {
		return response;
	}

	@Override
	public String write() {
		SoapObject o = (SoapObject) bodyOut;
		String m = dotNet ? o.name : "n0:" + o.name;
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<soap:Envelope xmlns:soap=\"" + ENV + "\"><soap:Body><" + m
				+ (dotNet ? " xmlns=\"" : " xmlns:n0=\"") + escape(o.namespace) + "\">");
		for (int i = 0; i < o.names.size(); i++) {
			Object v = o.values.get(i);
			String p = o.names.get(i);
			sb.append('<').append(p).append('>').append(v == null ? "" : escape(v.toString()))
					.append("</").append(p).append('>');
		}
		return sb.append("</").append(m).append("></soap:Body></soap:Envelope>").toString();
	}

	@Override
	public void parse(InputStream in) throws IOException {
		Element body;
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			body = (Element) f.newDocumentBuilder().parse(in)
					.getElementsByTagNameNS(ENV, "Body").item(0);
		} catch (Exception e) {
			throw new IOException("bad SOAP answer: " + e, e);
		}
		Element answer = firstChild(body);
		if (ENV.equals(answer.getNamespaceURI()) && "Fault".equals(answer.getLocalName())) {
			Element s = (Element) answer.getElementsByTagName("faultstring").item(0);
			throw new IOException("SOAP Fault: " + (s == null ? answer.getTextContent() : s.getTextContent()));
		}
		Element result = firstChild(answer);
		response = result == null ? null : value(result);
	}

	private static Object value(Element e) {
		SoapObject o = null;
		for (Element c = firstChild(e); c != null; c = next(c)) {
			if (o == null)
				o = new SoapObject(e.getNamespaceURI(), e.getLocalName());
			o.addProperty(c.getLocalName(), value(c));
		}
		return o != null ? o : e.getTextContent();
	}

	private static Element firstChild(Element e) {
		Node n = e.getFirstChild();
		return n == null || n instanceof Element ? (Element) n : next(n);
	}

	private static Element next(Node n) {
		do
			n = n.getNextSibling();
		while (n != null && !(n instanceof Element));
		return (Element) n;
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
