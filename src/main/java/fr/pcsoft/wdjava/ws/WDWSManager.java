package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ws.wsdl.WSDefinition;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * Services Web déclarés par le projet ; le WSDL d'un service est lu au premier appel.
 */
public final class WDWSManager
{
	private static final HashMap<String, String> s_mapWSDL = new HashMap<String, String>();
	private static final HashMap<String, WDClientWS> s_mapClients = new HashMap<String, WDClientWS>();

	/** Déclare un service Web et l'adresse de son WSDL (fichier associé du projet, sinon lu à cette adresse). */
	public static synchronized void declarerWebService(String pNom, String pUrlWSDL)
	{
		s_mapWSDL.put(pNom, pUrlWSDL);
		s_mapClients.clear();
	}

	/** @return le client du port pPort du service pService. */
	public static synchronized WDClientWS getClientWS(String pService, String pPort)
	{
		String cle = pService + "\n" + pPort;
		WDClientWS client = s_mapClients.get(cle);
		if (client == null)
		{
			String url = s_mapWSDL.get(pService);
			if (url == null)
			{
				WDErreurManager.raise(new String[]{"Service Web " + pService + " non déclaré"});
			}
			try
			{
				client = new WDClientWS(pService, new WSDefinition(lireWSDL(url)).getService(pService, pPort));
			}
			catch (Exception e)
			{
				throw new WDException("Lecture du WSDL du service Web " + pService + " impossible", e.toString());
			}
			s_mapClients.put(cle, client);
		}
		return client;
	}

	private static String lireWSDL(String pUrl) throws IOException
	{
		WDProjet projet = WDProjet.getInstance();
		int id = projet != null ? projet.getIdFichierAssocie(pUrl) : 0;
		try (InputStream in = id != 0 ? WDAppManager.getContext().getResources().openRawResource(id) : new URL(pUrl).openStream())
		{
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
