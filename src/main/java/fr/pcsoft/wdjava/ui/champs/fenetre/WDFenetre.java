/*
 * Window object: the subclass creates its fields in creerChamps, and ouvrir runs field creation,
 * declarations and initialization, then builds the activity view. Declarations and initialization
 * run with the window pushed on the call context. Fields live in an insertion-ordered map, while
 * bars and menus are kept apart and placed above them. The displayed plan number drives which
 * fields isAffiche shows. The many empty setters accept the window description and store nothing.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.Champ;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Fenêtre WL : ses champs, ses variables, son plan et sa vue dans l'activité.
 */
public abstract class WDFenetre extends Champ
{
	/**
	 * Keyed by field name; adding a name again replaces the field but keeps its original position
	 * in the display order.
	 */
	private final LinkedHashMap<String, Champ> m_mapChamps = new LinkedHashMap<String, Champ>();
	/**
	 * Action bar, sliding menu and main menu, shown before the fields in the order they were
	 * added.
	 */
	private final ArrayList<Champ> m_listeBarres = new ArrayList<Champ>();
	private final LinkedHashMap<String, WDObjet> m_mapGlobales = new LinkedHashMap<String, WDObjet>();
	private String m_strTitre = "";
	private int m_nPlanAffiche = 1;
	/**
	 * Set during ouvrir before the declarations and init run. It is cleared when fermer ends, even
	 * if the closing code throws.
	 */
	private boolean m_bOuverte = false;

	protected abstract void creerChamps();

	public void activerEcoute()
	{
	}

	public void declarerGlobale(WDObjet[] pParametres)
	{
		m_mapGlobales.clear();
	}

	public void init()
	{
	}

	public void fermetureFenetre()
	{
	}

	public void fermetureFenetreFille()
	{
	}

	/** Ouverture : champs, déclarations (avec les paramètres), initialisation, affichage. */
	public void ouvrir(WDObjet[] pParametres)
	{
		// Clearing first lets a window be opened again without keeping the fields of its previous
		// opening.
		m_mapChamps.clear();
		m_listeBarres.clear();
		m_nPlanAffiche = 1;
		creerChamps();
		initialiserObjet();
		m_bOuverte = true;
		// The window is on the call context while its declarations and init run; finally pops it
		// even when they throw, so the stack stays balanced.
		WDAppelContexte.empiler(m_strNom, this);
		try
		{
			declarerGlobale(pParametres);
			init();
		}
		finally
		{
			WDAppelContexte.depiler();
		}
		// Display comes after init, so the view shows the values init set; if init throws, the
		// window is marked open but not displayed.
		afficher();
	}

	public void fermer()
	{
		WDAppelContexte.empiler(m_strNom, this);
		try
		{
			fermetureFenetre();
		}
		finally
		{
			WDAppelContexte.depiler();
			m_bOuverte = false;
		}
	}

	public void executerFermetureFenetreFille()
	{
		WDAppelContexte.empiler(m_strNom, this);
		try
		{
			fermetureFenetreFille();
		}
		finally
		{
			WDAppelContexte.depiler();
		}
	}

	/** Construit la vue de la fenêtre et la place dans l'activité (thread principal). */
	public void afficher()
	{
		final Activity activite = WDAppManager.getActiviteEnCours();
		if (activite == null)
		{
			return;
		}
		// Off the main thread, the whole build is reposted to the main looper and done there.
		if (Looper.myLooper() != Looper.getMainLooper())
		{
			new Handler(Looper.getMainLooper()).post(new Runnable()
			{
				@Override
				public void run()
				{
					afficher();
				}
			});
			return;
		}
		LinearLayout racine = new LinearLayout(activite);
		racine.setOrientation(LinearLayout.VERTICAL);
		// Bars come first, then fields in add order, all stacked in one vertical layout inside a
		// ScrollView.
		ArrayList<Champ> champs = new ArrayList<Champ>(m_listeBarres);
		champs.addAll(m_mapChamps.values());
		for (Champ champ : champs)
		{
			View vue = champ.getVue(activite);
			if (vue != null)
			{
				// A field keeps its view between displays, so the view is detached from its former
				// parent first, because addView rejects a child that already has a parent.
				if (vue.getParent() != null)
				{
					((LinearLayout) vue.getParent()).removeView(vue);
				}
				racine.addView(vue);
			}
		}
		ScrollView defilement = new ScrollView(activite);
		defilement.addView(racine);
		activite.setContentView(defilement);
		activite.setTitle(m_strTitre);
	}

	/**
	 * Must be paired with finExecProcLocale around a local procedure, like the push and pop in
	 * ouvrir.
	 */
	protected void initExecProcLocale(String pNomProc)
	{
		WDAppelContexte.empiler(pNomProc, this);
	}

	protected void finExecProcLocale()
	{
		WDAppelContexte.depiler();
	}

	public void ajouter(String pNom, Champ pChamp)
	{
		m_mapChamps.put(pNom, pChamp);
	}

	public void ajouterActionBar(Champ pActionBar)
	{
		m_listeBarres.add(pActionBar);
	}

	public void ajouterSlidingMenu(Champ pMenu, int pCote)
	{
		// Sliding menus are stacked with the other bars, ahead of the fields.
		m_listeBarres.add(pMenu);
	}

	public void ajouterMenuPrincipal(Champ pMenu)
	{
		m_listeBarres.add(pMenu);
	}

	public void terminerInitialisation()
	{
	}

	public Iterable<Champ> getChamps()
	{
		return m_mapChamps.values();
	}

	public void ajouterVariableGlobale(String pNom, WDObjet pValeur)
	{
		m_mapGlobales.put(pNom, pValeur);
	}

	protected void erreurPassageParametreFenetre(int pNbRecus, int pRang)
	{
		// Example: rank 2 with 1 value received gives the window name followed by " : paramètre 2
		// attendu, 1 reçu(s)".
		WDErreurManager.raise(new String[]{getNomFenetre() + " : paramètre " + pRang + " attendu, " + pNbRecus + " reçu(s)"});
	}

	/** Change le plan affiché : seuls les champs de ce plan (ou de tous les plans) restent visibles. */
	public void setPlan(int pPlan)
	{
		// Each field's majVue reruns isAffiche, which compares the field's plan with this one;
		// bars are not refreshed here.
		m_nPlanAffiche = pPlan;
		for (Champ champ : m_mapChamps.values())
		{
			champ.majVue();
		}
	}

	public WDObjet getPlan()
	{
		return new WDEntier(m_nPlanAffiche);
	}

	public void setTitre(String pTitre)
	{
		m_strTitre = pTitre;
		Activity activite = WDAppManager.getActiviteEnCours();
		// The activity title changes at once only for the open, current window; otherwise afficher
		// applies the title at the next display.
		if (activite != null && m_bOuverte && WDProjet.getInstance().getFenetreEnCours() == this)
		{
			activite.setTitle(pTitre);
		}
	}

	public String getTitre()
	{
		return m_strTitre;
	}

	public String getNomFenetre()
	{
		return m_strNom;
	}

	public void verifierOuverte()
	{
		if (!m_bOuverte)
		{
			WDErreurManager.raise(new String[]{getNomFenetre() + " n'est pas ouverte"});
		}
	}

	@Override
	public boolean isFenetre()
	{
		return true;
	}

	@Override
	public boolean isChamp()
	{
		return false;
	}

	@Override
	public boolean isAffiche()
	{
		// A window counts as displayed whenever it is open, whatever its plan or visibility flag.
		return m_bOuverte;
	}

	@Override
	public WDFenetre getFenetreMere()
	{
		// A window is its own parent window, so code asking a field or a window for its window
		// gets the same answer.
		return this;
	}

	// Description de la fenêtre : acceptée telle que le code généré la donne, sans effet ici
	public void setType(int pType)
	{
	}

	public void setMenuContextuelSysteme()
	{
	}

	public void setNote(String pNote)
	{
	}

	public void setCouleur(int pCouleur)
	{
	}

	public void setCouleurFond(int pCouleur)
	{
	}

	public void setPositionInitiale(int pX, int pY)
	{
	}

	public void setTailleInitiale(int pLargeur, int pHauteur)
	{
	}

	public void setTailleMin(int pLargeur, int pHauteur)
	{
	}

	public void setTailleMax(int pLargeur, int pHauteur)
	{
	}

	public void setVisibleInitial(boolean pVisible)
	{
	}

	public void setPersistant(boolean pPersistant)
	{
	}

	public void setGFI(boolean pGFI)
	{
	}

	public void setAnimationFenetre(int pAnimation)
	{
	}

	public void setImageFond(String pImage, int pMode, int pX, int pY)
	{
	}

	public void setCouleurTexteAutomatique(int pCouleur)
	{
	}

	public String getNomGabarit()
	{
		return "";
	}

	public int getModeBarreSysteme()
	{
		return 0;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public boolean isMaximisee()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
}
