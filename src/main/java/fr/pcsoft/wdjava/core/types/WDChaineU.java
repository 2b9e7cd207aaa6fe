/*
 * Unicode string kept as the same Java String as its parent.
 */
package fr.pcsoft.wdjava.core.types;

/**
 * Chaîne Unicode.
 */
public class WDChaineU extends WDChaine
{
	public WDChaineU()
	{
		super();
	}

	public WDChaineU(String pValeur)
	{
		super(pValeur);
	}
}
