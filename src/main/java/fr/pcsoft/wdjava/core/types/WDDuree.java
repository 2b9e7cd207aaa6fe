/*
 * WL duration held as signed milliseconds. The component getters work on the absolute value, and
 * isNegative gives the sign.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Durée WL, stockée en millisecondes.
 */
public class WDDuree extends WDObjet
{
	private long m_lMillisecondes;

	public WDDuree(long pMillisecondes)
	{
		m_lMillisecondes = pMillisecondes;
	}

	public WDDuree(int pJours, int pHeures, int pMinutes, int pSecondes, int pMillisecondes, int pSigne)
	{
		// 24L forces long arithmetic, so large day counts do not overflow int. For example, 1 day,
		// 2 h, 3 min, 4 s, 5 ms with sign -1 gives -(93784 * 1000 + 5) = -93784005.
		this(pSigne * ((((pJours * 24L + pHeures) * 60 + pMinutes) * 60 + pSecondes) * 1000 + pMillisecondes));
	}

	@Override
	public void setValeur(WDObjet pValeur)
	{
		m_lMillisecondes = pValeur.getLong();
	}

	@Override
	public long getLong()
	{
		return m_lMillisecondes;
	}

	@Override
	public double getDouble()
	{
		return m_lMillisecondes;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public String getString()
	{
		return String.valueOf(m_lMillisecondes);
	}

	private long abs()
	{
		return Math.abs(m_lMillisecondes);
	}

	/**
	 * Each getter divides the absolute value by its unit and keeps the remainder within the next
	 * larger unit. For 93784005 ms: days = 1, hours = 26 % 24 = 2, minutes = 3, seconds = 4,
	 * milliseconds = 5.
	 */
	public int getDays()
	{
		return (int) (abs() / 86400000L);
	}

	public int getHours()
	{
		return (int) (abs() / 3600000L % 24);
	}

	public int getMinutes()
	{
		return (int) (abs() / 60000L % 60);
	}

	public int getSeconds()
	{
		return (int) (abs() / 1000L % 60);
	}

	public int getMilliseconds()
	{
		return (int) (abs() % 1000);
	}

	public boolean isNegative()
	{
		return m_lMillisecondes < 0;
	}
}
