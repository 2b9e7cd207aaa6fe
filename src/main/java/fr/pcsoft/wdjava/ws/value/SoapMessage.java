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

	private static final ListCache	utils 		= new ListCache();
	private static final BinaryTypes		elementUtils 	= new BinaryTypes();
	private static final ScalarCache attrUtils 	= new ScalarCache();
	
	public org.b.a.j serializer;
	public	String			prefix	= null;
	public	String			suffix	= null;

	private String			host;
	public String			url;

	public SoapMessage(WSOperation requestGen, String prefix, String suffix) {
		if (!WDProjet.getInstance().isVersionCompatible(VersionRequirement.WEB_SERVICES)) {
			WDErreurManager.raiseError(new String[]{});
		}
		host = requestGen.service.definition.target.namespace;
		url = requestGen.url;
		if (url == null) 
		{
			String hostName = host;
			if (!host.endsWith("")) {
				hostName += "";
			}
			url = (new StringBuilder())
					.append(hostName)
					.append(requestGen.methodName).toString();
		}
		int utilityType = 110;
		boolean usePlainUtility = (requestGen.settings.mode == ConnectionMode.SOAP_1_2);
		if (usePlainUtility)
			utilityType = 120;
		if ((requestGen.bodyStyle != null ? requestGen.bodyStyle : requestGen.settings.bodyStyle) == BodyStyle.UNWRAPPED)
			serializer = (org.b.a.j) (new NodeSerializer(this, utilityType));
		else
			serializer = new org.b.a.j(utilityType);
		utils.register(serializer);
		elementUtils.register(serializer);
		attrUtils.register(serializer);
		org.b.a.h rootNode = new org.b.a.h(host, requestGen.methodName);
		serializer.a(rootNode);
		
		int index = (requestGen.service != null ? requestGen.service.getSource() : null).text.indexOf(markers[0]);
		if(index>0) serializer.q = true;
		serializer.p = true;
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
	
	public final org.b.a.h getRootNode() {
		return (org.b.a.h)serializer.c;
	}

}
