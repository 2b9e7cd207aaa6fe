package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.util.Log;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * SablierRéseau : indicateur d'activité réseau de l'activité en cours.
 */
public final class WDAPISablierReseau
{
	/** Montre ou cache la progression indéterminée de la barre de titre. */
	public static void sablierReseau(boolean pVisible)
	{
		Log.d("SablierReseau", pVisible ? "réseau actif" : "réseau inactif");
		WDAPIVM.surThreadPrincipal(() -> {
			Activity activite = WDAppManager.getActiviteEnCours();
			if (activite != null)
			{
				activite.setProgressBarIndeterminateVisibility(pVisible);
			}
		});
	}
}
