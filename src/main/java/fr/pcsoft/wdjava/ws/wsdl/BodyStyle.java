package fr.pcsoft.wdjava.ws.wsdl;

/** Forme du corps SOAP : paramètres dans un élément enveloppe (nom de la méthode) ou directement dans le corps. */
public enum BodyStyle
{
	WRAPPED, UNWRAPPED
}
