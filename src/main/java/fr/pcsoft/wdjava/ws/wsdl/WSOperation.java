package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.wsdl.schema.ElementDef;

import java.util.List;

/**
 * Opération d'un service Web lue dans le WSDL.
 */
public final class WSOperation
{
	public final WSService service;
	public final WSSettings settings;
	/** SOAPAction (null : espace de noms + nom de la méthode). */
	public String soapAction;
	/** Nom de l'élément qui enveloppe les paramètres. */
	public String methodName;
	/** Forme du corps (null : celle des réglages). */
	public BodyStyle bodyStyle;
	/** Paramètres, dans l'ordre où l'appel les passe. */
	public List<ElementDef> parametres;
	/** Élément du résultat (null : aucun). */
	public ElementDef resultat;

	WSOperation(WSService pService, WSSettings pSettings)
	{
		service = pService;
		settings = pSettings;
	}
}
