package com.evnenor.bnigeotracker.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCPCOL_stored extends WDCollProcAndroid
{
	public static void fWD_gEOAUTH(final WDObjet parametre1, final WDObjet parametre2)
	{
		final String szNomProc="GEOAUTH";
		// Every procedure pairs this with finExecProcGlobale in a finally block, so the pair still
		// runs when the web service call throws.
		initExecProcGlobale(szNomProc);
		try {
			// Cleared first so that a call that throws leaves it empty instead of holding the
			// previous response.
			WDAPIVM.variableRAZ(GWDPGEOTRACKER.vWD_gsRetoururlAuth);
			// The timeout is in milliseconds: 10000 is 10 s. GETDEVICE uses 20000, and GEOCRUD
			// sets none of its own.
			WDAPIHttp.HTTPTimeout(10000);
			GWDPGEOTRACKER.vWD_gsRetoururlAuth.setValeur((WDWSManager.getClientWS("GeoWSclient", "GeoWSclient").invoquerMethode("geo_authentification",parametre1,parametre2))); 
		} finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_gEOCRUD(final WDObjet parametre1, final WDObjet parametre2, final WDObjet parametre3, final WDObjet parametre4, final WDObjet parametre5, final WDObjet parametre6, final WDObjet parametre7, final WDObjet parametre8, final WDObjet parametre9, final WDObjet parametre10, final WDObjet parametre11, final WDObjet parametre12, final WDObjet parametre13)
	{
		final String szNomProc="GEOCRUD";
		initExecProcGlobale(szNomProc);
		try {
			WDBuffer bloc= new WDBuffer();
			WDObjet chaine= new WDChaineA();
			WDAPIVM.variableRAZ(GWDPGEOTRACKER.vWD_TABCONTENT);
			WDAPIVM.variableRAZ(GWDPGEOTRACKER.vWD_gsPostagence);
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__code.setValeur(( parametre2));
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__libelle.setValeur(( parametre3));
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__contact.setValeur(( parametre4));
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__longitude.setValeur(( parametre5));
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__latitude.setValeur(( parametre6));
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__adresse.setValeur(( parametre7));
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__code_banque.setValeur(( parametre8));
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__horaire_ouverture_ordinaire.setValeur(( parametre9));
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__horaire_ouverture_samedi.setValeur(( parametre10));
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__horaire_ouverture_dimanche.setValeur(( parametre11));
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__horaire_ouverture_ferie.setValeur(( parametre12));
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__statut.setValeur((WDAPIChaine.val(parametre13)));
			WDAPISerialise.serialise(GWDPGEOTRACKER.vWD_TABCONTENT,bloc , 1024);
			chaine.setValeur( bloc);
			// Removing the array's own brackets sends the one-element array as a bare object.
			// Brackets inside field values stay.
			chaine.setValeur(chaine.getString().substring(chaine.getString().indexOf("[") + 1)); 
			chaine.setValeur(chaine.getString().substring(0, chaine.getString().lastIndexOf("]")));
			WDAPITrace.trace (chaine);
			GWDPGEOTRACKER.vWD_gsPostagence.setValeur((WDWSManager.getClientWS("GeoWSclient", "GeoWSclient").invoquerMethode("geo_crud",parametre1,chaine))); 
			WDAPITrace.trace (GWDPGEOTRACKER.vWD_gsPostagence);
			try {
				// Errors are swallowed here. vWD_gstObjetpostagence is reset first, so a reply that
				// fails to deserialise leaves it empty rather than holding the previous reply.
				WDAPIVM.variableRAZ(GWDPGEOTRACKER.vWD_gstObjetpostagence);
				WDAPISerialise.deserialise(GWDPGEOTRACKER.vWD_gstObjetpostagence,GWDPGEOTRACKER.vWD_gsPostagence,1024); 
			}
			catch(final WDException e) {
				// Aucun gestionnaire d'erreur
			}
			finally {
				// Clears the error state so that the swallowed failure does not stay pending.
				WDException.reset();
			} 
		} finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_gETDEVICE(final WDObjet parametre1, final WDObjet parametre2)
	{
		final String szNomProc="GETDEVICE";
		initExecProcGlobale(szNomProc);
		try {
			WDAPIHttp.HTTPTimeout(20000);
			// Any value other than "AGENCE" or "DAB" makes no call and leaves every global
			// untouched.
			if (parametre1.opEgal("AGENCE"))
			{
				WDAPIVM.variableRAZ(GWDPGEOTRACKER.vWD_gstEtobjet_agence);
				WDAPIVM.variableRAZ(GWDPGEOTRACKER.vWD_gsRetoururlAGENCE);
				GWDPGEOTRACKER.vWD_gsRetoururlAGENCE.setValeur((WDWSManager.getClientWS("GeoWSclient", "GeoWSclient").invoquerMethode("geo_get_agence",parametre2)));
				try {
					// The structure was reset above, so a reply that cannot be parsed leaves it
					// empty rather than holding the previous result.
					WDAPISerialise.deserialise(GWDPGEOTRACKER.vWD_gstEtobjet_agence,GWDPGEOTRACKER.vWD_gsRetoururlAGENCE,1024);
				}
				catch(final WDException e) {
					// Aucun gestionnaire d'erreur
				}
				finally {
					WDException.reset();
				} 

			}
			else
				if (parametre1.opEgal("DAB"))
				{
					WDAPIVM.variableRAZ(GWDPGEOTRACKER.vWD_gstEtobjet_dab);
					WDAPIVM.variableRAZ(GWDPGEOTRACKER.vWD_gsRetoururlDAB);
					GWDPGEOTRACKER.vWD_gsRetoururlDAB.setValeur((WDWSManager.getClientWS("GeoWSclient", "GeoWSclient").invoquerMethode("geo_get_dab",parametre2)));
					try {
						WDAPISerialise.deserialise(GWDPGEOTRACKER.vWD_gstEtobjet_dab,GWDPGEOTRACKER.vWD_gsRetoururlDAB,1024);
					}
					catch(final WDException e) {
						// Aucun gestionnaire d'erreur
					}
					finally {
						WDException.reset();
					} 

				}
		} finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_getitems()
	{
		final String szNomProc="getitems";
		initExecProcGlobale(szNomProc);
		try {
			WDAPIVM.variableRAZ(GWDPGEOTRACKER.vWD_gsRetoururlAGENCE);
			try
			{
				String lien = "http://" + System.getProperty("geotracker.geoloc.hote", "192.168.20.141") + "/GEOLOC_WEB/FR/?commande=GET_AGENCE&_api_=YOUR_API_KEY&_code_bank=";
				GWDPGEOTRACKER.vWD_getlien.setValeur(new WDChaineU(lien).opPlus(GWDPGEOTRACKER.vWD_codebank)) ; 
				if (WDAPIHttp.HTTPRequete(GWDPGEOTRACKER.vWD_getlien.getString()).opEgal(true))
				{
					GWDPGEOTRACKER.vWD_gsRetoururlAGENCE.setValeur(WDAPIHttp.HTTPDonneResultat()); 
				}

			}
			catch(final WDException e) {
				// Any error from the request ends here with a toast, and the result variable stays
				// empty.
				WDAPIToast.toastAffiche ("Veuillez activé votre connexion internet");
			}
			finally {
				WDException.reset();
			} 

			try {
				// Only a successful request above copies the response, so on failure this
				// deserialises an empty reply.
				WDAPISerialise.deserialise(GWDPGEOTRACKER.vWD_gstEtobjet_agence,GWDPGEOTRACKER.vWD_gsRetoururlAGENCE,1024);
			}
			catch(final WDException e) {
				WDAPIDialogue.info (WDAPIVM.exceptionInfo(19).getString());
			}
			finally {
				WDException.reset();
			}
		} finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_gps()
	{
		final String szNomProc="gps";
		initExecProcGlobale(szNomProc);
		try {
		} finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_jsonTrouveChaineActivites()
	{
		final String szNomProc="JsonTrouveChaineActivites";
		initExecProcGlobale(szNomProc);
		try {
		} finally {
			finExecProcGlobale();
		}
	}


}
