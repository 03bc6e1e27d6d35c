/*
 * Sends one feedback as a URL-encoded form POST and returns the reply body as a UTF-8 string. The
 * JSON goes into a single field, the body is written, and then the whole reply is read in
 * 1024-byte chunks. The connection is released in finally even when a read or write fails.
 */
package com.dramenia.b;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * 把反馈 POST 到服务器（表单字段 name=反馈 JSON），返回服务器的回答。
 */
public class FeedbackPoster {

	public static String post(JSONObject json, String url, String name) throws IOException {
		// URL-encoding keeps any '&' or '=' inside the JSON text from splitting the form into
		// extra fields.
		byte[] body = (name + "=" + URLEncoder.encode(json.toString(), "UTF-8")).getBytes("UTF-8");
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
			OutputStream out = conn.getOutputStream();
			out.write(body);
			out.close();
			// getInputStream throws IOException for an error status of 400 or above, so such
			// replies reach the caller as exceptions.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int n;
			while ((n = in.read(buf)) != -1) {
				answer.write(buf, 0, n);
			}
			in.close();
			return answer.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}
}
