/*
 * Exercises ScalarNode.forType and the concrete value nodes: the class each XsdType maps to, round
 * trips between SOAP text and WD objects, ListNode.replaceChild, and DurationValue parsing of ISO
 * 8601 durations. Each round trip uses two fresh nodes, one fed text and one fed a WD object, so
 * neither direction can pass on state left by the other.
 */
package fr.pcsoft.wdjava.ws.value;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ws.wsdl.schema.XsdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Noeuds de valeur SOAP : noeud de chaque type XSD, conversions texte SOAP <-> valeur WD, durées ISO 8601.
 */
@RunWith(RobolectricTestRunner.class)
public class ScalarNodeTest
{
	/** Le texte SOAP donne la valeur WD, et la valeur WD redonne le texte SOAP. */
	private static void convertir(XsdType pType, String pTexteSoap, String pValeurWD, WDObjet pObjetWD)
	{
		ScalarNode noeud = ScalarNode.forType(pType);
		noeud.setValue(pTexteSoap);
		assertEquals(pType.toString(), pValeurWD, noeud.getWDObject().getString());
		// A new node for the reverse direction, so that the text read back comes only from
		// setWDObject.
		noeud = ScalarNode.forType(pType);
		noeud.setWDObject(pObjetWD);
		assertEquals(pType.toString(), pTexteSoap, String.valueOf(noeud.getValue()));
		// getValueClass must report the exact runtime class that getValue produced, not a
		// supertype.
		assertEquals(pType.toString(), noeud.getValue().getClass(), noeud.getValueClass());
	}

	private static long duree(String pTexteSoap)
	{
		DurationValue noeud = new DurationValue();
		noeud.setValue(pTexteSoap);
		// getLong on the resulting WD object gives milliseconds, as the expected values below
		// show.
		return noeud.getWDObject().getLong();
	}

	@Test
	public void forTypeDonneLeNoeudDuType()
	{
		// Indexed by ordinal, so this array follows the declaration order of XsdType and needs one
		// entry per constant. A new constant without an entry makes the loop throw
		// ArrayIndexOutOfBoundsException. Three constants share DoubleValue and two share
		// BinaryValue.
		Class<?>[] attendus = {StringValue.class, BooleanValue.class, IntValue.class, LongValue.class, DateTimeNode.class, DateNode.class,
				TimeNode.class, DoubleValue.class, DoubleValue.class, DoubleValue.class, DurationValue.class, BinaryValue.class,
				BinaryValue.class, CurrencyNode.class};
		for (XsdType type : XsdType.values())
		{
			assertEquals(type.toString(), attendus[type.ordinal()], ScalarNode.forType(type).getClass());
		}
	}

	@Test
	public void scalairesConvertisDansLesDeuxSens()
	{
		convertir(XsdType.STRING, "Agence Plateau", "Agence Plateau", new WDChaine("Agence Plateau"));
		convertir(XsdType.INT, "-42", "-42", new WDEntier(-42));
		convertir(XsdType.LONG, "3000000000", "3000000000", new WDEntier8(3000000000L));
		convertir(XsdType.DOUBLE, "5.3547", "5.3547", new WDReel(5.3547));
		// Booleans are not symmetric: SOAP "true" becomes the WD string "1", and WDBooleen(true)
		// writes back "true".
		convertir(XsdType.BOOLEAN, "true", "1", new WDBooleen(true));
		// Dates and times lose their separators on the WD side: 2024-03-15 gives 20240315, and
		// 08:30:45 gives 08304500, two more zero digits than the six-digit string given to
		// WDHeure, which still writes back 08:30:45.
		convertir(XsdType.DATE, "2024-03-15", "20240315", new WDDate("20240315"));
		convertir(XsdType.TIME, "08:30:45", "08304500", new WDHeure("083045"));
		convertir(XsdType.DATE_TIME, "2024-03-15T08:30:45", "2024031508304500", new WDDateHeure("2024031508304500"));

		ScalarNode binaire = ScalarNode.forType(XsdType.BASE64_BINARY);
		// The binary node turns base64 text into raw bytes. On the way back getValue returns a
		// byte array rather than text, hence the cast.
		binaire.setValue("aGk=");
		assertArrayEquals("hi".getBytes(), binaire.getWDObject().getDonneeBinaire());
		binaire.setWDObject(new WDBuffer("ok".getBytes()));
		assertArrayEquals("ok".getBytes(), (byte[]) binaire.getValue());
	}

	@Test
	public void listeRemplaceLeFilsDeLIndice()
	{
		ListNode liste = new ListNode(0);
		for (String nom : new String[]{"a", "b"})
		{
			StringValue fils = new StringValue();
			fils.setName(nom);
			liste.addChild(fils);
		}
		StringValue nouveau = new StringValue();
		// The new node takes the replaced child's name b, index 0 is left alone, and the very
		// instance passed is stored.
		liste.replaceChild(nouveau, 1);
		assertSame(nouveau, liste.getChild(1));
		assertEquals("b", nouveau.getName());
		assertEquals("a", liste.getChild(0).getName());
	}

	@Test
	public void dureeIso8601()
	{
		// 1 day plus 2 h is 26 h, and (26·60+3)·60+4 = 93784 s, so 93 784 000 ms.
		assertEquals(((26 * 60 + 3) * 60 + 4) * 1000L, duree("P1DT2H3M4S"));
		// Years count as 360 days and months as 30: (360 + 60) days × 86 400 000 = 36 288 000 000
		// ms.
		assertEquals((360 + 2 * 30) * 86400000L, duree("P1Y2M"));
		// A leading minus negates the whole duration, and seconds may carry a fraction: 1.5 s
		// gives -1500 ms.
		assertEquals(-1500L, duree("-PT1.5S"));
		assertEquals(250L, duree("PT0.25S"));
		// Mal formées : tout reste à zéro
		for (String mal : new String[]{"", "-", "1DT2H", "P1H", "PT1D", "P1.5S", "PT2M3H", "P1DT2HT3M"})
		{
			assertEquals(mal, 0L, duree(mal));
		}
	}
}
