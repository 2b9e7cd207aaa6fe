// Stand-in for the obfuscated SOAP library (not published anywhere): a node whose numbered properties can be serialised.
package org.b.a;

import java.util.Hashtable;

public interface e {
	/** Number of properties. */
	int m();

	/** Value of property i. */
	Object b(int i);

	/** Sets the value of property i. */
	void a(int i, Object value);

	/** Fills info with the name, namespace, flags and type of property i. */
	void a(int i, Hashtable properties, g info);
}
