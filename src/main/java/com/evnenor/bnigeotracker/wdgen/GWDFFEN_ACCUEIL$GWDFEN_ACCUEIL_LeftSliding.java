package com.evnenor.bnigeotracker.wdgen;

/**
 * Volet gauche de FEN_ACCUEIL : affiche la fenêtre interne FI_MENU
 */
public class GWDFFEN_ACCUEIL$GWDFEN_ACCUEIL_LeftSliding extends fr.pcsoft.wdjava.ui.champs.WDSlidingMenu
{
	public GWDFFEN_ACCUEIL$GWDFEN_ACCUEIL_LeftSliding(GWDFFEN_ACCUEIL pFenetre)
	{
		super(pFenetre);
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_ACCUEIL_LeftSliding");
		super.setFenetreInterne(GWDPGEOTRACKER.instance.mWD_FI_MENU);
	}
}
