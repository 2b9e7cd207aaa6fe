package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Champ image : affiche une ressource drawable de l'application.
 */
public class WDImage extends Champ
{
	private int m_nIdImage = 0;

	public WDImage(WDFenetre pFenetreMere)
	{
		super(pFenetreMere);
	}

	public void setImage(int pIdRessource)
	{
		m_nIdImage = pIdRessource;
		majVue();
	}

	@Override
	protected View creerVue(Context pContexte)
	{
		return new ImageView(pContexte);
	}

	@Override
	protected void appliquerValeur(View pVue)
	{
		// Android ne dessine que les "drawable" (pas les SVG de res/raw)
		if (m_nIdImage != 0 && "drawable".equals(pVue.getResources().getResourceTypeName(m_nIdImage)))
		{
			((ImageView) pVue).setImageResource(m_nIdImage);
		}
	}
}
