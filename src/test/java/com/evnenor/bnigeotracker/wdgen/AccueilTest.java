/*
 * Tests the home window reached through seConnecter: the agency list built from the server data,
 * switching between the agency and ATM lists with the menu window's buttons, and the logout
 * confirmation. Each test starts from a new project instance and a new local server, as
 * AppliTestBase sets them up. demanderDeconnexion opens the dialog and checks its text, so both
 * answers to the question can reuse it.
 */
package com.evnenor.bnigeotracker.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Process;

import fr.pcsoft.wdjava.core.application.WDProjet;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/**
 * FEN_ACCUEIL : listes des agences et des DAB, changement de plan par le menu, déconnexion.
 */
public class AccueilTest extends AppliTestBase
{
	@Test
	public void listeDesAgencesSansLesEntreesSansIdentifiant() throws Exception
	{
		GWDFFEN_ACCUEIL accueil = seConnecter();
		// AG003 a "_i": null : elle n'a pas de ligne
		assertEquals(2, accueil.mWD_ZR_agencelist.getNbLignes());
		// Column 3 of a row holds the code, and columns 8 and 9 hold the two times.
		assertEquals("AG001", accueil.mWD_ZR_agencelist.getValeur(1, 3).getString());
		assertEquals("08:00", accueil.mWD_ZR_agencelist.getValeur(1, 8).getString());
		assertEquals("17:00", accueil.mWD_ZR_agencelist.getValeur(1, 9).getString());
		assertEquals("AG002", accueil.mWD_ZR_agencelist.getValeur(2, 3).getString());
	}

	@Test
	public void menuDabPuisAgencesChangeLePlan() throws Exception
	{
		GWDFFEN_ACCUEIL accueil = seConnecter();
		GWDFIFI_MENU menu = GWDPGEOTRACKER.instance.mWD_FI_MENU;
		cliquer(menu.mWD_BTN_DAB);
		// The ATM list fills later than the click, so the plan is read only once it has its two
		// rows; the plan is 2 for ATMs and 1 for agencies.
		attendre(() -> accueil.mWD_ZR_dablist.getNbLignes() == 2);
		assertEquals(2, accueil.getPlan().getInt());
		assertEquals("DAB001", accueil.mWD_ZR_dablist.getValeur(1, 3).getString());
		assertTrue(accueil.mWD_ZR_dablist.isAffiche());
		assertFalse(accueil.mWD_ZR_agencelist.isAffiche());

		cliquer(menu.mWD_BTN_Agences);
		attendre(() -> accueil.mWD_ZR_agencelist.isAffiche());
		assertEquals(1, accueil.getPlan().getInt());
		assertFalse(accueil.mWD_ZR_dablist.isAffiche());
	}

	private AlertDialog demanderDeconnexion() throws Exception
	{
		cliquer(GWDPGEOTRACKER.instance.mWD_FI_MENU.mWD_BTN_Deconnexion);
		// getLatestAlertDialog can still be null before the click has been processed, hence the
		// null check before isShowing.
		attendre(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Voulez-vous quitter l'application ?", String.valueOf(shadowOf(question).getMessage()));
		return question;
	}

	@Test
	public void deconnexionNePasQuitterPuisQuitter() throws Exception
	{
		GWDFFEN_ACCUEIL accueil = seConnecter();
		AlertDialog question = demanderDeconnexion();
		assertEquals("Ne pas quitter", question.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The sleep followed by one idle pass lets the dismissal run before checking that the home
		// window is still the current one.
		Thread.sleep(200);
		attendre(() -> true);
		assertSame(accueil, WDProjet.getInstance().getFenetreEnCours());
		assertNotNull(GWDPGEOTRACKER.instance);

		question = demanderDeconnexion();
		question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The positive answer clears the project instance, finishes the activity and kills the
		// process; the wait polls until instance becomes null.
		attendre(() -> GWDPGEOTRACKER.instance == null);
		assertTrue(m_activite.get().isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertNull(WDProjet.getInstance().getFenetreEnCours());
	}
}
