package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.ws.value.ScalarNode;

import org.b.a.f;
import org.b.a.j;
import org.b.b_2;

/**
 * Écriture des noeuds scalaires : leur valeur Java, par l'écriture enregistrée pour sa classe ou en texte.
 */
public final class ScalarCache
{
	public void register(final j pEnveloppe)
	{
		pEnveloppe.a(b_2.XSD, "anySimpleType", ScalarNode.class, (xs, noeud) -> {
			Object valeur = ((ScalarNode) noeud).getValue();
			if (valeur == noeud)
				valeur = noeud.toString();
			f ecriture = valeur != null ? (f) pEnveloppe.a(null, valeur)[3] : null;
			if (ecriture != null)
				ecriture.a(xs, valeur);
			else if (valeur != null)
				xs.text(valeur.toString());
		});
	}
}
