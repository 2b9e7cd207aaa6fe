package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Instance d'objet allouée à la demande (avant d'être remplie par une désérialisation).
 */
public abstract class WDObjectInstance extends WDObjet
{
	public abstract void allocate();
}
