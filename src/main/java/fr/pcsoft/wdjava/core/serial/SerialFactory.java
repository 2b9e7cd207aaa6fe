/*
 * Chooses the writer or reader implementation for a numeric format code, and both factory methods
 * map the codes the same way. A new instance is returned on each call, so callers do not share
 * writer or reader state.
 */
package fr.pcsoft.wdjava.core.serial;

import fr.pcsoft.wdjava.core.ressources.messages.MessageBundle;
import fr.pcsoft.wdjava.core.serial.json.JsonStringWriter;
import fr.pcsoft.wdjava.core.serial.json.JsonTokenReader;
import fr.pcsoft.wdjava.core.persistence.XmlDeserializer;
import fr.pcsoft.wdjava.core.persistence.XmlSerializer;

public final class SerialFactory {

	/**
	 * Message key looked up in MessageBundle when code 256 is requested. It is set once by the
	 * static block below.
	 */
	private final static String errorKey;

	// chaîne obscurcie, décodée au chargement de la classe
	static {
		char[] chars = "".toCharArray();
		if (chars.length < 2 && chars.length > 0) {
			chars[0] ^= 0x2a;
		}
		for (int i = 0, car = chars.length, val = 0; car > i; i++) {
			switch ((i % 5)) {
				case 0 :
					val = 27;
					break;
				case 1 :
					val = 53;
					break;
				case 2 :
					val = 50;
					break;
				case 3 :
					val = 110;
					break;
				default :
					val = 42;
					break;
			}
			chars[i] = (char) (val ^ chars[i]);
		}
		errorKey = new String(chars).intern();
	}

	/**
	 * 1024 gives the JSON string writer and 256 throws a SerialException. Every other value,
	 * including 0 or a negative number, falls back to the XML serializer.
	 */
	public final static Serializer createWriter(int p_type) {
		switch (p_type) {
			case 256 :
				throw new SerialException(MessageBundle.getMessage(errorKey));
			case 1024 :
				return new JsonStringWriter();
			default :
				return new XmlSerializer();
		}
	}

	/**
	 * Mirrors createWriter, so a given code yields a matching writer and reader format. Any
	 * unknown code reads XML.
	 */
	public final static Deserializer createReader(int p_type) {
		switch (p_type) {
			case 256 :
				throw new SerialException(MessageBundle.getMessage(errorKey));
			case 1024 :
				return new JsonTokenReader();
			default :
				return new XmlDeserializer();
		}
	}

}
