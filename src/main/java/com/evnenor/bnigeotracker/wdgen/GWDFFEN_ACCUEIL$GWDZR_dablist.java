package com.evnenor.bnigeotracker.wdgen;

/**
 * Champ : ZR_dablist de FEN_ACCUEIL
 */
public class GWDFFEN_ACCUEIL$GWDZR_dablist extends fr.pcsoft.wdjava.ui.champs.WDZoneRepetee
{
	public GWDFFEN_ACCUEIL$GWDZR_dablist(GWDFFEN_ACCUEIL pFenetre)
	{
		super(pFenetre);
	}

	@Override
	public void initialiserObjet()
	{
		GWDFFEN_ACCUEIL fenetre = (GWDFFEN_ACCUEIL) getFenetreMere();
		super.setNom("ZR_dablist");
		super.setNumeroPlan(2);
		// Champs de la ligne : libellé, code, longitude, latitude
		super.ajouterAttribut(fenetre.mWD_LIB_SansNom5, 2);
		super.ajouterAttribut(fenetre.mWD_LIB_SansNom6, 3);
		super.ajouterAttribut(fenetre.mWD_LIB_SansNom7, 4);
		super.ajouterAttribut(fenetre.mWD_LIB_SansNom8, 5);
	}

	/**
	 * Sélection d'une ligne : ouvre le marquage de l'élément (DAB, _i de la ligne)
	 */
	@Override
	public void selectionLigne()
	{
		super.selectionLigne();
		fr.pcsoft.wdjava.api.WDAPIFenetre.ouvre("FEN_MARQUAGE", new fr.pcsoft.wdjava.core.types.WDChaineU("DAB"), getValeur(getLigneSelectionnee(), 1));
	}
}
