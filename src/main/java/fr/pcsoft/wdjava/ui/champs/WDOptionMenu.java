package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Option de menu : la choisir exécute son traitement de sélection (18).
 */
public class WDOptionMenu extends Champ
{
	private String m_strLibelle = "";

	public WDOptionMenu(WDFenetre pFenetreMere)
	{
		super(pFenetreMere);
	}

	public void setLibelle(String pLibelle)
	{
		m_strLibelle = pLibelle;
		majVue();
	}

	public String getLibelle()
	{
		return m_strLibelle;
	}

	/** Choix de l'option par l'utilisateur. */
	public void cliquer()
	{
		executerTraitement(18);
	}

	@Override
	protected View creerVue(Context pContexte)
	{
		Button option = new Button(pContexte);
		option.setOnClickListener(pVue -> cliquer());
		return option;
	}

	@Override
	protected void appliquerValeur(View pVue)
	{
		((Button) pVue).setText(m_strLibelle);
	}
}
