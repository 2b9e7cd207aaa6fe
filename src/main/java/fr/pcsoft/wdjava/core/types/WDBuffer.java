/*
 * Binary buffer over a byte array that is never null. Text reads decode it as UTF-8, and it
 * reports itself as both a binary memo and a string.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.nio.charset.StandardCharsets;

/**
 * Buffer binaire.
 */
public class WDBuffer extends WDObjet
{
	private byte[] m_tabValeur;

	public WDBuffer()
	{
		this(new byte[0]);
	}

	public WDBuffer(byte[] pValeur)
	{
		// A null array becomes an empty one. A non-null array is stored by reference, so later
		// changes by the caller show through.
		m_tabValeur = pValeur != null ? pValeur : new byte[0];
	}

	@Override
	public void setValeur(WDObjet pValeur)
	{
		// Stores whatever array the source's getDonneeBinaire returns.
		m_tabValeur = pValeur.getDonneeBinaire();
	}

	@Override
	public void setValeur(byte[] pValeur)
	{
		m_tabValeur = pValeur != null ? pValeur : new byte[0];
	}

	@Override
	public byte[] getDonneeBinaire()
	{
		return m_tabValeur;
	}

	@Override
	public boolean isMemoBinaire()
	{
		return true;
	}

	@Override
	public boolean isChaine()
	{
		return true;
	}

	@Override
	public String getString()
	{
		// Bytes that are not valid UTF-8 turn into replacement characters, so converting to text
		// and back may not give the same bytes.
		return new String(m_tabValeur, StandardCharsets.UTF_8);
	}

	@Override
	public void razVariable()
	{
		m_tabValeur = new byte[0];
	}
}
