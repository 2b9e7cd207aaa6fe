package fr.pcsoft.wdjava.core.types;

/**
 * Chaîne ANSI (stockée comme une chaîne Java).
 */
public class WDChaineA extends WDChaine
{
	public WDChaineA()
	{
		super();
	}
}
