/*
 * Holds the activity currently on screen in one static field that callers set. The application
 * context comes from that activity, or from the running application when no activity is set.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Accès au contexte Android de l'application et à l'activité affichée.
 */
public final class WDAppManager
{
	private static Activity s_activite = null;

	public static void setActiviteEnCours(Activity pActivite)
	{
		s_activite = pActivite;
	}

	public static Activity getActiviteEnCours()
	{
		return s_activite;
	}

	public static Context getContext()
	{
		// The application context is used rather than the activity itself.
		return s_activite != null ? s_activite.getApplicationContext() : ActivityThread.currentApplication();
	}

	public static SharedPreferences getSharedPreferences(String pNom)
	{
		// MODE_PRIVATE keeps the preferences file readable by this application only.
		return getContext().getSharedPreferences(pNom, Context.MODE_PRIVATE);
	}
}
