package com.evnenor.bnigeotracker.wdgen;

/**
 * Champ : LIB_SansNom7 de FEN_ACCUEIL
 */
public class GWDFFEN_ACCUEIL$GWDLIB_SansNom7 extends fr.pcsoft.wdjava.ui.champs.WDLibelle
{
	public GWDFFEN_ACCUEIL$GWDLIB_SansNom7(GWDFFEN_ACCUEIL pFenetre)
	{
		super(pFenetre);
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("LIB_SansNom7");
		// Champ de la ligne de ZR_dablist (plan 2)
		super.setNumeroPlan(2);
	}
}
