package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fonctions WL de manipulation des chaînes.
 */
public final class WDAPIChaine
{
	private static final Pattern s_nombre = Pattern.compile("^\\s*[+-]?(\\d+(\\.\\d*)?|\\.\\d+)");

	/**
	 * ExtraitChaine : pRang-ième partie (base 1) de la chaîne découpée par le séparateur.
	 * @return "" au-delà de la dernière partie.
	 */
	public static WDChaineU extraitChaine(WDObjet pChaine, int pRang, WDObjet pSeparateur)
	{
		String chaine = pChaine.getString(), separateur = pSeparateur.getString();
		int debut = 0;
		for (int i = 1; i < pRang; i++)
		{
			int pos = separateur.isEmpty() ? -1 : chaine.indexOf(separateur, debut);
			if (pos < 0)
			{
				return new WDChaineU("");
			}
			debut = pos + separateur.length();
		}
		if (pRang < 1)
		{
			return new WDChaineU("");
		}
		int fin = separateur.isEmpty() ? -1 : chaine.indexOf(separateur, debut);
		return new WDChaineU(chaine.substring(debut, fin < 0 ? chaine.length() : fin));
	}

	/** Remplace : toutes les occurrences ; un motif vide ne remplace rien. */
	public static WDChaineU remplace(WDObjet pChaine, WDObjet pMotif, WDObjet pRemplacement)
	{
		String chaine = pChaine.getString(), motif = pMotif.getString();
		return new WDChaineU(motif.isEmpty() ? chaine : chaine.replace(motif, pRemplacement.getString()));
	}

	/** SansEspace : retire les espaces (et caractères de contrôle) au début et à la fin. */
	public static WDChaineU sansEspace(WDObjet pChaine)
	{
		return new WDChaineU(pChaine.getString().trim());
	}

	/** ChaîneConstruit : remplace %1..%n par les paramètres. */
	public static WDChaineU chaineConstruit(WDObjet pFormat, WDObjet... pParametres)
	{
		String[] valeurs = new String[pParametres.length];
		for (int i = 0; i < valeurs.length; i++)
		{
			valeurs[i] = pParametres[i].getString();
		}
		return new WDChaineU(construire(pFormat.getString(), valeurs));
	}

	/** Remplace %1..%n par les valeurs ("%%" donne "%", un rang sans valeur reste tel quel). */
	static String construire(String pFormat, String[] pValeurs)
	{
		StringBuilder resultat = new StringBuilder();
		for (int i = 0; i < pFormat.length(); i++)
		{
			char c = pFormat.charAt(i);
			int fin = i + 1;
			while (c == '%' && fin < pFormat.length() && fin < i + 10 && Character.isDigit(pFormat.charAt(fin)))
			{
				fin++;
			}
			int rang = fin > i + 1 ? Integer.parseInt(pFormat.substring(i + 1, fin)) : 0;
			if (rang >= 1 && rang <= pValeurs.length)
			{
				resultat.append(pValeurs[rang - 1]);
				i = fin - 1;
			}
			else if (c == '%' && fin < pFormat.length() && pFormat.charAt(fin) == '%')
			{
				resultat.append('%');
				i = fin;
			}
			else
			{
				resultat.append(c);
			}
		}
		return resultat.toString();
	}

	/** Val : nombre lu au début de la chaîne (0 si elle ne commence pas par un nombre). */
	public static WDObjet val(WDObjet pChaine)
	{
		Matcher nombre = s_nombre.matcher(pChaine.getString());
		if (!nombre.find())
		{
			return new WDEntier(0);
		}
		String texte = nombre.group().trim();
		double valeur = Double.parseDouble(texte);
		if (texte.indexOf('.') < 0 && valeur >= Integer.MIN_VALUE && valeur <= Integer.MAX_VALUE)
		{
			return new WDEntier((int) valeur);
		}
		return new WDReel(valeur);
	}
}
