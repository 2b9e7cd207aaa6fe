// Stand-in for Google Play services' availability check: Play services are not on this host, so
// it always answers "service missing".
package com.google.android.gms.common;

import android.content.Context;

public final class c
{
	/** Status of Play services on the device: 1, the service is missing. */
	public static int a(Context context)
	{
		return 1;
	}

	/** Text of a status code. */
	public static String a(int status)
	{
		return status == 0 ? "SUCCESS" : status == 1 ? "SERVICE_MISSING" : "UNKNOWN_ERROR_CODE(" + status + ")";
	}

	/** Whether the user can resolve the status: never here. */
	public static boolean c(int status)
	{
		return false;
	}
}
