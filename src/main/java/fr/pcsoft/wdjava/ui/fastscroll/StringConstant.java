/*
 * ByteSignature subclass with four static instances, each built from a byte signature, a text
 * returned by toString and a label. Each string passes through toPaddedChars, then decodeString,
 * which XORs each character with one of five masks chosen by index modulo 5.
 */
package fr.pcsoft.wdjava.ui.fastscroll;

import fr.pcsoft.wdjava.path.ByteSignature;

final class StringConstant extends ByteSignature
{
	/**
	 * Declared before the constants so that it is set to 0 before their constructors raise it.
	 * Declared after them, its initializer would reset it.
	 */
	private static int					maxLength	= 0;

	public final static StringConstant	SECTION_HEAD	= new StringConstant(new byte[]
														                         {}, decodeString(toPaddedChars("")),
	                                                                         decodeString(toPaddedChars("")));
	public static final StringConstant	SECTION_TAIL	= new StringConstant(new byte[]
														{}, decodeString(toPaddedChars("")),
	        decodeString(toPaddedChars("")));
	public final static StringConstant	ITEM_HEAD	= new StringConstant(new byte[]
													{}, decodeString(toPaddedChars("")), decodeString(toPaddedChars("")));

	public final static StringConstant	ITEM_TAIL	= new StringConstant(new byte[]
													                         {}, decodeString(toPaddedChars("")), decodeString(toPaddedChars("")));

	private String						text;

	/**
	 * @return the maxLength
	 */
	public final static int getMaxLength()
	{
		return maxLength;
	}

	String								label;

	private StringConstant(byte[] signature, String key, String label)
	{
		super(signature);
		// maxLength tracks the longest signature built so far, which after class initialization
		// covers all four constants.
		maxLength = Math.max(maxLength, signature.length);
		text = key;
		this.label = label;
	}

	// XOR-decodes the obfuscated text with a 5-value rotating mask
	private static String decodeString(char[] key)
	{
		for (int i = 0, max = key.length; max > i; i++)
		{
			int mask;
			switch (i % 5)
			{
			case 0:
				mask = 28;
				break;
			case 1:
				mask = 67;
				break;
			case 2:
				mask = 115;
				break;
			case 3:
				mask = 58;
				break;
			default:
				mask = 26;
				break;
			}
			key[i] = (char)(key[i] ^ mask);
		}
		// Interning makes equal results share one String instance.
		return new String(key).intern();
	}

	private static char[] toPaddedChars(String str)
	{
		final char[] buff = str.toCharArray();
		// A one-character string gets an extra XOR on its only character before decodeString
		// applies its masks.
		if(buff.length < 2 && buff.length > 0)
		{
			buff[0] ^= 0x1A;
		}
		return buff;
	}

	@Override
	public final String toString()
	{
		return text;
	}

}
