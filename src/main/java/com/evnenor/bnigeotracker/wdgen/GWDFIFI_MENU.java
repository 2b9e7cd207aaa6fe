/*
 * Internal window shown in FEN_ACCUEIL's sliding panel, with three buttons. Agences and DAB set
 * the home window's plane to 1 or 2 and then reload the matching list, so the Rafraichir option,
 * which branches on that plane, later reloads the same list. Déconnexion hands the Deconnexion
 * procedure to the executor thread, because the confirmation dialog blocks while it waits for the
 * answer. If the answer is 1, closing the project is posted back to the main thread.
 */
package com.evnenor.bnigeotracker.wdgen;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/**
 * Fenêtre interne FI_MENU (volet de FEN_ACCUEIL) : agences, DAB, déconnexion.
 */
public class GWDFIFI_MENU extends WDFenetreInterne
{
	public GWDBTN_Agences mWD_BTN_Agences;
	public GWDBTN_DAB mWD_BTN_DAB;
	public GWDBTN_Deconnexion mWD_BTN_Deconnexion;

	protected void creerChamps()
	{
		mWD_BTN_Agences = new GWDBTN_Agences(this);
		mWD_BTN_DAB = new GWDBTN_DAB(this);
		mWD_BTN_Deconnexion = new GWDBTN_Deconnexion(this);
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FI_MENU");
		mWD_BTN_Agences.initialiserObjet();
		super.ajouter("BTN_Agences", mWD_BTN_Agences);
		mWD_BTN_DAB.initialiserObjet();
		super.ajouter("BTN_DAB", mWD_BTN_DAB);
		mWD_BTN_Deconnexion.initialiserObjet();
		super.ajouter("BTN_Deconnexion", mWD_BTN_Deconnexion);
		super.terminerInitialisation();
	}

	/**
	 * Procédure : Deconnexion
	 */
	public void fWD_deconnexion()
	{
		// Each procedure is bracketed by initExecProcLocale and finExecProcLocale, and the finally
		// block closes the bracket even when the call throws.
		initExecProcLocale("Deconnexion");
		try
		{
			// La réponse au dialogue est attendue hors du thread principal
			WDProcExecutorThread.getInstance().executer("Deconnexion", 1, 100L, 0, 1);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Procédure : Deconnexion (exécution)
	 */
	public void fWD_deconnexion_autoWX()
	{
		// This is the body the executor thread runs for the Deconnexion procedure.
		initExecProcLocale("Deconnexion");
		try
		{
			// Dialogue 0 : 1 "Quitter", 2 "Ne pas quitter"
			if (GWDPGEOTRACKER.instance.afficherDialogue(0).opEgal(1))
			{
				// Posted to the main looper because this body runs on the executor thread; any
				// other answer, such as 2, leaves the application open.
				new Handler(Looper.getMainLooper()).post(() -> GWDPGEOTRACKER.instance.fermerProjet());
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Champ : BTN_Agences
	 */
	public class GWDBTN_Agences extends fr.pcsoft.wdjava.ui.champs.WDBouton
	{
		public GWDBTN_Agences(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("BTN_Agences");
			super.setLibelle("Agences");
			super.setImage(com.evnenor.bnigeotracker.R.raw.bank_2);
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The plane is set before loading, so a later Rafraichir on the home window reloads
			// agencies.
			GWDPGEOTRACKER.instance.getFenAccueil().setPlan(1);
			GWDPGEOTRACKER.instance.getFenAccueil().fWD_getagence();
		}
	}

	/**
	 * Champ : BTN_DAB
	 */
	public class GWDBTN_DAB extends fr.pcsoft.wdjava.ui.champs.WDBouton
	{
		public GWDBTN_DAB(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("BTN_DAB");
			super.setLibelle("DAB");
			super.setImage(com.evnenor.bnigeotracker.R.raw.payment_method_4);
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Plane 2 makes a later Rafraichir reload the DAB list.
			GWDPGEOTRACKER.instance.getFenAccueil().setPlan(2);
			GWDPGEOTRACKER.instance.getFenAccueil().fWD_getdab();
		}
	}

	/**
	 * Champ : BTN_Deconnexion
	 */
	public class GWDBTN_Deconnexion extends fr.pcsoft.wdjava.ui.champs.WDBouton
	{
		public GWDBTN_Deconnexion(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("BTN_Deconnexion");
			super.setLibelle("Déconnexion");
			super.setImage(com.evnenor.bnigeotracker.R.raw.logout_3);
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Only queues the procedure, so the click handler returns before the dialog is
			// answered.
			fWD_deconnexion();
		}
	}
}
