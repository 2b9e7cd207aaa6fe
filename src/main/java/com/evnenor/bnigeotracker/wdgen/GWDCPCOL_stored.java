/*
 * Global procedures that call a remote service, mostly through the GeoWSclient web service and
 * once through a plain HTTP GET, to log in, send one record with an operation type, and fetch
 * AGENCE or DAB lists for a bank code. Nothing is returned: the procedures write the raw reply
 * text and, where parsed, its deserialised form into shared variables of GWDPGEOTRACKER, which
 * callers read afterwards. Each procedure opens with initExecProcGlobale under its own name and
 * ends with finExecProcGlobale in a finally block, so the closing call runs even when the body
 * throws.
 */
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
	public static void fWD_gEOAUTH(final WDObjet p_WD_login, final WDObjet p_WD_password)
	{
		final String szNomProc="GEOAUTH";
		initExecProcGlobale(szNomProc);
		try {
			// Reset first, so if the web call below throws, the variable ends up empty instead of
			// holding an earlier reply.
			WDAPIVM.variableRAZ(GWDPGEOTRACKER.vWD_gsRetoururlAuth);
			// Login uses a timeout of 10000, while GETDEVICE raises it to 20000.
			WDAPIHttp.HTTPTimeout(10000);
			// Login and password go unchanged to geo_authentification, and the reply is stored as
			// raw text with no parsing here.
			GWDPGEOTRACKER.vWD_gsRetoururlAuth.setValeur((WDWSManager.getClientWS("GeoWSclient", "GeoWSclient").invoquerMethode("geo_authentification",p_WD_login,p_WD_password))); 
		} finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_gEOCRUD(final WDObjet p_WD_type, final WDObjet p_WD_code, final WDObjet p_WD_libelle, final WDObjet p_WD_contact, final WDObjet p_WD_longitude, final WDObjet p_WD_latitude, final WDObjet p_WD_adresse, final WDObjet p_WD_code_banque, final WDObjet p_WD_horaire_ouverture_ordinaire, final WDObjet p_WD_horaire_ouverture_samedi, final WDObjet p_WD_horaire_ouverture_dimanche, final WDObjet p_WD_horaire_ouverture_ferie, final WDObjet p_WD_statut)
	{
		final String szNomProc="GEOCRUD";
		initExecProcGlobale(szNomProc);
		try {
			WDBuffer bloc= new WDBuffer();
			WDObjet chaine= new WDChaineA();
			// Both shared variables are reset before the record is built and sent, so nothing from
			// an earlier call is carried over.
			WDAPIVM.variableRAZ(GWDPGEOTRACKER.vWD_TABCONTENT);
			WDAPIVM.variableRAZ(GWDPGEOTRACKER.vWD_gsPostagence);
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__code.setValeur(( p_WD_code));
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__libelle.setValeur(( p_WD_libelle));
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__contact.setValeur(( p_WD_contact));
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__longitude.setValeur(( p_WD_longitude));
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__latitude.setValeur(( p_WD_latitude));
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__adresse.setValeur(( p_WD_adresse));
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__code_banque.setValeur(( p_WD_code_banque));
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__horaire_ouverture_ordinaire.setValeur(( p_WD_horaire_ouverture_ordinaire));
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__horaire_ouverture_samedi.setValeur(( p_WD_horaire_ouverture_samedi));
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__horaire_ouverture_dimanche.setValeur(( p_WD_horaire_ouverture_dimanche));
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__horaire_ouverture_ferie.setValeur(( p_WD_horaire_ouverture_ferie));
			((GWDC_content) GWDPGEOTRACKER.vWD_TABCONTENT.get( GWDPGEOTRACKER.vWD_nIndiceContent).getValeur()).mWD__statut.setValeur((WDAPIChaine.val(p_WD_statut)));
			// By now each field of the element at vWD_nIndiceContent holds its matching argument,
			// with statut turned into a number by val; the whole array is serialised into the
			// buffer.
			WDAPISerialise.serialise(GWDPGEOTRACKER.vWD_TABCONTENT,bloc , 1024);
			// Copying the buffer into an ANSI string makes its text available to the String
			// methods used next.
			chaine.setValeur( bloc);
			// Removing the array's own brackets sends the one-element array as a bare object.
			// Brackets inside field values stay.
			chaine.setValeur(chaine.getString().substring(chaine.getString().indexOf("[") + 1)); 
			// For serialised text [{"a":"x]"}], the cut above leaves {"a":"x]"}] and this one cuts
			// at the final ], giving {"a":"x]"}. Text with no [ is kept whole, since indexOf gives
			// -1 and the start becomes 0, but text with no ] makes substring(0, -1) throw.
			chaine.setValeur(chaine.getString().substring(0, chaine.getString().lastIndexOf("]")));
			WDAPITrace.trace (chaine);
			// geo_crud receives the operation type unchanged and the trimmed object text; the raw
			// reply is kept and traced before parsing.
			GWDPGEOTRACKER.vWD_gsPostagence.setValeur((WDWSManager.getClientWS("GeoWSclient", "GeoWSclient").invoquerMethode("geo_crud",p_WD_type,chaine))); 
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
				WDException.reset();
			} 
		} finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_gETDEVICE(final WDObjet p_WD_type, final WDObjet p_WD_code_bank)
	{
		final String szNomProc="GETDEVICE";
		initExecProcGlobale(szNomProc);
		try {
			WDAPIHttp.HTTPTimeout(20000);
			// Only AGENCE and DAB are handled; any other type makes no call and leaves every
			// shared variable as it was.
			if (p_WD_type.opEgal("AGENCE"))
			{
				WDAPIVM.variableRAZ(GWDPGEOTRACKER.vWD_gstEtobjet_agence);
				WDAPIVM.variableRAZ(GWDPGEOTRACKER.vWD_gsRetoururlAGENCE);
				// The raw reply stays in vWD_gsRetoururlAGENCE even when the parse below fails and
				// its error is swallowed.
				GWDPGEOTRACKER.vWD_gsRetoururlAGENCE.setValeur((WDWSManager.getClientWS("GeoWSclient", "GeoWSclient").invoquerMethode("geo_get_agence",p_WD_code_bank)));
				try {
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
				if (p_WD_type.opEgal("DAB"))
				{
					WDAPIVM.variableRAZ(GWDPGEOTRACKER.vWD_gstEtobjet_dab);
					WDAPIVM.variableRAZ(GWDPGEOTRACKER.vWD_gsRetoururlDAB);
					GWDPGEOTRACKER.vWD_gsRetoururlDAB.setValeur((WDWSManager.getClientWS("GeoWSclient", "GeoWSclient").invoquerMethode("geo_get_dab",p_WD_code_bank)));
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
				// The host comes from the geotracker.geoloc.hote system property, with a fixed
				// address when it is unset; vWD_codebank is appended after _code_bank=, so an
				// empty code sends that parameter with no value.
				String lien = "http://" + System.getProperty("geotracker.geoloc.hote", "192.168.20.141") + "/GEOLOC_WEB/FR/?commande=GET_AGENCE&_api_=YOUR_API_KEY&_code_bank=";
				GWDPGEOTRACKER.vWD_getlien.setValeur(new WDChaineU(lien).opPlus(GWDPGEOTRACKER.vWD_codebank)) ; 
				// A false result copies nothing and shows no toast, leaving the reply empty from
				// the reset above.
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

			// Unlike GETDEVICE, vWD_gstEtobjet_agence is not reset before this parse.
			try {
				// Only a successful request above copies the response, so on failure this
				// deserialises an empty reply.
				WDAPISerialise.deserialise(GWDPGEOTRACKER.vWD_gstEtobjet_agence,GWDPGEOTRACKER.vWD_gsRetoururlAGENCE,1024);
			}
			catch(final WDException e) {
				// A parse error here is shown in a dialog with the runtime's exception text
				// instead of being swallowed.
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
		// The body is empty, so a call only runs the start and end steps.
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
