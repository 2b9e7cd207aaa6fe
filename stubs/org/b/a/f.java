// Stand-in for the obfuscated SOAP library (not published anywhere): a marshal writing one value as element content.
package org.b.a;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

public interface f {
	void a(XmlSerializer xs, Object value) throws IOException;
}
