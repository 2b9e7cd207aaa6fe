package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Champ libellé : affiche sa valeur.
 */
public class WDLibelle extends Champ
{
	public WDLibelle(WDFenetre pFenetreMere)
	{
		super(pFenetreMere);
	}

	/** Le libellé d'un champ libellé est sa valeur. */
	public void setLibelle(String pLibelle)
	{
		setValeur(pLibelle);
	}

	@Override
	protected View creerVue(Context pContexte)
	{
		// Le libellé d'une zone répétée s'affiche dans les lignes de la zone
		return m_superChamp instanceof WDZoneRepetee ? null : new TextView(pContexte);
	}

	@Override
	protected void appliquerValeur(View pVue)
	{
		((TextView) pVue).setText(getString());
	}
}
