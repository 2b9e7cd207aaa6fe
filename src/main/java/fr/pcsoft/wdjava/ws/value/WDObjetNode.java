/*
 * Base for leaf nodes whose value is held as a WDObjet. getWDObject returns that object directly,
 * and getValueClass is fixed to String.
 */
package fr.pcsoft.wdjava.ws.value;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDObjetNode extends ScalarNode
{

	@Override
	public final void reset()
	{
		// reset releases the held object before dropping it, whereas truncate only drops the
		// reference.
		if (value != null)
		{
			value.release();
			value = null;
		}
	}

	@Override
	public final WDObjet getWDObject()
	{
		return value;
	}

	@Override
	public final Class getValueClass()
	{
		return String.class;
	}

	@Override
	public final void truncate()
	{
		value = null;
	}

	@Override
	public String toString()
	{
		// Delegates to the subclass getValue, so the text is the formatted value, or empty when
		// none is held.
		return getValue().toString();
	}

	public WDObjetNode()
	{
		value = null;
	}

	protected WDObjet value;
}
