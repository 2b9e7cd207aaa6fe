// Stand-in for the obfuscated SOAP library (not published anywhere): a SOAP object, an element
// (namespace, name) holding named properties in order. A parsed empty element is an h with m() == 0.
package org.b.a;

import java.util.ArrayList;
import java.util.Hashtable;

public class h implements e {
	final String ns, name;
	private final ArrayList<g> props = new ArrayList<>();

	public h(String namespace, String name) {
		ns = namespace;
		this.name = name;
	}

	/** Adds a property (names may repeat) and returns this. */
	public h a(String name, Object value) {
		g p = new g();
		p.h = name;
		p.value = value;
		props.add(p);
		return this;
	}

	public int m() {
		return props.size();
	}

	public Object b(int i) {
		return props.get(i).value;
	}

	public void a(int i, Object value) {
		props.get(i).value = value;
	}

	public void a(int i, Hashtable properties, g info) {
		g p = props.get(i);
		info.h = p.h;
		info.i = p.i;
		info.j = p.j;
		info.l = p.l;
	}
}
