package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Valeur partagée des variables pas encore allouées : toute affectation est une erreur.
 */
public final class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}

	@Override
	public void setValeur(WDObjet pValeur)
	{
		WDErreurManager.raise(new String[]{"variable non allouée"});
	}

	@Override
	public boolean isAlloue()
	{
		return false;
	}

	@Override
	public boolean isNull()
	{
		return true;
	}
}
