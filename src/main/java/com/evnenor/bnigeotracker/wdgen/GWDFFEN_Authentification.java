/*
 * Login window where the agent enters an identifier and a masked password, and the button sends
 * both fields to a server call. The button then deserializes the global return string into the
 * shared authentication object. If that object's data item array holds at least one entry,
 * FEN_ACCUEIL replaces this window; otherwise the object's message is shown. creerChamps must
 * build the three fields before initialiserObjet runs, because that method initializes each field
 * and then registers it under its name.
 */
package com.evnenor.bnigeotracker.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre de connexion de l'agent : identifiant, mot de passe et bouton de connexion.
 */
public class GWDFFEN_Authentification extends WDFenetre
{
	public GWDSAI_Login mWD_SAI_Login;
	public GWDSAI_MotDePasse mWD_SAI_MotDePasse;
	public GWDBTN_Connexion mWD_BTN_Connexion;

	protected void creerChamps()
	{
		mWD_SAI_Login = new GWDSAI_Login(this);
		mWD_SAI_MotDePasse = new GWDSAI_MotDePasse(this);
		mWD_BTN_Connexion = new GWDBTN_Connexion(this);
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Authentification");
		super.setTitre("Authentification");
		mWD_SAI_Login.initialiserObjet();
		super.ajouter("SAI_Login", mWD_SAI_Login);
		mWD_SAI_MotDePasse.initialiserObjet();
		super.ajouter("SAI_MotDePasse", mWD_SAI_MotDePasse);
		mWD_BTN_Connexion.initialiserObjet();
		super.ajouter("BTN_Connexion", mWD_BTN_Connexion);
		// Called only after all three fields are registered.
		super.terminerInitialisation();
	}

	/**
	 * Champ : SAI_Login
	 */
	public class GWDSAI_Login extends fr.pcsoft.wdjava.ui.champs.WDChampSaisie
	{
		public GWDSAI_Login(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("SAI_Login");
			super.setLibelle("Identifiant");
		}
	}

	/**
	 * Champ : SAI_MotDePasse
	 */
	public class GWDSAI_MotDePasse extends fr.pcsoft.wdjava.ui.champs.WDChampSaisie
	{
		public GWDSAI_MotDePasse(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("SAI_MotDePasse");
			super.setLibelle("Mot de passe");
			super.setMotDePasse(true);
		}
	}

	/**
	 * Champ : BTN_Connexion
	 */
	public class GWDBTN_Connexion extends fr.pcsoft.wdjava.ui.champs.WDBouton
	{
		public GWDBTN_Connexion(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("BTN_Connexion");
			super.setLibelle("Connexion");
		}

		/**
		 * Clic sur BTN_Connexion : l'agent trouvé ouvre FEN_ACCUEIL, sinon le message du serveur s'affiche
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			try
			{
				// The input fields themselves are passed, not their text.
				GWDCPCOL_stored.fWD_gEOAUTH(mWD_SAI_Login, mWD_SAI_MotDePasse);
				WDAPISerialise.deserialise(GWDPGEOTRACKER.vWD_gstObjetauth, GWDPGEOTRACKER.vWD_gsRetoururlAuth, 1024);
				// A count above zero means the agent was found; an empty array gives zero and
				// takes the message branch.
				if (WDAPITableau.tableauOccurrence(((GWDCST_auth) GWDPGEOTRACKER.vWD_gstObjetauth.getValeur()).mWD_dataitem) > 0)
				{
					// Utilise replaces the login window instead of stacking FEN_ACCUEIL over it.
					WDAPIFenetre.utilise("FEN_ACCUEIL");
				}
				else
				{
					WDAPIDialogue.info(((GWDCST_auth) GWDPGEOTRACKER.vWD_gstObjetauth.getValeur()).mWD__message.getString());
				}
			}
			catch (WDException exception)
			{
				// Any WDException raised by the call or by deserialization is shown to the agent
				// as an information box.
				WDAPIDialogue.info(WDAPIVM.exceptionInfo(19).getString());
			}
			finally
			{
				// Clears the exception state after every click, whether it succeeded or failed.
				WDException.reset();
			}
		}
	}
}
