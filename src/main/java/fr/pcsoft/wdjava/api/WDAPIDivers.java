package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * Fonctions WL diverses : clavier, reprise de saisie.
 */
public final class WDAPIDivers
{
	/** Levée par RepriseSaisie : le traitement en cours s'arrête et la saisie reprend. */
	public static final class RepriseSaisie extends RuntimeException
	{
		public RepriseSaisie()
		{
			super("RepriseSaisie");
		}
	}

	/** ClavierVisible : montre ou cache le clavier de la vue qui a le focus dans l'activité en cours. */
	public static void clavierVisible(boolean pVisible)
	{
		WDAPIVM.surThreadPrincipal(() -> {
			Activity activite = WDAppManager.getActiviteEnCours();
			View vue = activite != null ? activite.getCurrentFocus() : null;
			if (vue == null)
			{
				return;
			}
			InputMethodManager clavier = (InputMethodManager) activite.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (pVisible)
			{
				clavier.showSoftInput(vue, InputMethodManager.SHOW_IMPLICIT);
			}
			else
			{
				clavier.hideSoftInputFromWindow(vue.getWindowToken(), 0);
			}
		});
	}

	/** RepriseSaisie : arrête le traitement en cours (le clic du bouton attrape l'exception). */
	public static void repriseSaisie()
	{
		throw new RepriseSaisie();
	}
}
