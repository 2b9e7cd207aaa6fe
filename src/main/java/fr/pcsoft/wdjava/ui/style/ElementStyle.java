/*
 * Style holding a background colour, a foreground colour and a font, read and written by type
 * code. Other codes go to the base class, which logs an error.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.color.ColorValue;
import fr.pcsoft.wdjava.ui.font.FontValue;

public class ElementStyle
  extends AbstractStyle
  {
  private FontValue fontValue = null;
  private ColorValue backgroundValue = null;
  protected ColorValue foregroundValue = null;

  public ElementStyle()
    {
    }

  @Override
  public Object getProperty(int propertyType)
    {
    Object valeur;
    // Codes 2, 3 and 4 map to background, foreground and font; an unset one returns null.
    switch(propertyType)
      {
      case 2:
        valeur = backgroundValue;
        break;

      case 3:
        valeur = foregroundValue;
        break;

      case 4:
        valeur = fontValue;
        break;

      default:
        valeur = super.getProperty(propertyType);
        break;
      }
    return valeur;
    }

  public void reset()
    {
      fontValue = null;
      backgroundValue = null;
      foregroundValue = null;
    }

  @Override
  public void setValue(int propertyType, Object aValue)
    {
    switch(propertyType)
      {
      case 2:
        // A value of another type throws ClassCastException here instead of being stored.
        backgroundValue = (ColorValue)aValue;
        break;

      case 3:
        foregroundValue = (ColorValue)aValue;
        break;

      case 4:
        fontValue = (FontValue)aValue;
        break;

      default:
        super.setValue(propertyType, aValue);
        break;
      }
    }
}
