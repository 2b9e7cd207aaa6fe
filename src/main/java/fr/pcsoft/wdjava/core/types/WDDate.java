package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Date WL au format "AAAAMMJJ".
 */
public class WDDate extends WDObjet
{
	private String m_strValeur;

	public WDDate()
	{
		this("00000000");
	}

	public WDDate(String pValeur)
	{
		m_strValeur = pValeur;
	}

	@Override
	public void setValeur(WDObjet pValeur)
	{
		m_strValeur = pValeur.getString();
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
}
