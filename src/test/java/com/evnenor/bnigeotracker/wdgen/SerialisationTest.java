/*
 * Tests the serialisation entry points on the application's structures: a JSON round trip of a
 * structure with its array, JSON that changes the array length or holds null numbers, rejected
 * format codes, and the dialog shown for malformed JSON.
 */
package com.evnenor.bnigeotracker.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.core.serial.SerialException;
import fr.pcsoft.wdjava.core.serial.SerialFactory;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import org.junit.Test;

/**
 * Sérialise / Désérialise par SerialFactory : JSON (1024) sur les structures de l'application, formats refusés, JSON mal formé.
 */
public class SerialisationTest extends AppliTestBase
{
	/**
	 * Typed access to an element of the structure's array, with indexes starting at 1.
	 */
	private static GWDCST_contenu_agence element(GWDCST_get_agence pStructure, int pIndice)
	{
		return (GWDCST_contenu_agence) pStructure.mWD_dataitem.get(pIndice);
	}

	@Test
	public void jsonEcritPuisRelitUneStructureEtSonTableau()
	{
		GWDCST_get_agence source = new GWDCST_get_agence();
		source.mWD_state.setValeur("1");
		WDTableauSimple tableau = (WDTableauSimple) source.mWD_dataitem;
		for (int i = 1; i <= 2; i++)
		{
			// ajouter appends one element, which then becomes the index i set below; _i gets 11
			// and 12.
			tableau.ajouter();
			element(source, i).mWD__i.setValeur(10 + i);
			element(source, i).mWD__libelle.setValeur("Agence " + i);
		}
		WDChaine json = new WDChaine("");
		// 1024 selects JSON for both writing and reading.
		WDAPISerialise.serialise(source, json, 1024);

		GWDCST_get_agence relu = new GWDCST_get_agence();
		WDAPISerialise.deserialise(relu, json, 1024);
		assertEquals("1", relu.mWD_state.getString());
		assertEquals(2, relu.mWD_dataitem.checkType(WDTableauSimple.class).getCount());
		assertEquals(12, element(relu, 2).mWD__i.getInt());
		assertEquals("Agence 2", element(relu, 2).mWD__libelle.getString());

		// Le tableau prend la longueur du tableau JSON ; un numérique à null se relit null
		WDAPISerialise.deserialise(relu, new WDChaine("{\"dataitem\":[{\"_i\":null,\"_libelle\":\"A\"},{\"_i\":7},{\"_i\":8}]}"), 1024);
		assertEquals(3, relu.mWD_dataitem.checkType(WDTableauSimple.class).getCount());
		// A JSON null leaves the numeric field null rather than 0.
		assertFalse(element(relu, 1).mWD__i.isNotNull());
		assertEquals("A", element(relu, 1).mWD__libelle.getString());
		assertEquals(8, element(relu, 3).mWD__i.getInt());
	}

	@Test
	public void binaireEtXmlLeventSerialException()
	{
		// Format 256 is refused as soon as a writer or reader is created.
		assertThrows(SerialException.class, () -> SerialFactory.createWriter(256));
		assertThrows(SerialException.class, () -> SerialFactory.createReader(256));
		// XML : ses balises sont des chaînes masquées (vides), il ne produit ni ne lit de document
		assertThrows(SerialException.class, () -> SerialFactory.createWriter(0).serialize(new GWDCST_get_agence(), new WDBuffer(new byte[0])));
		assertThrows(SerialException.class, () -> SerialFactory.createReader(0).deserialize(new WDChaine("<a/>"), new GWDCST_get_agence()));
	}

	@Test
	public void jsonMalFormeAfficheLeMessageDuLecteur()
	{
		// Launching the project is needed so the reader's error can appear in a dialog.
		lancer();
		GWDPGEOTRACKER.vWD_gsRetoururlAGENCE.setValeur("{oops");
		new GWDFFEN_ACCUEIL().fWD_deserialiseagence();
		// The message is also used as the assertion text, so a failure shows what was displayed.
		assertTrue(dernierMessage(), dernierMessage().contains("oops"));
	}
}
