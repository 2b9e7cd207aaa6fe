package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * DateHeure WL au format "AAAAMMJJHHMMSSCC".
 */
public class WDDateHeure extends WDObjet
{
	private String m_strValeur;

	public WDDateHeure()
	{
		this("0000000000000000");
	}

	public WDDateHeure(String pValeur)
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
