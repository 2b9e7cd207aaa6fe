package fr.pcsoft.wdjava.core.application.executor;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.debug.Logger;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Exécution des procédures "en tâche de fond" : le corps (suffixe _autoWX) tourne dans un thread.
 */
public final class WDProcExecutorThread
{
	private static final WDProcExecutorThread s_instance = new WDProcExecutorThread();

	public static WDProcExecutorThread getInstance()
	{
		return s_instance;
	}

	/**
	 * Lance la procédure de la fenêtre courante dans un nouveau thread.
	 * @param pNomProc nom WL de la procédure
	 */
	public Thread executer(final String pNomProc, int pMode, long pDelai, int pOptions, int pNbParametres)
	{
		final WDFenetre fenetre = WDContexte.getMaFenetre();
		Thread thread = new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					WDProjet.getInstance().appelerMethode(fenetre, WDProjet.getNomJava(pNomProc) + "_autoWX");
				}
				catch (RuntimeException e)
				{
					Logger.logError(pNomProc, e);
				}
			}
		}, pNomProc);
		thread.start();
		return thread;
	}
}
