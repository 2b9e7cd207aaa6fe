package fr.pcsoft.wdjava.ui.font;

/**
 * Police d'un style.
 */
public class FontValue
{
	private final String m_strNom;
	private final float m_fTaille;

	public FontValue(String pNom, float pTaille)
	{
		m_strNom = pNom;
		m_fTaille = pTaille;
	}

	public String getNom()
	{
		return m_strNom;
	}

	public float getTaille()
	{
		return m_fTaille;
	}
}
