/*
 * Eight-byte WL integer. It takes the source's getLong as is, with no rounding here, and shows
 * Null as empty text or JSONObject.NULL.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Entier sur 8 octets.
 */
public class WDEntier8 extends WDNumerique
{
	private long m_lValeur;

	public WDEntier8(long pValeur)
	{
		m_lValeur = pValeur;
	}

	@Override
	protected void setNombre(WDObjet pValeur)
	{
		// Any rounding or truncation comes from the source's own getLong.
		m_lValeur = pValeur.getLong();
	}

	@Override
	public long getLong()
	{
		return m_lValeur;
	}

	@Override
	public double getDouble()
	{
		return m_lValeur;
	}

	@Override
	public String getString()
	{
		return m_bNull ? "" : String.valueOf(m_lValeur);
	}

	@Override
	public Object getJSONValue()
	{
		return m_bNull ? org.json.JSONObject.NULL : (Object) m_lValeur;
	}
}
