/*
 * Shows its window's title in a TextView; the text is read from the window each time majVue runs,
 * so it follows the title as of the last update.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Barre d'action : affiche le titre de la fenêtre.
 */
public class WDActionBar extends Champ
{
	public WDActionBar(WDFenetre pFenetreMere)
	{
		super(pFenetreMere);
	}

	@Override
	protected View creerVue(Context pContexte)
	{
		return new TextView(pContexte);
	}

	@Override
	protected void appliquerValeur(View pVue)
	{
		((TextView) pVue).setText(m_fenetreMere.getTitre());
	}
}
