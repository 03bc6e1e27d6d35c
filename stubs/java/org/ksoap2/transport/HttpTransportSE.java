/*
 * Stand-in for ksoap2-android's org.ksoap2.transport.HttpTransportSE: call() POSTs the envelope
 * (text/xml; charset=utf-8, SOAPAction header) over java.net.HttpURLConnection, so the JVM's
 * http.proxyHost/http.proxyPort settings apply, and lets the envelope parse the answer.
 * An HTTP error or a SOAP Fault is thrown as an IOException.
 */
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.SoapEnvelope;

public class HttpTransportSE {

	private final String url;

	public boolean debug;

	public HttpTransportSE(String url) {
		this.url = url;
	}

	public void call(String soapAction, SoapEnvelope envelope) throws IOException {
		byte[] request = envelope.write().getBytes("UTF-8");
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		try {
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			con.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
			con.setFixedLengthStreamingMode(request.length);
			OutputStream out = con.getOutputStream();
			out.write(request);
			out.close();
			int code = con.getResponseCode();
			if (code >= 400) {
				InputStream err = con.getErrorStream();
				if (err != null && String.valueOf(con.getContentType()).contains("xml"))
					envelope.parse(err); // 500 with a SOAP Fault: thrown here
				throw new IOException("HTTP " + code + " " + con.getResponseMessage() + " from " + url);
			}
			envelope.parse(con.getInputStream());
		} finally {
			con.disconnect();
		}
	}
}
