/*
 * Holds a scalar node's value as a byte array. The array is filled either from a WDObjet's binary
 * data or from any Java value. It is handed back as a WDBuffer or as the raw array.
 */
package fr.pcsoft.wdjava.ws.value;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.CharsetCodec;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.util.WDStringUtils;
import fr.pcsoft.wdjava.ws.value.binary.BinaryTypes;

public final class BinaryValue extends ScalarNode {
	private byte[] data = null;
	
	@Override
	public final void setWDObject(WDObjet pDonneeWD) {
		super.setWDObject(pDonneeWD);
		data = pDonneeWD.getDonneeBinaire();
	}

	@Override
	public final boolean setValue(Object pValeur) {
		super.setValue(pValeur);
		// A byte[] is stored by reference. Any other non-null value goes through its string form
		// and CharsetCodec. Null gives an empty array, whereas reset and truncate both set the
		// field to null.
		if (pValeur instanceof byte[]) {
			data = (byte[])pValeur;
		} else if (pValeur!=null) {
			data = WDStringUtils.toBytes(CharsetCodec.convertString(pValeur.toString()));
		} else {
			data = new byte[0];
		}
		return true;
	}

	@Override
	public final void reset() {
		data = null;
	}
	
	@Override
	public final WDObjet getWDObject() {			
		return new WDBuffer(data);
	}
	
	@Override
	public final Object getValue() {
		return data;
	}
	
	@Override
	public final Class getValueClass() {
		return BinaryTypes.BYTE_ARRAY_CLASS;
	}
	
	@Override
	public final void truncate() {
		data = null;
	}	
	
	@Override
	public final String toString() {		
		return "";
	}
}
