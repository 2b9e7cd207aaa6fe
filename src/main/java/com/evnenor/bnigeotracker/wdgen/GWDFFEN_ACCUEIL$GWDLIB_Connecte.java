/*
 * Label of FEN_ACCUEIL whose initialization only sets its name, with no text or plane number.
 */
package com.evnenor.bnigeotracker.wdgen;

/**
 * Champ : LIB_Connecte de FEN_ACCUEIL
 */
public class GWDFFEN_ACCUEIL$GWDLIB_Connecte extends fr.pcsoft.wdjava.ui.champs.WDLibelle
{
	public GWDFFEN_ACCUEIL$GWDLIB_Connecte(GWDFFEN_ACCUEIL pFenetre)
	{
		super(pFenetre);
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("LIB_Connecte");
	}
}
