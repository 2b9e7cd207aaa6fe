package fr.pcsoft.wdjava.core.types;

/**
 * DateHeure WL au format "AAAAMMJJHHMMSSCC".
 */
public class WDDateHeure extends WDChaine
{
	public WDDateHeure()
	{
		this("0000000000000000");
	}

	public WDDateHeure(String pValeur)
	{
		super(pValeur);
	}
}
