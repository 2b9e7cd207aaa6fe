/*
 * Base style whose property reads and writes only log an error naming the requested type code.
 * getValue routes through the overridable getProperty, so subclasses answer the codes they store
 * and defer the rest here.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.core.debug.Logger;

public abstract class AbstractStyle
  implements StyleValues
  {
  /**
   * Built once at class load from toChars then decode; getProperty and setValue place the type
   * code between the two parts.
   */
  private static final String[] MESSAGE_PARTS = {decode(toChars("")), decode(toChars(""))};

  private static String decode(char[] ac)
    {
      int l = ac.length;
      // Each character is XORed in place with a key that repeats every five positions.
      for (int j = 0; l > j; j++)
      {
        char c = ac[j];
        char c1;
        switch(j % 5)
        {
        case 0: // '\0'
          c1 = '\r';
          break;

        case 1: // '\001'
          c1 = '^';
          break;

        case 2: // '\002'
          c1 = '_';
          break;

        case 3: // '\003'
          c1 = '\021';
          break;

        default:
          c1 = '7';
          break;
        }
        ac[j] = (char)(c ^ c1);
      }
      return new String(ac).intern();
    }

  private static char[] toChars(String s)
    {
      char ac[] = s.toCharArray();
      int i = ac.length;
      if(i < 2 && i > 0)
      ac[0] ^= 55;
      return ac;
    }

  public Object getProperty(int pType)
    {
    Logger.error(MESSAGE_PARTS[0] + pType + MESSAGE_PARTS[1]);
    return null;
    }

  @Override
  public final Object getValue(int pType, boolean pSurCible)
    {
    return getProperty(pType);
    }

  @Override
  public void setValue(int pType, Object pObjet)
  {
    Logger.error((new StringBuilder(MESSAGE_PARTS[0])).append(pType).append(MESSAGE_PARTS[1]).toString());
  }

}
