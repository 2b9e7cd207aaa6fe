/*
 * Child entity built by WDWSEntiteXSD.lookupElement. It inherits all behaviour and restricts
 * construction to this package.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.ws.schema.XsdSchema;
import fr.pcsoft.wdjava.ws.schema.element.XsdElement;

/**
 * Élément fils d'une entité XML.
 */
public final class WSElement extends WDWSEntiteXSD
{
	WSElement(XsdSchema pSchema, XsdElement pElement)
	{
		super(pSchema, pElement);
	}
}
