package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.ws.value.ListNode;

import org.b.a.e;
import org.b.a.j;

/**
 * Écriture des noeuds liste : chaque fils devient un élément.
 */
public final class ListCache
{
	public void register(final j pEnveloppe)
	{
		pEnveloppe.a(null, "list", ListNode.class, (xs, valeur) -> pEnveloppe.a(xs, (e) valeur));
	}
}
