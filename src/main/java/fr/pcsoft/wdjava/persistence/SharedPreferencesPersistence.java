package fr.pcsoft.wdjava.persistence;

import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.util.WDStringUtils;
import fr.pcsoft.wdjava.ui.ChampElement;
import fr.pcsoft.wdjava.ui.champs.Champ;

/**
 * Gestion de la persistance des champs saisie via les SharedPreferences
 */
public final class SharedPreferencesPersistence extends PersistenceBase
{

	/**
	 * Constructeur.
	 * Ce mécanisme de persistence enregistre sous la gestion par défaut d'Android
	 * 
	 * @param pProjectName Le nom du projet (non utilisé).
	 */
	public SharedPreferencesPersistence(final String pProjectName)
	{
		// rien à faire
	}

	/**
	 * Récupération des SharedPreferences de l'application.<br>
	 * @return Les SharedPreferences associées au nom de l'APK.
	 */
	private static SharedPreferences getPreferences()
	{
		return WDAppManager.getSharedPreferences(WDProjet.getInstance().getNomAPK());
	}

	/**
	 * Construction de la clé de sauvegarde.
	 * 
	 * @param pControle Le controle de l'application à sauvegardier.
	 * @return La clé générée.
	 */
	private static String buildPersistenceKey(ChampElement pControle)
	{
		final StringBuffer buffer = new StringBuffer(""); //$NON-NLS-1$
		if (pControle.isFenetre())
		{
			buffer.append(pControle._getNom());
		}
		else if (!pControle.isColonne() && pControle.isChamp())
		{
			buffer.append(pControle.getFenetreMere().getNomFenetre());
			buffer.append(buildPrefix("", (Champ) pControle, "")); //$NON-NLS-1$//$NON-NLS-2$
			buffer.append("").append(pControle._getNom()); //$NON-NLS-1$
		}
		final String resultat = WDStringUtils.normalize(buffer.toString()).toLowerCase();
		pControle.setNomNoeudPersistance(resultat, 0);
		return resultat;
	}

	/**
	 * Fonction de décodage des chaines statiques.
	 * 
	 * @param rawChars Le tableau de caractères représentants la chaîne obfusquée.
	 * @return La chaîne déobfusquée.
	 */
	private static String decode(char[] rawChars)
	{
		final int size = rawChars.length;
		for (int i = 0; size > i; i++)
		{
			int key = 0;
			switch (i % 5)
			{
				case 0:
					key = 0x00000072;
					break;
				case 1:
					key = 0x00000075;
					break;
				case 2:
					key = 0x00000052;
					break;
				case 3:
					key = 0x00000017;
					break;
				default:
					key = 0x0000004e;
					break;
			}
			rawChars[i] = (char) (key ^ rawChars[i]);
		}
		return (new String(rawChars)).intern();
	}

	/**
	 * Convertit la chaîne obfusquée en tableau de caractères.<br>
	 * Une chaîne d'un seul caractère voit ce caractère combiné par XOR avec la clé.
	 * 
	 * @param pKey La chaîne obfusquée.
	 * @return Le tableau de caractères converti.
	 */
	private static char[] toXorKey(String pKey)
	{
		final char[] keyChars = pKey.toCharArray();
		if (keyChars.length < 2 && keyChars.length > 0)
		{
			keyChars[0] ^= (char) 0x0000004e;
		}
		return keyChars;
	}

	// String generated strings
	private static final String[] strings = { 
		decode(toXorKey("")), // [0]
		decode(toXorKey("")), // [1]
		decode(toXorKey("")), // [2]
		decode(toXorKey("")), // [3]
	};

	@Override
	public final String load(Champ pChamp)
	{
		String contenu = null;
		String key = buildPersistenceKey(pChamp);
		SharedPreferences prefs = getPreferences();
		if (null != prefs)
		{
			long stamp = prefs.getLong(key + "" + strings[2], 0); //$NON-NLS-1$
			String hash = prefs.getString(key + "" + strings[0], ""); //$NON-NLS-1$
			if (stamp == pChamp.getQUID() && hash.equals(pChamp.getChecksum()))
			{
				contenu = prefs.getString(key + "" + strings[1], null); //$NON-NLS-1$
			}
		}
		return contenu;
	}

	@Override
	public final void save(Champ pChamp, String pContenu)
	{
		String key = pChamp.getNomNoeudPersistance();
		if (key.equals("") || pChamp.getTypeSupportPersistance() != 0) //$NON-NLS-1$
		{
			key = buildPersistenceKey(pChamp);
			pChamp.setNomNoeudPersistance(key, 0);
		}
		if (pContenu == null)
		{
			pContenu = ""; //$NON-NLS-1$
		}
		SharedPreferences prefs = getPreferences();
		if (null != prefs)
		{
			SharedPreferences.Editor editeur = prefs.edit();
			editeur.putString(key + "" + strings[1], pContenu); //$NON-NLS-1$
			editeur.putLong(key + "" + strings[2], pChamp.getQUID()); //$NON-NLS-1$
			editeur.putString(key + "" + strings[0], pChamp.getChecksum()); //$NON-NLS-1$
			editeur.commit();
		}
	}

}
