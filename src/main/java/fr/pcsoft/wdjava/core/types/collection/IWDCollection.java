/*
 * Indexed collection contract: a count, an element by index, adding, and a multiple flag.
 */
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Collection WL parcourable par indice.
 */
public interface IWDCollection
{
	long getCount();

	WDObjet getItem(long pIndice);

	/**
	 * The int returned is the index of the added element, as its implementation defines it.
	 */
	int addItem(WDObjet pElement);

	boolean isMultiple();
}
