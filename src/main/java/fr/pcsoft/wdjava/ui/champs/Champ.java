/*
 * Base of window fields: it holds a value object, visibility, a plan number, a state and a lazily
 * built Android view. Each setter that changes what is shown calls majVue, which pushes
 * visibility, enabled state and value to the view on the main thread. Subclasses supply creerVue
 * and appliquerValeur, and override the click, line-selection or menu hooks that
 * executerTraitement routes event numbers to. Subclasses may replace m_valeur with a typed value
 * in their constructor.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.ChampElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Champ d'une fenêtre : sa valeur, son état d'affichage et sa vue Android.
 */
public abstract class Champ extends WDObjet implements ChampElement
{
	protected WDFenetre m_fenetreMere;
	protected String m_strNom = "";
	protected WDObjet m_valeur = new WDChaineU();
	protected boolean m_bVisible = true;
	/**
	 * Plan of the field; 0 means it shows on every plan of its window.
	 */
	protected int m_nPlan = 0;
	/**
	 * Only state 0 leaves the view enabled; any other state disables it in majVue.
	 */
	protected int m_nEtat = 0;
	/**
	 * Container field; when set, this field is displayed only while the container is displayed
	 * (see isAffiche).
	 */
	protected Champ m_superChamp = null;
	protected View m_vue = null;
	private long m_lQuid = 0;
	private String m_strChecksum = "";
	private String m_strNomNoeudPersistance = "";

	protected Champ()
	{
	}

	protected Champ(WDFenetre pFenetreMere)
	{
		m_fenetreMere = pFenetreMere;
	}

	public void initialiserObjet()
	{
	}

	/** Exécute le traitement d'un événement : 18 sélection d'une option de menu, 33 sélection d'une ligne. */
	public void executerTraitement(int pEvenement)
	{
		// Any event other than 18 or 33, including 0 sent by a button click, goes to
		// clicSurBoutonGauche.
		switch (pEvenement)
		{
			case 18:
				selectionMenu();
				break;
			case 33:
				selectionLigne();
				break;
			default:
				clicSurBoutonGauche();
				break;
		}
	}

	public void clicSurBoutonGauche()
	{
	}

	public void selectionLigne()
	{
	}

	public void selectionMenu()
	{
	}

	public void setNom(String pNom)
	{
		m_strNom = pNom;
	}

	public WDObjet getNom()
	{
		return new WDChaine(m_strNom);
	}

	@Override
	public String _getNom()
	{
		return m_strNom;
	}

	@Override
	public void setValeur(WDObjet pValeur)
	{
		// The value is assigned into the existing m_valeur object rather than replacing it, so the
		// value type chosen by a subclass is kept.
		m_valeur.setValeur(pValeur);
		majVue();
	}

	@Override
	public String getString()
	{
		return m_valeur.getString();
	}

	@Override
	public double getDouble()
	{
		return m_valeur.getDouble();
	}

	@Override
	public boolean getBoolean()
	{
		return m_valeur.getBoolean();
	}

	public void setVisible(boolean pVisible)
	{
		m_bVisible = pVisible;
		majVue();
	}

	/** @return vrai si le champ est visible et appartient au plan affiché (0 : tous les plans). */
	public boolean isAffiche()
	{
		// Example: with m_nPlan 2, the field is shown when the window displays plan 2, if it is
		// visible and its container is displayed; with plan 3 displayed it is hidden. A field
		// without a window counts as being on every plan.
		return m_bVisible && (m_nPlan == 0 || m_fenetreMere == null || m_fenetreMere.getPlan().getInt() == m_nPlan)
			&& (m_superChamp == null || m_superChamp.isAffiche());
	}

	public void setNumeroPlan(int pPlan)
	{
		m_nPlan = pPlan;
	}

	public void setEtat(int pEtat)
	{
		m_nEtat = pEtat;
		majVue();
	}

	public void setSuperChamp(Champ pSuperChamp)
	{
		m_superChamp = pSuperChamp;
	}

	public Champ getSuperChamp()
	{
		return m_superChamp;
	}

	/** @return la vue du champ, créée au premier appel (null : le champ n'a pas de vue). */
	public View getVue(Context pContexte)
	{
		if (m_vue == null)
		{
			// When creerVue returns null, m_vue stays null and the next call tries again; majVue
			// then applies the state set before the view existed.
			m_vue = creerVue(pContexte);
			majVue();
		}
		return m_vue;
	}

	protected View creerVue(Context pContexte)
	{
		return null;
	}

	/** Report de la valeur et de l'état sur la vue, sur le thread principal. */
	public final void majVue()
	{
		if (m_vue == null)
		{
			return;
		}
		// Views may only be touched on the main thread. From another thread, the whole update is
		// reposted and reads the fields when it runs, so it shows the latest state.
		if (Looper.myLooper() == Looper.getMainLooper())
		{
			m_vue.setVisibility(isAffiche() ? View.VISIBLE : View.GONE);
			m_vue.setEnabled(m_nEtat == 0);
			appliquerValeur(m_vue);
		}
		else
		{
			new Handler(Looper.getMainLooper()).post(new Runnable()
			{
				@Override
				public void run()
				{
					majVue();
				}
			});
		}
	}

	protected void appliquerValeur(View pVue)
	{
	}

	@Override
	public WDFenetre getFenetreMere()
	{
		return m_fenetreMere;
	}

	@Override
	public boolean isFenetre()
	{
		return false;
	}

	@Override
	public boolean isChamp()
	{
		return true;
	}

	@Override
	public boolean isColonne()
	{
		return false;
	}

	public void setQuid(long pQuid)
	{
		m_lQuid = pQuid;
	}

	public long getQUID()
	{
		return m_lQuid;
	}

	public void setChecksum(String pChecksum)
	{
		m_strChecksum = pChecksum;
	}

	public String getChecksum()
	{
		return m_strChecksum;
	}

	public String getNomNoeudPersistance()
	{
		return m_strNomNoeudPersistance;
	}

	@Override
	public void setNomNoeudPersistance(String pNom, int pType)
	{
		m_strNomNoeudPersistance = pNom;
	}

	public int getTypeSupportPersistance()
	{
		return 0;
	}
}
