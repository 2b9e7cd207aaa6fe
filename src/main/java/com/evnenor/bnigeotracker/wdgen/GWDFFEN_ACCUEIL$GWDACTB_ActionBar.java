/*
 * Action bar of the FEN_ACCUEIL window, attached to that window at construction and only given its
 * name during initialization.
 */
package com.evnenor.bnigeotracker.wdgen;

/**
 * Champ : ACTB_ActionBar de FEN_ACCUEIL
 */
public class GWDFFEN_ACCUEIL$GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.champs.WDActionBar
{
	public GWDFFEN_ACCUEIL$GWDACTB_ActionBar(GWDFFEN_ACCUEIL pFenetre)
	{
		super(pFenetre);
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("ACTB_ActionBar");
	}
}
