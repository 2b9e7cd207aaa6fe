package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Élément d'interface nommé (fenêtre, champ ou colonne).
 */
public interface ChampElement
{
	boolean isFenetre();

	boolean isChamp();

	boolean isColonne();

	String _getNom();

	WDFenetre getFenetreMere();

	void setNomNoeudPersistance(String pNom, int pType);
}
