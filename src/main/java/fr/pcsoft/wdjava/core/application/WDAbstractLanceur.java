package fr.pcsoft.wdjava.core.application;

/**
 * Lanceur du projet généré : l'activité de démarrage appelle init() puis run().
 */
public abstract class WDAbstractLanceur
{
	public abstract void init();

	public abstract void run();
}
