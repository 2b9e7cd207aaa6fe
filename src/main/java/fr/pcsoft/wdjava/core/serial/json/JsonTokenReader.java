/*
 * Parses JSON text with org.json and lets a visitor pull values from it. deserialize parses the
 * input and pushes the top value on a stack, and readAt, length and readField then work on
 * whichever array or object is on top. When a target object deserializes itself, its JSON
 * container is pushed for the duration of its visitor call and popped afterwards, so nested reads
 * resolve in the right scope. Fields that are absent are skipped, and JSON nulls become WDNull.
 */
package fr.pcsoft.wdjava.core.serial.json;

import fr.pcsoft.wdjava.core.CharsetCodec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDObjectInstance;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundle;
import fr.pcsoft.wdjava.core.serial.SerialException;
import fr.pcsoft.wdjava.core.serial.SerialVisitor;
import fr.pcsoft.wdjava.core.types.WDNull;

import java.util.Iterator;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JsonTokenReader implements JsonReader {

	private final static String[] messageKeys = {decode(toChars("")), decode(toChars(""))};
	/**
	 * Stack of open containers with the innermost first. Its head is the scope that currentArray
	 * and currentObject check.
	 */
	private LinkedList<Object> stack;

	
	private static String decode(char[] p_pathChar) {
		for (int i = 0, car = p_pathChar.length, val = 0; car > i; i++) {
			switch((i % 5)) {
				case 0 :
					val = 55;
					break;
				case 1 :
					val = 87;
					break;
				case 2 :
					val = 82;
					break;
				case 3 :
					val = 34;
					break;
				default :
					val = 65;
					break;
			}
			p_pathChar[i] = (char) (val ^ p_pathChar[i]);
		}
		return new String(p_pathChar).intern();
	}

	private static char[] toChars(String p_str) {
		char[] chars = p_str.toCharArray();
		if (chars.length < 2 && chars.length > 0) {
			chars[0] ^= 0x41;
		}
		return chars;
	}
	
	public JsonTokenReader() {
		super();
		stack = new LinkedList<Object>();
	}

	/**
	 * Throws unless the innermost scope is an array, so length and readAt only work while a
	 * visitor is reading an array.
	 */
	private final JSONArray currentArray() {
		if (stack == null || stack.isEmpty() || !(stack.peek() instanceof JSONArray)) {
			throw new SerialException("");
		} else {
			return (JSONArray) stack.peek();
		}
	}

	/**
	 * Same check as currentArray, but for an object scope, which readField needs.
	 */
	private final JSONObject currentObject() {
		if (stack == null || stack.isEmpty() || !(stack.peek() instanceof JSONObject)) {
			throw new SerialException("");
		} else {
			return (JSONObject) stack.peek();
		}
	}

	@Override
	public final int length() {
		return currentArray().length();
	}

	/**
	 * Copies one parsed JSON value into the target. An unallocated object instance is allocated
	 * first so it can receive content. A target that deserializes itself needs an array or object.
	 * Any other target receives the value's text through setJSONValue; for example, the number 42
	 * is passed as the string "42".
	 */
	private final void readValue(Object value, WDObjet _value) {
		WDObjet result = null;
		if (value == JSONObject.NULL) {
			result = WDNull.getInstance();
			_value.setValeur(result);
		} else {
			result = _value;
			final WDObjectInstance wdobj = result.checkType(WDObjectInstance.class);
			if (wdobj != null && (!wdobj.isAlloue())) {
				wdobj.allocate();
			}
			final SerialVisitor ivis = result.checkType(SerialVisitor.class);
			if(ivis!=null) {
				if (value instanceof JSONArray || value instanceof JSONObject) {
					// Pushing before the call and popping after it makes the visitor's readAt and
					// readField calls resolve against this nested container rather than its
					// parent.
					stack.addFirst(value);
						ivis.deserialize(this);
					stack.removeFirst();
				} else {
					// A scalar cannot fill a target that deserializes itself; for example, a bare
					// string read into a structured object ends up here.
					throw new SerialException(MessageBundle.getMessage(messageKeys[0]));
				}
			} else {
				result.setJSONValue(value.toString());
			}
		}
	}

	@Override
	public final void readAt(int index, WDObjet value) {
		JSONArray tab = currentArray();
		try {
			// JSONArray.get throws a JSONException when the index is out of range or the slot is
			// missing, and that exception is reported here as a SerialException.
			readValue(tab.get(index),value);
		} catch (JSONException e) {
			throw new SerialException(MessageBundle.formatMessage(messageKeys[0], e.getMessage()));
		}
	}

	@Override
	public final void deserialize(WDObjet p_elm, SerialVisitor p_iserial) {
		try {
			String code;
			// Binary memo content is first decoded to text through CharsetCodec using the second
			// key entry. Any other value is read through getString.
			if (p_elm.isMemoBinaire()) {
				code = CharsetCodec.decodeBytes(p_elm.getDonneeBinaire(), messageKeys[1]);
			} else {
				code = p_elm.getString();
			}
			// nextValue parses only the first JSON value of the text. The parsed value stays on
			// the stack after the visitor returns.
			stack.addFirst(new JSONTokener(code).nextValue());
			p_iserial.deserialize(this);
		} catch (JSONException e) {
			throw new SerialException(MessageBundle.getMessage(messageKeys[0]), e.getMessage());
		}
	}
	
	@Override
	public final void readField(String p_fieldName, WDObjet p_value) {
		try {
			JSONObject currentObject = currentObject();
			// An exact key match wins. Otherwise the first key that is equal ignoring case is
			// used, so a field named Name can read a JSON key "name".
			if (currentObject.has(p_fieldName)) {
				readValue(currentObject.get(p_fieldName),p_value);
			} else {
				String key;
				Iterator<String> keys = currentObject.keys();
				while (keys.hasNext()) {
					key = keys.next();
					if (key.equalsIgnoreCase(p_fieldName)) {
						readValue(currentObject.get(key),p_value);
						break;
					}
				}
				// pas d'erreur si le champ est absent : il n'est simplement pas initialisé
			}
		} catch (JSONException e) {
			throw new SerialException(MessageBundle.formatMessage(messageKeys[0], e.getMessage()));
		}
	}

}
