/*
 * The WL project is a process-wide instance that the constructor registers and getInstance
 * returns. Generated subclasses declare windows, global variables and associated resource files.
 * Windows that are open form a stack whose top is the window on screen; opening a window either
 * replaces the top or covers it, and closing one brings back the window below it. Procedures are
 * called by their WL name, which is mapped to a Java method name and found by reflection on a
 * window or on a procedure collection class.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Build;
import android.os.Process;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.version.requirement.VersionRequirement;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.Normalizer;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Projet WL : variables globales, fenêtres, ressources associées et appel des procédures par leur nom.
 */
public abstract class WDProjet
{
	/**
	 * Null until a subclass is built; when several are built, the last one wins.
	 */
	private static WDProjet s_instance = null;

	private String m_strNom = "";
	private String[] m_tabCollections = new String[0];
	private final HashMap<String, WDObjet> m_mapGlobales = new HashMap<String, WDObjet>();
	/**
	 * Insertion order is kept, and getNomPremiereFenetre relies on it.
	 */
	private final LinkedHashMap<String, WDFenetre> m_mapFenetres = new LinkedHashMap<String, WDFenetre>();
	/**
	 * Keys are upper-cased, so lookups ignore case.
	 */
	private final HashMap<String, Integer> m_mapFichiers = new HashMap<String, Integer>();
	/**
	 * The head of the deque is the window on screen.
	 */
	private final ArrayDeque<WDFenetre> m_pileFenetres = new ArrayDeque<WDFenetre>();
	private WDFenetre m_derniereFenetreFille = null;

	protected WDProjet()
	{
		s_instance = this;
	}

	public static WDProjet getInstance()
	{
		return s_instance;
	}

	public void setLangueProjet(int[] pLangues, int[] pAlphabets, int pLangueDefaut, boolean pUnicode)
	{
	}

	public void setNomCollectionProcedure(String[] pNoms)
	{
		m_tabCollections = pNoms;
	}

	public void initialiserProjet(String pNom, String pDescription, Object pParametres)
	{
		m_strNom = pNom;
		// Resources are declared before initProjet runs, so their ids are already in m_mapFichiers
		// during initProjet.
		declarerRessources();
		initProjet();
	}

	public abstract void initProjet();

	protected abstract void declarerRessources();

	/** Ouvre la première fenêtre du projet. */
	public void lancerProjet()
	{
		ouvrirFenetre(getNomPremiereFenetre(), new WDObjet[0], false);
	}

	/** @return le nom de la première fenêtre : par défaut la première déclarée. */
	public String getNomPremiereFenetre()
	{
		// Needs at least one declared window; with an empty map next() throws
		// NoSuchElementException.
		return m_mapFenetres.keySet().iterator().next();
	}

	public void fermerProjet()
	{
		while (!m_pileFenetres.isEmpty())
		{
			// Windows close from top to bottom before the activity finishes and the process is
			// killed.
			m_pileFenetres.pop().fermer();
		}
		Activity activite = WDAppManager.getActiviteEnCours();
		if (activite != null)
		{
			activite.finish();
		}
		Process.killProcess(Process.myPid());
	}

	public void ajouterVariableGlobale(String pNom, WDObjet pValeur)
	{
		m_mapGlobales.put(pNom, pValeur);
	}

	public void ajouterFenetre(String pNom, WDFenetre pFenetre)
	{
		// Declaring a name again replaces the window but keeps the name's original position in the
		// order.
		m_mapFenetres.put(pNom, pFenetre);
	}

	public void ajouterFenetreInterne(String pNom)
	{
	}

	public WDFenetre getFenetre(String pNom)
	{
		WDFenetre fenetre = m_mapFenetres.get(pNom);
		if (fenetre == null)
		{
			WDErreurManager.raise(new String[]{"fenêtre " + pNom + " inconnue"});
		}
		return fenetre;
	}

	/** Ressource Android associée à un fichier du projet (chemin source, avec ou sans options après "?"). */
	public void ajouterFichierAssocie(String pChemin, int pIdRessource, String pOptions)
	{
		m_mapFichiers.put(pChemin.toUpperCase(), pIdRessource);
		int options = pChemin.indexOf('?');
		if (options > 0)
		{
			// Also registers the path without its options: "a/b.png?x" gives keys "A/B.PNG?X" and
			// "A/B.PNG". putIfAbsent keeps an id already stored for the bare path, and a "?" at
			// position 0 adds no second key.
			m_mapFichiers.putIfAbsent(pChemin.substring(0, options).toUpperCase(), pIdRessource);
		}
	}

	/** @return l'identifiant de la ressource associée, ou 0. */
	public int getIdFichierAssocie(String pChemin)
	{
		Integer id = m_mapFichiers.get(pChemin.toUpperCase());
		return id != null ? id : 0;
	}

	/**
	 * Ouvre une fenêtre : création des champs, déclarations, initialisation, puis affichage.
	 * @param pFille vrai pour l'ouvrir par-dessus la fenêtre courante, faux pour la remplacer
	 */
	public WDFenetre ouvrirFenetre(String pNom, WDObjet[] pParametres, boolean pFille)
	{
		WDFenetre fenetre = getFenetre(pNom);
		// The name is looked up before anything is closed. Without pFille the top window is closed
		// and replaced; with an empty stack nothing is closed.
		if (!pFille && !m_pileFenetres.isEmpty())
		{
			m_pileFenetres.pop().fermer();
		}
		// The window is pushed before ouvrir, so it is already the current window while it opens.
		m_pileFenetres.push(fenetre);
		fenetre.ouvrir(pParametres);
		return fenetre;
	}

	/** Ferme la fenêtre ; la fenêtre mère revient et reçoit l'événement de fermeture de sa fille. */
	public void fermerFenetre(WDFenetre pFenetre)
	{
		// remove drops the window wherever it sits in the stack, not only at the top.
		m_pileFenetres.remove(pFenetre);
		pFenetre.fermer();
		WDFenetre mere = m_pileFenetres.peek();
		if (mere != null)
		{
			// Set before the mother's handler runs, so that handler can read the closed child
			// through getDerniereFenetreFille.
			m_derniereFenetreFille = pFenetre;
			mere.afficher();
			mere.executerFermetureFenetreFille();
		}
	}

	public WDFenetre getFenetreEnCours()
	{
		return m_pileFenetres.peek();
	}

	/** @return vrai si une autre fenêtre est sous la fenêtre à l'écran. */
	public boolean isFenetreMereOuverte()
	{
		return m_pileFenetres.size() > 1;
	}

	public WDFenetre getDerniereFenetreFille()
	{
		return m_derniereFenetreFille;
	}

	/** "_RécupèrePosition" donne "fWD__RecuperePosition" : préfixe, première lettre en minuscule, sans accents. */
	public static String getNomJava(String pNomProc)
	{
		// NFD decomposition followed by removal of combining marks turns "é" into "e". The name
		// must not be empty, because charAt(0) would throw.
		String nom = Normalizer.normalize(pNomProc, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		return "fWD_" + Character.toLowerCase(nom.charAt(0)) + nom.substring(1);
	}

	/**
	 * Appelle une procédure par son nom WL : "FENETRE.Procedure" ou le nom d'une procédure globale.
	 */
	public WDObjet appelerProcedure(String pNomComplet, WDObjet... pParametres)
	{
		int point = pNomComplet.indexOf('.');
		// Only the first dot splits the name, and a leading dot is not read as a window prefix:
		// "FEN.Valider" calls fWD_valider on window FEN.
		if (point > 0)
		{
			return appelerMethode(getFenetre(pNomComplet.substring(0, point)), getNomJava(pNomComplet.substring(point + 1)), pParametres);
		}
		// Collections are tried in their declared order. The first one with a method of that name
		// and argument count wins, and collection classes that cannot be loaded are skipped.
		for (String collection : m_tabCollections)
		{
			try
			{
				Class<?> classe = Class.forName(getPackageRacine() + ".wdgen." + collection);
				if (trouverMethode(classe, getNomJava(pNomComplet), pParametres.length) != null)
				{
					return appelerMethode(classe, getNomJava(pNomComplet), pParametres);
				}
			}
			catch (ClassNotFoundException e)
			{
				// collection absente
			}
		}
		// Last resort: the window on top of the stack.
		return appelerMethode(getFenetreEnCours(), getNomJava(pNomComplet), pParametres);
	}

	private static Method trouverMethode(Class<?> pClasse, String pNom, int pNbParametres)
	{
		// Walks up through the superclasses, matching on name and parameter count only, with the
		// parameter types left unchecked.
		for (Class<?> classe = pClasse; classe != null; classe = classe.getSuperclass())
		{
			for (Method methode : classe.getDeclaredMethods())
			{
				if (methode.getName().equals(pNom) && methode.getParameterTypes().length == pNbParametres)
				{
					// Allows private and protected methods to be invoked.
					methode.setAccessible(true);
					return methode;
				}
			}
		}
		return null;
	}

	/**
	 * Appelle la méthode Java d'une fenêtre (pCible : l'instance) ou d'une collection (pCible : la classe).
	 */
	public WDObjet appelerMethode(Object pCible, String pNomJava, WDObjet... pParametres)
	{
		// A Class target means a static method of a collection; any other object is a window
		// instance.
		Class<?> classe = pCible instanceof Class ? (Class<?>) pCible : pCible.getClass();
		Method methode = trouverMethode(classe, pNomJava, pParametres.length);
		if (methode == null)
		{
			WDErreurManager.raise(new String[]{"procédure " + pNomJava + " inconnue"});
		}
		try
		{
			// A static method gets a null receiver. The cast spreads the array so that each
			// WDObjet becomes one argument. A void or non-WDObjet result gives null.
			Object resultat = methode.invoke(Modifier.isStatic(methode.getModifiers()) ? null : pCible, (Object[]) pParametres);
			return resultat instanceof WDObjet ? (WDObjet) resultat : null;
		}
		catch (InvocationTargetException e)
		{
			if (e.getCause() instanceof RuntimeException)
			{
				// A runtime exception from the procedure is rethrown as is, so callers see the
				// original exception; checked exceptions and errors are wrapped.
				throw (RuntimeException) e.getCause();
			}
			throw new RuntimeException(e.getCause());
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}

	public WDObjet afficherDialogue(int pIdDialogue, String... pParametres)
	{
		WDErreurManager.raise(new String[]{"dialogue " + pIdDialogue + " inconnu"});
		return null;
	}

	public boolean isVersionCompatible(VersionRequirement pVersion)
	{
		// Compares the device API level with the minimum that the requirement asks for.
		return Build.VERSION.SDK_INT >= pVersion.apiLevel;
	}

	public String getNom()
	{
		return m_strNom;
	}

	public String getNomApplication()
	{
		return WDAppManager.getContext().getString(getIdNomApplication());
	}

	public String getRepertoireApplication()
	{
		// The application's private files directory on internal storage.
		return WDAppManager.getContext().getFilesDir().getPath();
	}

	public abstract int getIdNomApplication();

	public abstract int getIdIconeApplication();

	public abstract String getNomAPK();

	public abstract String getVersionApplication();

	public abstract String getPackageRacine();

	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	public boolean isAffectationTableauParCopie()
	{
		return true;
	}

	public boolean isModeAnsi()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isActiveThemeMaterialDesign()
	{
		return false;
	}
}
