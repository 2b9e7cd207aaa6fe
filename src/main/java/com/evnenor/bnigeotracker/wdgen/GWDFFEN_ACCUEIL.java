/*
 * Home window that fills two repeating zones, one with agencies and one with DABs, from objects
 * held in globals of GWDPGEOTRACKER. A refresh runs in two steps. The getagence or getdab
 * procedure is handed to a background executor, and its body calls GWDCPCOL_stored.fWD_gETDEVICE
 * with a type string and the bank code. It then asks the main thread to run AjouteAgence or
 * AjouteDab, which rebuilds the zone. The deserialise procedures fill those globals from the
 * returned strings. When the FEN_MARQUAGE child window closes, the list tied to the current plan
 * is refreshed.
 */
package com.evnenor.bnigeotracker.wdgen;

/**
 * Fenêtre portant le nom ou la désignation : FEN_ACCUEIL
 *
 */
public class GWDFFEN_ACCUEIL extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{

	public fr.pcsoft.wdjava.ui.champs.WDGroupe mWD_GR_horaire_agence;
	public GWDFFEN_ACCUEIL$GWDBTN_SansNom1 mWD_BTN_SansNom1;
	public GWDFFEN_ACCUEIL$GWDIMG_BG mWD_IMG_BG;
	public GWDFFEN_ACCUEIL$GWDLIB_Connecte mWD_LIB_Connecte;
	public GWDFFEN_ACCUEIL$GWDZR_dablist mWD_ZR_dablist;
	public GWDFFEN_ACCUEIL$GWDLIB_SansNom5 mWD_LIB_SansNom5;
	public GWDFFEN_ACCUEIL$GWDLIB_SansNom6 mWD_LIB_SansNom6;
	public GWDFFEN_ACCUEIL$GWDLIB_SansNom7 mWD_LIB_SansNom7;
	public GWDFFEN_ACCUEIL$GWDLIB_SansNom8 mWD_LIB_SansNom8;
	public GWDFFEN_ACCUEIL$GWDZR_agencelist mWD_ZR_agencelist;
	public GWDFFEN_ACCUEIL$GWDLIB_SansNom1 mWD_LIB_SansNom1;
	public GWDFFEN_ACCUEIL$GWDLIB_SansNom2 mWD_LIB_SansNom2;
	public GWDFFEN_ACCUEIL$GWDLIB_SansNom3 mWD_LIB_SansNom3;
	public GWDFFEN_ACCUEIL$GWDLIB_SansNom4 mWD_LIB_SansNom4;
	public GWDFFEN_ACCUEIL$GWDLIB_SansNom9 mWD_LIB_SansNom9;
	/**
	 * The main menu; init runs the processing of its OPT_Rafraichir option.
	 */
	public GWDFFEN_ACCUEIL$GWDM_Menu mWD__Menu;
	public GWDFFEN_ACCUEIL$GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Attached as a sliding menu in initialiserObjet, not through ajouter.
	 */
	public GWDFFEN_ACCUEIL$GWDFEN_ACCUEIL_LeftSliding mWD_FEN_ACCUEIL_LeftSliding;

	@Override
	protected void creerChamps()
	{
		// The group is a plain WDGroupe with no generated subclass, so initialiserObjet sets it up
		// with init and its name, not with initialiserObjet.
		mWD_GR_horaire_agence = new fr.pcsoft.wdjava.ui.champs.WDGroupe();
		mWD_BTN_SansNom1 = new GWDFFEN_ACCUEIL$GWDBTN_SansNom1(this);
		mWD_IMG_BG = new GWDFFEN_ACCUEIL$GWDIMG_BG(this);
		mWD_LIB_Connecte = new GWDFFEN_ACCUEIL$GWDLIB_Connecte(this);
		mWD_ZR_dablist = new GWDFFEN_ACCUEIL$GWDZR_dablist(this);
		mWD_LIB_SansNom5 = new GWDFFEN_ACCUEIL$GWDLIB_SansNom5(this);
		mWD_LIB_SansNom6 = new GWDFFEN_ACCUEIL$GWDLIB_SansNom6(this);
		mWD_LIB_SansNom7 = new GWDFFEN_ACCUEIL$GWDLIB_SansNom7(this);
		mWD_LIB_SansNom8 = new GWDFFEN_ACCUEIL$GWDLIB_SansNom8(this);
		mWD_ZR_agencelist = new GWDFFEN_ACCUEIL$GWDZR_agencelist(this);
		mWD_LIB_SansNom1 = new GWDFFEN_ACCUEIL$GWDLIB_SansNom1(this);
		mWD_LIB_SansNom2 = new GWDFFEN_ACCUEIL$GWDLIB_SansNom2(this);
		mWD_LIB_SansNom3 = new GWDFFEN_ACCUEIL$GWDLIB_SansNom3(this);
		mWD_LIB_SansNom4 = new GWDFFEN_ACCUEIL$GWDLIB_SansNom4(this);
		mWD_LIB_SansNom9 = new GWDFFEN_ACCUEIL$GWDLIB_SansNom9(this);
		mWD_ACTB_ActionBar = new GWDFFEN_ACCUEIL$GWDACTB_ActionBar(this);
		mWD_FEN_ACCUEIL_LeftSliding = new GWDFFEN_ACCUEIL$GWDFEN_ACCUEIL_LeftSliding(this);
		mWD__Menu = new GWDFFEN_ACCUEIL$GWDM_Menu(this);
	}

	/**
	 * Empty here, so the activerEcoute call in initialiserObjet has no effect for this window.
	 */
	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] tObjet)
	{
		// The base class declares its globals first. The window then starts on plan 1, which
		// fermetureFenetreFille later maps to the agency refresh.
		super.declarerGlobale(tObjet);
		// ---Description de la fenêtre
		fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().setPlan(1);

		// Expects gstObjetauth to hold a GWDCST_auth whose dataitem has an element at index 1, the
		// first one, since WL arrays count from 1. The
		// label shows nom, a space, then prenom.
		mWD_LIB_Connecte.setValeur( ((GWDCST_contenu_auth)((GWDCST_auth)GWDPGEOTRACKER.vWD_gstObjetauth.getValeur()).mWD_dataitem.get(1).getValeur()).mWD__nom.opPlus(" ").opPlus(((GWDCST_contenu_auth)((GWDCST_auth)GWDPGEOTRACKER.vWD_gstObjetauth.getValeur()).mWD_dataitem.get(1).getValeur()).mWD__prenom) );
	}

	/** 
	* Procédure locale : AjouteAgence
	*/
	public void fWD_ajouteAgence()
	{
		initExecProcLocale("AjouteAgence");
		try{
			
			// Clearing first makes each refresh replace the rows. Without it, every call would add
			// the whole list again.
			fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_agencelist);
			
			fr.pcsoft.wdjava.core.types.WDEntier WDVARNbOccurrence5 = new fr.pcsoft.wdjava.core.types.WDEntier();
			fr.pcsoft.wdjava.core.types.WDEntier WDVARNbMaxOccurrence5 = new fr.pcsoft.wdjava.core.types.WDEntier();
			fr.pcsoft.wdjava.core.WDObjet WDVAROccurrence5 = new fr.pcsoft.wdjava.core.types.WDEntier();
			
			
			// The element count is read once and copied into the loop bound. Adding rows to the
			// zone cannot change how many elements the loop visits.
			WDVARNbMaxOccurrence5.setValeur(fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(((GWDCST_get_agence)GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem));
			WDVARNbOccurrence5.setValeur(WDVARNbMaxOccurrence5);
			WDVAROccurrence5.setValeur(new fr.pcsoft.wdjava.core.types.WDEntier(1));
			// WLanguage arrays count from 1, so the loop runs from 1 to the count inclusive. An
			// empty array gives a count of 0 and no rows.
			while (WDVAROccurrence5.opInfEgal(WDVARNbOccurrence5)) {
				// Entries whose i field is null are skipped. For example, with 3 elements where
				// the second has a null i, the zone gets 2 rows.
				if ((((GWDCST_contenu_agence)((GWDCST_get_agence)GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(WDVAROccurrence5).getValeur()).mWD__i).isNotNull())	{
					// Values go in column order: i, libelle, code, longitude, latitude, code
					// again, contact. The ordinary, Saturday, Sunday and holiday hours each follow
					// as two values, split on "|". For example, "08:00|17:00" gives "08:00" as
					// field 1 and "17:00" as field 2.
					fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_agencelist, new fr.pcsoft.wdjava.core.WDObjet[] {((GWDCST_contenu_agence)((GWDCST_get_agence)GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(WDVAROccurrence5).getValeur()).mWD__i, ((GWDCST_contenu_agence)((GWDCST_get_agence)GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(WDVAROccurrence5).getValeur()).mWD__libelle, ((GWDCST_contenu_agence)((GWDCST_get_agence)GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(WDVAROccurrence5).getValeur()).mWD__code, ((GWDCST_contenu_agence)((GWDCST_get_agence)GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(WDVAROccurrence5).getValeur()).mWD__longitude, ((GWDCST_contenu_agence)((GWDCST_get_agence)GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(WDVAROccurrence5).getValeur()).mWD__latitude, ((GWDCST_contenu_agence)((GWDCST_get_agence)GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(WDVAROccurrence5).getValeur()).mWD__code, ((GWDCST_contenu_agence)((GWDCST_get_agence)GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(WDVAROccurrence5).getValeur()).mWD__contact, fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(((GWDCST_contenu_agence)((GWDCST_get_agence)GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(WDVAROccurrence5).getValeur()).mWD__horaire_ouverture_ordinaire, 1, new fr.pcsoft.wdjava.core.types.WDChaineU("|")), fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(((GWDCST_contenu_agence)((GWDCST_get_agence)GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(WDVAROccurrence5).getValeur()).mWD__horaire_ouverture_ordinaire, 2, new fr.pcsoft.wdjava.core.types.WDChaineU("|")), fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(((GWDCST_contenu_agence)((GWDCST_get_agence)GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(WDVAROccurrence5).getValeur()).mWD__horaire_ouverture_samedi, 1, new fr.pcsoft.wdjava.core.types.WDChaineU("|")), fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(((GWDCST_contenu_agence)((GWDCST_get_agence)GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(WDVAROccurrence5).getValeur()).mWD__horaire_ouverture_samedi, 2, new fr.pcsoft.wdjava.core.types.WDChaineU("|")), fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(((GWDCST_contenu_agence)((GWDCST_get_agence)GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(WDVAROccurrence5).getValeur()).mWD__horaire_ouverture_dimanche, 1, new fr.pcsoft.wdjava.core.types.WDChaineU("|")), fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(((GWDCST_contenu_agence)((GWDCST_get_agence)GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(WDVAROccurrence5).getValeur()).mWD__horaire_ouverture_dimanche, 2, new fr.pcsoft.wdjava.core.types.WDChaineU("|")), fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(((GWDCST_contenu_agence)((GWDCST_get_agence)GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(WDVAROccurrence5).getValeur()).mWD__horaire_ouverture_ferie, 1, new fr.pcsoft.wdjava.core.types.WDChaineU("|")), fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(((GWDCST_contenu_agence)((GWDCST_get_agence)GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(WDVAROccurrence5).getValeur()).mWD__horaire_ouverture_ferie, 2, new fr.pcsoft.wdjava.core.types.WDChaineU("|"))});
				}
				// The increment sits outside the if, so skipped null entries still move the loop
				// forward.
				WDVAROccurrence5.opInc();
			}
			
		}finally{
			finExecProcLocale();
		}
	}

	/** 
	* Procédure locale : AjouteDab
	*/
	public void fWD_ajouteDab()
	{
		// Registers the local procedure under the name "AjouteDab". getdab's body uses that name
		// with the window prefix to run this on the main thread.
		initExecProcLocale("AjouteDab");
		try{
			
			fr.pcsoft.wdjava.core.types.WDEntier vWD_NbOccurrence = new fr.pcsoft.wdjava.core.types.WDEntier();
			fr.pcsoft.wdjava.core.types.WDEntier WDVARNbOccurrence = new fr.pcsoft.wdjava.core.types.WDEntier();
			fr.pcsoft.wdjava.core.WDObjet WDVAROccurrence = new fr.pcsoft.wdjava.core.types.WDEntier();
			fr.pcsoft.wdjava.core.WDObjet WDVARNbMaxOccurrence = new fr.pcsoft.wdjava.core.types.WDEntier();
			
			// Same clearing rule as in AjouteAgence, applied to the DAB zone.
			fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_dablist);
			
			
			vWD_NbOccurrence.setValeur(fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(((GWDCST_get_agence)GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem));
			// The loop bound comes from the DAB array in gstEtobjet_dab and is fixed before the
			// loop starts.
			WDVARNbMaxOccurrence.setValeur(fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(((GWDCST_get_dab)GWDPGEOTRACKER.vWD_gstEtobjet_dab.getValeur()).mWD_dataitem));
			WDVARNbOccurrence.setValeur(WDVARNbMaxOccurrence);
			WDVAROccurrence.setValeur(new fr.pcsoft.wdjava.core.types.WDEntier(1));
			while (WDVAROccurrence.opInfEgal(WDVARNbOccurrence)) {
				// DAB entries with a null i are left out, the same way as agencies.
				if ((((GWDCST_contenu_dab)((GWDCST_get_dab)GWDPGEOTRACKER.vWD_gstEtobjet_dab.getValeur()).mWD_dataitem.get(WDVAROccurrence).getValeur()).mWD__i).isNotNull())	{
					// A DAB row carries six values: i, libelle, code, longitude, latitude and code
					// again, with no contact or hours.
					fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_dablist, new fr.pcsoft.wdjava.core.WDObjet[] {((GWDCST_contenu_dab)((GWDCST_get_dab)GWDPGEOTRACKER.vWD_gstEtobjet_dab.getValeur()).mWD_dataitem.get(WDVAROccurrence).getValeur()).mWD__i, ((GWDCST_contenu_dab)((GWDCST_get_dab)GWDPGEOTRACKER.vWD_gstEtobjet_dab.getValeur()).mWD_dataitem.get(WDVAROccurrence).getValeur()).mWD__libelle, ((GWDCST_contenu_dab)((GWDCST_get_dab)GWDPGEOTRACKER.vWD_gstEtobjet_dab.getValeur()).mWD_dataitem.get(WDVAROccurrence).getValeur()).mWD__code, ((GWDCST_contenu_dab)((GWDCST_get_dab)GWDPGEOTRACKER.vWD_gstEtobjet_dab.getValeur()).mWD_dataitem.get(WDVAROccurrence).getValeur()).mWD__longitude, ((GWDCST_contenu_dab)((GWDCST_get_dab)GWDPGEOTRACKER.vWD_gstEtobjet_dab.getValeur()).mWD_dataitem.get(WDVAROccurrence).getValeur()).mWD__latitude, ((GWDCST_contenu_dab)((GWDCST_get_dab)GWDPGEOTRACKER.vWD_gstEtobjet_dab.getValeur()).mWD_dataitem.get(WDVAROccurrence).getValeur()).mWD__code});
				}
				WDVAROccurrence.opInc();
			}
			
		}finally{
			finExecProcLocale();
		}
	}

	/** 
	* Procédure locale : deserialiseagence
	*/
	public void fWD_deserialiseagence()
	{
		initExecProcLocale("deserialiseagence");
		try{
			
			try{
				// Rebuilds the gstEtobjet_agence object from the string held in gsRetoururlAGENCE.
				// AjouteAgence reads whatever this global holds when it runs.
				fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(GWDPGEOTRACKER.vWD_gstEtobjet_agence, GWDPGEOTRACKER.vWD_gsRetoururlAGENCE,1024);
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDException eWDException22){
				// A failed deserialisation shows an information box with the exception text
				// instead of propagating. The caller continues normally.
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(fr.pcsoft.wdjava.api.WDAPIVM.exceptionInfo(19).getString());
			}finally{fr.pcsoft.wdjava.core.erreur.WDException.reset();}
			
		}finally{
			finExecProcLocale();
		}
	}

	/** 
	* Procédure locale : deserialisegab
	*/
	public void fWD_deserialisegab()
	{
		initExecProcLocale("deserialisegab");
		try{
			
			try{
				// Same pattern for DABs: the gsRetoururlDAB string is deserialised into
				// gstEtobjet_dab.
				fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(GWDPGEOTRACKER.vWD_gstEtobjet_dab, GWDPGEOTRACKER.vWD_gsRetoururlDAB,1024);
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDException eWDException23){
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(fr.pcsoft.wdjava.api.WDAPIVM.exceptionInfo(19).getString());
			}finally{fr.pcsoft.wdjava.core.erreur.WDException.reset();}
			
		}finally{
			finExecProcLocale();
		}
	}

	/** 
	* Procédure : getagence
	*/
	public void fWD_getagence()
	{
		
		// Hands the procedure named "getagence" to the executor thread instead of running the
		// fetch here. The fetch work is in fWD_getagence_autoWX, which registers under the same
		// name.
		fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread.getInstance().executer("getagence", 1, 100L, 0, 1);
	}

	/** 
	* Procédure : getagence (exécution)
	*/
	public void fWD_getagence_autoWX()
	{
		initExecProcLocale("getagence");
		try{
			// Turns on automatic handling of non-fatal errors for this call. It pairs with the
			// catch below, which takes WDErreurNonFatale as well as WDException.
			fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			try{
				fr.pcsoft.wdjava.api.WDAPISablierReseau.sablierReseau(true);
				// Fetches devices of type "AGENCE" for the bank code held in
				// GWDPGEOTRACKER.vWD_codebank.
				GWDCPCOL_stored.fWD_gETDEVICE(new fr.pcsoft.wdjava.core.types.WDChaineU("AGENCE"), GWDPGEOTRACKER.vWD_codebank);
				// The zone is rebuilt on the main thread because Android UI controls may only be
				// changed there. The string must match the window name and the name given to
				// initExecProcLocale in AjouteAgence.
				fr.pcsoft.wdjava.api.WDAPIVM.executeThreadPrincipal(new fr.pcsoft.wdjava.core.types.WDChaineU("FEN_ACCUEIL.AjouteAgence"));
				
			}catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale|fr.pcsoft.wdjava.core.erreur.WDException e){
				// Erreurs ignorées : le sablier est masqué dans tous les cas
			}finally{
				// Runs after success or a caught error, so the network hourglass turned on above
				// is always hidden again.
				fr.pcsoft.wdjava.api.WDAPISablierReseau.sablierReseau(false);
			}
		}finally{
			finExecProcLocale();
		}
	}

	/** 
	* Procédure : getdab
	*/
	public void fWD_getdab()
	{
		
		// Same hand-off as getagence, under the name "getdab", whose body is in fWD_getdab_autoWX.
		fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread.getInstance().executer("getdab", 1, 100L, 0, 1);
	}

	/** 
	* Procédure : getdab (exécution)
	*/
	public void fWD_getdab_autoWX()
	{
		initExecProcLocale("getdab");
		try{
			fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			try{
				fr.pcsoft.wdjava.api.WDAPISablierReseau.sablierReseau(true);
				// The DAB fetch differs from the agency one only in the type string "DAB" and in
				// the procedure run afterward.
				GWDCPCOL_stored.fWD_gETDEVICE(new fr.pcsoft.wdjava.core.types.WDChaineU("DAB"), GWDPGEOTRACKER.vWD_codebank);
				// Must match "FEN_ACCUEIL" plus the name "AjouteDab" registered by fWD_ajouteDab.
				fr.pcsoft.wdjava.api.WDAPIVM.executeThreadPrincipal(new fr.pcsoft.wdjava.core.types.WDChaineU("FEN_ACCUEIL.AjouteDab"));
				
			}catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale|fr.pcsoft.wdjava.core.erreur.WDException e){
				// Erreurs ignorées : le sablier est masqué dans tous les cas
			}finally{
				fr.pcsoft.wdjava.api.WDAPISablierReseau.sablierReseau(false);
			}
		}finally{
			finExecProcLocale();
		}
	}

	/**
	* Evénement : Fermeture de la fenêtre fille
	*/
	@Override
	public void fermetureFenetreFille()
	{
		// The base behaviour runs before the refresh check.
		super.fermetureFenetreFille();
		// Only the closing of FEN_MARQUAGE triggers a refresh. Any other child window closes with
		// no reload.
		if (fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetreFille().getNom().opEgal("FEN_MARQUAGE")) {
			fr.pcsoft.wdjava.core.WDObjet vWDVARPlanFeuille = fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().getPlan();
			// Plan 1 refreshes agencies and plan 2 refreshes DABs. Any other plan value reloads
			// nothing.
			if (vWDVARPlanFeuille.opEgal(1)) {
				fWD_getagence();
			}
			else if (vWDVARPlanFeuille.opEgal(2)) {
				fWD_getdab();
			}
		}
	}

	@Override
	public String getNomGabarit()
	{
		// The template name is matched as a string by the runtime, so it must be kept exactly as
		// written.
		return "210 Material Design Blue";
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	/**
	 * Together with the other fixed-value overrides, this sets the window's display: maximised,
	 * with a title bar, a non-hiding action bar, a light theme and no automatic scrollbar.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public void init()
	{
		// The base init runs first, so all controls, including the menu, exist before its option's
		// processing is triggered.
		super.init();
		fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(mWD__Menu.mWD_OPT_Rafraichir, 18);
	}

	@Override
	public void initialiserObjet()
	{
		// The identifier, checksum and name tie this class to its window description in the
		// runtime. The name "FEN_ACCUEIL" is the prefix used in the main-thread calls.
		setQuid(2811342316262884902L);
		setChecksum("774278816");
		setNom("FEN_ACCUEIL");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(16777215);
		setPositionInitiale(0,0);
		// The initial size is 320 by 408 from position 0,0. Since isMaximisee returns true, the
		// window is maximised.
		setTailleInitiale(320,408);
		setTitre("Liste des agences ");
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("",1,0,1);
		setCouleurTexteAutomatique(-201326592);
		// Calls the empty activerEcoute override.
		activerEcoute();

		mWD_GR_horaire_agence.init("GR_horaire_agence");
		ajouter("GR_horaire_agence" , mWD_GR_horaire_agence);
		// Each control is set up and then registered under its name. This relies on creerChamps
		// having already filled these fields; otherwise these calls would hit null.
		mWD_BTN_SansNom1.initialiserObjet();
		ajouter("BTN_SansNom1" , mWD_BTN_SansNom1);
		mWD_IMG_BG.initialiserObjet();
		ajouter("IMG_BG" , mWD_IMG_BG);
		mWD_LIB_Connecte.initialiserObjet();
		ajouter("LIB_Connecte" , mWD_LIB_Connecte);
		mWD_ZR_dablist.initialiserObjet();
		ajouter("ZR_dablist" , mWD_ZR_dablist);
		mWD_LIB_SansNom5.initialiserObjet();
		ajouter("LIB_SansNom5" , mWD_LIB_SansNom5);
		mWD_LIB_SansNom6.initialiserObjet();
		ajouter("LIB_SansNom6" , mWD_LIB_SansNom6);
		mWD_LIB_SansNom7.initialiserObjet();
		ajouter("LIB_SansNom7" , mWD_LIB_SansNom7);
		mWD_LIB_SansNom8.initialiserObjet();
		ajouter("LIB_SansNom8" , mWD_LIB_SansNom8);
		mWD_ZR_agencelist.initialiserObjet();
		ajouter("ZR_agencelist" , mWD_ZR_agencelist);
		mWD_LIB_SansNom1.initialiserObjet();
		ajouter("LIB_SansNom1" , mWD_LIB_SansNom1);
		mWD_LIB_SansNom2.initialiserObjet();
		ajouter("LIB_SansNom2" , mWD_LIB_SansNom2);
		mWD_LIB_SansNom3.initialiserObjet();
		ajouter("LIB_SansNom3" , mWD_LIB_SansNom3);
		mWD_LIB_SansNom4.initialiserObjet();
		ajouter("LIB_SansNom4" , mWD_LIB_SansNom4);
		mWD_LIB_SansNom9.initialiserObjet();
		ajouter("LIB_SansNom9" , mWD_LIB_SansNom9);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar, sliding menu and main menu are attached through their own methods
		// instead of ajouter.
		ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_FEN_ACCUEIL_LeftSliding.initialiserObjet();
		ajouterSlidingMenu(mWD_FEN_ACCUEIL_LeftSliding, 0);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);

		// Called last, after every control and menu has been registered.
		terminerInitialisation();
	}


} // fin classe GWDFFEN_ACCUEIL
