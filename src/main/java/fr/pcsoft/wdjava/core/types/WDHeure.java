package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Heure WL, au format "HHMMSSCC" (une chaîne plus courte est complétée par des zéros : "0800" = 08:00).
 */
public class WDHeure extends WDChaine
{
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
	public void razVariable()
	{
		setValeur("");
	}
}
