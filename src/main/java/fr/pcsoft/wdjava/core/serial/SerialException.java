/*
 * Exception raised by the serialization code, carrying either one message or a short and a long
 * message.
 */
package fr.pcsoft.wdjava.core.serial;

import fr.pcsoft.wdjava.core.exception.WDBaseException;

public final class SerialException extends WDBaseException {
	public SerialException(String p_msgUniversel) {
		super(p_msgUniversel);
	}

	public SerialException(String p_msgCourt, String p_msgLong) {
		super(p_msgCourt, p_msgLong);
	}
}
