/*
 * Tests login through the SOAP call to the local server: a wrong password keeps the login window
 * and shows an error, a correct one opens the home window with the agent's name, and a refused
 * connection shows the exception text.
 */
package com.evnenor.bnigeotracker.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.application.WDProjet;

import org.junit.Test;

/**
 * Connexion : GEOAUTH par SOAP auprès du serveur de remplacement.
 */
public class ConnexionTest extends AppliTestBase
{
	@Test
	public void mauvaisMotDePasseResteSurAuthentificationPuisBonOuvreAccueil() throws Exception
	{
		GWDPGEOTRACKER projet = lancer();
		GWDFFEN_Authentification authentification = projet.mWD_FEN_Authentification;
		saisir(authentification.mWD_SAI_Login, "agent2");
		saisir(authentification.mWD_SAI_MotDePasse, "faux");
		cliquer(authentification.mWD_BTN_Connexion);
		// One idle pass of the main looper is enough for the error dialog to appear.
		attendre(() -> true);
		assertEquals("Login ou mot de passe incorrect", dernierMessage());
		assertSame(authentification, WDProjet.getInstance().getFenetreEnCours());

		saisir(authentification.mWD_SAI_MotDePasse, "secret2");
		cliquer(authentification.mWD_BTN_Connexion);
		// No wait here: the successful login switches to the home window before the click returns.
		assertSame(projet.mWD_FEN_ACCUEIL, WDProjet.getInstance().getFenetreEnCours());
		assertEquals("TRAORE Moussa", projet.mWD_FEN_ACCUEIL.mWD_LIB_Connecte.getString());
	}

	@Test
	public void appelEchoueAfficheExceptionInfo() throws Exception
	{
		GWDPGEOTRACKER projet = lancer();
		// Stopping the server after launch makes the login call fail, and the connection error
		// reaches the dialog.
		m_serveur.stop(0);
		saisir(projet.mWD_FEN_Authentification.mWD_SAI_Login, "agent1");
		cliquer(projet.mWD_FEN_Authentification.mWD_BTN_Connexion);
		attendre(() -> true);
		assertTrue(dernierMessage().contains("Connection refused"));
		assertSame(projet.mWD_FEN_Authentification, WDProjet.getInstance().getFenetreEnCours());
	}
}
