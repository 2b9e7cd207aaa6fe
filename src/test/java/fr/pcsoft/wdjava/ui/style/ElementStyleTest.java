/*
 * Sets each accepted property once and reads it back by identity. It then sets and reads a
 * property that is not accepted and counts the error logs this produces.
 */
package fr.pcsoft.wdjava.ui.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.util.Log;

import fr.pcsoft.wdjava.ui.color.ColorValue;
import fr.pcsoft.wdjava.ui.font.FontValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Style d'un élément : fond (2), couleur (3) et police (4) ; une autre propriété est une erreur journalisée.
 */
@RunWith(RobolectricTestRunner.class)
public class ElementStyleTest
{
	@Test
	public void garderFondCouleurPoliceEtRefuserLesAutres()
	{
		ElementStyle style = new ElementStyle();
		ColorValue fond = new ColorValue(0xFF1565C0), couleur = new ColorValue(0xFFFFFFFF);
		FontValue police = new FontValue();
		style.setValue(2, fond);
		style.setValue(3, couleur);
		style.setValue(4, police);
		assertSame(fond, style.getValue(2, false));
		assertSame(couleur, style.getValue(3, false));
		assertSame(police, style.getValue(4, false));

		// Drops earlier log entries, so that only errors from the two calls on property 7 are
		// counted.
		ShadowLog.clear();
		style.setValue(7, fond);
		assertNull(style.getValue(7, false));
		// Exactly two: one setValue and one getValue call are made on property 7, so an extra log
		// or a missing one fails.
		assertEquals(2, ShadowLog.getLogsForTag("WD").stream().filter(l -> l.type == Log.ERROR && l.msg.contains("7")).count());
	}
}
