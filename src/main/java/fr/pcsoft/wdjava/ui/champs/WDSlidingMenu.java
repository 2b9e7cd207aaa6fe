package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/**
 * Volet (menu glissant) qui contient une fenêtre interne ; il s'affiche comme une partie de la fenêtre.
 */
public class WDSlidingMenu extends Champ
{
	private WDFenetreInterne m_fenetreInterne = null;

	public WDSlidingMenu(WDFenetre pFenetreMere)
	{
		super(pFenetreMere);
	}

	/** Charge la fenêtre interne (champs, déclarations, initialisation) dans le volet. */
	public void setFenetreInterne(WDFenetreInterne pFenetreInterne)
	{
		m_fenetreInterne = pFenetreInterne;
		pFenetreInterne.ouvrir(null);
	}

	public WDFenetreInterne getFenetreInterne()
	{
		return m_fenetreInterne;
	}

	@Override
	protected View creerVue(Context pContexte)
	{
		return m_fenetreInterne.getVue(pContexte);
	}
}
