/*
 * Switch field holding a boolean value: the user's toggles update the value, and appliquerValeur
 * pushes the label and the value to the Switch.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.Switch;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Interrupteur : valeur booléenne ("1" / "0" en chaîne).
 */
public class WDInterrupteur extends Champ
{
	private String m_strLibelle = "";
	private boolean m_bMajVue = false;

	public WDInterrupteur(WDFenetre pFenetreMere)
	{
		super(pFenetreMere);
		m_valeur = new WDBooleen();
	}

	public void setLibelle(String pLibelle)
	{
		m_strLibelle = pLibelle;
	}

	@Override
	protected View creerVue(Context pContexte)
	{
		Switch interrupteur = new Switch(pContexte);
		interrupteur.setOnCheckedChangeListener((pBouton, pCoche) -> {
			if (!m_bMajVue)
			{
				m_valeur.setValeur(pCoche);
			}
		});
		return interrupteur;
	}

	@Override
	protected void appliquerValeur(View pVue)
	{
		Switch interrupteur = (Switch) pVue;
		// setChecked fires the change listener; this flag makes that listener ignore the value it
		// is being given, so only user toggles reach m_valeur.
		m_bMajVue = true;
		interrupteur.setText(m_strLibelle);
		interrupteur.setChecked(m_valeur.getBoolean());
		m_bMajVue = false;
	}
}
