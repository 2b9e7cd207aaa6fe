package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ws.schema.XsdSchema;
import fr.pcsoft.wdjava.ws.schema.element.XsdElement;
import fr.pcsoft.wdjava.ws.value.ListNode;
import fr.pcsoft.wdjava.ws.value.ValueNode;
import fr.pcsoft.wdjava.ws.wsdl.schema.ComplexTypeDef;
import fr.pcsoft.wdjava.ws.wsdl.schema.ElementDef;

/**
 * Entité XML d'un service Web : un élément du schéma et son noeud de valeur.
 */
public class WDWSEntiteXSD extends WDObjet
{
	final XsdSchema schema;
	final XsdElement element;
	ValueNode node = null;

	public WDWSEntiteXSD(XsdSchema pSchema, XsdElement pElement)
	{
		schema = pSchema;
		element = pElement;
	}

	/** Crée le noeud vide de l'élément. */
	void initNode()
	{
		node = element.getType().createNode();
		node.setName(element.getName());
	}

	/** @return le fils de ce nom (son noeud s'il existe déjà), ou null si le type n'en a pas. */
	WSElement lookupElement(String pNom)
	{
		ElementDef fils = element.getType() instanceof ComplexTypeDef ? ((ComplexTypeDef) element.getType()).findElement(pNom) : null;
		if (fils == null)
		{
			return null;
		}
		WSElement entite = new WSElement(schema, new XsdElement(fils.getName(), fils.getType()));
		entite.node = node instanceof ListNode ? ((ListNode) node).findChild(pNom, false) : null;
		return entite;
	}

	WDObjet getXsdType()
	{
		return new WDChaineU(String.valueOf(element.getType()));
	}

	public WSElement findElement(String pNom)
	{
		return lookupElement(pNom);
	}

	public WDObjet getType()
	{
		return getXsdType();
	}

	public int callMethod(int pIdMethode, WDObjet[] pParametres)
	{
		WDErreurManager.raise(new String[]{"Méthode " + pIdMethode + " inconnue"});
		return 0;
	}

	public WDEntier getOccurrence()
	{
		return new WDEntier(node != null ? 1 : 0);
	}

	@Override
	public void setValeur(WDObjet pValeur)
	{
		if (node == null)
		{
			initNode();
		}
		node.setWDObject(pValeur);
	}

	@Override
	public void release()
	{
		node = null;
		super.release();
	}
}
