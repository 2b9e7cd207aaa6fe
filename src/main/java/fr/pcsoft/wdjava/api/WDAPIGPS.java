package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

/**
 * Fonctions GPS WL sur le LocationManager d'Android (fournisseur GPS).
 * Les procédures de rappel (noms WL, "FENETRE.Procedure") sont appelées sur le thread principal.
 */
public final class WDAPIGPS
{
	/** États passés à GPSEtat : 1 = GPS activé (le seul qui fonctionne), 2 = GPS désactivé. */
	private static final int ETAT_ACTIVE = 1;
	private static final int ETAT_DESACTIVE = 2;

	private static int s_nMethode = 0;
	private static int s_nOptions = 0;
	private static Ecouteur s_ecouteurEtat = null;
	private static Ecouteur s_ecouteurSuivi = null;
	private static Ecouteur s_ecouteurUnique = null;

	/** Écoute le fournisseur GPS et appelle les procédures WL. */
	private static final class Ecouteur implements LocationListener
	{
		private final String m_strProcPosition;
		private final String m_strProcEtat;
		private final boolean m_bUnique;

		Ecouteur(String pProcPosition, String pProcEtat, boolean pUnique)
		{
			m_strProcPosition = pProcPosition;
			m_strProcEtat = pProcEtat;
			m_bUnique = pUnique;
		}

		@Override
		public void onLocationChanged(Location pLocation)
		{
			if (m_bUnique)
			{
				arreter(this);
				s_ecouteurUnique = null;
			}
			if (m_strProcPosition != null)
			{
				WDProjet.getInstance().appelerProcedure(m_strProcPosition, new WDGeoPosition(pLocation));
			}
		}

		@Override
		public void onProviderEnabled(String pFournisseur)
		{
			if (m_strProcEtat != null)
			{
				WDProjet.getInstance().appelerProcedure(m_strProcEtat, new WDEntier(ETAT_ACTIVE));
			}
		}

		@Override
		public void onProviderDisabled(String pFournisseur)
		{
			if (m_strProcEtat != null)
			{
				WDProjet.getInstance().appelerProcedure(m_strProcEtat, new WDEntier(ETAT_DESACTIVE));
			}
		}
	}

	private static LocationManager getLocationManager()
	{
		return (LocationManager) WDAppManager.getContext().getSystemService(Context.LOCATION_SERVICE);
	}

	/** Abonne l'écouteur au GPS ; sans la permission de localisation, lève une WDException. */
	private static Ecouteur demarrer(Ecouteur pEcouteur, long pIntervalle)
	{
		try
		{
			getLocationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER, pIntervalle, 0f, pEcouteur, Looper.getMainLooper());
		}
		catch (SecurityException e)
		{
			throw new WDException(e.getMessage() != null ? e.getMessage() : e.toString());
		}
		return pEcouteur;
	}

	private static void arreter(Ecouteur pEcouteur)
	{
		if (pEcouteur != null)
		{
			getLocationManager().removeUpdates(pEcouteur);
		}
	}

	/** GPSInitParametre : méthode et options gardées (le fournisseur utilisé est toujours le GPS). */
	public static void gpsInitParametre(int pMethode, int pOptions)
	{
		s_nMethode = pMethode;
		s_nOptions = pOptions;
	}

	/** GPSEtat : 1 si le fournisseur GPS est activé, 2 sinon. */
	public static WDEntier gpsEtat()
	{
		return new WDEntier(getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER) ? ETAT_ACTIVE : ETAT_DESACTIVE);
	}

	/** GPSEtat(procédure) : la procédure reçoit le nouvel état à chaque activation / désactivation du GPS. */
	public static void gpsEtat(WDObjet pProcedure)
	{
		arreter(s_ecouteurEtat);
		s_ecouteurEtat = demarrer(new Ecouteur(null, pProcedure.getString(), false), 60000);
	}

	/** GPSSuitDéplacement : la procédure reçoit chaque position (geoPosition), au plus une par intervalle (ms). */
	public static void gpsSuitDeplacement(WDObjet pProcedure, int pIntervalle)
	{
		arreter(s_ecouteurSuivi);
		s_ecouteurSuivi = demarrer(new Ecouteur(pProcedure.getString(), null, false), pIntervalle);
	}

	/**
	 * GPSRécupèrePosition : la procédure reçoit une position, sur le thread principal après l'appel :
	 * la dernière connue du GPS s'il y en a une, sinon la prochaine reçue.
	 */
	public static void gpsRecuperePosition(WDObjet pProcedure)
	{
		final String procedure = pProcedure.getString();
		Location derniere;
		try
		{
			derniere = getLocationManager().getLastKnownLocation(LocationManager.GPS_PROVIDER);
		}
		catch (SecurityException e)
		{
			throw new WDException(e.getMessage() != null ? e.getMessage() : e.toString());
		}
		if (derniere != null)
		{
			new Handler(Looper.getMainLooper()).post(() -> WDProjet.getInstance().appelerProcedure(procedure, new WDGeoPosition(derniere)));
			return;
		}
		arreter(s_ecouteurUnique);
		s_ecouteurUnique = demarrer(new Ecouteur(procedure, null, true), 0);
	}

	/** GPSTermine : arrête toutes les écoutes du GPS. */
	public static void gpsTermine()
	{
		arreter(s_ecouteurEtat);
		arreter(s_ecouteurSuivi);
		arreter(s_ecouteurUnique);
		s_ecouteurEtat = null;
		s_ecouteurSuivi = null;
		s_ecouteurUnique = null;
	}
}
