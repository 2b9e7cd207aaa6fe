package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Option de menu : la choisir exécute son traitement de sélection (18).
 */
public class WDOptionMenu extends WDBouton
{
	public WDOptionMenu(WDFenetre pFenetreMere)
	{
		super(pFenetreMere);
	}

	/** Choix de l'option par l'utilisateur. */
	@Override
	public void cliquer()
	{
		executerTraitement(18);
	}
}
