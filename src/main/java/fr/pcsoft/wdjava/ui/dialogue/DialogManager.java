package fr.pcsoft.wdjava.ui.dialogue;

import android.app.Activity;
import android.app.AlertDialog;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * Affichage des boîtes d'erreur du framework.
 */
public final class DialogManager
{
	private static final DialogManager s_instance = new DialogManager();

	public static DialogManager getInstance()
	{
		return s_instance;
	}

	/** @return faux quand aucune activité ne peut afficher l'erreur. */
	public boolean showErrorDialog(int pCode, String pMessage)
	{
		Activity activite = WDAppManager.getActiviteEnCours();
		if (activite == null)
		{
			return false;
		}
		new AlertDialog.Builder(activite).setMessage(pMessage).setPositiveButton(android.R.string.ok, null).show();
		return true;
	}
}
