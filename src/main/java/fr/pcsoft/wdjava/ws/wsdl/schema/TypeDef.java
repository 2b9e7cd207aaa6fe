package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.value.ScalarNode;
import fr.pcsoft.wdjava.ws.value.ValueNode;

/**
 * Type d'un élément de schéma : type scalaire XSD (les types complexes sont des ComplexTypeDef).
 */
public class TypeDef
{
	private final XsdType m_type;

	public TypeDef(XsdType pType)
	{
		m_type = pType;
	}

	public boolean isAbstract()
	{
		return false;
	}

	/** @return un noeud de valeur vide de ce type. */
	public ValueNode createNode()
	{
		return ScalarNode.forType(m_type);
	}

	/** @return vrai si une valeur de pType peut prendre la place d'une valeur de ce type. */
	public boolean isCompatible(TypeDef pType)
	{
		return pType == this || (m_type != null && pType != null && pType.m_type == m_type);
	}

	@Override
	public String toString()
	{
		return String.valueOf(m_type);
	}
}
