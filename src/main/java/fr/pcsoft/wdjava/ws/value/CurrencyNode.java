/*
 * Scalar node that holds a currency amount as a double. The amount is set from a WD value or from
 * parsed text, and read back as a WDReel or as plain decimal text.
 */
package fr.pcsoft.wdjava.ws.value;

import fr.pcsoft.wdjava.core.CharsetCodec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.math.BigDecimal;

import org.b.a.h;

public final class CurrencyNode extends ScalarNode {
	private double	value = 0;

	@Override
	public final void setWDObject(WDObjet pDonneeWD) {
		super.setWDObject(pDonneeWD);
		value = pDonneeWD.getDouble();
	}

	@Override
	public final boolean setValue(Object pValeur) {
		super.setValue(pValeur);
		// A null value, or an h value whose m() returns 0, gives 0. Any other value is parsed from
		// its text.
		value = (pValeur instanceof h && ((h)pValeur).m()==0) || pValeur==null ? 0 : CharsetCodec.toDouble(pValeur.toString());
		return true;
	}

	@Override
	public final void reset() {
	}

	@Override
	public final WDObjet getWDObject() {
		return new WDReel(value);
	}

	/** @return le montant en texte décimal, sans exposant. */
	@Override
	public final Object getValue() {
		// toPlainString avoids an exponent: 1.0E7 gives 10000000, and 0.1 stays 0.1 because
		// valueOf uses the double's shortest text.
		return BigDecimal.valueOf(value).toPlainString();
	}

	@Override
	public final Class getValueClass() {
		return String.class;
	}

	@Override
	public final void truncate() {
		// truncate zeroes the amount, while reset leaves it unchanged.
		value = 0;
	}

	@Override
	public final String toString() {
		return (String)getValue();
	}
}
