package com.evnenor.bnigeotracker.wdgen;

/**
 * Champ : LIB_SansNom8 de FEN_ACCUEIL
 */
public class GWDFFEN_ACCUEIL$GWDLIB_SansNom8 extends fr.pcsoft.wdjava.ui.champs.WDLibelle
{
	public GWDFFEN_ACCUEIL$GWDLIB_SansNom8(GWDFFEN_ACCUEIL pFenetre)
	{
		super(pFenetre);
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("LIB_SansNom8");
		// Champ de la ligne de ZR_dablist (plan 2)
		super.setNumeroPlan(2);
	}
}
