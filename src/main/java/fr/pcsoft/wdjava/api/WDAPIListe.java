package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.WDCombo;

/**
 * Fonctions WL sur les listes et combos.
 */
public final class WDAPIListe
{
	/**
	 * ListeAjoute : le texte affiché, suivi éventuellement de gLien(valeur mémorisée).
	 * @return l'indice (base 1) de la ligne ajoutée
	 */
	public static int listeAjoute(WDCombo pCombo, String pElement)
	{
		int lien = pElement.indexOf(WDAPIDessin.MARQUEUR_LIEN);
		if (lien < 0)
		{
			return pCombo.ajouterLigne(pElement, pElement);
		}
		return pCombo.ajouterLigne(pElement.substring(0, lien), pElement.substring(lien + WDAPIDessin.MARQUEUR_LIEN.length()));
	}

	/** ListeSelectPlus : sélectionne les lignes (base 1) sans exécuter le traitement de sélection. */
	public static void listeSelectPlus(WDCombo pCombo, int[] pLignes)
	{
		for (int ligne : pLignes)
		{
			pCombo.setLigneSelectionnee(ligne);
		}
	}

	/** ListeSupprimeTout. */
	public static void listeSupprimeTout(WDCombo pCombo)
	{
		pCombo.supprimerTout();
	}
}
