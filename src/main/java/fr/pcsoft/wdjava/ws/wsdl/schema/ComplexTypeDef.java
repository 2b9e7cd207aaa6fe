/*
 * Complex schema type made of an ordered list of named child elements, filled through
 * ajouterElement while the schema is read. It creates ListNode values that point back to this
 * type, and finds children by name.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.value.ListNode;
import fr.pcsoft.wdjava.ws.value.ValueNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Type complexe de schéma : suite d'éléments nommés.
 */
public final class ComplexTypeDef extends TypeDef
{
	private final String m_strNom;
	private final boolean m_bAbstrait;
	private final ArrayList<ElementDef> m_tabElements = new ArrayList<ElementDef>();

	public ComplexTypeDef(String pNom, boolean pAbstrait)
	{
		// There is no scalar XsdType, so the inherited isCompatible matches only this same
		// instance.
		super(null);
		m_strNom = pNom;
		m_bAbstrait = pAbstrait;
	}

	public void ajouterElement(ElementDef pElement)
	{
		m_tabElements.add(pElement);
	}

	/** @return les éléments dans l'ordre du schéma. */
	public List<ElementDef> getElements()
	{
		// The live list is returned, so callers see later additions and can modify it.
		return m_tabElements;
	}

	/** @return l'élément de ce nom, ou null. */
	public ElementDef findElement(String pNom)
	{
		// Linear scan; when names repeat, the first match wins.
		for (ElementDef e : m_tabElements)
		{
			if (e.getName().equals(pNom))
				return e;
		}
		return null;
	}

	@Override
	public boolean isAbstract()
	{
		return m_bAbstrait;
	}

	@Override
	public ValueNode createNode()
	{
		// The node is sized to the number of declared elements and keeps this type as its schema.
		ListNode noeud = new ListNode(m_tabElements.size());
		noeud.schema = this;
		return noeud;
	}

	@Override
	public String toString()
	{
		return m_strNom;
	}
}
