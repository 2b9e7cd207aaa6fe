/*
 * Double-precision WL real. Its text form drops ".0" for integral values and shows Null as empty.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Réel double précision.
 */
public class WDReel extends WDNumerique
{
	private double m_dValeur;

	public WDReel()
	{
		this(0);
	}

	public WDReel(double pValeur)
	{
		m_dValeur = pValeur;
	}

	@Override
	protected void setNombre(WDObjet pValeur)
	{
		m_dValeur = pValeur.getDouble();
	}

	@Override
	public double getDouble()
	{
		return m_dValeur;
	}

	@Override
	public String getString()
	{
		if (m_bNull)
		{
			return "";
		}
		// Affichage WL : pas de ".0" pour une valeur entière
		return m_dValeur == Math.rint(m_dValeur) && Math.abs(m_dValeur) < 1e15 ? String.valueOf((long) m_dValeur) : String.valueOf(m_dValeur);
	}
}
