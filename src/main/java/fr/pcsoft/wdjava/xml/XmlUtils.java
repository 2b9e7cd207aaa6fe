/*
 * Creates default DOM builders and parses the binary content of a WD value. Any parse or read
 * failure becomes an XmlException.
 */
package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.WDObjet;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

/**
 * Lecture de documents XML (DOM).
 */
public final class XmlUtils
{
	public static DocumentBuilder createDocumentBuilder()
	{
		try
		{
			return DocumentBuilderFactory.newInstance().newDocumentBuilder();
		}
		catch (ParserConfigurationException e)
		{
			// Rethrown unchecked so callers need not handle ParserConfigurationException.
			throw new IllegalStateException(e);
		}
	}

	/** Lit le document contenu dans la valeur (texte ou buffer). */
	public static Document parse(DocumentBuilder pConstructeur, WDObjet pSource, String pEncodage) throws XmlException
	{
		try
		{
			// The raw bytes go straight to the parser, which detects their encoding itself.
			return pConstructeur.parse(new ByteArrayInputStream(pSource.getDonneeBinaire()));
		}
		catch (Exception e)
		{
			// Any failure, whether a parse error or an exception from getDonneeBinaire, becomes an
			// XmlException that keeps only the cause's message.
			throw new XmlException(e.getMessage());
		}
	}
}
