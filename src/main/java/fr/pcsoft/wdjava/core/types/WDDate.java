package fr.pcsoft.wdjava.core.types;

/**
 * Date WL au format "AAAAMMJJ".
 */
public class WDDate extends WDChaine
{
	public WDDate()
	{
		this("00000000");
	}

	public WDDate(String pValeur)
	{
		super(pValeur);
	}
}
