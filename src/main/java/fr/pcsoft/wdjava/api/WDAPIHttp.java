package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Requêtes HTTP WL (HTTPRequête, HTTPDonneRésultat, HTTPTimeout).
 */
public final class WDAPIHttp
{
	private static volatile int s_nTimeout = 20000;
	private static volatile byte[] s_resultat = new byte[0];

	/** HTTPTimeout : délai (ms) de connexion et de lecture, aussi celui des appels de services Web. */
	public static void HTTPTimeout(int pDelai)
	{
		s_nTimeout = pDelai;
	}

	/** @return le délai (ms) fixé par HTTPTimeout. */
	public static int getTimeout()
	{
		return s_nTimeout;
	}

	/**
	 * HTTPRequête : GET de l'adresse ; le corps de la réponse est gardé pour HTTPDonneRésultat.
	 * Un échec de connexion lève une WDException portant le message de l'erreur.
	 */
	public static WDBooleen HTTPRequete(String pURL)
	{
		s_resultat = new byte[0];
		try
		{
			HttpURLConnection connexion = (HttpURLConnection) new URL(pURL).openConnection();
			connexion.setConnectTimeout(s_nTimeout);
			connexion.setReadTimeout(s_nTimeout);
			try
			{
				InputStream flux = connexion.getResponseCode() >= 400 ? connexion.getErrorStream() : connexion.getInputStream();
				if (flux != null)
				{
					try (InputStream entree = flux)
					{
						s_resultat = entree.readAllBytes();
					}
				}
			}
			finally
			{
				connexion.disconnect();
			}
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			throw new WDException(e.getMessage() != null ? e.getMessage() : e.toString());
		}
	}

	/** HTTPDonneRésultat : corps de la dernière réponse (UTF-8). */
	public static WDChaineU HTTPDonneResultat()
	{
		return new WDChaineU(new String(s_resultat, StandardCharsets.UTF_8));
	}
}
