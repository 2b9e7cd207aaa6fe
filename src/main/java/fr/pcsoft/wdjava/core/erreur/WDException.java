package fr.pcsoft.wdjava.core.erreur;

/**
 * Exception WL : la dernière levée reste consultable par ExceptionInfo jusqu'à reset().
 */
public class WDException extends RuntimeException
{
	private static WDException s_derniere = null;
	private final String m_strMessageLong;

	public WDException(String pMessage)
	{
		this(pMessage, "");
	}

	public WDException(String pMessage, String pMessageLong)
	{
		super(pMessage);
		m_strMessageLong = pMessageLong != null ? pMessageLong : "";
		s_derniere = this;
	}

	/** @return le message court suivi du message détaillé. */
	public String getMessageComplet()
	{
		String court = getMessage() != null ? getMessage() : "";
		return court.isEmpty() ? m_strMessageLong : (m_strMessageLong.isEmpty() ? court : court + "\n" + m_strMessageLong);
	}

	public static WDException getDerniere()
	{
		return s_derniere;
	}

	public static void reset()
	{
		s_derniere = null;
	}
}
