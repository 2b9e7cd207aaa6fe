package fr.pcsoft.wdjava.path;

import fr.pcsoft.wdjava.core.exception.WDBaseException;

/**
 * Exception du paquetage.
 */
public final class TextValue extends WDBaseException
{
	/**
	 * Constructeur.
	 * @param message Message de l'exception
	 */
	public TextValue(String message)
	{
		super(message);
	}

	/**
	 * Constructeur.
	 * @param message Message de l'exception
	 * @param aide Information complémentaire de l'exception.
	 */
	public TextValue(String message, String aide)
	{
		super(message, aide);
	}
}
