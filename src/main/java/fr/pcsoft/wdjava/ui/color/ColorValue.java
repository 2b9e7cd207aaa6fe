package fr.pcsoft.wdjava.ui.color;

/**
 * Couleur d'un style (ARGB).
 */
public class ColorValue
{
	private final int m_nCouleur;

	public ColorValue(int pCouleur)
	{
		m_nCouleur = pCouleur;
	}
}
