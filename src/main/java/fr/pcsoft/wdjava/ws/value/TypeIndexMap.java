/*
 * Static table that maps each XsdType ordinal to a node family number. It is filled once, when the
 * class loads.
 */
package fr.pcsoft.wdjava.ws.value;

import fr.pcsoft.wdjava.ws.wsdl.schema.XsdType;

/** Famille de noeud de chaque type XSD (par ordinal), telle que ScalarNode.forType l'attend ; 0 : chaîne. */
final class TypeIndexMap
{
	/**
	 * Sized from XsdType so every ordinal has a slot. Types not set below, such as STRING, keep
	 * the default 0.
	 */
	static final int[] indexes = new int[XsdType.values().length];

	static
	{
		indexes[XsdType.BOOLEAN.ordinal()] = 1;
		indexes[XsdType.INT.ordinal()] = 2;
		indexes[XsdType.LONG.ordinal()] = 3;
		indexes[XsdType.DATE_TIME.ordinal()] = 4;
		indexes[XsdType.DATE.ordinal()] = 5;
		indexes[XsdType.TIME.ordinal()] = 6;
		indexes[XsdType.DOUBLE.ordinal()] = 7;
		// Double, float and decimal share family 7.
		indexes[XsdType.FLOAT.ordinal()] = 7;
		indexes[XsdType.DECIMAL.ordinal()] = 7;
		indexes[XsdType.DURATION.ordinal()] = 8;
		indexes[XsdType.BASE64_BINARY.ordinal()] = 9;
		indexes[XsdType.HEX_BINARY.ordinal()] = 10;
		indexes[XsdType.CURRENCY.ordinal()] = 11;
	}
}
