/*
 * Base collection that routes getItem to the subclass's getElement with a 0-based index, and
 * always reports itself as multiple.
 */
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Collection d'éléments WL (indices Java à base 0).
 */
public abstract class WDCollection extends WDObjet implements IWDCollection
{
	public abstract WDObjet getElement(long pIndice);

	@Override
	public WDObjet getItem(long pIndice)
	{
		return getElement(pIndice);
	}

	@Override
	public boolean isMultiple()
	{
		return true;
	}
}
