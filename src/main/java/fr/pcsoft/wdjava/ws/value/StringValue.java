/*
 * Holds a scalar node's value as a String, set from a WDObjet or a Java value and returned as a
 * WDChaine, the raw string or the string itself.
 */
package fr.pcsoft.wdjava.ws.value;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import org.b.a.g;
import org.b.a.h;

public final class StringValue extends ScalarNode {
	private String	value	= "";
	
	@Override
	public final void setWDObject(WDObjet pDonneeWD) {	
		super.setWDObject(pDonneeWD);
		value = pDonneeWD.getString();
	}

	@Override
	public final boolean setValue(Object pValeur) {
		super.setValue(pValeur);
		// Null, or an h whose m() returns 0, gives an empty string; any other value keeps its
		// toString().
		value = (pValeur instanceof h && ((h)pValeur).m()==0 ) || pValeur==null ? "" : pValeur.toString();
		return true;
	}

	@Override
	public final void reset() {
		// reset sets null while truncate sets the empty string, so getValue and toString can
		// return null after a reset.
		value = null;
	}
	
	@Override
	public final WDObjet getWDObject() {			
		return new WDChaine(value);
	}
	
	@Override
	public final Object getValue() {
		return value;
	}
	
	@Override
	public final Class getValueClass() {
		return g.b;
	}
	
	@Override
	public final void truncate() {
		value = "";
	}	
	
	@Override
	public final String toString() {
		return value;
	}		
}
