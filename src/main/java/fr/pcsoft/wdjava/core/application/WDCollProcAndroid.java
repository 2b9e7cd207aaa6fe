/*
 * Global procedure collections push a call context with no window when a procedure starts and pop
 * it at its end, so the two calls must be paired.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;

/**
 * Base des collections de procédures globales.
 */
public abstract class WDCollProcAndroid
{
	protected static void initExecProcGlobale(String pNomProc)
	{
		WDAppelContexte.empiler(pNomProc, null);
	}

	protected static void finExecProcGlobale()
	{
		WDAppelContexte.depiler();
	}
}
