/*
 * Envelope subclass that keeps its owning SoapMessage and overrides body writing. The fourth entry
 * of the array returned by a(null, c) is taken as an org.b.a.f and, when non-null, writes c.
 * Otherwise c is written as org.b.a.h, or else as org.b.a.e, and any other type throws a
 * RuntimeException whose message is errorPrefix followed by c.
 */
package fr.pcsoft.wdjava.ws.value;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

final class NodeSerializer extends org.b.a.j 
{

	NodeSerializer(SoapMessage message, int version)
	{
		super(version);
		owner = message;
	}

	@Override
	public final void a(XmlSerializer xmlserializer) throws IOException
	{
		Object obj = null;
		obj = a(obj, c)[3];
		if(obj == null)
		{		
			// org.b.a.h is tested before org.b.a.e, so an object of both types takes the first
			// path.
			if(c instanceof org.b.a.h)
			{
				a(xmlserializer, (org.b.a.h)c);
			} 
			else if(c instanceof org.b.a.e)
			{
				a(xmlserializer, (org.b.a.e)c);
			} 
			else
			{
				throw new RuntimeException((new StringBuilder())
						.append(errorPrefix)
						.append(c).toString());
			}
		} 
		else
		{
			((org.b.a.f) (obj)).a(xmlserializer, c);
		}
	}

	final SoapMessage	owner;
	private static final String errorPrefix;
	
	static {
		char chars[] = "".toCharArray();
		if (chars.length < 2 && chars.length > 0)
			chars[0] ^= 0x5f;
		int i = chars.length;
		for (int j = 0; i > j; j++)
		{
			char c = chars[j];
			int k = 95;
			switch (j % 5) {
			case 0:
				k = 40;
				break;
			case 1:
				k = 121;
				break;
			case 2:
				k = 73;
				break;
			case 3:
				k = 113;
				break;
			}
			chars[j] = (char) (c ^ k);
		}
		errorPrefix = (new String(chars)).intern();
	}
}
