/*
 * Callback an object implements to write or read its own content. One method pair serves the JSON
 * path and the other serves the XML persistence path.
 */
package fr.pcsoft.wdjava.core.serial;

import fr.pcsoft.wdjava.core.serial.json.JsonReader;
import fr.pcsoft.wdjava.core.serial.json.JsonWriter;
import fr.pcsoft.wdjava.core.persistence.NamedObjectStore;
import fr.pcsoft.wdjava.core.persistence.ObjectSerializer;

public interface SerialVisitor {

	void serialize(JsonWriter p_writer);

	void deserialize(JsonReader reader);

	void serialize(ObjectSerializer writer);

	void deserialize(NamedObjectStore reader);
	
}
