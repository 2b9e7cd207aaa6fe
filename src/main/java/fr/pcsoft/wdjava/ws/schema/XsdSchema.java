package fr.pcsoft.wdjava.ws.schema;

/**
 * Schéma XSD auquel appartiennent les entités XML d'un service Web.
 */
public final class XsdSchema
{
}
