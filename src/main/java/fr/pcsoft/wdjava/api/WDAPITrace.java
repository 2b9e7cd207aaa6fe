/*
 * Converts each argument to text, joins the texts with single spaces and writes them as one info
 * line under the tag Trace.
 */
package fr.pcsoft.wdjava.api;

import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Trace : écrit dans le journal Android.
 */
public final class WDAPITrace
{
	public static void trace(WDObjet... pValeurs)
	{
		String[] textes = new String[pValeurs.length];
		for (int i = 0; i < textes.length; i++)
		{
			textes[i] = pValeurs[i].getString();
		}
		Log.i("Trace", String.join(" ", textes));
	}
}
