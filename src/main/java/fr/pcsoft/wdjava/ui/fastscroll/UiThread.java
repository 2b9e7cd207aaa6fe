/*
 * Queues a runnable on the handler that MainHandler.getInstance() returns.
 */
package fr.pcsoft.wdjava.ui.fastscroll;

import fr.pcsoft.wdjava.thread.MainHandler;

public final class UiThread
{
	public static void postToMain(Runnable runnable)
	{
		MainHandler.getInstance().post(runnable);
	}
}
