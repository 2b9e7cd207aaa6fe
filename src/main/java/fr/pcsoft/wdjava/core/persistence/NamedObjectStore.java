/*
 * Contract for a deserializer that exposes its XML reader, looks up registered objects by name and
 * reads child values.
 */
package fr.pcsoft.wdjava.core.persistence;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.serial.Deserializer;
import fr.pcsoft.wdjava.xml.classic.XmlReader;

public interface NamedObjectStore extends Deserializer {
   XmlReader getDocument();

   WDObjet findObject(String name);

   Object readObject(XmlReader source);
}
