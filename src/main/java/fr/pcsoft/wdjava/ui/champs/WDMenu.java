/*
 * Menu field that lays out its options in a horizontal LinearLayout, adding each option's own view
 * in insertion order.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;

/**
 * Menu principal d'une fenêtre : ses options affichées en ligne.
 */
public class WDMenu extends Champ
{
	private final ArrayList<WDOptionMenu> m_tabOptions = new ArrayList<WDOptionMenu>();

	public WDMenu(WDFenetre pFenetreMere)
	{
		super(pFenetreMere);
	}

	public void ajouterOption(WDOptionMenu pOption)
	{
		// Making the menu the option's container ties the option's display to the menu's through
		// isAffiche.
		pOption.setSuperChamp(this);
		m_tabOptions.add(pOption);
	}

	@Override
	protected View creerVue(Context pContexte)
	{
		LinearLayout options = new LinearLayout(pContexte);
		for (WDOptionMenu option : m_tabOptions)
		{
			// Options must be added before the menu view is created; options added afterwards do
			// not reach the layout.
			options.addView(option.getVue(pContexte));
		}
		return options;
	}
}
