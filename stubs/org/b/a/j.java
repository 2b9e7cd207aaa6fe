// Stand-in for the obfuscated SOAP library (not published anywhere): the serialization envelope.
package org.b.a;

import java.io.IOException;
import java.util.ArrayList;

import org.b.b_2;
import org.xmlpull.v1.XmlSerializer;

public class j extends b_2 {
	/** Body to send (the request h). */
	public Object c;
	/** Implicit types: no xsi:type on simple values. */
	public boolean p;
	/** Properties without namespace take their parent's namespace (otherwise none). */
	public boolean q;
	private final ArrayList<Object[]> marshals = new ArrayList<>();

	public j(int version) {
		super(version);
	}

	public void a(Object body) {
		c = body;
	}

	/** Registers a marshal writing values of clazz. */
	public void a(String namespace, String name, Class clazz, f marshal) {
		marshals.add(new Object[] {namespace, name, clazz, marshal});
	}

	/** {namespace, name, class, marshal} for a type or a value; all null when none is registered. */
	public Object[] a(Object type, Object value) {
		for (Object[] m : marshals)
			if (m[2].equals(type) || ((Class) m[2]).isInstance(value))
				return m;
		return new Object[4];
	}

	/** Result of the call: the first property of the response body (or the body itself when it is no h). */
	public Object d() {
		return b instanceof h ? ((h) b).m() > 0 ? ((h) b).b(0) : null : b;
	}

	/** Writes c as one element (wrapped style). */
	@Override
	public void a(XmlSerializer xs) throws IOException {
		element(xs, ((h) c).ns, ((h) c).name, c);
	}

	/** Writes the properties of o as child elements. */
	public void a(XmlSerializer xs, h o) throws IOException {
		properties(xs, o, o.ns);
	}

	public void a(XmlSerializer xs, e o) throws IOException {
		properties(xs, o, xs.getNamespace());
	}

	private void properties(XmlSerializer xs, e o, String parentNs) throws IOException {
		for (int i = 0; i < o.m(); i++) {
			g info = new g();
			o.a(i, null, info);
			if ((info.j & 1) == 0)
				element(xs, info.i != null ? info.i : q && parentNs != null ? parentNs : "", info.h, o.b(i));
		}
	}

	private void element(XmlSerializer xs, String ns, String name, Object v) throws IOException {
		xs.startTag(ns, name);
		f m = (f) a(null, v)[3];
		if (v == null)
			xs.attribute(XSI, "nil", "true");
		else if (m != null)
			m.a(xs, v);
		else if (v instanceof h)
			properties(xs, (h) v, ((h) v).ns);
		else if (v instanceof e)
			properties(xs, (e) v, ns);
		else {
			if (!p)
				xs.attribute(XSI, "type", "xsd:" + (v instanceof Integer ? "int" : v instanceof Long ? "long"
						: v instanceof Boolean ? "boolean" : v instanceof Double ? "double" : "string"));
			xs.text(v.toString());
		}
		xs.endTag(ns, name);
	}
}
