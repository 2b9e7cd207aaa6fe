/*
 * Indeterminate circular progress field: it only builds a ProgressBar, so majVue just shows, hides
 * or enables it, with no value to display.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Jauge native circulaire (attente sans fin déterminée).
 */
public class WDJauge extends Champ
{
	public WDJauge(WDFenetre pFenetreMere)
	{
		super(pFenetreMere);
	}

	@Override
	protected View creerVue(Context pContexte)
	{
		return new ProgressBar(pContexte);
	}
}
