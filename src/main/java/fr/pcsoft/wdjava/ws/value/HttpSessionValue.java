/*
 * Extends a with a connection created once through the superclass and then reused, optionally
 * configured from a flags bitmask. A NullPointerException from the superclass call is turned into
 * an IOException with a formatted message. Checked exceptions are rethrown unchecked through
 * sneakyThrow, so the overrides need no throws clauses.
 */
package fr.pcsoft.wdjava.ws.value;

import java.io.IOException;
import java.util.List;

import org.b.b.a;
import org.b.b.b;
import org.b.b_2;

import fr.pcsoft.wdjava.core.ressources.messages.MessageBundle;
import fr.pcsoft.wdjava.net.http.HttpConfig;

public final class HttpSessionValue extends a {
	public static final String[]	MESSAGES = new String[] {
		decodeXor(xorDecode("")),	
		decodeXor(xorDecode("")),
		decodeXor(xorDecode("")),		
	};
	
	public HttpSessionValue(String pUri) {
		// The superclass receives the URI together with HttpConfig's default timeout.
		super(pUri, HttpConfig.getDefaultTimeout());
	}
	
	/**
	 * Applies a repeating five-value XOR key to the characters in place and interns the result.
	 */
	private static String decodeXor(char[] pSource) {
		int lLength  = pSource.length;
		for (int i = 0; lLength > i; i++) {
			char chr = pSource[i];
			switch (i % 5)
			{
			case 0: chr ^= 0x4F; break;
			case 1: chr ^= 0x4B; break;
			case 2: chr ^= 0x3E; break;
			case 3: chr ^= 0x3F; break;
			case 4: chr ^= 0x25; break;
			}
			pSource[i] = chr;
		}
		return new String(pSource).intern();
	}	
	
	private static char[] xorDecode(String s) {
		char[] lXor = s.toCharArray();
		if( lXor.length < 2 && lXor.length > 0 ) lXor[0] ^= 0x25;		
		return	lXor;
	}
	
	/**
	 * connection caches the object from super.a(). flags is read only when that cache is first
	 * filled, so changing flags later has no effect on an existing connection.
	 */
	public b	connection = null;
	public int			flags = 0;

	@Override
	public final List a(String pAction, b_2 pxEnveloppe, List pxListeResultats) {
		try{
			try{
				return super.a(pAction, pxEnveloppe, pxListeResultats);
			}catch(NullPointerException error) {
				// MESSAGES[0] is formatted with the result of b().
				throw new IOException(MessageBundle.format(MESSAGES[0],b()));
			}
		}catch(Throwable error) {
			throw sneakyThrow(error);
		}
	}
	
	@Override
	protected final b a() {
		try{
			if(connection == null) {
				connection = super.a();
				// The 2 bit adds the compression property. Any flags value other than exactly 2
				// also applies the property HttpConfig derives from the whole mask, so 3 gets
				// both, 2 gets only compression and 1 gets only the flags property.
				if( flags > 0 ) {
					if( (flags & 2) > 0 ) {
						connection.a(HttpConfig.getCompressionProperty());
					}
					if( flags != 2 ) connection.a(HttpConfig.getPropertyForFlags(flags));
				}
			}
			return connection;
		}catch(Throwable error) {
			throw sneakyThrow(error);
		}
	}

	// Relance l'exception telle quelle sans avoir à la déclarer
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable pError) throws T {
		// The cast to T is erased at run time, so the original throwable propagates unchanged; the
		// RuntimeException return type only lets callers write throw.
		throw (T) pError;
	}
}
