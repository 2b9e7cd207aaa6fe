package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Fonctions WL sur les tableaux.
 */
public final class WDAPITableau
{
	private static WDTableauSimple getTableau(WDObjet pTableau)
	{
		WDTableauSimple tableau = pTableau.checkType(WDTableauSimple.class);
		if (tableau == null)
		{
			WDErreurManager.raise(new String[]{pTableau.getNomType(), "n'est pas un tableau"});
		}
		return tableau;
	}

	/** TableauAjoute : ajoute un élément vide. @return son indice (base 1). */
	public static int tableauAjoute(WDObjet pTableau)
	{
		return getTableau(pTableau).ajouter();
	}

	/** TableauOccurrence : nombre d'éléments. */
	public static int tableauOccurrence(WDObjet pTableau)
	{
		IWDCollection collection = pTableau.checkType(IWDCollection.class);
		if (collection == null)
		{
			WDErreurManager.raise(new String[]{pTableau.getNomType(), "n'est pas un tableau"});
		}
		return (int) collection.getCount();
	}

	/**
	 * TableauCherche sur un membre : pParametres = {nom WL du membre, valeur cherchée}.
	 * Le mode (linéaire, dichotomique...) ne change pas le résultat : la recherche est linéaire.
	 * @return l'indice du premier élément trouvé, ou -1.
	 */
	public static int tableauCherche(WDObjet pTableau, int pMode, WDObjet[] pParametres)
	{
		return getTableau(pTableau).chercher(pParametres[0].getString(), pParametres[1]);
	}
}
