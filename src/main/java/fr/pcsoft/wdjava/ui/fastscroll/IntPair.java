package fr.pcsoft.wdjava.ui.fastscroll;

public final class IntPair
{
	public int					first	= 0;

	public int					second	= 0;

	private final static String	SEPARATOR	= decodeString("".toCharArray());

	/**
	 * Constructs a pair
	 */
	public IntPair(int one, int two)
	{
		first = one;
		second = two;
	}

	// XOR-decodes the obfuscated text with a 5-value rotating mask
	private final static String decodeString(char[] key)
	{
		if (key.length < 2 && key.length > 0)
		{
			key[0] ^= 0x1B;
		}
		for (int i = 0, max = key.length; max > i; i++)
		{
			int mask;
			switch (i % 5)
			{
			case 0:
				mask = 74;
				break;
			case 1:
				mask = 120;
				break;
			case 2:
				mask = 96;
				break;
			case 3:
				mask = 80;
				break;
			default:
				mask = 27;
				break;
			}
			key[i] = (char)(key[i] ^ mask);
		}
		return new String(key).intern();
	}

	/**
	 * Returns first and second joined by the separator
	 */
	@Override
	public final String toString()
	{
		return first + SEPARATOR + second;
	}
}
