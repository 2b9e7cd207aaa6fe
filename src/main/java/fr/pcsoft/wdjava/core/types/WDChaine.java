/*
 * WL string whose Java value is never null. A null argument and a Null WL value both store the
 * empty string.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Chaîne WL.
 */
public class WDChaine extends WDObjet
{
	/**
	 * This field is protected so that subclasses can store a normalized form directly.
	 */
	protected String m_strValeur;

	public WDChaine()
	{
		this("");
	}

	public WDChaine(String pValeur)
	{
		m_strValeur = pValeur != null ? pValeur : "";
	}

	@Override
	public void setValeur(WDObjet pValeur)
	{
		m_strValeur = pValeur.isNull() ? "" : pValeur.getString();
	}

	@Override
	public void setValeur(String pValeur)
	{
		m_strValeur = pValeur != null ? pValeur : "";
	}

	@Override
	public String getString()
	{
		return m_strValeur;
	}

	@Override
	public boolean isChaine()
	{
		return true;
	}

	@Override
	public void razVariable()
	{
		m_strValeur = "";
	}
}
