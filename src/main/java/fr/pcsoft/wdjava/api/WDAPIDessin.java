package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * gLien : valeur mémorisée ajoutée après le texte affiché d'un élément de liste.
 */
public final class WDAPIDessin
{
	/** Marqueur que l'ajout dans une liste sépare du texte affiché. */
	public static final String MARQUEUR_LIEN = "\u0001gLien:";

	public static WDChaineU gLien(String pValeur)
	{
		return new WDChaineU(MARQUEUR_LIEN + pValeur);
	}
}
