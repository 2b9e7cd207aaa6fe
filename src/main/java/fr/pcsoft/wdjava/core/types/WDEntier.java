/*
 * Four-byte WL integer with a Null flag inherited from WDNumerique. It converts from other values
 * by rounding their double.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Entier sur 4 octets.
 */
public class WDEntier extends WDNumerique
{
	private int m_nValeur;

	public WDEntier()
	{
		this(0);
	}

	public WDEntier(int pValeur)
	{
		m_nValeur = pValeur;
	}

	public WDEntier(long pValeur)
	{
		// The long is narrowed by the cast, so only its low 32 bits are kept.
		m_nValeur = (int) pValeur;
	}

	@Override
	protected void setNombre(WDObjet pValeur)
	{
		// Math.round rounds half up: 2.5 gives 3 and -2.5 gives -2. The long result is then
		// narrowed to int.
		m_nValeur = (int) Math.round(pValeur.getDouble());
	}

	@Override
	public void setValeur(int pValeur)
	{
		// Setting a plain int always clears the Null state.
		m_bNull = false;
		m_nValeur = pValeur;
	}

	@Override
	public int getInt()
	{
		return m_nValeur;
	}

	@Override
	public long getLong()
	{
		return m_nValeur;
	}

	@Override
	public double getDouble()
	{
		return m_nValeur;
	}

	@Override
	public String getString()
	{
		return m_bNull ? "" : String.valueOf(m_nValeur);
	}

	@Override
	public Object getJSONValue()
	{
		// The JSON form is an Integer, or JSONObject.NULL when the value is Null.
		return m_bNull ? org.json.JSONObject.NULL : (Object) m_nValeur;
	}

	@Override
	public void opInc()
	{
		// Int arithmetic wraps from Integer.MAX_VALUE to Integer.MIN_VALUE.
		m_nValeur++;
	}
}
