/*
 * Lazily creates one Handler bound to the main looper and shares it, so that post queues a
 * Runnable on the UI thread. getInstance returns the same handler as getHandler.
 */
package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler du thread principal.
 */
public final class MainHandler
{
	private static Handler s_handler = null;

	public static synchronized Handler getHandler()
	{
		if (s_handler == null)
		{
			s_handler = new Handler(Looper.getMainLooper());
		}
		return s_handler;
	}

	public static Handler getInstance()
	{
		return getHandler();
	}

	public static boolean post(Runnable pTraitement)
	{
		return getHandler().post(pTraitement);
	}
}
