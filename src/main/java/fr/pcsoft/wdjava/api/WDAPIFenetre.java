package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fonctions WL d'ouverture et de fermeture des fenêtres.
 */
public final class WDAPIFenetre
{
	/** Ouvre : fenêtre fille par-dessus la fenêtre en cours. */
	public static WDFenetre ouvre(String pNom, WDObjet... pParametres)
	{
		return WDProjet.getInstance().ouvrirFenetre(pNom, pParametres, true);
	}

	/** Utilise : la fenêtre remplace la fenêtre en cours. */
	public static WDFenetre utilise(String pNom, WDObjet... pParametres)
	{
		return WDProjet.getInstance().ouvrirFenetre(pNom, pParametres, false);
	}

	/** Ferme : la fenêtre mère revient et reçoit la fermeture de sa fille. */
	public static void ferme(WDFenetre pFenetre)
	{
		WDProjet.getInstance().fermerFenetre(pFenetre);
	}
}
