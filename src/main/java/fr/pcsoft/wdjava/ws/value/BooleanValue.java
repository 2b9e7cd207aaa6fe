/*
 * Holds a scalar node's value as a boolean, set from a WDObjet or from a Java value and returned
 * as a WDBooleen, a boxed Boolean or its text.
 */
package fr.pcsoft.wdjava.ws.value;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.CharsetCodec;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import org.b.a.g;
import org.b.a.h;

public final class BooleanValue extends ScalarNode {
	private boolean	value		= false;
	
	@Override
	public final void setWDObject(WDObjet pDonneeWD) {
		super.setWDObject(pDonneeWD);
		value = pDonneeWD.getBoolean();
	}

	@Override
	public final boolean setValue(Object pValeur) {
		super.setValue(pValeur);
		if( pValeur instanceof Boolean ) {
			value = (Boolean)pValeur;
		}
		// Null, or an h whose m() returns 0, gives false. Otherwise the result comes from
		// CharsetCodec.toBoolean applied to the value's toString().
		value = (pValeur instanceof h && ((h)pValeur).m()==0 ) || pValeur==null ? false : CharsetCodec.toBoolean(pValeur.toString());
		return true;
	}

	@Override
	public final void reset() {
	}
	
	@Override
	public final WDObjet getWDObject() {			
		return new WDBooleen(value);
	}
	
	@Override
	public final Object getValue() {
		return value;
	}
	
	@Override
	public final Class getValueClass() {
		return g.e;
	}
	
	@Override
	public final void truncate() {
		// truncate clears the value to false, while reset leaves it unchanged.
		value = false;
	}	
	
	@Override
	public final String toString() {		
		return String.valueOf(value);
	}
}
