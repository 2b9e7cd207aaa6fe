package com.evnenor.bnigeotracker.wdgen;

/**
 * Champ : ZR_agencelist de FEN_ACCUEIL
 */
public class GWDFFEN_ACCUEIL$GWDZR_agencelist extends fr.pcsoft.wdjava.ui.champs.WDZoneRepetee
{
	public GWDFFEN_ACCUEIL$GWDZR_agencelist(GWDFFEN_ACCUEIL pFenetre)
	{
		super(pFenetre);
	}

	@Override
	public void initialiserObjet()
	{
		GWDFFEN_ACCUEIL fenetre = (GWDFFEN_ACCUEIL) getFenetreMere();
		super.setNom("ZR_agencelist");
		super.setNumeroPlan(1);
		// Champs de la ligne : libellé, code, longitude, latitude, contact
		super.ajouterAttribut(fenetre.mWD_LIB_SansNom1, 2);
		super.ajouterAttribut(fenetre.mWD_LIB_SansNom2, 3);
		super.ajouterAttribut(fenetre.mWD_LIB_SansNom3, 4);
		super.ajouterAttribut(fenetre.mWD_LIB_SansNom4, 5);
		super.ajouterAttribut(fenetre.mWD_LIB_SansNom9, 7);
	}

	/**
	 * Sélection d'une ligne : ouvre le marquage de l'élément (AGENCE, _i de la ligne)
	 */
	@Override
	public void selectionLigne()
	{
		super.selectionLigne();
		fr.pcsoft.wdjava.api.WDAPIFenetre.ouvre("FEN_MARQUAGE", new fr.pcsoft.wdjava.core.types.WDChaineU("AGENCE"), getValeur(getLigneSelectionnee(), 1));
	}
}
