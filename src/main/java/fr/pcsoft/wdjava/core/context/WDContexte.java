package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Accès aux fenêtres du contexte d'exécution (MaFenêtre).
 */
public final class WDContexte
{
	/** @return la fenêtre dont le code s'exécute, sinon la fenêtre affichée. */
	public static WDFenetre getMaFenetre()
	{
		WDFenetre fenetre = WDAppelContexte.getFenetreEnCours();
		return fenetre != null ? fenetre : WDProjet.getInstance().getFenetreEnCours();
	}

	/** @return la fenêtre fille qui vient d'être fermée. */
	public static WDFenetre getMaFenetreFille()
	{
		return WDProjet.getInstance().getDerniereFenetreFille();
	}
}
