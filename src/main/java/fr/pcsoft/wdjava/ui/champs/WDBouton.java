package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Bouton : un clic exécute son traitement de clic.
 */
public class WDBouton extends Champ
{
	private String m_strLibelle = "";
	private int m_nIdImage = 0;

	public WDBouton(WDFenetre pFenetreMere)
	{
		super(pFenetreMere);
	}

	public void setLibelle(String pLibelle)
	{
		m_strLibelle = pLibelle;
		majVue();
	}

	/** La valeur d'un bouton est son libellé. */
	@Override
	public String getString()
	{
		return m_strLibelle;
	}

	/** Image du bouton (identifiant de ressource), gardée avec le bouton. */
	public void setImage(int pIdRessource)
	{
		m_nIdImage = pIdRessource;
	}

	/** Clic de l'utilisateur : le traitement de clic ; RepriseSaisie l'arrête sans erreur. */
	public void cliquer()
	{
		try
		{
			executerTraitement(0);
		}
		catch (WDAPIDivers.RepriseSaisie e)
		{
			// la saisie reprend
		}
	}

	@Override
	protected View creerVue(Context pContexte)
	{
		Button bouton = new Button(pContexte);
		bouton.setOnClickListener(pVue -> cliquer());
		return bouton;
	}

	@Override
	protected void appliquerValeur(View pVue)
	{
		((Button) pVue).setText(m_strLibelle);
	}
}
