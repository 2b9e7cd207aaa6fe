package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;

/**
 * Zone répétée : des lignes de valeurs (colonnes base 1), une ligne affichée par texte.
 * Une ligne montre les colonnes de ses attributs (champs de la ligne), séparées par " - ".
 */
public class WDZoneRepetee extends Champ
{
	private final ArrayList<WDObjet[]> m_tabLignes = new ArrayList<WDObjet[]>();
	private final ArrayList<Integer> m_tabColonnesAffichees = new ArrayList<Integer>();
	private int m_nLigneSelectionnee = 0;

	public WDZoneRepetee(WDFenetre pFenetreMere)
	{
		super(pFenetreMere);
	}

	/** Le champ pChamp est un champ de la ligne : il montre la colonne pColonne (base 1). */
	public void ajouterAttribut(Champ pChamp, int pColonne)
	{
		pChamp.setSuperChamp(this);
		m_tabColonnesAffichees.add(pColonne);
	}

	/** Ajoute une ligne (copie des valeurs). @return son indice (base 1). */
	public int ajouterLigne(WDObjet[] pValeurs)
	{
		WDObjet[] ligne = new WDObjet[pValeurs.length];
		for (int i = 0; i < pValeurs.length; i++)
		{
			ligne[i] = pValeurs[i].getClone();
		}
		m_tabLignes.add(ligne);
		majVue();
		return m_tabLignes.size();
	}

	public void supprimerTout()
	{
		m_tabLignes.clear();
		m_nLigneSelectionnee = 0;
		majVue();
	}

	public int getNbLignes()
	{
		return m_tabLignes.size();
	}

	/** @return la valeur de la colonne pColonne de la ligne pLigne (base 1). */
	public WDObjet getValeur(int pLigne, int pColonne)
	{
		return m_tabLignes.get(pLigne - 1)[pColonne - 1];
	}

	/** @return la ligne sélectionnée (base 1), 0 sans sélection. */
	public int getLigneSelectionnee()
	{
		return m_nLigneSelectionnee;
	}

	/** Clic de l'utilisateur sur une ligne : elle est sélectionnée puis le traitement de sélection (33) s'exécute. */
	public void cliquerLigne(int pLigne)
	{
		m_nLigneSelectionnee = pLigne;
		majVue();
		executerTraitement(33);
	}

	/** @return le texte affiché de la ligne pLigne (base 1). */
	public String getTexteLigne(int pLigne)
	{
		WDObjet[] ligne = m_tabLignes.get(pLigne - 1);
		StringBuilder texte = new StringBuilder();
		for (int colonne = 1; colonne <= ligne.length; colonne++)
		{
			if (m_tabColonnesAffichees.isEmpty() || m_tabColonnesAffichees.contains(colonne))
			{
				texte.append(texte.length() > 0 ? " - " : "").append(ligne[colonne - 1].getString());
			}
		}
		return texte.toString();
	}

	@Override
	protected View creerVue(Context pContexte)
	{
		LinearLayout lignes = new LinearLayout(pContexte);
		lignes.setOrientation(LinearLayout.VERTICAL);
		return lignes;
	}

	@Override
	protected void appliquerValeur(View pVue)
	{
		LinearLayout lignes = (LinearLayout) pVue;
		lignes.removeAllViews();
		for (int i = 1; i <= m_tabLignes.size(); i++)
		{
			final int ligne = i;
			TextView texte = new TextView(pVue.getContext());
			texte.setText(getTexteLigne(ligne));
			texte.setActivated(ligne == m_nLigneSelectionnee);
			texte.setOnClickListener(pClic -> cliquerLigne(ligne));
			lignes.addView(texte);
		}
	}
}
