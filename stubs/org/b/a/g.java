// Stand-in for the obfuscated SOAP library (not published anywhere): property info.
package org.b.a;

import java.util.Vector;

public class g {
	public static final Class a = Vector.class, b = String.class, c = Integer.class, d = Long.class, e = Boolean.class;

	/** Name, namespace (null: see j.q), flags (bit 1: not written), type. */
	public String h;
	public String i;
	public int j;
	public Object l;
	Object value;

	public String a() {
		return h;
	}
}
