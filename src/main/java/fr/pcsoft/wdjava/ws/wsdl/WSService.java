package fr.pcsoft.wdjava.ws.wsdl;

import java.util.HashMap;

/**
 * Port d'un service Web : son adresse et ses opérations.
 */
public final class WSService
{
	public final WSDefinition definition;
	/** Adresse du port (soap:address). */
	public final String adresse;
	private final HashMap<String, WSOperation> m_mapOperations = new HashMap<String, WSOperation>();

	WSService(WSDefinition pDefinition, String pAdresse)
	{
		definition = pDefinition;
		adresse = pAdresse;
	}

	/** @return le WSDL source. */
	public WSDefinition getSource()
	{
		return definition;
	}

	void ajouterOperation(String pNom, WSOperation pOperation)
	{
		m_mapOperations.put(pNom, pOperation);
	}

	/** @return l'opération de ce nom, ou null. */
	public WSOperation getOperation(String pNom)
	{
		return m_mapOperations.get(pNom);
	}
}
