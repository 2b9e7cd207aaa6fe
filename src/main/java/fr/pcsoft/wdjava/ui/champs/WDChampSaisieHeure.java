package fr.pcsoft.wdjava.ui.champs;

import android.text.InputType;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Champ de saisie d'une heure : la valeur est une heure WL, l'affichage "HH:MM".
 */
public class WDChampSaisieHeure extends WDChampSaisie
{
	public WDChampSaisieHeure(WDFenetre pFenetreMere)
	{
		super(pFenetreMere);
		m_valeur = new WDHeure();
		m_nTypeSaisie = InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_TIME;
	}

	/** @return l'heure affichée, "HH:MM". */
	@Override
	public WDChaineU getValeurAffichee()
	{
		String heure = m_valeur.getString();
		return new WDChaineU(heure.substring(0, 2) + ":" + heure.substring(2, 4));
	}
}
