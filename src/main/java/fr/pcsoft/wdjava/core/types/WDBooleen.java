/*
 * WL boolean held as a primitive. Its numeric form is 1 or 0, its text form is "1" or "0", and its
 * JSON form is a Java boolean.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Booléen WL (Vrai/Faux, 1/0).
 */
public class WDBooleen extends WDObjet
{
	private boolean m_bValeur;

	public WDBooleen()
	{
		this(false);
	}

	public WDBooleen(boolean pValeur)
	{
		m_bValeur = pValeur;
	}

	@Override
	public void setValeur(WDObjet pValeur)
	{
		// Any WL value is converted through its own getBoolean, so the source type decides what
		// counts as true.
		m_bValeur = pValeur.getBoolean();
	}

	@Override
	public boolean getBoolean()
	{
		return m_bValeur;
	}

	@Override
	public double getDouble()
	{
		return m_bValeur ? 1 : 0;
	}

	@Override
	public String getString()
	{
		return m_bValeur ? "1" : "0";
	}

	@Override
	public Object getJSONValue()
	{
		return m_bValeur;
	}

	@Override
	public void razVariable()
	{
		m_bValeur = false;
	}
}
