package fr.pcsoft.wdjava.core.types.lookup;

import fr.pcsoft.wdjava.core.types.BaseType;

/**
 * Classe de base abstraite contenant des chaînes statiques obfusquées.
 */
public abstract class LookupBase extends BaseType
{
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
					key = 0x00000053;
					break;
				case 1:
					key = 0x00000057;
					break;
				case 2:
					key = 0x0000003e;
					break;
				case 3:
					key = 0x0000003b;
					break;
				default:
					key = 0x00000021;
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
			keyChars[0] ^= (char) 0x21;
		}
		return keyChars;
	}

	// String generated strings
	private static final String[] strings = { 
		decode(toXorKey("")), // [0]
		decode(toXorKey("")), // [1]
		decode(toXorKey("")), // [2]
		decode(toXorKey("")), // [3]
		decode(toXorKey("")), // [4]
		decode(toXorKey("")), // [5]
		decode(toXorKey("")), // [6]
		decode(toXorKey("")), // [7]
		decode(toXorKey("")), // [8]
		decode(toXorKey("")), // [9]
		decode(toXorKey("")), // [10]
		decode(toXorKey("")), // [11]
		decode(toXorKey("")), // [12]
		decode(toXorKey("")), // [13]
		decode(toXorKey("")), // [14]
		decode(toXorKey("")), // [15]
		decode(toXorKey("")), // [16]
		decode(toXorKey("")), // [17]
		decode(toXorKey("")), // [18]
		decode(toXorKey("")), // [19]
		decode(toXorKey("")), // [20]
		decode(toXorKey("")), // [21]
		decode(toXorKey("")), // [22]
		decode(toXorKey("")), // [23]
		decode(toXorKey("")), // [24]
	};
}
