/*
 * Sends one form-encoded POST and returns the reply body as text; every call to the game's server
 * in this code goes out this way. The body is built first. Then one connection is opened, written,
 * read to the end and always disconnected. A failure at any step reaches the caller as an
 * IOException.
 */
package com.PRILEVO;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Requests to the game's server.
 */
public class ApiClient {
	/**
	 * Posts params form-encoded in charset (UTF-8 when null) and returns the response body.
	 */
	public static String http_post(String url, Map<String, Object> params, String charset) throws IOException {
		if (charset == null) {
			charset = "UTF-8";
		}
		StringBuilder body = new StringBuilder();
		// Pairs are joined in the map's iteration order, and a null value is sent as the text
		// "null".
		for (Map.Entry<String, Object> param : params.entrySet()) {
			if (body.length() > 0) {
				body.append('&');
			}
			// Both key and value are URL-encoded, so {"k": "a b"} becomes k=a+b.
			body.append(URLEncoder.encode(param.getKey(), charset)).append('=')
					.append(URLEncoder.encode(String.valueOf(param.getValue()), charset));
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
			OutputStream out = connection.getOutputStream();
			out.write(body.toString().getBytes(charset));
			out.close();
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream response = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			for (int n; (n = in.read(buffer)) > 0;) {
				response.write(buffer, 0, n);
			}
			in.close();
			return response.toString(charset);
		} finally {
			connection.disconnect();
		}
	}
}
