/*
 * Edit field whose value follows the user's typing through a TextWatcher, while appliquerValeur
 * writes the value back to the EditText. The m_bMajVue flag marks writes made by the code, so the
 * watcher does not copy them back into the value. Input type and hint are read only when the view
 * is created, so setMotDePasse and setLibelle must be called before the first getVue.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Champ de saisie : la frappe de l'utilisateur met à jour la valeur.
 */
public class WDChampSaisie extends Champ
{
	protected int m_nTypeSaisie = InputType.TYPE_CLASS_TEXT;
	private String m_strLibelle = "";
	/**
	 * True only while appliquerValeur is setting the text itself.
	 */
	private boolean m_bMajVue = false;

	public WDChampSaisie(WDFenetre pFenetreMere)
	{
		super(pFenetreMere);
	}

	/** Libellé du champ, affiché comme indication dans la zone vide. */
	public void setLibelle(String pLibelle)
	{
		m_strLibelle = pLibelle;
	}

	/** Saisie masquée (mot de passe). */
	public void setMotDePasse(boolean pMotDePasse)
	{
		m_nTypeSaisie = pMotDePasse ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT;
	}

	/** @return le texte affiché dans le champ. */
	public WDChaineU getValeurAffichee()
	{
		return new WDChaineU(getString());
	}

	@Override
	protected View creerVue(Context pContexte)
	{
		EditText saisie = new EditText(pContexte);
		saisie.setInputType(m_nTypeSaisie);
		saisie.setHint(m_strLibelle);
		saisie.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence pTexte, int pDebut, int pNb, int pApres)
			{
			}

			@Override
			public void onTextChanged(CharSequence pTexte, int pDebut, int pAvant, int pNb)
			{
			}

			@Override
			public void afterTextChanged(Editable pTexte)
			{
				// Text set by appliquerValeur is ignored here, so a displayed form that differs
				// from the stored value, such as "HH:MM" for a time, is not fed back into the
				// value.
				if (!m_bMajVue)
				{
					m_valeur.setValeur(pTexte.toString());
				}
			}
		});
		return saisie;
	}

	@Override
	protected void appliquerValeur(View pVue)
	{
		EditText saisie = (EditText) pVue;
		String texte = getValeurAffichee().getString();
		// The text is replaced only when it differs, so an update that changes nothing does not
		// rewrite what the user is typing or trigger the watcher.
		if (!texte.equals(saisie.getText().toString()))
		{
			m_bMajVue = true;
			saisie.setText(texte);
			m_bMajVue = false;
		}
	}
}
