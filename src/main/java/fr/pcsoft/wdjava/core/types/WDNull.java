/*
 * The single shared Null value. It ignores every assignment and always reports isNull.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * La valeur Null.
 */
public final class WDNull extends WDObjet
{
	private static final WDNull s_instance = new WDNull();

	public static WDNull getInstance()
	{
		return s_instance;
	}

	/**
	 * This is empty so that the shared instance can never change.
	 */
	@Override
	public void setValeur(WDObjet pValeur)
	{
	}

	@Override
	public boolean isNull()
	{
		return true;
	}
}
