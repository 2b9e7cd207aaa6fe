package fr.pcsoft.wdjava.persistence;

import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Gestionnaire de persistance Android.
 */
public final class PersistenceManager
{
	static public void reset()
	{
		/* Pas d'implémentation */
	}

	/**
	 * Interface de persistance.
	 * @return L'instance de l'interface de persistance.
	 */
	static public Persistence getStore()
	{
		return store;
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
					key = 0x00000030;
					break;
				case 1:
					key = 0x0000005b;
					break;
				case 2:
					key = 0x0000007c;
					break;
				case 3:
					key = 0x00000048;
					break;
				default:
					key = 0x00000072;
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
			keyChars[0] ^= (char) 0x00000072;
		}
		return keyChars;
	}

	// String generated strings
	private static final String[] strings = { 
		decode(toXorKey("")), // [0]
		decode(toXorKey("")), // [1]
		decode(toXorKey("")), // [2]
	};
	private static int idx = 0;

	/**
	 * L'interface de sauvegarde des valeurs de champs.
	 */
	static private Persistence store = PersistenceBase.create(1, WDProjet.getInstance().getNom());

}
