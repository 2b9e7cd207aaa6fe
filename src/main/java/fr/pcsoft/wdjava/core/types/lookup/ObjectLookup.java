package fr.pcsoft.wdjava.core.types.lookup;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Interface de recherche d'objets par leur nom.
 */
public interface ObjectLookup
{
	/**
	 * Méthode d'implémentation de la recherche d'objet par leur label.
	 * 
	 * @param pName Le label de l'objet recherché.
	 * @return L'objet correspondant au label.
	 */
	WDObjet resolve(String pName);
}
