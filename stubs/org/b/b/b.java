// Stand-in for the obfuscated SOAP library (not published anywhere): the service connection.
// Keeps the URL, timeout and request properties; opens a fresh HttpURLConnection for each call.
package org.b.b;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class b {
	private final String url;
	private final int timeout;
	private final ArrayList<String[]> properties = new ArrayList<>();

	public b(String url, int timeout) {
		this.url = url;
		this.timeout = timeout;
	}

	/** Adds a request property {name, value} (null is ignored). */
	public void a(String[] property) {
		if (property != null)
			properties.add(property);
	}

	/** Opens a POST connection carrying the properties. */
	public HttpURLConnection open() throws IOException {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		if (timeout > 0) {
			c.setConnectTimeout(timeout);
			c.setReadTimeout(timeout);
		}
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		for (String[] p : properties)
			c.setRequestProperty(p[0], p[1]);
		return c;
	}
}
