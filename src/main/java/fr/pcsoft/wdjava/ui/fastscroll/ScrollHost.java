package fr.pcsoft.wdjava.ui.fastscroll;

import android.view.View;

/**
 * Vue défilante qui porte l'index rapide : visibilité de la barre et décalage des vues.
 */
public final class ScrollHost
{
	private static View s_vue = null;

	static void setVue(View pVue)
	{
		s_vue = pVue;
	}

	public static void setVisible(boolean pVisible)
	{
		if (s_vue != null)
		{
			s_vue.setVisibility(pVisible ? View.VISIBLE : View.GONE);
		}
	}

	/** @return la position haute de la vue dans son parent. */
	public static int getOffset(View pVue)
	{
		return pVue.getTop();
	}
}
