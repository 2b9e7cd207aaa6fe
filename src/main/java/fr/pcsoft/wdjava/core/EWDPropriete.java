package fr.pcsoft.wdjava.core;

/**
 * Propriétés WL lues par ..Propriété.
 */
public enum EWDPropriete
{
	PROP_LATITUDE,
	PROP_LONGITUDE,
	PROP_POSITIONVALIDE
}
