/*
 * Date-time leaf node holding a WDDateHeure. WD objects are cloned or converted, Java Date values
 * are converted, and other input is parsed from its string form. getValue formats the result,
 * returning an empty string when nothing is held.
 */
package fr.pcsoft.wdjava.ws.value;

import fr.pcsoft.wdjava.core.CharsetCodec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

import java.util.Date;

public class DateTimeNode extends WDObjetNode
{

	@Override
	public final void setWDObject( WDObjet objet)
	{
		super.setWDObject(objet);
		WDDateHeure heure = objet.checkType( WDDateHeure.class);
		if (heure == null)
			value = CharsetCodec.toWDDateHeure(objet, true, true);
		else
			value = heure.getClone();
	}

	@Override
	public final boolean setValue( Object obj)
	{
		super.setValue(obj);
		// Unlike the date and time nodes, a null input stores null, so getValue then returns an
		// empty string. The unset flag is still cleared, and the method returns true in every
		// case.
		if ( obj == null)
			value = null;
		else
		if (obj instanceof Date)
			value = new WDDateHeure(CharsetCodec.toDateTimeValue((Date)obj));
		else
		if ((obj instanceof org.b.a.h) && ((org.b.a.h) obj).m() == 0)
			value = new WDDateHeure();
		else
			value = CharsetCodec.parse(obj.toString(), new WDDateHeure());
	return true;
	}

	@Override
	public final Object getValue()
	{
		return value != null ? CharsetCodec.format((WDDateHeure)value) : "";
	}

}
