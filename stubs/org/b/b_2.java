// Stand-in for the obfuscated SOAP library (not published anywhere): the SOAP envelope handed to the
// transport; writes Envelope/Body around the body and reads the response body back.
package org.b;

import java.io.IOException;

import org.b.a.h;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class b_2 {
	public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance", XSD = "http://www.w3.org/2001/XMLSchema";

	/** 110 = SOAP 1.1, 120 = SOAP 1.2. */
	public final int v;
	/** Response body: the first element of the response Body (h, String or null), set by read. */
	public Object b;

	protected b_2(int version) {
		v = version;
	}

	public final String envelopeNamespace() {
		return v >= 120 ? "http://www.w3.org/2003/05/soap-envelope" : "http://schemas.xmlsoap.org/soap/envelope/";
	}

	/** Writes the content of Body. */
	public abstract void a(XmlSerializer xs) throws IOException;

	public final void write(XmlSerializer xs) throws IOException {
		String env = envelopeNamespace();
		xs.startDocument("UTF-8", null);
		xs.setPrefix("soap", env);
		xs.setPrefix("xsi", XSI);
		xs.setPrefix("xsd", XSD);
		xs.startTag(env, "Envelope");
		xs.startTag(env, "Body");
		a(xs);
		xs.endTag(env, "Body");
		xs.endTag(env, "Envelope");
		xs.endDocument();
	}

	/** Reads a response envelope into b; a Fault raises an IOException holding its text. */
	public final void read(XmlPullParser p) throws IOException, XmlPullParserException {
		b = null;
		p.nextTag();
		p.require(XmlPullParser.START_TAG, null, "Envelope");
		while (p.nextTag() == XmlPullParser.START_TAG) {
			if (!"Body".equals(p.getName())) {
				element(p);
				continue;
			}
			if (p.nextTag() == XmlPullParser.START_TAG) {
				boolean fault = "Fault".equals(p.getName());
				b = element(p);
				if (fault)
					throw new IOException(faultText(b));
			}
			return;
		}
	}

	/** Element at START_TAG: nil -> null, children -> h, text -> String, empty -> h without property. */
	private static Object element(XmlPullParser p) throws IOException, XmlPullParserException {
		h o = new h(p.getNamespace(), p.getName());
		boolean nil = "true".equals(p.getAttributeValue(XSI, "nil"));
		StringBuilder text = new StringBuilder();
		for (int t; (t = p.next()) != XmlPullParser.END_TAG;) {
			if (t == XmlPullParser.START_TAG)
				o.a(p.getName(), element(p));
			else if (t == XmlPullParser.TEXT)
				text.append(p.getText());
		}
		return nil ? null : o.m() > 0 || text.length() == 0 ? o : text.toString();
	}

	/** faultstring (SOAP 1.1) or Reason/Text (SOAP 1.2). */
	private static String faultText(Object o) {
		if (!(o instanceof h))
			return null;
		h f = (h) o;
		org.b.a.g info = new org.b.a.g();
		for (int i = 0; i < f.m(); i++) {
			f.a(i, null, info);
			String s = "faultstring".equals(info.h) || "Text".equals(info.h) ? String.valueOf(f.b(i)) : faultText(f.b(i));
			if (s != null)
				return s;
		}
		return null;
	}
}
