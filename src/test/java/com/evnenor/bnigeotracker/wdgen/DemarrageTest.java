/*
 * Checks that launching opens the login window and that project initialisation has set the bank
 * code and the content array and index.
 */
package com.evnenor.bnigeotracker.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import fr.pcsoft.wdjava.core.application.WDProjet;

import org.junit.Test;

/**
 * Démarrage : l'activité de démarrage ouvre FEN_Authentification après initProjet (affiche l'écran).
 */
public class DemarrageTest extends AppliTestBase
{
	@Test
	public void ouvreFenAuthentificationApresInitProjet()
	{
		GWDPGEOTRACKER projet = lancer();
		// Prints the screen text for inspection only; nothing asserts on it.
		System.out.print(ecran());
		assertSame(projet.mWD_FEN_Authentification, WDProjet.getInstance().getFenetreEnCours());
		assertEquals("CI092", GWDPGEOTRACKER.vWD_codebank.getString());
		assertEquals(1, GWDPGEOTRACKER.vWD_TABCONTENT.getValeur().checkType(fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple.class).getCount());
		assertEquals(1, GWDPGEOTRACKER.vWD_nIndiceContent.getInt());
	}
}
