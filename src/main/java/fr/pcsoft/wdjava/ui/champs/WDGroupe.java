package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;

/**
 * Groupe de champs : afficher ou masquer le groupe agit sur chacun de ses champs.
 */
public class WDGroupe extends Champ
{
	private final ArrayList<Champ> m_listeChamps = new ArrayList<Champ>();

	public void init(String pNom)
	{
		setNom(pNom);
	}

	public void ajouterChamp(Champ pChamp)
	{
		m_listeChamps.add(pChamp);
	}

	@Override
	public void setVisible(boolean pVisible)
	{
		super.setVisible(pVisible);
		for (Champ champ : m_listeChamps)
		{
			champ.setVisible(pVisible);
		}
	}
}
