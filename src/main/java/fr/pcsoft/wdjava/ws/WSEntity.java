/*
 * Web-service exception carrying a message and, optionally, a code, both handed to the base
 * exception.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.exception.WDBaseException;

public final class WSEntity extends WDBaseException
  {
  public WSEntity(String message)
    {
    super(message);
    }

  public WSEntity(String message,String code)
    {
    super(message,code);
    }
  }
