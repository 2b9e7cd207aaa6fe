package fr.pcsoft.wdjava.core.erreur;

/**
 * Erreur non fatale remontée au code quand la gestion automatique est désactivée.
 */
public class WDErreurNonFatale extends RuntimeException
{
	private static String s_strDerniere = "";

	public WDErreurNonFatale(String pMessage)
	{
		super(pMessage);
		s_strDerniere = pMessage;
	}

	public static String getDerniere()
	{
		return s_strDerniere;
	}
}
