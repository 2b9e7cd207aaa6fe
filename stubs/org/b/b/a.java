// Stand-in for the obfuscated SOAP library (not published anywhere): the HTTP transport.
package org.b.b;

import android.util.Xml;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.b.b_2;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class a {
	private final String url;
	private final int timeout;

	public a(String url, int timeout) {
		this.url = url;
		this.timeout = timeout;
	}

	public String b() {
		return url;
	}

	protected b a() throws IOException {
		return new b(url, timeout);
	}

	/** Posts the envelope and reads the response into envelope.b; headers are not used, returns null. */
	public List a(String soapAction, b_2 envelope, List headers) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		XmlSerializer xs = Xml.newSerializer();
		xs.setOutput(out, "UTF-8");
		envelope.write(xs);
		xs.flush();
		String action = soapAction != null ? soapAction : "";
		HttpURLConnection c = a().open();
		if (envelope.v >= 120)
			c.setRequestProperty("Content-Type", "application/soap+xml;charset=utf-8;action=\"" + action + "\"");
		else {
			c.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
			c.setRequestProperty("SOAPAction", "\"" + action + "\"");
		}
		try {
			try (OutputStream o = c.getOutputStream()) {
				o.write(out.toByteArray());
			}
			int code = c.getResponseCode();
			InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
			if (in == null)
				throw new IOException("HTTP " + code + " " + url);
			if ("gzip".equalsIgnoreCase(c.getContentEncoding()))
				in = new GZIPInputStream(in);
			try (InputStream i = in) {
				XmlPullParser p = Xml.newPullParser();
				p.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
				p.setInput(i, null);
				envelope.read(p);
			} catch (XmlPullParserException e) {
				throw new IOException(code >= 400 ? "HTTP " + code + " " + url : e.getMessage(), e);
			}
		} finally {
			c.disconnect();
		}
		return null;
	}
}
