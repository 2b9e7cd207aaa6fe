/*
 * Writes a WL object graph as indented text lines into a byte buffer, then stores the bytes in a
 * target object. serialize opens the writer and writes two header lines, then lets the visitor
 * write its members through writeObject and writeLine. Class instances met along the way get only
 * a numeric key, and serialize writes their bodies afterwards from the pending queue. The writer,
 * the registry lists and the indent level are instance state shared by these calls. writeLine does
 * nothing until serialize has set the writer.
 */
package fr.pcsoft.wdjava.core.persistence;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.serial.SerialException;
import fr.pcsoft.wdjava.core.serial.SerialVisitor;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.util.WDStringUtils;
import fr.pcsoft.wdjava.core.poo.ClassInstance;
import fr.pcsoft.wdjava.core.poo.DynamicObject;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundle;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.LinkedList;

public final class XmlSerializer implements ObjectSerializer {
   /**
    * Message templates, the encoding name and the line terminator are all taken from this table by
    * index.
    */
   private static final String[] strings = new String[]{unscramble(toCharBuffer("")), unscramble(toCharBuffer("")), unscramble(toCharBuffer("")), unscramble(toCharBuffer("")), unscramble(toCharBuffer("")), unscramble(toCharBuffer("")), unscramble(toCharBuffer("")), unscramble(toCharBuffer("")), unscramble(toCharBuffer(""))};
   private Writer writer = null;
   private LinkedList registeredObjects = null;
   private LinkedList pendingObjects = null;
   private int indent = 0;
   private String rootName = null;

   /**
    * XORs each character with a key picked from five values by its position modulo 5. The array is
    * changed in place, and the interned String is returned.
    */
   private static String unscramble(char[] chars) {
      int length = chars.length;

      for(int i = 0; length > i; ++i) {
         char current = chars[i];
         char key;
         switch(i % 5) {
            case 0:
               key = '^';
               break;
            case 1:
               key = '*';
               break;
            case 2:
               key = 's';
               break;
            case 3:
               key = 23;
               break;
            default:
               key = '.';
         }

         chars[i] = (char)(key ^ current);
      }

      return (new String(chars)).intern();
   }

   /**
    * Only a one-character input has its first character XORed with 46 here. Any other length comes
    * back as its plain char array.
    */
   private static char[] toCharBuffer(String text) {
      char[] chars = text.toCharArray();
      if (chars.length < 2 && chars.length > 0) {
         chars[0] = (char)(chars[0] ^ 46);
      }

      return chars;
   }

   /**
    * Keys are positions in registeredObjects, found with indexOf, so they depend on equals. For
    * example, registering A gives "0", registering B gives "1", and registering A again gives "0"
    * without queuing it a second time. The pending flag queues only objects that are new.
    */
   @Override
   public final String registerObject(WDObjet object, boolean pending) {
      if (this.registeredObjects == null) {
         this.registeredObjects = new LinkedList();
      } else {
         int index = this.registeredObjects.indexOf(object);
         if (index >= 0) {
            return String.valueOf(index);
         }
      }

      this.registeredObjects.add(object);
      if (pending) {
         if (this.pendingObjects == null) {
            this.pendingObjects = new LinkedList();
         }

         this.pendingObjects.add(object);
      }

      return String.valueOf(this.registeredObjects.size() - 1);
   }

   @Override
   public final void increaseIndent() {
      ++this.indent;
   }

   /**
    * The target receives the bytes only if every step succeeds. On failure a SerialException is
    * thrown, and target is left unchanged.
    */
   @Override
   public final void serialize(SerialVisitor visitor, WDObjet target) {
      ByteArrayOutputStream stream = null;

      try {
         stream = new ByteArrayOutputStream();
         // The encoding name is passed to OutputStreamWriter. An unsupported name throws here, and
         // the generic catch below wraps it.
         this.writer = new BufferedWriter(new OutputStreamWriter(stream, strings[5]));
         this.writeLine(strings[2]);
         this.writeLine(strings[4]);
         visitor.serialize(this);
         if (this.pendingObjects != null && this.pendingObjects.size() > 0) {
            // size() is read again on each pass, so class instances that get registered while a
            // pending object is written are also written in the same loop.
            for (int i = 0; i < this.pendingObjects.size(); ++i) {
               WDObjet pending = (WDObjet)this.pendingObjects.get(i);
               // A pending object that is not a SerialVisitor is skipped, so it gets a key but no
               // body.
               if (pending instanceof SerialVisitor) {
                  ((SerialVisitor)pending).serialize(this);
               }
            }
         }

         // The closing line is written at column 0 whatever indent the visitors left behind.
         this.indent = 0;
         this.writeLine(strings[3]);
         // Flushing pushes the buffered characters into the byte stream before toByteArray reads
         // it.
         this.writer.flush();
         target.setValeur(stream.toByteArray());
      } catch (WDException e) {
         throw new SerialException(e.getMessage());
      } catch (Exception e) {
         throw new SerialException(MessageBundle.getMessage(strings[1]), e.getMessage());
      } finally {
         // Close errors are ignored, so a failure here never hides the result or the exception
         // from the try block.
         try {
            if (this.writer != null) {
               this.writer.close();
            }

            if (stream != null) {
               stream.close();
            }
         } catch (IOException e) {
            ;
         }
      }
   }

   @Override
   public final void writeLine(String line) {
      if (this.writer != null) {
         try {
            // Character 9 is a tab, so the indent level is the number of leading tabs.
            for(int i = 0; i < this.indent; ++i) {
               this.writer.write(9);
            }

            this.writer.write(line);
            this.writer.write(strings[0]);
         } catch (IOException e) {
            // An IOException goes out unchecked through sneakyThrow, because writeLine declares no
            // checked exception.
            throw sneakyThrow(e);
         }
      }

   }

   @Override
   public final void writeObject(String name, WDObjet object) {
      try {
         // An unallocated dynamic object and a null class instance are both written from the same
         // parameterless template.
         if (object instanceof DynamicObject && !object.isAlloue()) {
            this.writeLine(WDStringUtils.format(strings[8], new String[0]));
         } else {
            WDObjet instance = (WDObjet)object.checkType(ClassInstance.class);
            if (instance != null) {
               if (instance.isNull()) {
                  this.writeLine(WDStringUtils.format(strings[8], new String[0]));
               } else {
                  // Only the reference key is written here. The instance body is written later by
                  // serialize, and a repeated instance shares one key and one body.
                  String key = this.registerObject(instance, true);
                  this.writeLine(WDStringUtils.format(strings[7], new String[]{name, key}));
               }
            } else {
               WDObjet value = object.getValeur();
               // A value that can serialize itself writes its own lines inline, with no name line
               // from this method.
               if (value instanceof SerialVisitor) {
                  ((SerialVisitor)value).serialize(this);
               } else {
                  this.writeLine(WDStringUtils.format(strings[6], new String[]{name, value.getString()}));
               }
            }

         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final void decreaseIndent() {
      // The indent never goes below 0, even with extra decreaseIndent calls.
      if (this.indent > 0) {
         --this.indent;
      }

   }

   @Override
   public final void setRootName(String rootName) {
      // It is kept for callers. serialize itself never reads it.
      this.rootName = rootName;
   }

   @Override
   public final String getRootName() {
      return this.rootName;
   }

   // Rethrows any throwable, checked or not, without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast erases to Throwable, so checked exceptions pass through undeclared. The
      // RuntimeException return type lets callers write throw sneakyThrow(e).
      throw (T) thrown;
   }
}
