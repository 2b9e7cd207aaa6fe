/*
 * Parses WSDL 1.1 text into a namespace-aware DOM and builds, on request, a WSService with its
 * operations, parameters and results. The constructor only indexes the schema's global elements
 * and types by name. getService then resolves the service, port, binding and portType, and turns
 * each operation's message parts into ElementDef and TypeDef objects through element, type and
 * lireType. element caches global elements and lireType caches named complex types. Lookups by
 * name fall back to the first candidate, and unknown type names become STRING.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.value.ConnectionMode;
import fr.pcsoft.wdjava.ws.wsdl.schema.ComplexTypeDef;
import fr.pcsoft.wdjava.ws.wsdl.schema.ElementDef;
import fr.pcsoft.wdjava.ws.wsdl.schema.TypeDef;
import fr.pcsoft.wdjava.ws.wsdl.schema.XsdType;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Description WSDL 1.1 d'un service Web : texte source, espace de noms cible, schéma, messages, liaisons SOAP et ports.
 */
public final class WSDefinition
{
	private static final String NS_WSDL = "http://schemas.xmlsoap.org/wsdl/";
	/**
	 * The SOAP 1.2 binding namespace is the one that selects SOAP_1_2; any other binding namespace
	 * gives SOAP 1.1.
	 */
	private static final String NS_SOAP12 = "http://schemas.xmlsoap.org/wsdl/soap12/";
	private static final String NS_XSD = "http://www.w3.org/2001/XMLSchema";

	/** Espace de noms cible du WSDL. */
	public static final class Cible
	{
		public final String namespace;

		Cible(String pNamespace)
		{
			namespace = pNamespace;
		}
	}

	public final String text;
	public final Cible target;
	private final Element m_racine;
	/**
	 * Raw DOM definitions indexed by their name attribute during construction. A later definition
	 * with the same name, even from another schema, replaces the earlier one.
	 */
	private final HashMap<String, Element> m_mapDefElements = new HashMap<String, Element>();
	private final HashMap<String, Element> m_mapDefTypes = new HashMap<String, Element>();
	/**
	 * Resolved definitions, filled lazily and keyed by local name.
	 */
	private final HashMap<String, ElementDef> m_mapElements = new HashMap<String, ElementDef>();
	private final HashMap<String, TypeDef> m_mapTypes = new HashMap<String, TypeDef>();

	public WSDefinition(String pTexte) throws Exception
	{
		text = pTexte;
		DocumentBuilderFactory fabrique = DocumentBuilderFactory.newInstance();
		// enfants compares getNamespaceURI and getLocalName, which a parser without namespace
		// awareness leaves null.
		fabrique.setNamespaceAware(true);
		m_racine = fabrique.newDocumentBuilder().parse(new InputSource(new StringReader(pTexte))).getDocumentElement();
		target = new Cible(m_racine.getAttribute("targetNamespace"));
		for (Element types : enfants(m_racine, NS_WSDL, "types"))
		{
			for (Element schema : enfants(types, NS_XSD, "schema"))
			{
				// Only direct children of each schema are indexed. element declarations go to one
				// map, and any child whose local name ends in Type (complexType, simpleType) goes
				// to the other.
				for (Element def : enfants(schema, NS_XSD, null))
				{
					if (def.getLocalName().equals("element"))
						m_mapDefElements.put(def.getAttribute("name"), def);
					else if (def.getLocalName().endsWith("Type"))
						m_mapDefTypes.put(def.getAttribute("name"), def);
				}
			}
		}
	}

	/** @return le port pNomPort du service pNomService (le premier quand aucun ne porte ce nom) et ses opérations. */
	public WSService getService(String pNomService, String pNomPort)
	{
		// Selects the named service and then its named port. parNom falls back to the first entry
		// when no name matches, and throws when the list is empty.
		Element port = parNom(enfants(parNom(enfants(m_racine, NS_WSDL, "service"), pNomService), NS_WSDL, "port"), pNomPort);
		// Binding and portType references are qualified names; local drops the prefix, so only the
		// local part is matched.
		Element liaison = parNom(enfants(m_racine, NS_WSDL, "binding"), local(port.getAttribute("binding")));
		Element interfaceWS = parNom(enfants(m_racine, NS_WSDL, "portType"), local(liaison.getAttribute("type")));
		// address and binding children are matched by local name in any namespace, so both SOAP
		// 1.1 and SOAP 1.2 extension elements are found.
		Element adresse = premier(enfants(port, null, "address"));
		Element soap = premier(enfants(liaison, null, "binding"));
		WSService service = new WSService(this, adresse != null ? adresse.getAttribute("location") : null);
		// One settings object is shared by every operation of this binding.
		WSSettings reglages = new WSSettings(soap != null && NS_SOAP12.equals(soap.getNamespaceURI()) ? ConnectionMode.SOAP_1_2 : ConnectionMode.SOAP_1_1, BodyStyle.WRAPPED);
		// The binding style defaults to document when it is absent; an operation's own style
		// attribute overrides it below.
		String styleLiaison = soap != null && soap.hasAttribute("style") ? soap.getAttribute("style") : "document";
		for (Element op : enfants(liaison, NS_WSDL, "operation"))
		{
			String nom = op.getAttribute("name");
			Element soapOp = premier(enfants(op, null, "operation"));
			Element abstraite = parNom(enfants(interfaceWS, NS_WSDL, "operation"), nom);
			WSOperation operation = new WSOperation(service, reglages);
			// soapAction stays null when the SOAP operation element lacks the attribute.
			operation.soapAction = soapOp != null && soapOp.hasAttribute("soapAction") ? soapOp.getAttribute("soapAction") : null;
			boolean rpc = "rpc".equals(soapOp != null && soapOp.hasAttribute("style") ? soapOp.getAttribute("style") : styleLiaison);
			// document : une seule partie de type complexe est l'élément qui enveloppe les paramètres
			List<ElementDef> entree = parties(abstraite, "input");
			// Example: a document operation whose single input part is an element with a complex
			// type holding children a and b gets that element's name as methodName and a, b as
			// parameters. In every other case each part is a parameter and the binding operation
			// name is used.
			boolean enveloppe = !rpc && entree.size() == 1 && entree.get(0).getType() instanceof ComplexTypeDef;
			operation.bodyStyle = rpc || enveloppe ? BodyStyle.WRAPPED : BodyStyle.UNWRAPPED;
			operation.methodName = enveloppe ? entree.get(0).getName() : nom;
			operation.parametres = enveloppe ? ((ComplexTypeDef) entree.get(0).getType()).getElements() : entree;
			List<ElementDef> sortie = parties(abstraite, "output");
			// The output is unwrapped the same way, so the first child of a single complex output
			// part becomes the result.
			if (!rpc && sortie.size() == 1 && sortie.get(0).getType() instanceof ComplexTypeDef)
				sortie = ((ComplexTypeDef) sortie.get(0).getType()).getElements();
			// Only the first output part or child is kept; an operation without output gets a null
			// result.
			operation.resultat = sortie.isEmpty() ? null : sortie.get(0);
			// Operations are keyed by the binding operation name, so a duplicate name replaces the
			// earlier operation.
			service.ajouterOperation(nom, operation);
		}
		return service;
	}

	/** Parties du message d'entrée ou de sortie d'une opération. */
	private List<ElementDef> parties(Element pOperation, String pSens)
	{
		ArrayList<ElementDef> parties = new ArrayList<ElementDef>();
		// An operation with no input or output element gives an empty list.
		Element sens = premier(enfants(pOperation, NS_WSDL, pSens));
		if (sens != null)
		{
			// A part with an element attribute resolves through element; a part with a type
			// attribute becomes an ElementDef named after the part.
			for (Element partie : enfants(parNom(enfants(m_racine, NS_WSDL, "message"), local(sens.getAttribute("message"))), NS_WSDL, "part"))
			{
				parties.add(partie.hasAttribute("element") ? element(local(partie.getAttribute("element")))
						: new ElementDef(partie.getAttribute("name"), type(partie.getAttribute("type"))));
			}
		}
		return parties;
	}

	/** Élément global du schéma. */
	private ElementDef element(String pNom)
	{
		// An unknown element name throws IllegalArgumentException, which propagates out of
		// getService.
		ElementDef element = m_mapElements.get(pNom);
		if (element == null)
		{
			Element def = m_mapDefElements.get(pNom);
			if (def == null)
				throw new IllegalArgumentException("WSDL : élément " + pNom + " inconnu");
			element = lireElement(def);
			m_mapElements.put(pNom, element);
		}
		return element;
	}

	private ElementDef lireElement(Element pDef)
	{
		// A ref resolves to the referenced global element, so the result carries that element's
		// name, not this declaration's.
		if (pDef.hasAttribute("ref"))
			return element(local(pDef.getAttribute("ref")));
		if (pDef.hasAttribute("type"))
			return new ElementDef(pDef.getAttribute("name"), type(pDef.getAttribute("type")));
		// Without ref or type, the first child whose local name ends in Type (an anonymous
		// complexType or simpleType) supplies the type. With no such child, the element defaults
		// to string.
		for (Element anonyme : enfants(pDef, NS_XSD, null))
		{
			if (anonyme.getLocalName().endsWith("Type"))
				return new ElementDef(pDef.getAttribute("name"), lireType(anonyme));
		}
		return new ElementDef(pDef.getAttribute("name"), new TypeDef(XsdType.STRING));
	}

	/** Type nommé : celui du schéma, sinon le type XSD de ce nom. */
	private TypeDef type(String pQName)
	{
		String nom = local(pQName);
		// Types are looked up by local name. For example, xsd:int maps to INT, and tns:Foo with no
		// schema definition maps to STRING through fromNom.
		TypeDef type = m_mapTypes.get(nom);
		if (type == null)
		{
			Element def = m_mapDefTypes.get(nom);
			// simpleType definitions are not cached, so each reference re-reads them.
			type = def != null ? lireType(def) : new TypeDef(XsdType.fromNom(nom));
		}
		return type;
	}

	/** complexType (éléments de sequence, all ou choice) ou simpleType (type de base de sa restriction). */
	private TypeDef lireType(Element pDef)
	{
		if (pDef.getLocalName().equals("simpleType"))
		{
			Element restriction = premier(enfants(pDef, NS_XSD, "restriction"));
			// A simpleType resolves to its restriction base; for example, a restriction of xs:int
			// gives INT. A list, a union or a missing restriction gives STRING.
			return restriction != null ? type(restriction.getAttribute("base")) : new TypeDef(XsdType.STRING);
		}
		// abstract is true only for the exact text true.
		ComplexTypeDef type = new ComplexTypeDef(pDef.getAttribute("name"), "true".equals(pDef.getAttribute("abstract")));
		// The type is registered before its children are read. A self-reference, such as a Node
		// type with a Node child, then resolves to this same object instead of recursing.
		if (pDef.hasAttribute("name"))
			m_mapTypes.put(pDef.getAttribute("name"), type);
		// Every direct XSD child is treated as a group, whatever its kind, and its direct element
		// children are appended in order. Nested groups and attributes add no elements.
		for (Element groupe : enfants(pDef, NS_XSD, null))
		{
			for (Element e : enfants(groupe, NS_XSD, "element"))
				type.ajouterElement(lireElement(e));
		}
		return type;
	}

	private static String local(String pQName)
	{
		// Returns the text after the first colon: tns:Echo gives Echo. A name without a prefix is
		// returned whole, since indexOf gives -1.
		return pQName.substring(pQName.indexOf(':') + 1);
	}

	/** Éléments fils (espace de noms et nom local : null pour tous). */
	private static List<Element> enfants(Element pParent, String pNS, String pNom)
	{
		ArrayList<Element> enfants = new ArrayList<Element>();
		// Walks direct children only, skipping text and comment nodes.
		for (Node n = pParent.getFirstChild(); n != null; n = n.getNextSibling())
		{
			if (n instanceof Element && (pNS == null || pNS.equals(n.getNamespaceURI())) && (pNom == null || pNom.equals(n.getLocalName())))
				enfants.add((Element) n);
		}
		return enfants;
	}

	private static Element premier(List<Element> pElements)
	{
		// Returns null for an empty list, so callers can test for optional children.
		return pElements.isEmpty() ? null : pElements.get(0);
	}

	/** @return l'élément dont l'attribut name vaut pNom, sinon le premier. */
	private static Element parNom(List<Element> pElements, String pNom)
	{
		// An empty list throws, with the searched name in the message.
		if (pElements.isEmpty())
			throw new IllegalArgumentException("WSDL : " + pNom + " introuvable");
		for (Element e : pElements)
		{
			if (e.getAttribute("name").equals(pNom))
				return e;
		}
		return pElements.get(0);
	}
}
