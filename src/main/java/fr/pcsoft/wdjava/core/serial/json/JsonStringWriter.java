/*
 * Builds a JSON text with org.json's JSONStringer while a visitor drives it. serialize hands this
 * writer to the visitor, which calls the begin, end and write methods, and then stores the
 * accumulated text into the result object. Nested values that implement SerialVisitor serialize
 * themselves into the same stringer, so one writer produces one document. Every JSONException is
 * rethrown as a SerialException. The stringer is created in the constructor and never reset in
 * this class.
 */
package fr.pcsoft.wdjava.core.serial.json;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundle;
import fr.pcsoft.wdjava.core.serial.SerialException;
import fr.pcsoft.wdjava.core.serial.SerialVisitor;
import fr.pcsoft.wdjava.core.util.WDStringUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class JsonStringWriter implements JsonWriter {

	/**
	 * Accumulates the output text. Its mode checks reject out-of-order calls, such as a key
	 * written outside an object or an unbalanced end call.
	 */
	private JSONStringer stringer;
	/**
	 * Message keys for MessageBundle; every error path in this class looks up the first entry.
	 */
	private final static String[] messageKeys = {decode(toChars("")), decode(toChars(""))};

	private static String decode(char[] p_pathChar) {
		for (int i = 0, car = p_pathChar.length, val = 0; car > i; i++) {
			switch ((i % 5)) {
				case 0 :
					val = 118;
					break;
				case 1 :
					val = 86;
					break;
				case 2 :
					val = 63;
					break;
				case 3 :
					val = 96;
					break;
				default :
					val = 33;
					break;
			}
			p_pathChar[i] = (char) (val ^ p_pathChar[i]);
		}
		return new String(p_pathChar).intern();
	}

	private static char[] toChars(String p_str) {
		char[] chars = p_str.toCharArray();
		if (chars.length < 2 && chars.length > 0) {
			chars[0] ^= 0x21;
		}
		return chars;
	}

	public JsonStringWriter() {
		super();
		stringer = new JSONStringer();
	}

	@Override
	public final void beginArray() {
		try {
			stringer.array();
		} catch (JSONException e) {
			throw new SerialException(MessageBundle.getMessage(messageKeys[0]), e.getMessage());
		}
	}

	@Override
	public final void writeValue(WDObjet p_value) {
		try {
			// Null references and unallocated objects are both written as JSON null, so the array
			// slot is still filled.
			if (p_value == null || !p_value.isAlloue()) {
				stringer.value(JSONObject.NULL);
			} else {
				// A value that can serialize itself recurses into this writer and nests its own
				// arrays or objects at the current position. Any other value is written as one
				// scalar taken from getJSONValue.
				SerialVisitor iserial = p_value.checkType(SerialVisitor.class);
				if (iserial != null) {
					iserial.serialize(this);
				} else {
					stringer.value(p_value.getJSONValue());
				}
			}
		} catch (JSONException e) {
			throw new SerialException(MessageBundle.getMessage(messageKeys[0]), e.getMessage());
		}
	}

	@Override
	public final void writeField(String p_fieldName, WDObjet p_value) {
		try {
			// The key has to be emitted first, and the stringer then expects exactly one value,
			// which each branch below supplies.
			stringer.key(p_fieldName);
			if (p_value == null || !p_value.isAlloue()) {
				stringer.value(JSONObject.NULL);
			} else {
				SerialVisitor iserial = p_value.checkType(SerialVisitor.class);
				if (iserial != null) {
					iserial.serialize(this);
				} else {
					stringer.value(p_value.getJSONValue());
				}
			}
		} catch (JSONException e) {
			throw new SerialException(MessageBundle.getMessage(messageKeys[0]), e.getMessage());
		}
	}

	@Override
	public final void endArray() {
		try {
			stringer.endArray();
		} catch (JSONException e) {
			throw new SerialException(MessageBundle.getMessage(messageKeys[0]), e.getMessage());
		}
	}

	@Override
	public final void beginObject() throws SerialException {
		try {
			stringer.object();
		} catch (JSONException e) {
			throw new SerialException(MessageBundle.getMessage(messageKeys[0]), e.getMessage());
		}
	}

	@Override
	public final void endObject() throws SerialException {
		try {
			stringer.endObject();
		} catch (JSONException e) {
			throw new SerialException(MessageBundle.getMessage( messageKeys[0]), e.getMessage());
		}
	}

	@Override
	public final void serialize(SerialVisitor p_iserial, WDObjet p_result) {

		// On construit le contenu JSON
		p_iserial.serialize(this);

		p_result.setValeur(WDStringUtils.createString(stringer.toString(), false));
	}

}
