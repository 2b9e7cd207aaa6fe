package fr.pcsoft.wdjava.path;

public final class ByteOrderMark extends ByteSignature
{

	private static int					maxLength		= 0;
	public static final ByteOrderMark	Utf8			= new ByteOrderMark(new byte[] {
															(byte) 0xEF,
															(byte) 0xBB,
															(byte) 0xBF
	},
			decode(toXorKey("")));
	public static final ByteOrderMark	Utf16Le			= new ByteOrderMark(new byte[] {
															(byte) 0xFF,
															(byte) 0xFE
	},
			decode(toXorKey("")));
	public static final ByteOrderMark	Utf16Be			= new ByteOrderMark(new byte[] {
															(byte) 0xFE,
															(byte) 0xFF
	},
			decode(toXorKey("")));
	public static final ByteOrderMark	Utf32Be			= new ByteOrderMark(new byte[] {
															(byte) 0x00,
															(byte) 0x00,
															(byte) 0xFE,
															(byte) 0xFF
	},
			decode(toXorKey("")));
	public static final ByteOrderMark	Utf32Le			= new ByteOrderMark(new byte[] {
															(byte) 0xFF,
															(byte) 0xFE,
															(byte) 0x00,
															(byte) 0x00
	},
			decode(toXorKey("")));

	/**
	* Display name/label of the ByteOrderMark.
	*/
	public final String					label;

	/**
	* Construct a BOM entry.
	* @param pBytes byte array representing the ByteOrderMark
	* @param pStr display name/label
	*/
	private ByteOrderMark(final byte[] pBytes, final String pStr)
	{
		super(pBytes);
		maxLength = Math.max(maxLength, pBytes.length);
		label = pStr;
	}

	/**
	 * Retourne la taille maximale des BOM connus.
	 */
	public final static int getMaxLength()
	{
		return maxLength;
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
					key = 0x0000002e;
					break;
				case 1:
					key = 0x0000006c;
					break;
				case 2:
					key = 0x0000004e;
					break;
				case 3:
					key = 0x00000024;
					break;
				default:
					key = 0x0000001e;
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
			keyChars[0] ^= (char) 0x0000001e;
		}
		return keyChars;
	}

	@Override
	public final String toString()
	{
		return label;
	}
}
