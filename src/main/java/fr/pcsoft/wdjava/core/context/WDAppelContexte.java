package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayDeque;

/**
 * Contexte d'appel d'une procédure WL : la pile des appels est propre à chaque thread.
 */
public final class WDAppelContexte
{
	private static final ThreadLocal<ArrayDeque<WDAppelContexte>> s_pile = new ThreadLocal<ArrayDeque<WDAppelContexte>>()
	{
		@Override
		protected ArrayDeque<WDAppelContexte> initialValue()
		{
			return new ArrayDeque<WDAppelContexte>();
		}
	};

	final WDFenetre m_fenetre;
	private int m_nModeErreurNonFatale = -1;

	private WDAppelContexte(WDFenetre pFenetre)
	{
		m_fenetre = pFenetre;
	}

	/** Entrée dans une procédure (pFenetre : la fenêtre qui porte le code, ou null). */
	public static void empiler(String pNomProc, WDFenetre pFenetre)
	{
		s_pile.get().push(new WDAppelContexte(pFenetre));
	}

	public static void depiler()
	{
		s_pile.get().poll();
	}

	/** @return le contexte de la procédure en cours sur ce thread. */
	public static WDAppelContexte getContexte()
	{
		WDAppelContexte contexte = s_pile.get().peek();
		return contexte != null ? contexte : new WDAppelContexte(null);
	}

	static WDFenetre getFenetreEnCours()
	{
		for (WDAppelContexte contexte : s_pile.get())
		{
			if (contexte.m_fenetre != null)
			{
				return contexte.m_fenetre;
			}
		}
		return null;
	}

	/**
	 * Retient le mode de gestion automatique des erreurs non fatales de la procédure ; aucune
	 * erreur non fatale n'est levée ici.
	 */
	public void activerGestionAutoErreurNonFatale(int pMode, Object pProcedure)
	{
		m_nModeErreurNonFatale = pMode;
	}
}
