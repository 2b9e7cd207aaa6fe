package fr.pcsoft.wdjava.ws.value.binary;

/** Classes des valeurs binaires. */
public final class BinaryTypes
{
	public static final Class BYTE_ARRAY_CLASS = byte[].class;
}
