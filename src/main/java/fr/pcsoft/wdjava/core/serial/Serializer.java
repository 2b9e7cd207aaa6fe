/*
 * Contract for writing an object through a visitor into a result object.
 */
package fr.pcsoft.wdjava.core.serial;

import fr.pcsoft.wdjava.core.WDObjet;

public interface Serializer {

	void serialize(final SerialVisitor p_visitor, final WDObjet p_elm);
	
	
}
