/*
 * Reads and writes style properties by integer type code, with a shared default colour.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.color.ColorValue;

public interface StyleValues
  {
  ColorValue DEFAULT_VALUE = new ColorValue(0);

  Object getValue(int pType, boolean pSurCible);

  void setValue(int pType, Object pObjet);
  }
