package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Base des exceptions du framework : message court et message détaillé.
 */
public class WDBaseException extends WDException
{
	public WDBaseException(String pMessage)
	{
		super(pMessage);
	}

	public WDBaseException(String pMessageCourt, String pMessageLong)
	{
		super(pMessageCourt, pMessageLong);
	}
}
