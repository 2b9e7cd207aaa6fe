package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * ToastAffiche.
 */
public final class WDAPIToast
{
	/** Affiche un message court (posté sur le thread principal si besoin). */
	public static void toastAffiche(String pMessage)
	{
		WDAPIVM.surThreadPrincipal(() -> Toast.makeText(WDAppManager.getContext(), pMessage, Toast.LENGTH_SHORT).show());
	}
}
