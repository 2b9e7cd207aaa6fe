/*
 * Contract for a serializer that writes indented lines under a named root, registers objects to
 * get their names, and writes named objects.
 */
package fr.pcsoft.wdjava.core.persistence;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.serial.Serializer;

public interface ObjectSerializer extends Serializer {
   void setRootName(String rootName);

   String getRootName();

   void writeLine(String line);

   void increaseIndent();

   void decreaseIndent();

   String registerObject(WDObjet object, boolean pending);

   void writeObject(String name, WDObjet object);
}
