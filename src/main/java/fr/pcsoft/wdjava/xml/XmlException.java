/*
 * Checked exception carrying only a message, raised when XML parsing fails.
 */
package fr.pcsoft.wdjava.xml;

/**
 * Document XML illisible.
 */
public class XmlException extends Exception
{
	public XmlException(String pMessage)
	{
		super(pMessage);
	}
}
