package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.debug.Logger;

/**
 * Levée des erreurs WL.
 */
public final class WDErreurManager
{
	/** Lève une erreur WL (exception capturable par le code). */
	public static void raise(String[] pParametres)
	{
		throw new WDException(String.join(" ", pParametres));
	}

	public static void raiseError(String[] pParametres)
	{
		raise(pParametres);
	}

	/** Trace une erreur sans l'interrompre. */
	public static void reportError(String pMessage, StackTraceElement[] pPile)
	{
		Logger.logError(String.valueOf(pMessage));
	}
}
