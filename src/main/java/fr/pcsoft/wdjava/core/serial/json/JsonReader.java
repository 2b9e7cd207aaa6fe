/*
 * Deserializer that lets a visitor read array items by index or object fields by name.
 */
package fr.pcsoft.wdjava.core.serial.json;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.serial.Deserializer;

public interface JsonReader extends Deserializer {

	int length();

	void readAt(int index, WDObjet value);

	void readField(String fieldName, WDObjet value);

}
