package com.evnenor.bnigeotracker.wdgen;

import static org.junit.Assert.assertEquals;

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
		GWDCPCOL_stored.fWD_getitems();
		GWDCST_get_agence agences = (GWDCST_get_agence) GWDPGEOTRACKER.vWD_gstEtobjet_agence.getValeur();
		assertEquals(3, agences.mWD_dataitem.checkType(fr.pcsoft.wdjava.core.types.collection.IWDCollection.class).getCount());
		assertEquals("AG002", ((GWDCST_contenu_agence) agences.mWD_dataitem.get(2)).mWD__code.getString());
	}

	@Test
	public void sansServeurAfficheLeToast() throws Exception
	{
		lancer();
		m_serveur.stop(0);
		GWDCPCOL_stored.fWD_getitems();
		attendre(() -> true);
		assertEquals("Veuillez activé votre connexion internet", ShadowToast.getTextOfLatestToast());
	}
}
