package fr.pcsoft.wdjava.api;

import android.util.Log;

/**
 * Suivi géographique en tâche de fond (GeoSuivi*).
 */
public final class WDAPIGeoTracking
{
	/**
	 * GeoSuiviDésactive : arrête le suivi géographique. Aucun code de l'application ne le démarre
	 * (pas de GeoSuiviActive) : il n'y a donc aucune écoute à retirer.
	 */
	public static void geoSuiviDesactive()
	{
		Log.d("GeoSuivi", "suivi géographique désactivé");
	}
}
