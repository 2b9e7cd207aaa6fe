package fr.pcsoft.wdjava.ws.wsdl.schema;

/**
 * Élément de schéma : un nom et son type.
 */
public class ElementDef
{
	private final String m_strNom;
	private final TypeDef m_type;

	public ElementDef(String pNom, TypeDef pType)
	{
		m_strNom = pNom;
		m_type = pType;
	}

	public String getName()
	{
		return m_strNom;
	}

	public TypeDef getType()
	{
		return m_type;
	}
}
