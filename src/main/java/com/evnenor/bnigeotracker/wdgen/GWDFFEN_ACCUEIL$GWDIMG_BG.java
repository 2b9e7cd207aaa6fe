/*
 * Image field of FEN_ACCUEIL that shows the guichet_5 drawable resource, set along with its name
 * during initialization.
 */
package com.evnenor.bnigeotracker.wdgen;

/**
 * Champ : IMG_BG de FEN_ACCUEIL
 */
public class GWDFFEN_ACCUEIL$GWDIMG_BG extends fr.pcsoft.wdjava.ui.champs.WDImage
{
	public GWDFFEN_ACCUEIL$GWDIMG_BG(GWDFFEN_ACCUEIL pFenetre)
	{
		super(pFenetre);
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("IMG_BG");
		super.setImage(com.evnenor.bnigeotracker.R.drawable.guichet_5);
	}
}
