/*
 * Turns an XML document into a graph of objects. deserialize parses the source with the reused
 * document builder and checks the root element's name. It registers the caller's root object for
 * the first child element, then creates a fresh instance for each later element whose name
 * resolves to a ClassInstance subclass, recording each one's reader position under a numbered key.
 * Once all are created, it visits them in registration order, moving the reader to each element
 * and calling that object's deserialize with this store. Those objects can then use readObject and
 * findObject to read values and resolve references by key.
 */
package fr.pcsoft.wdjava.core.persistence;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.serial.SerialException;
import fr.pcsoft.wdjava.core.serial.SerialVisitor;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.ClassInstance;
import fr.pcsoft.wdjava.core.poo.ReflectionUtils;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundle;
import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.XmlUtils;
import fr.pcsoft.wdjava.xml.classic.XmlDomReader;
import fr.pcsoft.wdjava.xml.classic.XmlReader;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Node;

public final class XmlDeserializer implements NamedObjectStore {
   private static final String[] strings;
   /**
    * Registered objects by key; insertion order is the order in which the final pass of
    * deserialize visits them, root first.
    */
   public LinkedHashMap objects;
   /**
    * Reader position of each key's element, used to place the reader before that object reads its
    * own data.
    */
   public HashMap positions;
   private XmlDomReader reader;
   private DocumentBuilder documentBuilder;

   /**
    * Each character is XORed with a key picked by its index mod 5, so index 7 uses the key for
    * case 2; the result is interned.
    */
   private static String unscramble(char[] chars) {
      int length = chars.length;

      for(int i = 0; length > i; ++i) {
         char current = chars[i];
         char key;
         switch(i % 5) {
            case 0:
               key = 'E';
               break;
            case 1:
               key = '}';
               break;
            case 2:
               key = '3';
               break;
            case 3:
               key = 'P';
               break;
            default:
               key = 3;
         }

         chars[i] = (char)(key ^ current);
      }

      return (new String(chars)).intern();
   }

   public XmlDeserializer() {
      this.objects = new LinkedHashMap();
      this.positions = new HashMap();
      // Stays null until deserialize runs, so getDocument returns null before that; the document
      // builder is made once and reused for every parse.
      this.reader = null;
      this.documentBuilder = XmlUtils.createDocumentBuilder();
   }

   @Override
   public final WDObjet findObject(String name) {
      // Returns null for a name that was never registered.
      return (WDObjet)this.objects.get(name);
   }

   @Override
   public final XmlReader getDocument() {
      return this.reader;
   }

   @Override
   public final Object readObject(XmlReader source) {
      try {
         // The starting position is restored after reading, so the caller's reader is left where
         // it was.
         int position = source.getPosition();
         source.find(strings[1], false, 2, 16, false, 1);
         Object value;
         // An attribute marks a reference: its value is a key into objects, and an unknown key
         // fails with SerialException; otherwise the element's own value is returned.
         if (source.hasAttribute(null)) {
            value = (WDObjet)this.objects.get(source.getValue());
            if (value == null) {
               throw new SerialException(MessageBundle.getMessage(strings[0]));
            }
         } else {
            value = source.getValue();
         }

         source.exitElement();
         source.setPosition(position, 0);
         return value;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final void deserialize(WDObjet source, SerialVisitor root) {
      try {
         this.reader = new XmlDomReader(strings[4], XmlUtils.parse(this.documentBuilder, source, null));
         this.reader.moveToRoot();
         if (this.reader.getName().equals(strings[2])) {
            // Skip non-element children such as text until the first element, which holds the
            // root's own data; a root with no element child fails.
            if (this.reader.getNodeType() == Node.ELEMENT_NODE && this.reader.moveToFirstChild()) {
               while (this.reader.getNodeType() != Node.ELEMENT_NODE) {
                  if (!this.reader.moveToNext()) {
                     throw new SerialException(MessageBundle.getMessage(strings[0]));
                  }
               }

               int rootPosition = this.reader.getPosition();
               String rootKey;
               int index;
               // A ClassInstance root takes the prefix key and later instances are numbered from
               // 1; any other root takes a key without the prefix and numbering starts at 0.
               // Example: a ClassInstance root and two class elements give the prefix key, prefix1
               // and prefix2.
               if (((WDObjet)root).checkType(ClassInstance.class) != null) {
                  rootKey = strings[5] + "";
                  index = 1;
               } else {
                  rootKey = "";
                  index = 0;
               }

               this.objects.put(rootKey, root);
               this.positions.put(rootKey, new Integer(rootPosition));

               // Create an instance for every following element naming a class
               while(this.reader.moveToNext()) {
                  if (this.reader.getNodeType() == Node.ELEMENT_NODE) {
                     String className = this.reader.getName();
                     Class type = null;

                     // Element names that do not resolve to a class are ignored, as are classes
                     // that are not ClassInstance subclasses, and neither advances the index.
                     try {
                        type = ReflectionUtils.loadClass(strings[3] + className);
                     } catch (ClassNotFoundException e) {
                        ;
                     }

                     if (type != null && ClassInstance.class.isAssignableFrom(type)) {
                        Constructor constructor;
                        try {
                           constructor = ReflectionUtils.getDefaultConstructor(ReflectionUtils.resolveClass(type));
                        } catch (NoSuchMethodException e) {
                           throw new SerialException(MessageBundle.getMessage(strings[0]));
                        }

                        try {
                           Object instance = constructor.newInstance((Object[])null);
                           int position = this.reader.getPosition();
                           String key = strings[5] + index;
                           ++index;
                           this.objects.put(key, instance);
                           this.positions.put(key, new Integer(position));
                        } catch (Exception e) {
                           // The index still advances, so each key's number counts every class
                           // element before it, including ones that failed; the error is reported
                           // and the loop goes on.
                           ++index;
                           WDErreurManager.reportError(e.getMessage(), e.getStackTrace());
                        }
                     }
                  }
               }

               // Every instance exists before any of them reads its data, so readObject can
               // resolve references to objects whose elements come later; each registered object
               // must implement SerialVisitor.
               for(Object entry : this.objects.keySet()) {
                  String key = entry.toString();
                  Integer position = (Integer)this.positions.get(key);
                  if (position != null) {
                     this.reader.setPosition(position.intValue(), 0);
                     ((SerialVisitor)this.objects.get(key)).deserialize(this);
                  }
               }

               return;
            }
         }

         throw new SerialException(MessageBundle.getMessage(strings[0]));
      } catch (Throwable t) {
         // XML and class-loading failures become a SerialException with the table message; other
         // throwables, including SerialException, pass through unchanged.
         if (t instanceof XmlException || t instanceof ClassNotFoundException) {
            throw new SerialException(MessageBundle.getMessage(strings[0]));
         }

         throw sneakyThrow(t);
      }
   }

   static {
      // Built at class load by running each table entry through toCharBuffer and then unscramble.
      strings = new String[]{unscramble(toCharBuffer("")), unscramble(toCharBuffer("")), unscramble(toCharBuffer("")), unscramble(toCharBuffer("")), unscramble(toCharBuffer("")), unscramble(toCharBuffer(""))};
   }

   private static char[] toCharBuffer(String text) {
      char[] chars = text.toCharArray();
      // Only one-character input has its character XORed with 3; empty and longer input is
      // returned unchanged.
      if (chars.length < 2 && chars.length > 0) {
         chars[0] = (char)(chars[0] ^ 3);
      }

      return chars;
   }

   // Rethrows any throwable, checked or not, without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
