package fr.pcsoft.wdjava.core.error;

/**
 * Les services Google Play ne sont pas utilisables (code de statut et texte).
 */
public class PlayServicesException extends Exception
{
	private final int m_nStatut;

	public PlayServicesException(String pMessage, int pStatut)
	{
		super(pMessage);
		m_nStatut = pStatut;
	}
}
