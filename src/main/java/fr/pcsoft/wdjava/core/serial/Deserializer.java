/*
 * Contract for filling an object from serialized input through a visitor.
 */
package fr.pcsoft.wdjava.core.serial;

import fr.pcsoft.wdjava.core.WDObjet;

public interface Deserializer {

	void deserialize(WDObjet p_elm, final SerialVisitor p_visitor);
	
}
