package com.evnenor.bnigeotracker.wdgen;

/**
 * Option de menu : OPT_Rafraichir de FEN_ACCUEIL
 */
public class GWDFFEN_ACCUEIL$GWDOPT_Rafraichir extends fr.pcsoft.wdjava.ui.champs.WDOptionMenu
{
	public GWDFFEN_ACCUEIL$GWDOPT_Rafraichir(GWDFFEN_ACCUEIL pFenetre)
	{
		super(pFenetre);
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("OPT_Rafraichir");
		super.setLibelle("Rafraîchir");
	}

	/**
	 * Sélection du menu : recharge la liste du plan affiché
	 */
	@Override
	public void selectionMenu()
	{
		super.selectionMenu();
		GWDFFEN_ACCUEIL fenetre = (GWDFFEN_ACCUEIL) getFenetreMere();
		if (fenetre.getPlan().opEgal(1)) {
			fenetre.fWD_getagence();
		}
		else if (fenetre.getPlan().opEgal(2)) {
			fenetre.fWD_getdab();
		}
	}
}
