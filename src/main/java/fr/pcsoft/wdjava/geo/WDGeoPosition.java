/*
 * Holds a geographic position as a latitude, a longitude and a validity flag. It is filled from an
 * Android Location or copied from another position through setValeur. getProp exposes the three
 * values as WL real and boolean objects. getString joins the two coordinates with a space.
 * razVariable returns to the state the no-argument constructor gives: zero coordinates, not valid.
 */
package fr.pcsoft.wdjava.geo;

import android.location.Location;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Position géographique WL (type geoPosition) : latitude, longitude, validité.
 */
public class WDGeoPosition extends WDObjet
{
	private double m_dLatitude = 0;
	private double m_dLongitude = 0;
	/**
	 * Only the Location constructor, or a copy from a valid position, sets this to true, so zero
	 * coordinates alone do not tell whether a position is valid.
	 */
	private boolean m_bValide = false;

	/** Position non valide. */
	public WDGeoPosition()
	{
	}

	/** Position relevée (valide) ; null donne une position non valide. */
	public WDGeoPosition(Location pLocation)
	{
		if (pLocation != null)
		{
			m_dLatitude = pLocation.getLatitude();
			m_dLongitude = pLocation.getLongitude();
			m_bValide = true;
		}
	}

	@Override
	public void setValeur(WDObjet pValeur)
	{
		// checkType gives null when the argument is not a geoPosition, and that case is reported
		// through the error manager.
		WDGeoPosition position = pValeur.checkType(WDGeoPosition.class);
		if (position == null)
		{
			WDErreurManager.raise(new String[]{pValeur.getNomType(), "n'est pas une geoPosition"});
		}
		m_dLatitude = position.m_dLatitude;
		m_dLongitude = position.m_dLongitude;
		m_bValide = position.m_bValide;
	}

	@Override
	public WDObjet getProp(EWDPropriete pPropriete)
	{
		switch (pPropriete)
		{
			case PROP_LATITUDE:
				return new WDReel(m_dLatitude);
			case PROP_LONGITUDE:
				return new WDReel(m_dLongitude);
			case PROP_POSITIONVALIDE:
				return new WDBooleen(m_bValide);
			default:
				return super.getProp(pPropriete);
		}
	}

	/** "latitude longitude". */
	@Override
	public String getString()
	{
		return new WDReel(m_dLatitude).getString() + " " + new WDReel(m_dLongitude).getString();
	}

	@Override
	public void razVariable()
	{
		m_dLatitude = 0;
		m_dLongitude = 0;
		m_bValide = false;
	}
}
