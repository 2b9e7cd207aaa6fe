/*
 * Builds a WDWSEntiteXSD owner whose node is a bare ListNode and wraps it in an XsdEntityList of
 * string items. It then checks, through that node, that setItems leaves exactly the values passed,
 * both when the node is empty and when entries already exist.
 */
package fr.pcsoft.wdjava.ws;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.schema.XsdSchema;
import fr.pcsoft.wdjava.ws.schema.element.XsdElement;
import fr.pcsoft.wdjava.ws.value.ListNode;
import fr.pcsoft.wdjava.ws.wsdl.schema.TypeDef;
import fr.pcsoft.wdjava.ws.wsdl.schema.XsdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Entité XML de type collection : l'affectation d'un tableau de valeurs.
 */
@RunWith(RobolectricTestRunner.class)
public class XsdEntityListTest
{
	private static WDTableauSimple valeurs(String... pValeurs)
	{
		// The array starts empty and addItem appends one WDChaineU per value, in argument order;
		// the allocator creates WDChaineU instances.
		WDTableauSimple tableau = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() { public WDObjet creerInstance() { return new WDChaineU(); } public Class getClasseWD() { return WDChaineU.class; } public int getTypeWL() { return 16; } public boolean isDynamique() { return false; } });
		for (String valeur : pValeurs)
		{
			tableau.addItem(new WDChaineU(valeur));
		}
		return tableau;
	}

	/** Les valeurs des entrées, séparées par des virgules. */
	private static String contenu(ListNode pEntrees)
	{
		StringBuilder texte = new StringBuilder();
		// Reads the node directly, so the check does not go through XsdEntityList; m() gives the
		// entry count that bounds getChild.
		for (int i = 0; i < pEntrees.m(); i++)
		{
			texte.append(i > 0 ? "," : "").append(pEntrees.getChild(i).getValue());
		}
		return texte.toString();
	}

	@Test
	public void setItemsRemplaceToutesLesEntrees()
	{
		TypeDef chaine = new TypeDef(XsdType.STRING);
		WDWSEntiteXSD proprietaire = new WDWSEntiteXSD(new XsdSchema(), new XsdElement("liste", chaine));
		ListNode entrees = new ListNode(0);
		// The test expects setItems to fill the owner's node, so this ListNode is what contenu
		// inspects afterwards.
		proprietaire.node = entrees;
		XsdEntityList liste = new XsdEntityList(proprietaire, new XsdSchema(), new XsdElement("liste", chaine), new XsdElement("item", chaine));
		// Sans entrée, les valeurs sont ajoutées
		liste.setItems(valeurs("a", "b", "c"));
		assertEquals("a,b,c", contenu(entrees));
		// Les anciennes entrées ne restent pas derrière les nouvelles
		liste.setItems(valeurs("d", "e"));
		assertEquals("d,e", contenu(entrees));
		// The list's own count must agree with the node after it shrinks.
		assertEquals(2, liste.getCount());
	}
}
