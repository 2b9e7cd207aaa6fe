package fr.pcsoft.wdjava.xml.classic;

/**
 * Curseur de lecture dans un document XML.
 */
public interface XmlReader
{
	int getPosition();

	void setPosition(int pPosition, int pOptions);

	/** Descend sur le premier élément de ce nom sous la position courante. */
	boolean find(String pNom, boolean pSensible, int pProfondeur, int pType, boolean pExact, int pOccurrence);

	/** @param pNom nom de l'attribut, ou null pour n'importe lequel */
	boolean hasAttribute(String pNom);

	String getValue();

	void exitElement();
}
