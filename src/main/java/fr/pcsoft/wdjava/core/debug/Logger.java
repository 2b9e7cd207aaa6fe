/*
 * Sends framework messages to Android logcat under the tag held in TAG: debug for log, error level
 * for logError and its aliases error and logException, and warning for check. Every method is
 * static and keeps no state apart from that tag.
 */
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/**
 * Journal du framework (logcat, étiquette "WD").
 */
public final class Logger
{
	private static final String TAG = "WD";

	public static void log(String pMessage)
	{
		Log.d(TAG, pMessage);
	}

	public static void logError(String pMessage)
	{
		Log.e(TAG, pMessage);
	}

	public static void logError(String pMessage, Throwable pErreur)
	{
		Log.e(TAG, pMessage, pErreur);
	}

	/**
	 * An alias that goes through logError, so the message and stack trace are logged at error
	 * level.
	 */
	public static void logException(String pMessage, Throwable pErreur)
	{
		logError(pMessage, pErreur);
	}

	public static void error(String pMessage)
	{
		logError(pMessage);
	}

	public static void error(String pMessage, Throwable pErreur)
	{
		logError(pMessage, pErreur);
	}

	/** Trace le message quand la condition attendue n'est pas remplie. */
	public static void check(boolean pCondition, String pMessage)
	{
		// Logs only when the condition is false. A true condition writes nothing.
		if (!pCondition)
		{
			Log.w(TAG, pMessage);
		}
	}
}
