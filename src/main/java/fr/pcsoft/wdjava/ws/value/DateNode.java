/*
 * Date leaf node holding a WDDate. WD objects are cloned when already a WDDate and converted
 * otherwise. Java Date values are converted, and all other input is parsed from its string form.
 * getValue formats the held date back to a string, or returns an empty string when no date is
 * held.
 */
package fr.pcsoft.wdjava.ws.value;

import fr.pcsoft.wdjava.core.CharsetCodec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;

import java.util.Date;

public class DateNode extends WDObjetNode
{

	@Override
	public final void setWDObject( WDObjet objet)
	{
		super.setWDObject(objet);
		WDDate date = objet.checkType( WDDate.class);
		if (date == null)
			value = CharsetCodec.toWDDate(objet, true, true);
		else
			value = date.getClone();
	}

	@Override
	public final boolean setValue( Object value)
	{
		// The super call clears the unset flag, and the method returns true for every input. A
		// null input is parsed as an empty string, and an org.b.a.h with no entries yields a
		// default WDDate.
		super.setValue(value);
		if (value instanceof Date)
			this.value = new WDDate(CharsetCodec.toDateValue((Date)value));
		else
		if (value instanceof org.b.a.h && ((org.b.a.h)value).m() == 0)
			this.value = new WDDate();
		else
			this.value = CharsetCodec.parse(value != null ? value.toString() : "", new WDDate());
		return true;
	}

	@Override
	public final Object getValue()
	{
		return value != null ? CharsetCodec.format((WDDate)value) : "";
	}

}
