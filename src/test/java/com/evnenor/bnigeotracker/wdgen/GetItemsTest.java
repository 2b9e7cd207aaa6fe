/*
 * Tests getitems reading the agencies over HTTP, and that its result stays apart from the ATM
 * response read just before it, both with and without a server.
 */
package com.evnenor.bnigeotracker.wdgen;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * getitems : lecture des agences en HTTP à l'adresse donnée par le réglage.
 */
public class GetItemsTest extends AppliTestBase
{
	@Test
	public void litLesAgencesDuServeur() throws Exception
	{
		lancer();
		// gETDEVICE fills gsRetoururlDAB first, so the test can check afterwards that getitems
		// leaves it untouched.
		GWDCPCOL_stored.fWD_gETDEVICE(new WDChaineU("DAB"), GWDPGEOTRACKER.vWD_codebank);
		String dab = GWDPGEOTRACKER.vWD_gsRetoururlDAB.getString();
		GWDCPCOL_stored.fWD_getitems();
		// La réponse des DAB reste la leur
		assertEquals(dab, GWDPGEOTRACKER.vWD_gsRetoururlDAB.getString());
		GWDCST_get_agence agences = (GWDCST_get_agence) GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur();
		// The raw structure keeps all three entries, while the home list shows only two of them;
		// index 2 is AG002, so indexes start at 1.
		assertEquals(3, agences.mWD_dataitem.checkType(IWDCollection.class).getCount());
		assertEquals("AG002", ((GWDCST_contenu_agence) agences.mWD_dataitem.get(2)).mWD__code.getString());
	}

	@Test
	public void sansServeurAfficheLeToast() throws Exception
	{
		lancer();
		GWDCPCOL_stored.fWD_gETDEVICE(new WDChaineU("DAB"), GWDPGEOTRACKER.vWD_codebank);
		// The server stops after the ATM read and before getitems, so only the agency call fails.
		m_serveur.stop(0);
		GWDCPCOL_stored.fWD_getitems();
		attendre(() -> true);
		assertEquals("Veuillez activé votre connexion internet", ShadowToast.getTextOfLatestToast());
		// Les DAB déjà lus ne deviennent pas des agences
		GWDCST_get_agence agences = (GWDCST_get_agence) GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur();
		// Zero entries: the failed call does not fill the agency structure with the ATM data
		// already read.
		assertEquals(0, agences.mWD_dataitem.checkType(IWDCollection.class).getCount());
	}
}
