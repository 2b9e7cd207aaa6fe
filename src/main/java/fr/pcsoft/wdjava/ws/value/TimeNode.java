/*
 * Time leaf node holding a WDHeure. WD objects are cloned or converted, and Java Date values are
 * converted. Other input, with null treated as an empty string, is parsed, and getValue formats
 * the result or returns an empty string when nothing is held.
 */
package fr.pcsoft.wdjava.ws.value;

import fr.pcsoft.wdjava.core.CharsetCodec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.util.Date;

public class TimeNode extends WDObjetNode
{

	@Override
	public final void setWDObject( WDObjet objet)
	{
		super.setWDObject(objet);
		WDHeure heure = objet.checkType( WDHeure.class);
		if (heure == null)
			value = CharsetCodec.toWDHeure(objet, true);
		else
			value = heure.getClone();
	}

	@Override
	public final boolean setValue( Object obj)
	{
		super.setValue(obj);
		if (obj instanceof Date)
			value = new WDHeure(CharsetCodec.toTimeValue((Date)obj));
		else
		if (obj instanceof org.b.a.h && ((org.b.a.h)obj).m() == 0)
			value = new WDHeure();
		else
			value = CharsetCodec.parse(obj != null ? obj.toString() : "", new WDHeure());
		return true;
	}

	@Override
	public final Object getValue()
	{
		return value != null ? CharsetCodec.format((WDHeure)value) : "";
	}

}
