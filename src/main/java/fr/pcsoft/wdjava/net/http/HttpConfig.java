package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.api.WDAPIHttp;

/**
 * Réglages HTTP des appels de services Web.
 */
public final class HttpConfig
{
	/** @return le délai (ms) fixé par HTTPTimeout. */
	public static int getDefaultTimeout()
	{
		return WDAPIHttp.getTimeout();
	}

	/** @return l'en-tête qui accepte une réponse compressée. */
	public static String[] getCompressionProperty()
	{
		return new String[]{"Accept-Encoding", "gzip"};
	}

	/** @return l'en-tête {nom, valeur} associé aux options (bit 1 : pas de connexion persistante), ou null. */
	public static String[] getPropertyForFlags(int pFlags)
	{
		return (pFlags & 1) != 0 ? new String[]{"Connection", "close"} : null;
	}
}
