package com.evnenor.bnigeotracker.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.function.BooleanSupplier;

import geows.GeoWsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Démarre le serveur GeoWSclient de remplacement, pointe l'application dessus et lance
 * l'activité de démarrage comme le ferait l'utilisateur (permission de localisation accordée).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppliTestBase
{
	protected HttpServer m_serveur;
	protected ActivityController<WDActivite> m_activite;

	@Before
	public void demarrerServeur() throws Exception
	{
		m_serveur = GeoWsServer.start(0);
		String hote = "127.0.0.1:" + m_serveur.getAddress().getPort();
		System.setProperty("wdjava.ws.GeoWSclient", "http://" + hote + "/GEOWSCLIENT_WEB/awws/GeoWSclient.awws");
		System.setProperty("geotracker.geoloc.hote", hote);
		Application application = RuntimeEnvironment.getApplication();
		shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		shadowOf((LocationManager) application.getSystemService(Application.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		// Un processus neuf : le projet repart de zéro à chaque test
		GWDPGEOTRACKER.instance = new GWDPGEOTRACKER();
	}

	@After
	public void arreterServeur()
	{
		m_serveur.stop(0);
	}

	protected GWDPGEOTRACKER lancer()
	{
		m_activite = Robolectric.buildActivity(WDActivite.class).setup();
		return GWDPGEOTRACKER.instance;
	}

	/** Clic de l'utilisateur sur la vue du champ. */
	protected void cliquer(Champ pChamp)
	{
		pChamp.getVue(m_activite.get()).performClick();
	}

	/** Saisie de l'utilisateur dans la vue du champ. */
	protected void saisir(Champ pChamp, String pTexte)
	{
		((EditText) pChamp.getVue(m_activite.get())).setText(pTexte);
	}

	/** Connexion d'un agent du jeu de données, puis attente de la liste des agences. */
	protected GWDFFEN_ACCUEIL seConnecter() throws InterruptedException
	{
		GWDPGEOTRACKER projet = lancer();
		saisir(projet.mWD_FEN_Authentification.mWD_SAI_Login, "agent1");
		saisir(projet.mWD_FEN_Authentification.mWD_SAI_MotDePasse, "secret1");
		cliquer(projet.mWD_FEN_Authentification.mWD_BTN_Connexion);
		GWDFFEN_ACCUEIL accueil = projet.getFenAccueil();
		attendre(() -> accueil.mWD_ZR_agencelist.getNbLignes() > 0);
		return accueil;
	}

	/** @return le message de la dernière boîte de dialogue affichée. */
	protected static String dernierMessage()
	{
		return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	/** Laisse tourner le thread principal jusqu'à ce que la condition soit vraie (10 s au plus). */
	protected static void attendre(BooleanSupplier pCondition) throws InterruptedException
	{
		for (int i = 0; i < 500; i++)
		{
			shadowOf(Looper.getMainLooper()).idle();
			if (pCondition.getAsBoolean())
			{
				return;
			}
			Thread.sleep(20);
		}
		throw new AssertionError("délai dépassé");
	}

	/** Ce que l'écran montre : titre de la fenêtre, puis nom et valeur de chaque champ visible. */
	protected static String ecran()
	{
		WDFenetre fenetre = WDProjet.getInstance().getFenetreEnCours();
		StringBuilder texte = new StringBuilder(fenetre.getNomFenetre()).append(" - ").append(fenetre.getTitre()).append('\n');
		for (Champ champ : fenetre.getChamps())
		{
			if (champ.isAffiche())
			{
				texte.append(champ._getNom()).append(" = ").append(champ.getString()).append('\n');
			}
		}
		return texte.toString();
	}
}
