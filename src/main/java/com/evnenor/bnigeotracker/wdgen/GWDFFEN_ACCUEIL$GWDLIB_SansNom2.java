package com.evnenor.bnigeotracker.wdgen;

/**
 * Champ : LIB_SansNom2 de FEN_ACCUEIL
 */
public class GWDFFEN_ACCUEIL$GWDLIB_SansNom2 extends fr.pcsoft.wdjava.ui.champs.WDLibelle
{
	public GWDFFEN_ACCUEIL$GWDLIB_SansNom2(GWDFFEN_ACCUEIL pFenetre)
	{
		super(pFenetre);
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("LIB_SansNom2");
		// Champ de la ligne de ZR_agencelist (plan 1)
		super.setNumeroPlan(1);
	}
}
