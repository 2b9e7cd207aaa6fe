package fr.pcsoft.wdjava.ws.wsdl.schema;

/** Types scalaires XSD (nom local dans l'espace de noms XMLSchema). */
public enum XsdType
{
	STRING("string"), BOOLEAN("boolean"), INT("int"), LONG("long"), DATE_TIME("dateTime"), DATE("date"), TIME("time"),
	DOUBLE("double"), FLOAT("float"), DECIMAL("decimal"), DURATION("duration"), BASE64_BINARY("base64Binary"),
	HEX_BINARY("hexBinary"), CURRENCY("currency");

	private final String m_strNom;

	XsdType(String pNom)
	{
		m_strNom = pNom;
	}

	/** @return le type de ce nom local, STRING pour un type inconnu. */
	public static XsdType fromNom(String pNom)
	{
		for (XsdType t : values())
		{
			if (t.m_strNom.equals(pNom))
				return t;
		}
		return STRING;
	}

	@Override
	public String toString()
	{
		return m_strNom;
	}
}
