package fr.pcsoft.wdjava.ws.schema.element;

import fr.pcsoft.wdjava.ws.wsdl.schema.ElementDef;
import fr.pcsoft.wdjava.ws.wsdl.schema.TypeDef;

/**
 * Élément d'un schéma XSD porté par une entité XML.
 */
public class XsdElement extends ElementDef
{
	public XsdElement(String pNom, TypeDef pType)
	{
		super(pNom, pType);
	}
}
