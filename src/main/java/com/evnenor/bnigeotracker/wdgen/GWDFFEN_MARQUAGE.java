/*
 * A form window for recording the position and details of an "AGENCE" or "DAB" entry, either blank
 * or prefilled from the shared lists held on GWDPGEOTRACKER. declarerGlobale reads the two window
 * parameters, fills the type combo and starts GPS tracking outside test mode. When p_type is not 0
 * it preselects the type and the matching entry, and copies that entry's name, coordinates,
 * contact and hours into the fields. The GPS callbacks, registered by procedure name, write
 * latitude and longitude into the two coordinate labels. BTN_VALIDER checks the fields, sends them
 * to GWDCPCOL_stored.fWD_gEOCRUD, shows the reply and closes the window when the reply state is 1.
 */
package com.evnenor.bnigeotracker.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_MARQUAGE extends WDFenetre
{
	/**
	 * Container for the opening-hours labels and time fields; each of them joins it from its own
	 * initialiserObjet, and it is hidden when the type is not AGENCE.
	 */
	public WDGroupe mWD_GR_horaire_agence;
	public GWDIMG_Prielle1 mWD_IMG_Prielle1;
	public GWDLIB_Code_agence mWD_LIB_Code_agence;
	public GWDCOMBO_codeagence mWD_COMBO_codeagence;
	public GWDCOMBO_typequip mWD_COMBO_typequip;
	public GWDLIB_Structure mWD_LIB_Structure;
	public GWDLIB_Nom mWD_LIB_Nom;
	public GWDSAI_NOM mWD_SAI_NOM;
	public GWDSAI_contact mWD_SAI_contact;
	public GWDLIB_Contact mWD_LIB_Contact;
	public GWDLIB_longituteinput mWD_LIB_longituteinput;
	public GWDLIB_LONGITUDE mWD_LIB_LONGITUDE;
	public GWDLIB_LATITUDE mWD_LIB_LATITUDE;
	public GWDLIB_latitudeinput mWD_LIB_latitudeinput;
	public GWDLIB_Ordinaire mWD_LIB_Ordinaire;
	public GWDLIB_Samedi mWD_LIB_Samedi;
	public GWDhod mWD_hod;
	public GWDhsd mWD_hsd;
	public GWDLIB_ mWD_LIB_;
	public GWDLIB_1 mWD_LIB_1;
	public GWDhof mWD_hof;
	public GWDhsf mWD_hsf;
	public GWDLIB_Dimanche mWD_LIB_Dimanche;
	public GWDLIB_Ferie mWD_LIB_Ferie;
	public GWDhdd mWD_hdd;
	public GWDhfd mWD_hfd;
	public GWDLIB_2 mWD_LIB_2;
	public GWDLIB_3 mWD_LIB_3;
	public GWDhdf mWD_hdf;
	public GWDhff mWD_hff;
	public GWDINT_Interrupteur1 mWD_INT_Interrupteur1;
	public GWDBTN_VALIDER mWD_BTN_VALIDER;
	public GWDLIB_Pour_une_qualite_de mWD_LIB_Pour_une_qualite_de;
	public GWDBTN_Actualiser mWD_BTN_Actualiser;
	public GWDLIB_Horaire mWD_LIB_Horaire;
	public GWDJAUGE_NativeCirculaire mWD_JAUGE_NativeCirculaire;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * First window parameter: 0 opens an empty form, "AGENCE" or "DAB" prefills from the matching
	 * list, and any other non-zero value only disables the two combos.
	 */
	public WDObjet vWD_p_type = WDVarNonAllouee.ref;
	/**
	 * Second window parameter, the key searched for in the chosen list's dataitem array to find
	 * the entry to prefill.
	 */
	public WDObjet vWD_p_param = WDVarNonAllouee.ref;
	/**
	 * Last GPS state handled by fWD__ChangementEtatGPS, kept so that a repeated notification of
	 * the same state does nothing.
	 */
	public WDObjet vWD_gnEtatActuel = WDVarNonAllouee.ref;
	/**
	 * 1-based position of the p_param entry in the agency dataitem array, or -1 when the search
	 * finds nothing; also used as the line number in COMBO_codeagence.
	 */
	public WDObjet vWD_gindiceAGENCE = WDVarNonAllouee.ref;
	/**
	 * Time buffer reused for every hour field, overwritten before each copy into a field.
	 */
	public WDObjet vWD_h = WDVarNonAllouee.ref;
	public WDObjet vWD_gindiceDAB = WDVarNonAllouee.ref;
	
	public void activerEcoute()
	{
	}
	
	/**
	 * Only builds the control objects; names, labels and group membership are set later in
	 * initialiserObjet, which needs every field here to be non-null.
	 */
	protected void creerChamps()
	{
			mWD_GR_horaire_agence = new WDGroupe();
			mWD_IMG_Prielle1 = new GWDIMG_Prielle1(this);
			mWD_LIB_Code_agence = new GWDLIB_Code_agence(this);
			mWD_COMBO_codeagence = new GWDCOMBO_codeagence(this);
			mWD_COMBO_typequip = new GWDCOMBO_typequip(this);
			mWD_LIB_Structure = new GWDLIB_Structure(this);
			mWD_LIB_Nom = new GWDLIB_Nom(this);
			mWD_SAI_NOM = new GWDSAI_NOM(this);
			mWD_SAI_contact = new GWDSAI_contact(this);
			mWD_LIB_Contact = new GWDLIB_Contact(this);
			mWD_LIB_longituteinput = new GWDLIB_longituteinput(this);
			mWD_LIB_LONGITUDE = new GWDLIB_LONGITUDE(this);
			mWD_LIB_LATITUDE = new GWDLIB_LATITUDE(this);
			mWD_LIB_latitudeinput = new GWDLIB_latitudeinput(this);
			mWD_LIB_Ordinaire = new GWDLIB_Ordinaire(this);
			mWD_LIB_Samedi = new GWDLIB_Samedi(this);
			mWD_hod = new GWDhod(this);
			mWD_hsd = new GWDhsd(this);
			mWD_LIB_ = new GWDLIB_(this);
			mWD_LIB_1 = new GWDLIB_1(this);
			mWD_hof = new GWDhof(this);
			mWD_hsf = new GWDhsf(this);
			mWD_LIB_Dimanche = new GWDLIB_Dimanche(this);
			mWD_LIB_Ferie = new GWDLIB_Ferie(this);
			mWD_hdd = new GWDhdd(this);
			mWD_hfd = new GWDhfd(this);
			mWD_LIB_2 = new GWDLIB_2(this);
			mWD_LIB_3 = new GWDLIB_3(this);
			mWD_hdf = new GWDhdf(this);
			mWD_hff = new GWDhff(this);
			mWD_INT_Interrupteur1 = new GWDINT_Interrupteur1(this);
			mWD_BTN_VALIDER = new GWDBTN_VALIDER(this);
			mWD_LIB_Pour_une_qualite_de = new GWDLIB_Pour_une_qualite_de(this);
			mWD_BTN_Actualiser = new GWDBTN_Actualiser(this);
			mWD_LIB_Horaire = new GWDLIB_Horaire(this);
			mWD_JAUGE_NativeCirculaire = new GWDJAUGE_NativeCirculaire(this);
			mWD_ACTB_ActionBar = new GWDACTB_ActionBar(this);
	}
	
	@Override
	public void declarerGlobale( WDObjet[] params )
	{
		super.declarerGlobale(params);
		// A null array counts as zero parameters, so each parameter falls into its "missing"
		// branch below.
		int WD_nb_param_recus = 0;
		if (params != null)
			WD_nb_param_recus = params.length;
		
		// A missing parameter is set to null and reported through erreurPassageParametreFenetre
		// with the parameter's position, 1 here and 2 below.
		if (WD_nb_param_recus > 0) {
			vWD_p_type = params[0];
		}
		else
		{
			vWD_p_type = null;
			erreurPassageParametreFenetre(WD_nb_param_recus, 1);
		}
		super.ajouterVariableGlobale("p_type", vWD_p_type);
		
		if (1 < WD_nb_param_recus) {
			vWD_p_param = params[1];
		}
		else
		{
			vWD_p_param = null;
			erreurPassageParametreFenetre(WD_nb_param_recus, 2);
		}
		super.ajouterVariableGlobale("p_param", vWD_p_param);
		try
		{
			try
			{
				WDContexte.getMaFenetre().setTitre("Marquage");
				// Each type line shows its word, and the gLien part gives the line a hidden stored
				// value (1 for AGENCE, 2 for DAB) that fWD_check reads through getValeurMemorisee.
				WDAPIListe.listeAjoute(mWD_COMBO_typequip, new WDChaineU("AGENCE").opPlus(WDAPIDessin.gLien(new WDEntier(1).getString())).getString());
				WDAPIListe.listeAjoute(mWD_COMBO_typequip, new WDChaineU("DAB").opPlus(WDAPIDessin.gLien(new WDEntier(2).getString())).getString());
				// Created before the GPS branch so fWD__ChangementEtatGPS always has a value to
				// compare with.
				vWD_gnEtatActuel = new WDEntier();
				super.ajouterVariableGlobale("gnEtatActuel", vWD_gnEtatActuel);
				// In test mode the whole GPS setup is skipped, so the coordinates stay empty until
				// filled from a list entry.
				if (WDAPIVM.enModeTest().getBoolean())
				{
				}
				else
				{
					WDAPIGPS.gpsInitParametre(4, 94);
					// Any state other than 1 only raises the error box; state 1 is passed straight
					// to the handler so tracking starts without waiting for a change notification.
					if (WDAPIGPS.gpsEtat().opDiff(1))
					{
						WDAPIDialogue.erreur("Le GPS n'est pas en état de fonctionner.", new String[] {"Veuillez l'activer pour avoir accès à cette application."});
					}
					else
					{
						fWD__ChangementEtatGPS(WDAPIGPS.gpsEtat());
					}
					// Registers the handler for later state changes; because the direct call above
					// already stored state 1, a later notification of 1 is ignored.
					WDAPIGPS.gpsEtat(new WDChaineU("FEN_MARQUAGE._ChangementEtatGPS"));
				}
				// A non-zero type means a known entry is being marked, so both combos have their
				// state changed before the preselection.
				if (vWD_p_type.opDiff(0))
				{
						mWD_COMBO_typequip.setEtat(4);
						mWD_COMBO_codeagence.setEtat(4);
					if (vWD_p_type.opEgal("AGENCE"))
					{
						vWD_gindiceAGENCE = new WDEntier();
						super.ajouterVariableGlobale("gindiceAGENCE", vWD_gindiceAGENCE);
						// tableauCherche looks through the agency dataitem array for p_param using
						// the "_i" key and returns the entry's position, or -1 if none matches.
						vWD_gindiceAGENCE.setValeur(WDAPITableau.tableauCherche(((GWDCST_get_agence) GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem, 2, new WDObjet []{new WDChaineU("_i"),vWD_p_param}));
						WDAPIListe.listeSelectPlus(mWD_COMBO_typequip, new int[]{1});
						WDAPIVM.executeTraitement(this.mWD_COMBO_typequip, 33);
						// When no entry matches, every field stays empty and only the type is
						// preselected.
						if (vWD_gindiceAGENCE.opDiff(-1))
						{
							mWD_SAI_NOM.setValeur(((GWDCST_contenu_agence)((GWDCST_get_agence) GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(vWD_gindiceAGENCE).getValeur()).mWD__libelle);
							// The dataitem position can serve as the code-list line because
							// selectionLigne adds one line per element, in dataitem order,
							// starting at 1.
							WDAPIListe.listeSelectPlus(mWD_COMBO_codeagence, new int[]{vWD_gindiceAGENCE.getInt()});
							mWD_LIB_longituteinput.setValeur(((GWDCST_contenu_agence)((GWDCST_get_agence) GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(vWD_gindiceAGENCE).getValeur()).mWD__longitude);
							mWD_LIB_latitudeinput.setValeur(((GWDCST_contenu_agence)((GWDCST_get_agence) GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(vWD_gindiceAGENCE).getValeur()).mWD__latitude);
							mWD_SAI_contact.setValeur(((GWDCST_contenu_agence)((GWDCST_get_agence) GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(vWD_gindiceAGENCE).getValeur()).mWD__contact);
							vWD_h = new WDHeure();
							super.ajouterVariableGlobale("h", vWD_h);
							// Each hours string holds an opening and a closing time separated by
							// "|". For "08:00 | 17:00", removing ":" gives "0800 | 1700", piece 1
							// after trimming is "0800" (into hod) and piece 2 is "1700" (into
							// hof).
							vWD_h.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(WDAPIChaine.remplace(((GWDCST_contenu_agence)((GWDCST_get_agence) GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(vWD_gindiceAGENCE).getValeur()).mWD__horaire_ouverture_ordinaire, new WDChaineU(":"), new WDChaineU("")), 1, new WDChaineU("|"))));
							mWD_hod.setValeur(vWD_h);
							vWD_h.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(WDAPIChaine.remplace(((GWDCST_contenu_agence)((GWDCST_get_agence) GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(vWD_gindiceAGENCE).getValeur()).mWD__horaire_ouverture_ordinaire, new WDChaineU(":"), new WDChaineU("")), 2, new WDChaineU("|"))));
							mWD_hof.setValeur(vWD_h);
							// Saturday hours go to hsd and hsf, Sunday hours to hdd and hdf, and
							// holiday hours to hfd and hff, split the same way.
							vWD_h.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(WDAPIChaine.remplace(((GWDCST_contenu_agence)((GWDCST_get_agence) GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(vWD_gindiceAGENCE).getValeur()).mWD__horaire_ouverture_samedi, new WDChaineU(":"), new WDChaineU("")), 1, new WDChaineU("|"))));
							mWD_hsd.setValeur(vWD_h);
							vWD_h.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(WDAPIChaine.remplace(((GWDCST_contenu_agence)((GWDCST_get_agence) GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(vWD_gindiceAGENCE).getValeur()).mWD__horaire_ouverture_samedi, new WDChaineU(":"), new WDChaineU("")), 2, new WDChaineU("|"))));
							mWD_hsf.setValeur(vWD_h);
							vWD_h.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(WDAPIChaine.remplace(((GWDCST_contenu_agence)((GWDCST_get_agence) GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(vWD_gindiceAGENCE).getValeur()).mWD__horaire_ouverture_dimanche, new WDChaineU(":"), new WDChaineU("")), 1, new WDChaineU("|"))));
							mWD_hdd.setValeur(vWD_h);
							vWD_h.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(WDAPIChaine.remplace(((GWDCST_contenu_agence)((GWDCST_get_agence) GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(vWD_gindiceAGENCE).getValeur()).mWD__horaire_ouverture_dimanche, new WDChaineU(":"), new WDChaineU("")), 2, new WDChaineU("|"))));
							mWD_hdf.setValeur(vWD_h);
							vWD_h.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(WDAPIChaine.remplace(((GWDCST_contenu_agence)((GWDCST_get_agence) GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(vWD_gindiceAGENCE).getValeur()).mWD__horaire_ouverture_ferie, new WDChaineU(":"), new WDChaineU("")), 1, new WDChaineU("|"))));
							mWD_hfd.setValeur(vWD_h);
							vWD_h.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(WDAPIChaine.remplace(((GWDCST_contenu_agence)((GWDCST_get_agence) GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem.get(vWD_gindiceAGENCE).getValeur()).mWD__horaire_ouverture_ferie, new WDChaineU(":"), new WDChaineU("")), 2, new WDChaineU("|"))));
							mWD_hff.setValeur(vWD_h);
						}
					}
					// A separate test, not an else, so when p_type is neither word the combos are
					// only disabled.
					if (vWD_p_type.opEgal("DAB"))
					{
						vWD_gindiceDAB = new WDEntier();
						super.ajouterVariableGlobale("gindiceDAB", vWD_gindiceDAB);
						// Same search as for agencies, run against the DAB dataitem array.
						vWD_gindiceDAB.setValeur(WDAPITableau.tableauCherche(((GWDCST_get_dab) GWDPGEOTRACKER.vWD_gstEtobjet_dab.getValeur()).mWD_dataitem, 2, new WDObjet []{new WDChaineU("_i"),vWD_p_param}));
						WDAPIListe.listeSelectPlus(mWD_COMBO_typequip, new int[]{2});
						WDAPIVM.executeTraitement(this.mWD_COMBO_typequip, 33);
						// The DAB records read here carry no hours, so the hours group is hidden.
						// selectionLigne has already hidden it, and this line hides it again.
						mWD_GR_horaire_agence.setVisible(false);
						if (vWD_gindiceDAB.opDiff(-1))
						{
							// Unlike the agency branch, the code line is selected before the text
							// fields are filled, and the contact field is left as it is.
							WDAPIListe.listeSelectPlus(mWD_COMBO_codeagence, new int[]{vWD_gindiceDAB.getInt()});
							mWD_SAI_NOM.setValeur(((GWDCST_contenu_dab)((GWDCST_get_dab) GWDPGEOTRACKER.vWD_gstEtobjet_dab.getValeur()).mWD_dataitem.get(vWD_gindiceDAB).getValeur()).mWD__libelle);
							mWD_LIB_longituteinput.setValeur(((GWDCST_contenu_dab)((GWDCST_get_dab) GWDPGEOTRACKER.vWD_gstEtobjet_dab.getValeur()).mWD_dataitem.get(vWD_gindiceDAB).getValeur()).mWD__longitude);
							mWD_LIB_latitudeinput.setValeur(((GWDCST_contenu_dab)((GWDCST_get_dab) GWDPGEOTRACKER.vWD_gstEtobjet_dab.getValeur()).mWD_dataitem.get(vWD_gindiceDAB).getValeur()).mWD__latitude);
						}
					}
				}
				else
				{
					// With p_type equal to 0 the form opens on AGENCE with its code list built and
					// every field empty.
					WDAPIListe.listeSelectPlus(mWD_COMBO_typequip, new int[]{1});
					WDAPIVM.executeTraitement(this.mWD_COMBO_typequip, 33);
				}

				// Runs after every branch, so the form opens without the soft keyboard.
				WDAPIDivers.clavierVisible(false);
	
			}
			catch(WDErreurNonFatale merci)
			{
			}
			
		}
		catch(WDException exception)
		{
		}
	}
	
	/**
	 * Receives a GPS state, from declarerGlobale directly or from the system after registration,
	 * and starts position tracking for states 1 and 5. States 2 to 4 and any other value only
	 * update the stored state.
	 */
	public void fWD__ChangementEtatGPS( WDObjet p_WD_etat)
	{
		initExecProcLocale("_ChangementEtatGPS");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			// Skipping a state equal to the stored one keeps tracking from being requested twice
			// in a row for the same state.
			if (!vWD_gnEtatActuel.opEgal(p_WD_etat))
			{
				vWD_gnEtatActuel.setValeur(p_WD_etat);
				if (p_WD_etat.opEgal(1))
				{
					// Position updates go by name to fWD__RecuperePosition, the procedure that
					// declares itself as "_RécupèrePosition", with 1000 passed as the second
					// argument.
					WDAPIGPS.gpsSuitDeplacement(new WDChaineU("FEN_MARQUAGE._RécupèrePosition"), 1000);
				}
				else
				{
					if (p_WD_etat.opEgal(2))
					{
					}
					else
					{
						if (p_WD_etat.opEgal(3))
						{
						}
						else
						{
							if (p_WD_etat.opEgal(4))
							{
							}
							else
							{
								if (p_WD_etat.opEgal(5))
								{
									WDAPIGPS.gpsSuitDeplacement(new WDChaineU("FEN_MARQUAGE._RécupèrePosition"), 1000);
								}
							}
						}
					}
				}
			}
		}
		catch(WDErreurNonFatale merci)
		{
			// Errors raised while handling the state are shown to the user instead of ending the
			// window.
			WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
		}
		catch(WDException exception)
		{
			WDAPIDialogue.info(WDAPIVM.exceptionInfo(19).getString());
		}
		finally {
			finExecProcLocale();
		}
	}
	
	/**
	 * Tracking callback: writes each received position into the two coordinate labels as text,
	 * overwriting whatever a list entry or an earlier reading put there.
	 */
	public void fWD__RecuperePosition( WDObjet p_WD_position)
	{
		initExecProcLocale("_RécupèrePosition");

		try
		{
			// Converts the raw argument to a WDGeoPosition before its properties are read.
			p_WD_position = WDParametre.traiterParametreClasse(p_WD_position, 1, false, WDGeoPosition.class, 111);
			// chaineConstruit with "%1" turns the latitude value into its text form.
			mWD_LIB_latitudeinput.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("%1"), p_WD_position.getProp(EWDPropriete.PROP_LATITUDE)));
			mWD_LIB_longituteinput.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("%1"), p_WD_position.getProp(EWDPropriete.PROP_LONGITUDE)));
		}
		finally {
			finExecProcLocale();
		}
	}
	
	/**
	 * One-shot callback for BTN_Actualiser: traces the received coordinates and copies them into
	 * the labels only when the position is flagged valid.
	 */
	public void fWD_cB_CoordoneesAcquises( WDObjet p_WD_position)
	{
		initExecProcLocale("CB_CoordonéesAcquises");

		try
		{
			p_WD_position = WDParametre.traiterParametreClasse(p_WD_position, 1, false, WDGeoPosition.class, 111);
			try
			{
				WDAPITrace.trace(new WDChaineU("Coordonnées acquise : ").opPlus(p_WD_position.getProp(EWDPropriete.PROP_LATITUDE))
						.opPlus(" | ").opPlus(p_WD_position.getProp(EWDPropriete.PROP_LONGITUDE)));

				// An invalid reading leaves the previous coordinates in place.
				if (p_WD_position.getProp(EWDPropriete.PROP_POSITIONVALIDE).getBoolean())
				{
					mWD_LIB_longituteinput.setValeur(p_WD_position.getProp(EWDPropriete.PROP_LONGITUDE));
					mWD_LIB_latitudeinput.setValeur(p_WD_position.getProp(EWDPropriete.PROP_LATITUDE));
				}
			}
			finally {
				// The progress gauge shown by BTN_Actualiser is hidden in every case, even when
				// the position is invalid or reading it throws.
				mWD_JAUGE_NativeCirculaire.setVisible(false);
			}
		}
		finally {
			finExecProcLocale();
		}
	}
	
	/**
	 * Reports a failed tracking request: when the first argument is false, the second is shown as
	 * the detail of an error box. Nothing is shown on success.
	 */
	public void fWD_cB_GeoSuiviActive( WDObjet p_WD_suividemande, WDObjet p_WD_message)
	{
		initExecProcLocale("CB_GeoSuiviActive");

		try
		{
			p_WD_suividemande = WDParametre.traiterParametre(p_WD_suividemande, 1, false, 1);
			p_WD_message = WDParametre.traiterParametre(p_WD_message, 2, false, 16);

			if (!p_WD_suividemande.getBoolean())
			{
				WDAPIDialogue.erreur("Le suivi GPS n'a pas pu être initialisé.", new String[] {p_WD_message.getString()});
			}
		}
		finally {
			finExecProcLocale();
		}
	}
	
	/**
	 * Form check run before sending: when any of the four required values is missing it shows a
	 * toast and calls repriseSaisie.
	 */
	public void fWD_check()
	{
		initExecProcLocale("check");
		try
		{
			// The non-short-circuit & evaluates all four tests. Longitude, latitude and name must
			// not be empty, and the type combo's stored value must not be 0.
			if (!(mWD_LIB_longituteinput.opDiff("") & mWD_LIB_latitudeinput.opDiff("") & mWD_SAI_NOM.opDiff("") & mWD_COMBO_typequip.getValeurMemorisee().opDiff(0)))
			{
				WDAPIToast.toastAffiche("Veuillez renseigner tous les champs svp *");
				WDAPIDivers.repriseSaisie();
			}
		}
		finally {
			finExecProcLocale();
		}
	}
	
	/**
	 * Fixed presentation settings read by WDFenetre: template name, bars, maximised size and
	 * automatic scrolling.
	 */
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	
	@Override
	public String getNomGabarit()
	{
		return "210 Material Design Blue";
	}
	
	@Override
	public int getModeActionBar()
	{
		return 1;
	}
	
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	@Override
	public boolean isThemeDark()
	{
		return false;
	}
	
	/**
	 * Besides the default closing, GPS use is ended with the window, so callbacks registered by
	 * name stop when it closes.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		WDAPIGPS.gpsTermine();
	}
	
	/**
	 * Sets the window's own properties, then initialises and registers each field under its name
	 * in creation order before terminerInitialisation.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2858401585914248466l);
		super.setChecksum("969784580");
		super.setNom("FEN_MARQUAGE");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,477);
		super.setTitre("MARQUAGE");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(0xf4000000);
		activerEcoute();
		// The group is initialised and added before any field whose initialiserObjet calls
		// mWD_GR_horaire_agence.ajouterChamp.
		mWD_GR_horaire_agence.init("GR_horaire_agence");
		ajouter("GR_horaire_agence",mWD_GR_horaire_agence);
		mWD_IMG_Prielle1.initialiserObjet();
		super.ajouter("IMG_Prielle1",mWD_IMG_Prielle1);
		mWD_LIB_Code_agence.initialiserObjet();
		super.ajouter("LIB_Code_agence",mWD_LIB_Code_agence);
		mWD_COMBO_codeagence.initialiserObjet();
		super.ajouter("COMBO_codeagence",mWD_COMBO_codeagence);
		mWD_COMBO_typequip.initialiserObjet();
		super.ajouter("COMBO_typequip",mWD_COMBO_typequip);
		mWD_LIB_Structure.initialiserObjet();
		super.ajouter("LIB_Structure",mWD_LIB_Structure);
		mWD_LIB_Nom.initialiserObjet();
		super.ajouter("LIB_Nom",mWD_LIB_Nom);
		mWD_SAI_NOM.initialiserObjet();
		super.ajouter("SAI_NOM",mWD_SAI_NOM);
		mWD_SAI_contact.initialiserObjet();
		super.ajouter("SAI_contact",mWD_SAI_contact);
		mWD_LIB_Contact.initialiserObjet();
		super.ajouter("LIB_Contact",mWD_LIB_Contact);
		mWD_LIB_longituteinput.initialiserObjet();
		super.ajouter("LIB_longituteinput",mWD_LIB_longituteinput);
		mWD_LIB_LONGITUDE.initialiserObjet();
		super.ajouter("LIB_LONGITUDE",mWD_LIB_LONGITUDE);
		mWD_LIB_LATITUDE.initialiserObjet();
		super.ajouter("LIB_LATITUDE",mWD_LIB_LATITUDE);
		mWD_LIB_latitudeinput.initialiserObjet();
		super.ajouter("LIB_latitudeinput",mWD_LIB_latitudeinput);
		mWD_LIB_Ordinaire.initialiserObjet();
		super.ajouter("LIB_Ordinaire",mWD_LIB_Ordinaire);
		mWD_LIB_Samedi.initialiserObjet();
		super.ajouter("LIB_Samedi",mWD_LIB_Samedi);
		mWD_hod.initialiserObjet();
		super.ajouter("hod",mWD_hod);
		mWD_hsd.initialiserObjet();
		super.ajouter("hsd",mWD_hsd);
		mWD_LIB_.initialiserObjet();
		super.ajouter("LIB_",mWD_LIB_);
		mWD_LIB_1.initialiserObjet();
		super.ajouter("LIB_1",mWD_LIB_1);
		mWD_hof.initialiserObjet();
		super.ajouter("hof",mWD_hof);
		mWD_hsf.initialiserObjet();
		super.ajouter("hsf",mWD_hsf);
		mWD_LIB_Dimanche.initialiserObjet();
		super.ajouter("LIB_Dimanche",mWD_LIB_Dimanche);
		mWD_LIB_Ferie.initialiserObjet();
		// Registered under the accented name "LIB_Férié", matching the name the control sets for
		// itself.
		super.ajouter("LIB_Férié",mWD_LIB_Ferie);
		mWD_hdd.initialiserObjet();
		super.ajouter("hdd",mWD_hdd);
		mWD_hfd.initialiserObjet();
		super.ajouter("hfd",mWD_hfd);
		mWD_LIB_2.initialiserObjet();
		super.ajouter("LIB_2",mWD_LIB_2);
		mWD_LIB_3.initialiserObjet();
		super.ajouter("LIB_3",mWD_LIB_3);
		mWD_hdf.initialiserObjet();
		super.ajouter("hdf",mWD_hdf);
		mWD_hff.initialiserObjet();
		super.ajouter("hff",mWD_hff);
		mWD_INT_Interrupteur1.initialiserObjet();
		super.ajouter("INT_Interrupteur1",mWD_INT_Interrupteur1);
		mWD_BTN_VALIDER.initialiserObjet();
		super.ajouter("BTN_VALIDER",mWD_BTN_VALIDER);
		mWD_LIB_Pour_une_qualite_de.initialiserObjet();
		super.ajouter("LIB_Pour_une_qualité_de",mWD_LIB_Pour_une_qualite_de);
		mWD_BTN_Actualiser.initialiserObjet();
		super.ajouter("BTN_Actualiser",mWD_BTN_Actualiser);
		mWD_LIB_Horaire.initialiserObjet();
		super.ajouter("LIB_Horaire",mWD_LIB_Horaire);
		mWD_JAUGE_NativeCirculaire.initialiserObjet();
		super.ajouter("JAUGE_NativeCirculaire",mWD_JAUGE_NativeCirculaire);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached through ajouterActionBar rather than added as an ordinary
		// field.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		// Called last, once every field has been initialised and registered.
		super.terminerInitialisation();
	}

	/**
	 * Champ : IMG_Prielle1
	 */
	public class GWDIMG_Prielle1 extends fr.pcsoft.wdjava.ui.champs.WDImage
	{
		public GWDIMG_Prielle1(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("IMG_Prielle1");
			super.setImage(com.evnenor.bnigeotracker.R.drawable.anl19031b_6);
		}
	}

	/**
	 * Champ : LIB_Code_agence
	 */
	public class GWDLIB_Code_agence extends fr.pcsoft.wdjava.ui.champs.WDLibelle
	{
		public GWDLIB_Code_agence(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_Code_agence");
			super.setLibelle("Code");
		}
	}

	/**
	 * Champ : COMBO_codeagence
	 */
	public class GWDCOMBO_codeagence extends fr.pcsoft.wdjava.ui.champs.WDCombo
	{
		public GWDCOMBO_codeagence(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("COMBO_codeagence");
		}
	}

	/**
	 * Champ : COMBO_typequip
	 */
	public class GWDCOMBO_typequip extends fr.pcsoft.wdjava.ui.champs.WDCombo
	{
		public GWDCOMBO_typequip(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("COMBO_typequip");
		}

		/**
		 * Sélection d'une ligne : les codes du type choisi (dans l'ordre de dataitem), les horaires pour une agence
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// The code list is emptied first so that switching type replaces the previous codes
			// instead of adding to them.
			WDAPIListe.listeSupprimeTout(mWD_COMBO_codeagence);
			if (getValeurAffichee().opEgal("AGENCE"))
			{
				WDObjet tabAgence = ((GWDCST_get_agence) GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur()).mWD_dataitem;
				// Lines are added from position 1 up to the element count, so line n of the code
				// combo matches dataitem element n; an empty array leaves the combo empty.
				for (int i = 1; i <= WDAPITableau.tableauOccurrence(tabAgence); i++)
				{
					// The line shows the code, and gLien attaches the same code as the stored
					// value that BTN_VALIDER sends through getValeurMemorisee.
					WDAPIListe.listeAjoute(mWD_COMBO_codeagence, ((GWDCST_contenu_agence) tabAgence.get(i).getValeur()).mWD__code.opPlus(WDAPIDessin.gLien(((GWDCST_contenu_agence) tabAgence.get(i).getValeur()).mWD__code.getString())).getString());
				}
				mWD_GR_horaire_agence.setVisible(true);
			}
			else
			{
				// Any displayed value other than AGENCE, including an empty one, takes the DAB
				// list.
				WDObjet tabDab = ((GWDCST_get_dab) GWDPGEOTRACKER.vWD_gstEtobjet_dab.getValeur()).mWD_dataitem;
				for (int i = 1; i <= WDAPITableau.tableauOccurrence(tabDab); i++)
				{
					WDAPIListe.listeAjoute(mWD_COMBO_codeagence, ((GWDCST_contenu_dab) tabDab.get(i).getValeur()).mWD__code.opPlus(WDAPIDessin.gLien(((GWDCST_contenu_dab) tabDab.get(i).getValeur()).mWD__code.getString())).getString());
				}
				mWD_GR_horaire_agence.setVisible(false);
			}
		}
	}

	/**
	 * Champ : LIB_Structure
	 */
	public class GWDLIB_Structure extends fr.pcsoft.wdjava.ui.champs.WDLibelle
	{
		public GWDLIB_Structure(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_Structure");
			super.setLibelle("Type");
		}
	}

	/**
	 * Champ : LIB_Nom
	 */
	public class GWDLIB_Nom extends fr.pcsoft.wdjava.ui.champs.WDLibelle
	{
		public GWDLIB_Nom(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_Nom");
			super.setLibelle("Nom");
		}
	}

	/**
	 * Champ : SAI_NOM
	 */
	public class GWDSAI_NOM extends fr.pcsoft.wdjava.ui.champs.WDChampSaisie
	{
		public GWDSAI_NOM(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("SAI_NOM");
		}
	}

	/**
	 * Champ : SAI_contact
	 */
	public class GWDSAI_contact extends fr.pcsoft.wdjava.ui.champs.WDChampSaisie
	{
		public GWDSAI_contact(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("SAI_contact");
		}
	}

	/**
	 * Champ : LIB_Contact
	 */
	public class GWDLIB_Contact extends fr.pcsoft.wdjava.ui.champs.WDLibelle
	{
		public GWDLIB_Contact(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_Contact");
			super.setLibelle("Contact");
		}
	}

	/**
	 * Champ : LIB_longituteinput
	 */
	public class GWDLIB_longituteinput extends fr.pcsoft.wdjava.ui.champs.WDLibelle
	{
		public GWDLIB_longituteinput(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_longituteinput");
			super.setLibelle("");
		}
	}

	/**
	 * Champ : LIB_LONGITUDE
	 */
	public class GWDLIB_LONGITUDE extends fr.pcsoft.wdjava.ui.champs.WDLibelle
	{
		public GWDLIB_LONGITUDE(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_LONGITUDE");
			super.setLibelle("Longitude");
		}
	}

	/**
	 * Champ : LIB_LATITUDE
	 */
	public class GWDLIB_LATITUDE extends fr.pcsoft.wdjava.ui.champs.WDLibelle
	{
		public GWDLIB_LATITUDE(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_LATITUDE");
			super.setLibelle("Latitude");
		}
	}

	/**
	 * Champ : LIB_latitudeinput
	 */
	public class GWDLIB_latitudeinput extends fr.pcsoft.wdjava.ui.champs.WDLibelle
	{
		public GWDLIB_latitudeinput(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_latitudeinput");
			super.setLibelle("");
		}
	}

	/**
	 * Champ : LIB_Ordinaire
	 */
	public class GWDLIB_Ordinaire extends fr.pcsoft.wdjava.ui.champs.WDLibelle
	{
		public GWDLIB_Ordinaire(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_Ordinaire");
			super.setLibelle("Ordinaire");
			// Each hours label and time field adds itself to the hours group here, so showing or
			// hiding the group affects them together.
			mWD_GR_horaire_agence.ajouterChamp(this);
		}
	}

	/**
	 * Champ : LIB_Samedi
	 */
	public class GWDLIB_Samedi extends fr.pcsoft.wdjava.ui.champs.WDLibelle
	{
		public GWDLIB_Samedi(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_Samedi");
			super.setLibelle("Samedi");
			mWD_GR_horaire_agence.ajouterChamp(this);
		}
	}

	/**
	 * Champ : hod
	 */
	public class GWDhod extends fr.pcsoft.wdjava.ui.champs.WDChampSaisieHeure
	{
		public GWDhod(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("hod");
			super.setLibelle("Ouverture");
			mWD_GR_horaire_agence.ajouterChamp(this);
		}
	}

	/**
	 * Champ : hsd
	 */
	public class GWDhsd extends fr.pcsoft.wdjava.ui.champs.WDChampSaisieHeure
	{
		public GWDhsd(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("hsd");
			super.setLibelle("Ouverture");
			mWD_GR_horaire_agence.ajouterChamp(this);
		}
	}

	/**
	 * Champ : LIB_
	 */
	public class GWDLIB_ extends fr.pcsoft.wdjava.ui.champs.WDLibelle
	{
		public GWDLIB_(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_");
			super.setLibelle("à");
			mWD_GR_horaire_agence.ajouterChamp(this);
		}
	}

	/**
	 * Champ : LIB_1
	 */
	public class GWDLIB_1 extends fr.pcsoft.wdjava.ui.champs.WDLibelle
	{
		public GWDLIB_1(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_1");
			super.setLibelle("à");
			mWD_GR_horaire_agence.ajouterChamp(this);
		}
	}

	/**
	 * Champ : hof
	 */
	public class GWDhof extends fr.pcsoft.wdjava.ui.champs.WDChampSaisieHeure
	{
		public GWDhof(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("hof");
			super.setLibelle("Fermeture");
			mWD_GR_horaire_agence.ajouterChamp(this);
		}
	}

	/**
	 * Champ : hsf
	 */
	public class GWDhsf extends fr.pcsoft.wdjava.ui.champs.WDChampSaisieHeure
	{
		public GWDhsf(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("hsf");
			super.setLibelle("Fermeture");
			mWD_GR_horaire_agence.ajouterChamp(this);
		}
	}

	/**
	 * Champ : LIB_Dimanche
	 */
	public class GWDLIB_Dimanche extends fr.pcsoft.wdjava.ui.champs.WDLibelle
	{
		public GWDLIB_Dimanche(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_Dimanche");
			super.setLibelle("Dimanche");
			mWD_GR_horaire_agence.ajouterChamp(this);
		}
	}

	/**
	 * Champ : LIB_Férié
	 */
	public class GWDLIB_Ferie extends fr.pcsoft.wdjava.ui.champs.WDLibelle
	{
		public GWDLIB_Ferie(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_Férié");
			super.setLibelle("Férié");
			mWD_GR_horaire_agence.ajouterChamp(this);
		}
	}

	/**
	 * Champ : hdd
	 */
	public class GWDhdd extends fr.pcsoft.wdjava.ui.champs.WDChampSaisieHeure
	{
		public GWDhdd(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("hdd");
			super.setLibelle("Ouverture");
			mWD_GR_horaire_agence.ajouterChamp(this);
		}
	}

	/**
	 * Champ : hfd
	 */
	public class GWDhfd extends fr.pcsoft.wdjava.ui.champs.WDChampSaisieHeure
	{
		public GWDhfd(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("hfd");
			super.setLibelle("Ouverture");
			mWD_GR_horaire_agence.ajouterChamp(this);
		}
	}

	/**
	 * Champ : LIB_2
	 */
	public class GWDLIB_2 extends fr.pcsoft.wdjava.ui.champs.WDLibelle
	{
		public GWDLIB_2(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_2");
			super.setLibelle("à");
			mWD_GR_horaire_agence.ajouterChamp(this);
		}
	}

	/**
	 * Champ : LIB_3
	 */
	public class GWDLIB_3 extends fr.pcsoft.wdjava.ui.champs.WDLibelle
	{
		public GWDLIB_3(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_3");
			super.setLibelle("à");
			mWD_GR_horaire_agence.ajouterChamp(this);
		}
	}

	/**
	 * Champ : hdf
	 */
	public class GWDhdf extends fr.pcsoft.wdjava.ui.champs.WDChampSaisieHeure
	{
		public GWDhdf(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("hdf");
			super.setLibelle("Fermeture");
			mWD_GR_horaire_agence.ajouterChamp(this);
		}
	}

	/**
	 * Champ : hff
	 */
	public class GWDhff extends fr.pcsoft.wdjava.ui.champs.WDChampSaisieHeure
	{
		public GWDhff(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("hff");
			super.setLibelle("Fermeture");
			mWD_GR_horaire_agence.ajouterChamp(this);
		}
	}

	/**
	 * Champ : INT_Interrupteur1
	 */
	public class GWDINT_Interrupteur1 extends fr.pcsoft.wdjava.ui.champs.WDInterrupteur
	{
		public GWDINT_Interrupteur1(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("INT_Interrupteur1");
			super.setLibelle("Actif");
		}
	}

	/**
	 * Champ : BTN_VALIDER
	 */
	public class GWDBTN_VALIDER extends fr.pcsoft.wdjava.ui.champs.WDBouton
	{
		public GWDBTN_VALIDER(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("BTN_VALIDER");
			super.setLibelle("VALIDER");
		}

		/**
		 * Clic sur BTN_VALIDER : envoie le marquage ; la fenêtre se ferme quand le serveur l'accepte
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// The form check runs first; the send below still follows it in this method.
			fWD_check();
			try
			{
				// Sends type, stored code, name and contact fields, both coordinate labels, an
				// empty string, the bank code from GWDPGEOTRACKER, the four hour pairs and the
				// switch. Each pair joins the displayed opening and closing times with "|", the
				// same separator used when prefilling.
				GWDCPCOL_stored.fWD_gEOCRUD(mWD_COMBO_typequip.getValeurAffichee(), mWD_COMBO_codeagence.getValeurMemorisee(), mWD_SAI_NOM, mWD_SAI_contact, mWD_LIB_longituteinput, mWD_LIB_latitudeinput, new WDChaineU(""), GWDPGEOTRACKER.vWD_codebank, mWD_hod.getValeurAffichee().opPlus("|").opPlus(mWD_hof.getValeurAffichee()), mWD_hsd.getValeurAffichee().opPlus("|").opPlus(mWD_hsf.getValeurAffichee()), mWD_hdd.getValeurAffichee().opPlus("|").opPlus(mWD_hdf.getValeurAffichee()), mWD_hfd.getValeurAffichee().opPlus("|").opPlus(mWD_hff.getValeurAffichee()), mWD_INT_Interrupteur1);
				// The reply is read from the shared vWD_gstObjetpostagence object, which
				// fWD_gEOCRUD is relied on to fill; its message is shown whatever the outcome.
				WDAPIDialogue.info(((GWDCST_post_agence) GWDPGEOTRACKER.vWD_gstObjetpostagence.getValeur()).mWD__message.getString());
				// Only state 1 closes the window; any other state leaves the form open for
				// correction.
				if (((GWDCST_post_agence) GWDPGEOTRACKER.vWD_gstObjetpostagence.getValeur()).mWD_state.opEgal(1))
				{
					fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(GWDFFEN_MARQUAGE.this);
				}
			}
			catch (WDException exception)
			{
				WDAPIDialogue.info(WDAPIVM.exceptionInfo(19).getString());
			}
			finally
			{
				// The pending exception state is cleared in every case, so a failed send does not
				// carry over into later processing.
				WDException.reset();
			}
		}
	}

	/**
	 * Champ : LIB_Pour_une_qualité_de
	 */
	public class GWDLIB_Pour_une_qualite_de extends fr.pcsoft.wdjava.ui.champs.WDLibelle
	{
		public GWDLIB_Pour_une_qualite_de(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_Pour_une_qualité_de");
			super.setLibelle("Pour une qualité de position, actualisez-la sur place.");
		}
	}

	/**
	 * Champ : BTN_Actualiser
	 */
	public class GWDBTN_Actualiser extends fr.pcsoft.wdjava.ui.champs.WDBouton
	{
		public GWDBTN_Actualiser(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("BTN_Actualiser");
			super.setLibelle("Actualiser");
		}

		/**
		 * Clic sur BTN_Actualiser : demande une position, reçue par CB_CoordonéesAcquises
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// The gauge stays visible until fWD_cB_CoordoneesAcquises hides it in its finally
			// block.
			mWD_JAUGE_NativeCirculaire.setVisible(true);
			// Asks for a single position, delivered by name to the procedure that declares itself
			// as "CB_CoordonéesAcquises".
			WDAPIGPS.gpsRecuperePosition(new WDChaineU("FEN_MARQUAGE.CB_CoordonéesAcquises"));
		}
	}

	/**
	 * Champ : LIB_Horaire
	 */
	public class GWDLIB_Horaire extends fr.pcsoft.wdjava.ui.champs.WDLibelle
	{
		public GWDLIB_Horaire(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_Horaire");
			super.setLibelle("Horaires d'ouverture");
			mWD_GR_horaire_agence.ajouterChamp(this);
		}
	}

	/**
	 * Champ : JAUGE_NativeCirculaire
	 */
	public class GWDJAUGE_NativeCirculaire extends fr.pcsoft.wdjava.ui.champs.WDJauge
	{
		public GWDJAUGE_NativeCirculaire(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("JAUGE_NativeCirculaire");
			// Hidden at start and shown only while a position requested by BTN_Actualiser is
			// pending.
			super.setVisible(false);
		}
	}

	/**
	 * Champ : ACTB_ActionBar
	 */
	public class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.champs.WDActionBar
	{
		public GWDACTB_ActionBar(WDFenetre pFenetre)
		{
			super(pFenetre);
		}

		@Override
		public void initialiserObjet()
		{
			super.setNom("ACTB_ActionBar");
		}
	}
}
