package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Heure WL, au format "HHMMSSCC" (une chaîne plus courte est complétée par des zéros : "0800" = 08:00).
 */
public class WDHeure extends WDObjet
{
	private String m_strValeur;

	public WDHeure()
	{
		this("00000000");
	}

	public WDHeure(String pValeur)
	{
		setValeur(pValeur);
	}

	@Override
	public void setValeur(WDObjet pValeur)
	{
		setValeur(pValeur.getString());
	}

	@Override
	public void setValeur(String pValeur)
	{
		String valeur = pValeur == null ? "" : pValeur.replace(":", "").trim();
		m_strValeur = (valeur + "00000000").substring(0, 8);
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

	public int getHeures()
	{
		return Integer.parseInt(m_strValeur.substring(0, 2));
	}

	public int getMinutes()
	{
		return Integer.parseInt(m_strValeur.substring(2, 4));
	}

	public int getSecondes()
	{
		return Integer.parseInt(m_strValeur.substring(4, 6));
	}

	public int getCentiemes()
	{
		return Integer.parseInt(m_strValeur.substring(6, 8));
	}

	@Override
	public void razVariable()
	{
		m_strValeur = "00000000";
	}
}
