package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;

/**
 * Combo : lignes (texte affiché, valeur mémorisée) ; sa valeur est l'indice (base 1) de la ligne
 * sélectionnée, 0 sans sélection. Comme la liste déroulante Android, un combo rempli a toujours une
 * ligne sélectionnée (la première au départ).
 */
public class WDCombo extends Champ
{
	private final ArrayList<String> m_tabAffiches = new ArrayList<String>();
	private final ArrayList<String> m_tabMemorises = new ArrayList<String>();
	private ArrayAdapter<String> m_adaptateur = null;

	public WDCombo(WDFenetre pFenetreMere)
	{
		super(pFenetreMere);
		m_valeur = new WDEntier();
	}

	/** @return l'indice (base 1) de la ligne ajoutée. */
	public int ajouterLigne(String pAffiche, String pMemorise)
	{
		m_tabAffiches.add(pAffiche);
		m_tabMemorises.add(pMemorise);
		if (getLigneSelectionnee() == 0)
		{
			m_valeur.setValeur(1);
		}
		majVue();
		return m_tabAffiches.size();
	}

	public void supprimerTout()
	{
		m_tabAffiches.clear();
		m_tabMemorises.clear();
		m_valeur.setValeur(0);
		majVue();
	}

	public int getNbLignes()
	{
		return m_tabAffiches.size();
	}

	public int getLigneSelectionnee()
	{
		return m_valeur.getInt();
	}

	/** Sélection par programme : le traitement de sélection ne s'exécute pas. */
	public void setLigneSelectionnee(int pLigne)
	{
		if (pLigne >= 1 && pLigne <= m_tabAffiches.size())
		{
			m_valeur.setValeur(pLigne);
			majVue();
		}
	}

	/** Choix d'une ligne par l'utilisateur : sélection puis traitement de sélection (33). */
	public void choisirLigne(int pLigne)
	{
		setLigneSelectionnee(pLigne);
		executerTraitement(33);
	}

	/** @return le texte affiché de la ligne sélectionnée ("" sans sélection). */
	public WDChaineU getValeurAffichee()
	{
		int ligne = getLigneSelectionnee();
		return new WDChaineU(ligne > 0 ? m_tabAffiches.get(ligne - 1) : "");
	}

	/** @return la valeur mémorisée de la ligne sélectionnée ("" sans sélection). */
	public WDChaineU getValeurMemorisee()
	{
		int ligne = getLigneSelectionnee();
		return new WDChaineU(ligne > 0 ? m_tabMemorises.get(ligne - 1) : "");
	}

	@Override
	protected View creerVue(Context pContexte)
	{
		Spinner liste = new Spinner(pContexte);
		m_adaptateur = new ArrayAdapter<String>(pContexte, android.R.layout.simple_spinner_item);
		liste.setAdapter(m_adaptateur);
		liste.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> pListe, View pVue, int pPosition, long pId)
			{
				// La sélection faite par programme revient ici : seul un autre choix est celui de l'utilisateur
				if (pPosition + 1 != getLigneSelectionnee())
				{
					choisirLigne(pPosition + 1);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> pListe)
			{
			}
		});
		return liste;
	}

	@Override
	protected void appliquerValeur(View pVue)
	{
		m_adaptateur.clear();
		m_adaptateur.addAll(m_tabAffiches);
		if (getLigneSelectionnee() > 0)
		{
			((Spinner) pVue).setSelection(getLigneSelectionnee() - 1, false);
		}
	}
}
