package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.ressources.messages.MessageBundle;
import fr.pcsoft.wdjava.core.types.WDChaine;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;

/**
 * Outils sur les chaînes.
 */
public final class WDStringUtils
{
	public static WDChaine createString(String pTexte, boolean pAnsi)
	{
		return new WDChaine(pTexte);
	}

	/** Un octet par caractère (chaînes d'octets). */
	public static byte[] toBytes(String pTexte)
	{
		return pTexte.getBytes(StandardCharsets.ISO_8859_1);
	}

	/** Retire les accents. */
	public static String normalize(String pTexte)
	{
		return Normalizer.normalize(pTexte, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}

	/** Remplace chaque occurrence ; un motif vide ne remplace rien. */
	public static String replace(String pTexte, String pMotif, String pRemplacement)
	{
		return pMotif.isEmpty() ? pTexte : pTexte.replace(pMotif, pRemplacement);
	}

	public static String format(String pTexte, String[] pParametres)
	{
		return MessageBundle.format(pTexte, (Object[]) pParametres);
	}
}
