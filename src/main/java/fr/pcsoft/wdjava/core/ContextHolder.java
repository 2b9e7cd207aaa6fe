package fr.pcsoft.wdjava.core;

/**
 * Porte une valeur rendue par un appel (paramètre de sortie).
 */
public final class ContextHolder<T>
{
	private T m_valeur;

	public T get()
	{
		return m_valeur;
	}

	public void set(T pValeur)
	{
		m_valeur = pValeur;
	}
}
