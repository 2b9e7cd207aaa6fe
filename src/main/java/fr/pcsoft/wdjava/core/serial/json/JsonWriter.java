/*
 * Serializer with the streaming calls a visitor makes to emit JSON. Begin and end calls must be
 * paired and properly nested.
 */
package fr.pcsoft.wdjava.core.serial.json;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.serial.SerialException;
import fr.pcsoft.wdjava.core.serial.Serializer;

public interface JsonWriter extends Serializer {

	void beginArray();

	void writeValue(WDObjet value);

	void writeField(String name, WDObjet value);

	void endArray();

	void beginObject() throws SerialException;

	void endObject() throws SerialException;

}
