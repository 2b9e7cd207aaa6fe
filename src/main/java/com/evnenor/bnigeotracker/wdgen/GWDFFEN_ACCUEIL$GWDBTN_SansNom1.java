/*
 * Button of FEN_ACCUEIL labelled "Nouveau marquage" whose left click opens FEN_MARQUAGE as a child
 * window over the home window.
 */
package com.evnenor.bnigeotracker.wdgen;

/**
 * Champ : BTN_SansNom1 de FEN_ACCUEIL
 */
public class GWDFFEN_ACCUEIL$GWDBTN_SansNom1 extends fr.pcsoft.wdjava.ui.champs.WDBouton
{
	public GWDFFEN_ACCUEIL$GWDBTN_SansNom1(GWDFFEN_ACCUEIL pFenetre)
	{
		super(pFenetre);
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("BTN_SansNom1");
		super.setLibelle("Nouveau marquage");
	}

	/**
	 * Clic sur BTN_SansNom1 : nouveau marquage
	 */
	@Override
	public void clicSurBoutonGauche()
	{
		// Passes two integer zeros as parameters, where selecting a list row passes a type string
		// and that row's first value instead.
		fr.pcsoft.wdjava.api.WDAPIFenetre.ouvre("FEN_MARQUAGE", new fr.pcsoft.wdjava.core.types.WDEntier(0), new fr.pcsoft.wdjava.core.types.WDEntier(0));
	}
}
