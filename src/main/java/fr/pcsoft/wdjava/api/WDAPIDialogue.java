package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.util.Log;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.util.concurrent.CountDownLatch;

/**
 * Boîtes de message WL (Info, Erreur, Dialogue) sur l'activité en cours.
 */
public final class WDAPIDialogue
{
	private static final int[] s_tabBoutons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};

	/** Construit la boîte (sur le thread principal), ou null sans activité affichée. */
	private static AlertDialog.Builder creer(String pMessage)
	{
		Activity activite = WDAppManager.getActiviteEnCours();
		if (activite == null)
		{
			Log.w("Dialogue", pMessage);
			return null;
		}
		return new AlertDialog.Builder(activite).setMessage(pMessage);
	}

	/** Affiche le message avec un bouton OK, sans attendre la réponse. */
	private static void afficher(String pMessage, boolean pErreur)
	{
		WDAPIVM.surThreadPrincipal(() -> {
			AlertDialog.Builder boite = creer(pMessage);
			if (boite != null)
			{
				if (pErreur)
				{
					boite.setIcon(android.R.drawable.ic_dialog_alert);
				}
				boite.setPositiveButton(android.R.string.ok, null).show();
			}
		});
	}

	/** Info : message d'information. */
	public static void info(String pMessage)
	{
		afficher(pMessage, false);
	}

	/** Erreur : le message puis les détails, une ligne chacun. */
	public static void erreur(String pMessage, String[] pDetails)
	{
		StringBuilder texte = new StringBuilder(pMessage);
		for (String detail : pDetails)
		{
			texte.append('\n').append(detail);
		}
		afficher(texte.toString(), true);
	}

	/**
	 * Dialogue : affiche le message (%1..%n remplacés par pParametres) avec ses boutons (trois au plus :
	 * positif, négatif, neutre ; "&" retiré des libellés) et attend la réponse.
	 * Bloque le thread appelant jusqu'au choix : à appeler depuis un thread secondaire. Sur le thread
	 * principal la boîte ne pourrait jamais s'afficher pendant l'attente : l'appel lève une WDException.
	 * @param pDefaut indice (base 0) du bouton par défaut (non distingué à l'écran)
	 * @param pAnnulation indice (base 0) du bouton dont la valeur est renvoyée si la boîte est annulée (retour)
	 * @return la valeur (pValeurs) du bouton choisi
	 */
	public static WDEntier dialogue(String pMessage, String[] pBoutons, int[] pValeurs, int pDefaut, int pAnnulation, int pIcone, String pTitre, int pImage, String... pParametres)
	{
		if (Looper.myLooper() == Looper.getMainLooper())
		{
			throw new WDException("Dialogue ne peut pas attendre la réponse sur le thread principal");
		}
		final int[] reponse = {pValeurs[pAnnulation]};
		final CountDownLatch fin = new CountDownLatch(1);
		WDAPIVM.surThreadPrincipal(() -> {
			AlertDialog.Builder boite = creer(WDAPIChaine.construire(pMessage, pParametres));
			if (boite == null)
			{
				fin.countDown();
				return;
			}
			if (!pTitre.isEmpty())
			{
				boite.setTitle(pTitre);
			}
			AlertDialog dialogue = boite.create();
			for (int i = 0; i < pBoutons.length && i < s_tabBoutons.length; i++)
			{
				final int valeur = pValeurs[i];
				dialogue.setButton(s_tabBoutons[i], pBoutons[i].replace("&", ""), (d, b) -> reponse[0] = valeur);
			}
			// Appelé après le clic d'un bouton comme après une annulation
			dialogue.setOnDismissListener(d -> fin.countDown());
			dialogue.show();
		});
		try
		{
			fin.await();
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
		return new WDEntier(reponse[0]);
	}
}
