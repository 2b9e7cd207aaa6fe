/*
 * Final exception subtype carrying a single message string, built on WDBaseException.
 */
package fr.pcsoft.wdjava.error;

import fr.pcsoft.wdjava.core.exception.WDBaseException;

public final class WDException2 extends WDBaseException {

	public WDException2(String p_msg) {
		super(p_msg);
	}

}
