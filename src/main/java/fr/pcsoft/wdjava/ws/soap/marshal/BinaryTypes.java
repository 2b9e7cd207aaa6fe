/*
 * Registers on the envelope, under base64Binary, a writer for byte arrays that emits standard
 * Base64 text; for example, bytes 1, 2, 3 give AQID.
 */
package fr.pcsoft.wdjava.ws.soap.marshal;

import java.util.Base64;

import org.b.a.j;
import org.b.b_2;

/**
 * Écriture des valeurs binaires (byte[]) en base64.
 */
public final class BinaryTypes
{
	public void register(j pEnveloppe)
	{
		pEnveloppe.a(b_2.XSD, "base64Binary", fr.pcsoft.wdjava.ws.value.binary.BinaryTypes.BYTE_ARRAY_CLASS,
				(xs, valeur) -> xs.text(Base64.getEncoder().encodeToString((byte[]) valeur)));
	}
}
