package fr.pcsoft.wdjava.ws.value;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * 
 * Interface permettant de stocker la valeur d'un noeud dans un arbre de parsing
 * du protocole SOAP.
 */
public interface ValueNode
{
	/**
	 * Initialisation du noeud par la valeur d'un objet WD.
	 * <p>
	 * 
	 * @param p_wdobjValeur
	 *           un objet WD
	 */
	public void setWDObject(WDObjet p_wdobjValeur);

	/**
	 * Définition du nom du noeud.
	 * <p>
	 * 
	 * @param p_sName
	 *           le nom du noeud
	 */
	public void setName(String p_sName);

	/**
	 * Initialisation du noeud par la valeur sous forme Java
	 * <p>
	 * 
	 * @param p_oValeur
	 *           une valeur Java
	 */
	public boolean setValue(Object p_oValeur);

	/**
	 * Libération des ressources du noeud
	 */
	public void reset();

	/**
	 * Tronçonnage des données du noeud.
	 */
	public void truncate();

	/**
	 * @return le nom du noeud
	 */
	public String getName();

	/**
	 * Récupération de la valeur associée au noeud sous forme WD
	 * <p>
	 * 
	 * @return un objet WD
	 */
	public WDObjet getWDObject();

	/**
	 * Récupération de la valeur associée au noeud sour forme Java.
	 * <p>
	 * 
	 * @return une valeur Java
	 */
	public Object getValue();

	/**
	 * Récupération de la classe utilisée pour retourner la valeur Java.
	 * <p>
	 * 
	 * @return la classe java de la valeur du noeud.
	 */
	public Class getValueClass();

	/**
	 * Duplication du noeud.<br>
	 * Attention la référence dur l'objet value contenue dans le noeud n'est pas
	 * recopié.
	 * <p>
	 * 
	 * @return une copie du noeud
	 */
	public ValueNode copy();

	/**
	 * @return le tag associé au noeud
	 */
	public String getTag();

	/**
	 * Indique si c'est un noeud terminal ou pas.
	 * <p>
	 * @return true si c'est un noeud terminal, sinon false.
	 */
	public boolean isLeaf();

	/**
	 * Indique si aucune valeur n'a encore été affectée au noeud.
	 */
	public boolean isUnset();

	/**
	 * Indique si le noeud est marqué comme modifié ; un tel noeud est ignoré
	 * lors d'une recherche limitée aux occurrences.
	 */
	public boolean isModified();

}
