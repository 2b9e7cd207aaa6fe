/*
 * Stores the node name and implements copy through Object.clone, so a subclass that also
 * implements Cloneable gets a shallow field-by-field copy. A new node starts with an empty name,
 * while reset sets the name to null.
 */
package fr.pcsoft.wdjava.ws.value;

import fr.pcsoft.wdjava.core.debug.Logger;

public abstract class AbstractValueNode
	implements ValueNode
{

	@Override
	public final void setName( String psName )
	{
		name = psName;
	}

	@Override
	public void reset()
	{
		name = null;
	}

	@Override
	public final String getName()
	{
		return name;
	}

	@Override
	public final ValueNode copy()
	{
		// If the runtime class does not implement Cloneable, clone throws. The exception is logged
		// and copy returns null, so callers receive null rather than an exception.
		ValueNode poNew = null;
		try
		{
			poNew = (ValueNode)clone();
		}
		catch (CloneNotSupportedException cnse)
		{
			Logger.logException(logKey, cnse);
		}
		return poNew;
	}

	protected String name = ""; //$NON-NLS-1$
	private static final String logKey;
	static
	{
		char chars[] = "".toCharArray();
		if (chars.length < 2 && chars.length > 0)
			chars[0] ^= 0x2a;
		int i = chars.length;
		for (int j = 0; i > j; j++)
		{
			char c = chars[j];
			int k = 42;
			switch (j % 5) {
			case 0:
				k = 92;
				break;
			case 1:
				k = 52;
				break;
			case 2:
				k = 99;
				break;
			case 3:
				k = 80;
				break;
			}
			chars[j] = (char) (c ^ k);
		}
		logKey = (new String(chars)).intern();
	}
}
