package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.Champ;

/**
 * Fonctions WL de la machine virtuelle : variables, erreurs, traitements et threads.
 */
public final class WDAPIVM
{
	/** Exécute tout de suite sur le thread principal, sinon y poste le traitement sans attendre. */
	static void surThreadPrincipal(Runnable pTraitement)
	{
		if (Looper.myLooper() == Looper.getMainLooper())
		{
			pTraitement.run();
		}
		else
		{
			new Handler(Looper.getMainLooper()).post(pTraitement);
		}
	}

	/** VariableRAZ. */
	public static void variableRAZ(WDObjet pVariable)
	{
		pVariable.razVariable();
	}

	/** ExceptionInfo : message complet de la dernière exception, "" s'il n'y en a pas. */
	public static WDChaineU exceptionInfo(int pInfo)
	{
		WDException derniere = WDException.getDerniere();
		return new WDChaineU(derniere != null ? derniere.getMessageComplet() : "");
	}

	/** ErreurInfo : message de la dernière erreur non fatale. */
	public static WDChaineU erreurInfo(int pInfo)
	{
		return new WDChaineU(WDErreurNonFatale.getDerniere());
	}

	/** EnModeTest : l'application tourne toujours en application construite, jamais en test sous l'éditeur. */
	public static WDBooleen enModeTest()
	{
		return new WDBooleen(false);
	}

	/** ExécuteTraitement : lance le traitement de l'événement du champ. */
	public static void executeTraitement(Champ pChamp, int pEvenement)
	{
		pChamp.executerTraitement(pEvenement);
	}

	/** ExécuteThreadPrincipal : poste l'appel de la procédure (nom WL) sur le thread principal, sans attendre. */
	public static void executeThreadPrincipal(WDObjet pProcedure)
	{
		final String nom = pProcedure.getString();
		new Handler(Looper.getMainLooper()).post(() -> WDProjet.getInstance().appelerProcedure(nom));
	}
}
