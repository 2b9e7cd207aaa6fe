package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ws.value.HttpSessionValue;
import fr.pcsoft.wdjava.ws.value.SoapMessage;
import fr.pcsoft.wdjava.ws.value.ValueNode;
import fr.pcsoft.wdjava.ws.wsdl.WSOperation;
import fr.pcsoft.wdjava.ws.wsdl.WSService;
import fr.pcsoft.wdjava.ws.wsdl.schema.ElementDef;

/**
 * Client d'un port de service Web SOAP.
 */
public final class WDClientWS
{
	private final String m_strNom;
	private final WSService m_service;

	WDClientWS(String pNom, WSService pService)
	{
		m_strNom = pNom;
		m_service = pService;
	}

	/**
	 * Adresse d'appel : la propriété système "wdjava.ws." + nom du service si elle est donnée, sinon celle du WSDL.
	 */
	public String getAdresse()
	{
		return System.getProperty("wdjava.ws." + m_strNom, m_service.adresse);
	}

	/**
	 * Appelle une opération du service ; les paramètres sont passés par position.
	 * @return le résultat de l'opération ; un échec lève une WDException portant son message.
	 */
	public WDObjet invoquerMethode(String pNomMethode, WDObjet... pParametres)
	{
		WSOperation operation = m_service.getOperation(pNomMethode);
		if (operation == null || pParametres.length > operation.parametres.size())
		{
			WDErreurManager.raise(new String[]{"Méthode " + pNomMethode + " du service Web " + m_strNom + " inconnue ou appelée avec trop de paramètres"});
		}
		SoapMessage message = new SoapMessage(operation, null, null);
		for (int i = 0; i < pParametres.length; i++)
		{
			ElementDef parametre = operation.parametres.get(i);
			ValueNode noeud = parametre.getType().createNode();
			noeud.setName(parametre.getName());
			noeud.setWDObject(pParametres[i]);
			message.getRootNode().a(parametre.getName(), noeud);
		}
		String adresse = getAdresse();
		try
		{
			new HttpSessionValue(adresse).a(message.soapAction, message.envelope, null);
		}
		catch (Exception e)
		{
			throw new WDException("Échec de l'appel de la méthode " + pNomMethode + " du service Web " + m_strNom + " (" + adresse + ")",
					e.getMessage() != null ? e.getMessage() : e.toString());
		}
		if (operation.resultat == null)
		{
			return new WDChaineU("");
		}
		ValueNode resultat = operation.resultat.getType().createNode();
		resultat.setValue(message.envelope.d());
		return resultat.getWDObject();
	}
}
