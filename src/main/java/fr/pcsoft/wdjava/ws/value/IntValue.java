/*
 * Holds a scalar node's value as an int, set from a WDObjet or a Java value and returned as a
 * WDEntier, a boxed Integer or its decimal text.
 */
package fr.pcsoft.wdjava.ws.value;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.CharsetCodec;
import fr.pcsoft.wdjava.core.types.WDEntier;

import org.b.a.g;
import org.b.a.h;

public final class IntValue extends ScalarNode {
	private int	value = 0;
		
	@Override
	public final void setWDObject(WDObjet pDonneeWD) {	
		super.setWDObject(pDonneeWD);
		value = pDonneeWD.getInt();
	}

	@Override
	public final boolean setValue(Object pValeur) {
		super.setValue(pValeur);		
		// Numbers are narrowed with intValue, so a double is truncated and a long wraps. Null, or
		// an h whose m() returns 0, gives 0; anything else is parsed by CharsetCodec.toInt from
		// its text.
		if( pValeur instanceof Number ) {
			value = ((Number)pValeur).intValue();
		} else {
			value = (pValeur instanceof h && ((h)pValeur).m()==0 ) || pValeur==null ? 0 : CharsetCodec.toInt(pValeur.toString());
		}
		return true;
	}
	
	@Override
	public final void reset() {
	}

	@Override
	public final WDObjet getWDObject() {			
		return new WDEntier(value);
	}
	
	@Override
	public final Object getValue() {
		return value;
	}
	
	@Override
	public final Class getValueClass() {
		return g.c;
	}
	
	@Override
	public final void truncate() {
		// Zero is the cleared state; reset keeps the current value.
		value = 0;
	}	
	
	@Override
	public final String toString() {
		return String.valueOf(value);
	}		
}
