/*
 * Mutable holder of text, count, stamp and numeric-text fields.
 */
package fr.pcsoft.wdjava.persistence;

public final class PersistedValue
{

	public String	text		= "";
	public int		count		= 0;
	public long		stamp		= 0;
	public String	numericText	= "0";
}
