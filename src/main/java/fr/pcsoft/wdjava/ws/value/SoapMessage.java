/*
 * Builds the SOAP envelope for one web-service operation. It first checks that the project version
 * allows web services, then derives the SOAP action and picks the SOAP version and envelope class
 * from the operation's settings. It registers three shared marshal caches on the envelope and
 * installs a root element named after the operation in the service's target namespace. getRootNode
 * returns that root, and prefix and suffix are stored as given.
 */
package fr.pcsoft.wdjava.ws.value;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.version.requirement.VersionRequirement;
import fr.pcsoft.wdjava.ws.soap.marshal.BinaryTypes;
import fr.pcsoft.wdjava.ws.soap.marshal.ListCache;
import fr.pcsoft.wdjava.ws.soap.marshal.ScalarCache;
import fr.pcsoft.wdjava.ws.wsdl.BodyStyle;
import fr.pcsoft.wdjava.ws.wsdl.WSOperation;

public final class SoapMessage {

	public static final String[] markers 			= {decodeString(encodeChars("")), decodeString(encodeChars("")),
			decodeString(encodeChars(""))};

	/**
	 * These caches are static, so one instance of each serves every message and is registered on
	 * every new envelope.
	 */
	private static final ListCache	utils 		= new ListCache();
	private static final BinaryTypes		elementUtils 	= new BinaryTypes();
	private static final ScalarCache attrUtils 	= new ScalarCache();
	
	public org.b.a.j envelope;
	public	String			prefix	= null;
	public	String			suffix	= null;

	private String			namespace;
	public String			soapAction;

	public SoapMessage(WSOperation operation, String prefix, String suffix) {
		if (!WDProjet.getInstance().isVersionCompatible(VersionRequirement.WEB_SERVICES)) {
			WDErreurManager.raiseError(new String[]{});
		}
		namespace = operation.service.definition.target.namespace;
		soapAction = operation.soapAction;
		// With no SOAP action on the operation, one is built from the target namespace followed by
		// the method name.
		if (soapAction == null) 
		{
			String actionBase = namespace;
			if (!namespace.endsWith("")) {
				actionBase += "";
			}
			soapAction = (new StringBuilder())
					.append(actionBase)
					.append(operation.methodName).toString();
		}
		// 110 is the default version code; the SOAP_1_2 connection mode switches it to 120.
		int version = 110;
		boolean soap12 = (operation.settings.mode == ConnectionMode.SOAP_1_2);
		if (soap12)
			version = 120;
		// The operation's own body style takes precedence over the settings' one when non-null.
		// UNWRAPPED uses NodeSerializer, and every other style uses the plain envelope.
		if ((operation.bodyStyle != null ? operation.bodyStyle : operation.settings.bodyStyle) == BodyStyle.UNWRAPPED)
			envelope = new NodeSerializer(this, version);
		else
			envelope = new org.b.a.j(version);
		utils.register(envelope);
		elementUtils.register(envelope);
		attrUtils.register(envelope);
		org.b.a.h rootNode = new org.b.a.h(namespace, operation.methodName);
		envelope.a(rootNode);
		
		int index = (operation.service != null ? operation.service.getSource() : null).text.indexOf(markers[0]);
		// q is set only when markers[0] occurs after the first character of the service source
		// text. An absent marker, or one at position 0, leaves q unchanged, while p is always set.
		if(index>0) envelope.q = true;
		envelope.p = true;
		this.prefix = prefix;
		this.suffix = suffix;
	}

	private static String decodeString(char chars[])
	{
		int i = chars.length;
		for (int j = 0; i > j; j++)
		{
			char c = chars[j];
			int k = 20;
			switch (j % 5) {
			case 0:
				k = 14;
				break;
			case 1:
				k = 67;
				break;
			case 2:
				k = 23;
				break;
			case 3:
				k = 42;
				break;
			}
			chars[j] = (char) (c ^ k);
		}
		return (new String(chars)).intern();
	}

	private static char[] encodeChars(String encoded)
	{
		char chars[] = encoded.toCharArray();
		if (chars.length < 2 && chars.length > 0)
			chars[0] ^= 0x14;
		return chars;
	}
	
	/**
	 * Returns the envelope's c field, which the constructor set to the operation's root element.
	 */
	public final org.b.a.h getRootNode() {
		return (org.b.a.h)envelope.c;
	}

}
