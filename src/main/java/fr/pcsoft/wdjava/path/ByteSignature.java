/*
 * Holds a fixed byte prefix and tests whether a buffer starts with it.
 */
package fr.pcsoft.wdjava.path;

public class ByteSignature
{

	public final byte[]	bytes;

	public ByteSignature(final byte[] pBytes)
	{
		bytes = pBytes;
	}

	/**
	 * Indique si le tampon commence par la signature.
	 */
	public final boolean matches(final byte[] pBuf)
	{
		boolean bool = false;
		// A null buffer, or one shorter than the signature, never matches.
		if (null != pBuf && pBuf.length >= bytes.length)
		{
			bool = true;
			final int count = bytes.length;
			for (int i = 0; i < count; i++)
			{
				if (bytes[i] != pBuf[i])
				{
					bool = false;
					break;
				}
			}
		}
		return bool;
	}
}
