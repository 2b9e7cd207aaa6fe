package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Contrôle des paramètres reçus par les procédures.
 */
public final class WDParametre
{
	public static WDObjet traiterParametre(WDObjet pValeur, int pRang, boolean pLocal, int pType)
	{
		if (pValeur == null)
		{
			WDErreurManager.raise(new String[]{"paramètre " + pRang + " manquant"});
		}
		return pValeur;
	}

	/** Le paramètre doit être une instance de la classe attendue. */
	public static WDObjet traiterParametreClasse(WDObjet pValeur, int pRang, boolean pLocal, Class<?> pClasse, int pType)
	{
		Object objet = traiterParametre(pValeur, pRang, pLocal, pType).checkType(pClasse);
		if (objet == null)
		{
			WDErreurManager.raise(new String[]{"paramètre " + pRang + " : " + pClasse.getSimpleName() + " attendu"});
		}
		return (WDObjet) objet;
	}
}
