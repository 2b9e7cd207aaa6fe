/*
 * Describes a value type by its name and the serializer that handles it.
 */
package fr.pcsoft.wdjava.dataformat.api;

import fr.pcsoft.wdjava.dataformat.value.ValueSerializer;

public interface ValueType {

	public String getTypeName();

	public ValueSerializer getSerializer();

}
