/*
 * Walks a DOM document with a single cursor node. The constructor records every node under the
 * document element in depth-first document order, and getPosition and setPosition convert between
 * the cursor and its index in that list. moveToFirstChild, moveToNext and exitElement move the
 * cursor along child, sibling and parent links. find scans the list forward from the current index
 * for an element with the given name.
 */
package fr.pcsoft.wdjava.xml.classic;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Curseur sur un document DOM : une position est le rang du noeud dans l'ordre du document.
 */
public final class XmlDomReader implements XmlReader
{
	/**
	 * Pre-order list, filled once by the constructor; positions are indexes into it, so a node
	 * added to the DOM afterwards has no position.
	 */
	private final ArrayList<Node> m_listeNoeuds = new ArrayList<Node>();
	private final Document m_document;
	private Node m_courant;

	public XmlDomReader(String pNom, Document pDocument)
	{
		m_document = pDocument;
		indexer(pDocument.getDocumentElement());
		m_courant = pDocument.getDocumentElement();
	}

	/**
	 * Recursive pre-order: a node is added before its children, and siblings in order, so list
	 * order equals document order.
	 */
	private void indexer(Node pNoeud)
	{
		m_listeNoeuds.add(pNoeud);
		for (Node fils = pNoeud.getFirstChild(); fils != null; fils = fils.getNextSibling())
		{
			indexer(fils);
		}
	}

	public void moveToRoot()
	{
		m_courant = m_document.getDocumentElement();
	}

	public String getName()
	{
		return m_courant.getNodeName();
	}

	public int getNodeType()
	{
		return m_courant.getNodeType();
	}

	public boolean moveToFirstChild()
	{
		return deplacer(m_courant.getFirstChild());
	}

	public boolean moveToNext()
	{
		return deplacer(m_courant.getNextSibling());
	}

	/**
	 * A null target means there is no such node: the cursor stays put and false is returned.
	 */
	private boolean deplacer(Node pNoeud)
	{
		if (pNoeud == null)
		{
			return false;
		}
		m_courant = pNoeud;
		return true;
	}

	@Override
	public int getPosition()
	{
		// Linear search; gives -1 when the cursor is outside the indexed subtree, for example on
		// the Document node reached by exitElement from the root.
		return m_listeNoeuds.indexOf(m_courant);
	}

	@Override
	public void setPosition(int pPosition, int pOptions)
	{
		m_courant = m_listeNoeuds.get(pPosition);
	}

	@Override
	public boolean find(String pNom, boolean pSensible, int pProfondeur, int pType, boolean pExact, int pOccurrence)
	{
		// Starts just after the current node, so the current node never matches itself; from
		// position -1 the scan starts at 0.
		for (int i = getPosition() + 1; i < m_listeNoeuds.size(); i++)
		{
			Node noeud = m_listeNoeuds.get(i);
			if (noeud.getNodeType() == Node.ELEMENT_NODE && (pSensible ? noeud.getNodeName().equals(pNom) : noeud.getNodeName().equalsIgnoreCase(pNom)))
			{
				m_courant = noeud;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean hasAttribute(String pNom)
	{
		return m_courant.hasAttributes() && (pNom == null || m_courant.getAttributes().getNamedItem(pNom) != null);
	}

	@Override
	public String getValue()
	{
		return m_courant.getTextContent();
	}

	@Override
	public void exitElement()
	{
		if (m_courant.getParentNode() != null)
		{
			m_courant = m_courant.getParentNode();
		}
	}
}
