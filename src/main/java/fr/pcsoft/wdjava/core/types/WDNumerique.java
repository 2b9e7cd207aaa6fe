/*
 * Base for numeric WL types. Assignment, the Null flag and reset are handled here, and subclasses
 * store the number through setNombre.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Base des types numériques : une valeur peut être Null (valeur JSON null par exemple).
 */
public abstract class WDNumerique extends WDObjet
{
	protected boolean m_bNull = false;

	protected abstract void setNombre(WDObjet pValeur);

	@Override
	public void setValeur(WDObjet pValeur)
	{
		// A Null source sets the flag and skips setNombre, so the old number stays stored but
		// hidden behind the flag.
		m_bNull = pValeur.isNull();
		if (!m_bNull)
		{
			// setNombre is given the source's underlying value instead of the wrapper.
			setNombre(pValeur.getValeur());
		}
	}

	@Override
	public boolean isNull()
	{
		return m_bNull;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public Object getJSONValue()
	{
		// Subclasses without their own JSON form export a Double.
		return m_bNull ? org.json.JSONObject.NULL : (Object) getDouble();
	}

	@Override
	public void razVariable()
	{
		m_bNull = false;
		// Reset goes through the subclass's setNombre with an integer 0, so each type stores its
		// own zero.
		setNombre(new WDEntier(0));
	}
}
