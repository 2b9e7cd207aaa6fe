package fr.pcsoft.wdjava.persistence;

import fr.pcsoft.wdjava.ui.champs.Champ;

/**
 * Interface de communication des mécanisme de sauvegarde de la persistance de champs.
 */
public interface Persistence
{
	/**
	 * Chargement d'un champ.
	 * 
	 * @param pChamp Le champ dont le valeur est à charger.
	 * @return La valeur du champ.
	 */
	String load(Champ pChamp);

	/**
	 * Sauvegarde d'un champ.
	 * 
	 * @param pChamp Le champ dont la valeur est à sauvegarder.
	 * @param pContenu La valeur du champ à sauvegarder.
	 */
	void save(Champ pChamp, String pContenu);
}
