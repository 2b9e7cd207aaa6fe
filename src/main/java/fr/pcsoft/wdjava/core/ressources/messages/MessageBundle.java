package fr.pcsoft.wdjava.core.ressources.messages;

/**
 * Messages du framework : aucun catalogue n'est livré, la clé est son propre texte.
 * Les paramètres remplacent %1, %2...
 */
public final class MessageBundle
{
	public static String getMessage(String pCle)
	{
		return pCle;
	}

	public static String formatMessage(String pCle, String... pParametres)
	{
		return format(getMessage(pCle), (Object[]) pParametres);
	}

	public static String format(String pTexte, Object... pParametres)
	{
		String texte = pTexte;
		for (int i = pParametres.length; i >= 1; i--)
		{
			texte = texte.replace("%" + i, String.valueOf(pParametres[i - 1]));
		}
		return texte;
	}
}
