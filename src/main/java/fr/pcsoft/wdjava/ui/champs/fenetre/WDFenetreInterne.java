/*
 * Internal window whose fields are stacked in one vertical LinearLayout built by creerVue. ouvrir
 * clears m_vue before running the parent's opening, and afficher is a no-op.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.Champ;

/**
 * Fenêtre interne : ses champs s'affichent dans le champ qui la contient, pas dans l'activité.
 */
public abstract class WDFenetreInterne extends WDFenetre
{
	@Override
	public void ouvrir(WDObjet[] pParametres)
	{
		m_vue = null;
		super.ouvrir(pParametres);
	}

	@Override
	public void afficher()
	{
	}

	@Override
	protected View creerVue(Context pContexte)
	{
		LinearLayout racine = new LinearLayout(pContexte);
		racine.setOrientation(LinearLayout.VERTICAL);
		for (Champ champ : getChamps())
		{
			View vue = champ.getVue(pContexte);
			// Fields that return no view are skipped, so the layout may hold fewer children than
			// getChamps.
			if (vue != null)
			{
				racine.addView(vue);
			}
		}
		return racine;
	}
}
