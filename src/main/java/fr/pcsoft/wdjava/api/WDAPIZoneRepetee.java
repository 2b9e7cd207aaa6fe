package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDZoneRepetee;

/**
 * Fonctions WL sur les zones répétées.
 */
public final class WDAPIZoneRepetee
{
	/** ZoneRepeteeAjouteLigne : une valeur par colonne, dans l'ordre des colonnes. */
	public static int zoneRepeteeAjouteLigne(WDZoneRepetee pZone, WDObjet[] pValeurs)
	{
		return pZone.ajouterLigne(pValeurs);
	}

	/** ZoneRepeteeSupprimeTout. */
	public static void zoneRepeteeSupprimeTout(WDZoneRepetee pZone)
	{
		pZone.supprimerTout();
	}
}
