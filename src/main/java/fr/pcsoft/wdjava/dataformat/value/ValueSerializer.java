package fr.pcsoft.wdjava.dataformat.value;

/**
 * Conversion d'une valeur vers et depuis son texte.
 */
public interface ValueSerializer
{
	String serialize(Object pValeur);

	Object deserialize(String pTexte);
}
