package fr.pcsoft.wdjava.persistence;

import fr.pcsoft.wdjava.ui.champs.Champ;

/**
 * Classe de base pour les implémentations de la persistence Android.
 */
public abstract class PersistenceBase implements Persistence
{

	/**
	 * Constructeur.
	 */
	protected PersistenceBase()
	{
		super();
	}

	/**
	 * Création de la gestion de la persistance.<br>
	 * Le mode de persistance est ignoré : la persistance passe toujours par les SharedPreferences.
	 *  
	 * @param persistMode Le mode de persistance.
	 * @param projectName Le nom du projet.
	 * @return L'instance de persistance créée.
	 */
	public static Persistence create(final int persistMode, final Object projectName)
	{
		return new SharedPreferencesPersistence(projectName.toString());
	}

	/**
	 * Préfixe pNom des noms de tous les champs parents de pChamp, chacun précédé de pNomSousControle.
	 * 
	 * @param pNom Le nom de départ.
	 * @param pChamp Le champ dont les parents sont parcourus.
	 * @param pNomSousControle Le séparateur placé devant chaque nom de parent.
	 * @return Le nom préfixé.
	 */
	public static String buildPrefix(String pNom, Champ pChamp, String pNomSousControle)
	{
		for (;;)
		{
			pChamp = pChamp.getSuperChamp();
			if (pChamp != null)
			{
				pNom = pNomSousControle + pChamp.getNom() + pNom;
			}
			else
			{
				return pNom;
			}
		}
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
					key = 0x00000003;
					break;
				case 1:
					key = 0x00000037;
					break;
				case 2:
					key = 0x0000007f;
					break;
				case 3:
					key = 0x00000066;
					break;
				default:
					key = 0x0000006b;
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
			keyChars[0] ^= (char) 0x0000006b;
		}
		return keyChars;
	}

	// String generated strings
	private static final String[] strings = { 
		decode(toXorKey("")), // [0]
		decode(toXorKey("")), // [1]
	};
}
