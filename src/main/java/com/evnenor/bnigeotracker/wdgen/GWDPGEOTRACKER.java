/*
 * Describes the Android project to the runtime: its global variables, windows, web service,
 * resources, startup window and fixed settings. A static block creates the single instance, and
 * its constructor registers the windows and the web service. startApp then initialises the
 * project, and the launcher's run starts it. initProjet allocates every global, registers it under
 * its WL name, and ends by appending one GWDC_content element to TABCONTENT. fermerProjet clears
 * instance, so calling startApp or run after closing would throw NullPointerException.
 */
package com.evnenor.bnigeotracker.wdgen;

import com.evnenor.bnigeotracker.R;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIGeoTracking;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDPGEOTRACKER extends WDProjet
{
    /**
     * Each global holds WDVarNonAllouee.ref until initProjet assigns its real object, so any read
     * before initProjet sees that shared unallocated reference.
     */
    public static WDObjet vWD_URLGET=WDVarNonAllouee.ref;
    public static WDObjet vWD_codebank=WDVarNonAllouee.ref;
    public static WDObjet vWD_JSONGET=WDVarNonAllouee.ref;
    public static WDObjet vWD_gsRetoururlDAB=WDVarNonAllouee.ref;
    public static WDObjet vWD_gsRetoururlAGENCE=WDVarNonAllouee.ref;
    public static WDObjet vWD_gsRetoururlAuth=WDVarNonAllouee.ref;
    public static WDObjet vWD_gsPostagence=WDVarNonAllouee.ref;
    public static WDObjet vWD_gsPostdab=WDVarNonAllouee.ref;
    public static WDObjet vWD_getlien=WDVarNonAllouee.ref;
    public static WDObjet vWD_gstObjetauth=WDVarNonAllouee.ref;
    public static WDObjet vWD_gstEtobjet_agence=WDVarNonAllouee.ref;
    public static WDObjet vWD_stPostobjet=WDVarNonAllouee.ref;
    public static WDObjet vWD_gstObjetpostdab=WDVarNonAllouee.ref;
    public static WDObjet vWD_gstObjetpostagence=WDVarNonAllouee.ref;
    public static WDObjet vWD_gstEtobjet_dab=WDVarNonAllouee.ref;
    public static WDObjet vWD_TABCONTENT=WDVarNonAllouee.ref;
    public static WDObjet vWD_nIndiceContent=WDVarNonAllouee.ref;
    /**
     * Set once in the static block and cleared in fermerProjet; startApp and the launcher's run
     * both dereference it.
     */
    public static GWDPGEOTRACKER instance = null;
    /**
     * args is ignored; calling this static method triggers class initialisation, so the static
     * block has already created instance.
     */
    static void startApp(String[] args)
    {
        instance.initialiserProjet("GEOTRACKER", "Application Android", null );
    }
    /**
     * new GWDPGEOTRACKER() runs the constructor first, so windows and the web service are
     * registered before the language and procedure-collection settings are applied.
     */
    static
    {
        instance = new GWDPGEOTRACKER();
        instance.setLangueProjet( new int[]{ 1 }, new int[]{0},1, false );
        instance.setNomCollectionProcedure( new String[]{ "GWDCPCOL_stored" } );
    }
    /**
     * Globals are registered in declaration order; nIndiceContent comes last because its value is
     * taken from TABCONTENT, which must already exist.
     */
    @Override
    public void initProjet()
    {
        // Each global is created and then registered under its WL name.
        vWD_URLGET=new WDBuffer();
        super.ajouterVariableGlobale("URLGET", vWD_URLGET);
        vWD_codebank=new WDChaineU();
        super.ajouterVariableGlobale("codebank", vWD_codebank);
        vWD_JSONGET=new WDChaineA();
        super.ajouterVariableGlobale("JSONGET", vWD_JSONGET);
        // codebank receives its fixed value right after creation and registration, before the
        // other globals exist.
        vWD_codebank.setValeur("CI092");
        vWD_gsRetoururlDAB=new WDChaineA();
        super.ajouterVariableGlobale("gsRetoururlDAB", vWD_gsRetoururlDAB);
        vWD_gsRetoururlAGENCE=new WDChaineA();
        super.ajouterVariableGlobale("gsRetoururlAGENCE", vWD_gsRetoururlAGENCE);
        vWD_gsRetoururlAuth=new WDChaineA();
        super.ajouterVariableGlobale("gsRetoururlAuth", vWD_gsRetoururlAuth);
        vWD_gsPostagence=new WDChaineA();
        super.ajouterVariableGlobale("gsPostagence", vWD_gsPostagence);
        vWD_gsPostdab=new WDChaineA();
        super.ajouterVariableGlobale("gsPostdab", vWD_gsPostdab);
        vWD_getlien=new WDChaineU();
        super.ajouterVariableGlobale("getlien", vWD_getlien);
        vWD_gstObjetauth=new GWDCST_auth();
        super.ajouterVariableGlobale("gstObjetauth", vWD_gstObjetauth);
        vWD_gstEtobjet_agence=new GWDCST_get_agence();
        super.ajouterVariableGlobale("gstEtobjet_agence", vWD_gstEtobjet_agence);
        // stPostobjet and gstObjetpostagence are two separate GWDCST_post_agence objects, so
        // changing one does not change the other.
        vWD_stPostobjet=new GWDCST_post_agence();
        super.ajouterVariableGlobale("stPostobjet", vWD_stPostobjet);
        vWD_gstObjetpostdab=new GWDCST_post_dab();
        super.ajouterVariableGlobale("gstObjetpostdab", vWD_gstObjetpostdab);
        vWD_gstObjetpostagence=new GWDCST_post_agence();
        super.ajouterVariableGlobale("gstObjetpostagence", vWD_gstObjetpostagence);
        vWD_gstEtobjet_dab=new GWDCST_get_dab();
        super.ajouterVariableGlobale("gstEtobjet_dab", vWD_gstEtobjet_dab);
        // The allocator tells the array to build each element as a new GWDC_content, which is how
        // tableauAjoute below obtains the element it appends.
        vWD_TABCONTENT=new WDTableauSimple( 1, new int[]{0},0, new IWDAllocateur( )
        {
            @Override
            public WDObjet creerInstance()
            {
                return new GWDC_content();
            }
            @Override
            public Class<?> getClasseWD()
            {
                return GWDC_content.class;
            }
            @Override
            public int getTypeWL()
            {
                return 36;
            }
            @Override
            public boolean isDynamique()
            {
                return false;
            }
        });
        super.ajouterVariableGlobale("TABCONTENT", vWD_TABCONTENT);
        vWD_nIndiceContent=new WDEntier();
        super.ajouterVariableGlobale("nIndiceContent", vWD_nIndiceContent);
        // Appends one element to TABCONTENT and stores the index returned by tableauAjoute, so
        // nIndiceContent points at that record from startup.
        vWD_nIndiceContent.setValeur(WDAPITableau.tableauAjoute(vWD_TABCONTENT));
    }

    /**
     * Runs verifierOuverte on the window before returning it; the result is always the same
     * mWD_FEN_ACCUEIL object.
     */
    public final GWDFFEN_ACCUEIL getFenAccueil()
    {
        mWD_FEN_ACCUEIL.verifierOuverte();
        return mWD_FEN_ACCUEIL;
    }
    /**
     * Field initialisers run after super() and before the rest of the constructor, so these window
     * objects already exist when the constructor registers them.
     */
    public GWDFFEN_ACCUEIL mWD_FEN_ACCUEIL=new GWDFFEN_ACCUEIL();
    public GWDFFEN_Authentification mWD_FEN_Authentification=new GWDFFEN_Authentification();
    public GWDFFEN_MARQUAGE mWD_FEN_MARQUAGE=new GWDFFEN_MARQUAGE();
    public GWDFIFI_MENU mWD_FI_MENU=new GWDFIFI_MENU();

    public GWDPGEOTRACKER()
    {
        super();
        // Ajout des fenêtres
        ajouterFenetre("FEN_ACCUEIL",mWD_FEN_ACCUEIL);
        ajouterFenetre("FEN_Authentification",mWD_FEN_Authentification);
        ajouterFenetre("FEN_MARQUAGE",mWD_FEN_MARQUAGE);
        // FI_MENU is registered by name only; mWD_FI_MENU is not passed here.
        ajouterFenetreInterne("FI_MENU");
        // Déclare les services Web
        WDWSManager.declarerWebService("GeoWSclient","https://ws.geotracker.example/GEOWSCLIENT_WEB/awws/GeoWSclient.awws?wsdl");
    }

    /**
     * Dialogue 0 asks whether to quit, with its two buttons mapped to the return values 1 and 2;
     * every other id goes to the parent.
     */
    @Override
    public WDObjet afficherDialogue(int dialogue_id,String... parametres)
    {
        WDObjet retour;
        switch (dialogue_id)
        {
            case 0:
            {
                retour = WDAPIDialogue.dialogue("Voulez-vous quitter l\'application ?",new String[]{"&Quitter","&Ne pas quitter"},new int[]{1,2},0,1,1,"",1,parametres);
                break;
            }
            default:
            {
                retour = super.afficherDialogue(dialogue_id,parametres);
            }
        }
        return retour;
    }

    /**
     * Each call pairs a design-time file name, some with a suffix after '?', with a generated
     * drawable or raw resource id, and the third argument is always empty.
     */
    @Override
    protected void declarerRessources()
    {
        super.ajouterFichierAssocie("E:\\PROJET PAUL DURAND\\MES RECHERCHES\\GEOTRACKER\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_COMBO.PNG?E5_3NP_32_6_42_6", R.drawable.material_design_blue_combo_15_np3_32_6_42_6_selector, "");
        super.ajouterFichierAssocie("E:\\PROJET PAUL DURAND\\MES RECHERCHES\\GEOTRACKER\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_CBOX.PNG?E12_Radio", R.drawable.material_design_blue_cbox_14_selector, "");
        super.ajouterFichierAssocie("E:\\PROJET PAUL DURAND\\MES RECHERCHES\\GEOTRACKER\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BG_SHEET.PNG?_3NP_10_10_10_10", R.drawable.material_design_blue_bg_sheet_13_np3_10_10_10_10, "");
        super.ajouterFichierAssocie("E:\\PROJET PAUL DURAND\\MES RECHERCHES\\GEOTRACKER\\GEOTRACKER_192.PNG", R.drawable.geotracker_192_12, "");
        super.ajouterFichierAssocie("E:\\PROJET PAUL DURAND\\MES RECHERCHES\\GEOTRACKER\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.activandroid_5_edt_11_np3_8_8_8_8_selector, "");
        super.ajouterFichierAssocie("E:\\PROJET PAUL DURAND\\MES RECHERCHES\\GEOTRACKER\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_ROLLOVER.PNG", R.drawable.material_design_blue_rollover_10, "");
        super.ajouterFichierAssocie("E:\\PROJET PAUL DURAND\\MES RECHERCHES\\GEOTRACKER\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_STD.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_blue_btn_std_9_np3_10_10_10_10_selector, "");
        super.ajouterFichierAssocie("E:\\PROJET PAUL DURAND\\MES RECHERCHES\\GEOTRACKER\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BREAK_PICT.PNG?E2_", R.drawable.material_design_blue_break_pict_8_selector, "");
        super.ajouterFichierAssocie("E:\\PROJET PAUL DURAND\\MES RECHERCHES\\GEOTRACKER\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BREAK.PNG", R.drawable.material_design_blue_break_7, "");
        super.ajouterFichierAssocie("E:\\PROJET PAUL DURAND\\MES RECHERCHES\\GEOTRACKER\\ANL19031B.PNG", R.drawable.anl19031b_6, "");
        super.ajouterFichierAssocie("E:\\PROJET PAUL DURAND\\MES RECHERCHES\\GEOTRACKER\\GUICHET.JPG", R.drawable.guichet_5, "");
        super.ajouterFichierAssocie("E:\\PROJET PAUL DURAND\\MES RECHERCHES\\GEOTRACKER\\EXE\\MY-ICONS-COLLECTION\\SVG\\PAYMENT-METHOD.SVG", R.raw.payment_method_4, "");
        super.ajouterFichierAssocie("E:\\PROJET PAUL DURAND\\MES RECHERCHES\\GEOTRACKER\\EXE\\MY-ICONS-COLLECTION\\SVG\\LOGOUT.SVG", R.raw.logout_3, "");
        super.ajouterFichierAssocie("E:\\PROJET PAUL DURAND\\MES RECHERCHES\\GEOTRACKER\\EXE\\MY-ICONS-COLLECTION\\SVG\\BANK.SVG", R.raw.bank_2, "");
        super.ajouterFichierAssocie("https://ws.geotracker.example/GEOWSCLIENT_WEB/awws/GeoWSclient.awws?wsdl", R.raw.geowsclient_1, "");
    }

    /**
     * Startup opens FEN_Authentification, not FEN_ACCUEIL.
     */
    @Override
    public String getNomPremiereFenetre()
    {
        return "FEN_Authentification";
    }

    @Override
    public int getIdNomApplication()
    {
        return R.string.app_name;
    }

    @Override
    public int getIdIconeApplication()
    {
        return R.drawable.i_c_o_n_e________0;
    }

    @Override
    public String getNomAPK()
    {
        return "Nordbank GeoTracker";
    }

    @Override
    public String getVersionApplication()
    {
        return "2.0.0.0";
    }

    @Override
    public String getPackageRacine()
    {
        return "com.evnenor.bnigeotracker";
    }

    /**
     * Returning false means the runtime does not ignore HTTPS certificate errors for this project.
     */
    @Override
    public boolean isIgnoreErreurCertificatHTTPS()
    {
        return false;
    }

    /**
     * instance is nulled before the parent's fermerProjet runs, so code reached from that call or
     * afterwards cannot use instance.
     */
    @Override
    public void fermerProjet()
    {
        // Arrêt du GPS et du suivi géographique à la fermeture
        WDAPIGPS.gpsTermine();
        WDAPIGeoTracking.geoSuiviDesactive();
        instance=null;
        super.fermerProjet();
    }

    /**
     * These overrides hand fixed project-wide flags to the runtime; changing one alters behaviour
     * for the whole application, not only this class.
     */
    @Override
    public boolean isAffectationTableauParCopie()
    {
        return true;
    }

    @Override
    public boolean isModeAnsi()
    {
        return false;
    }

    @Override
    public boolean isUniteAffichageLogique()
    {
        return false;
    }

    @Override
    public boolean isActiveThemeMaterialDesign()
    {
        return true;
    }
}
