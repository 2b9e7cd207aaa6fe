/*
 * Menu of FEN_ACCUEIL holding a single Rafraichir option, which its constructor builds and its
 * initialization registers.
 */
package com.evnenor.bnigeotracker.wdgen;

/**
 * Champ : M_Menu de FEN_ACCUEIL
 */
public class GWDFFEN_ACCUEIL$GWDM_Menu extends fr.pcsoft.wdjava.ui.champs.WDMenu
{
	public GWDFFEN_ACCUEIL$GWDOPT_Rafraichir mWD_OPT_Rafraichir;

	public GWDFFEN_ACCUEIL$GWDM_Menu(GWDFFEN_ACCUEIL pFenetre)
	{
		super(pFenetre);
		mWD_OPT_Rafraichir = new GWDFFEN_ACCUEIL$GWDOPT_Rafraichir(pFenetre);
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("M_Menu");
		// The option is initialized before it is added, so it joins the menu already named and
		// labelled.
		mWD_OPT_Rafraichir.initialiserObjet();
		super.ajouterOption(mWD_OPT_Rafraichir);
	}
}
