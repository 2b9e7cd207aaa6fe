/*
 * Detects a leading Unicode byte order mark when the stream is built, without consuming it, then
 * forwards each stream call to an internal pushback stream. The constructor peeks up to the
 * longest known mark and pushes the bytes back, so reads start at the first byte. skipBom, called
 * before reading, drops the detected mark, and IOExceptions there and in the constructor are
 * rethrown unchecked.
 */
package fr.pcsoft.wdjava.path;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class BomInputStream extends InputStream
{

	/**
	 * Its pushback capacity equals the longest known mark, which is enough to return every peeked
	 * byte.
	 */
	private final PushbackInputStream	pushback;

	private boolean						bomSkipped	= false;
	/**
	 * Null when no mark matches or when fewer than two bytes could be read.
	 */
	public final ByteOrderMark			bom;

	public BomInputStream(InputStream is)
	{
		try
		{
			pushback = new PushbackInputStream(is, ByteOrderMark.getMaxLength());
			final byte[] tmpBuf = new byte[ByteOrderMark.getMaxLength()];
			final int len = pushback.read(tmpBuf);
			ByteOrderMark tmpBom = null;
			// Longer marks are tested first: FF FE 00 00 selects Utf32Le, whereas FF FE 41 00
			// fails both four-byte checks and falls through to Utf16Le.
			switch (len)
			{
				case 4:
					if (ByteOrderMark.Utf32Be.matches(tmpBuf))
					{
						tmpBom = ByteOrderMark.Utf32Be;
						break;
					}
					if (ByteOrderMark.Utf32Le.matches(tmpBuf))
					{
						tmpBom = ByteOrderMark.Utf32Le;
						break;
					}
					//$FALL-THROUGH$
				case 3:
					if (ByteOrderMark.Utf8.matches(tmpBuf))
					{
						tmpBom = ByteOrderMark.Utf8;
						break;
					}
					//$FALL-THROUGH$
				case 2:
					if (ByteOrderMark.Utf16Le.matches(tmpBuf))
					{
						tmpBom = ByteOrderMark.Utf16Le;
						break;
					}
					if (ByteOrderMark.Utf16Be.matches(tmpBuf))
					{
						tmpBom = ByteOrderMark.Utf16Be;
						break;
					}
					//$FALL-THROUGH$
				default:
					tmpBom = null;
			}
			bom = tmpBom;
			/*
			 * Push back temp buffer onto stream, only if len > 0
			 */
			if (len > 0)
			{
				// A read that returns -1 at end of stream leaves nothing to push back.
				pushback.unread(tmpBuf, 0, len);
			}
		}
		catch (IOException e)
		{
			throw sneakyThrow(e);
		}
	}

	public final BomInputStream skipBom()
	{

		try
		{
			if (!bomSkipped)
			{
				if (null != bom)
				{
					final ByteSignature bom = this.bom;
					final byte[] bomByte = new byte[bom.bytes.length];
					System.arraycopy(bom.bytes, 0, bomByte, 0, bom.bytes.length);
					// Skips by count from the current position, so it removes the mark only if no
					// bytes were read first.
					pushback.skip(bomByte.length);
				}
				// Set even when there is no mark, so repeated calls do nothing.
				bomSkipped = true;
			}
			return this;
		}
		catch (IOException e)
		{
			throw sneakyThrow(e);
		}
	}

	@Override
	public final int available() throws IOException
	{
		return pushback.available();
	}

	@Override
	public final void close() throws IOException
	{
		pushback.close();
	}

	@Override
	public final synchronized void mark(int readLimit)
	{
		pushback.mark(readLimit);
	}

	@Override
	public final boolean markSupported()
	{
		return pushback.markSupported();
	}

	@Override
	public final int read(final byte[] pBuf) throws IOException
	{
		return pushback.read(pBuf, 0, pBuf.length);
	}

	@Override
	public final int read(final byte[] pBuf, final int pOff, final int pLen) throws IOException
	{
		return pushback.read(pBuf, pOff, pLen);
	}

	@Override
	public final int read() throws IOException
	{
		return pushback.read();
	}

	@Override
	public final synchronized void reset() throws IOException
	{
		pushback.reset();
	}

	@Override
	public final long skip(final long n) throws IOException
	{
		return pushback.skip(n);
	}

	/**
	 * Relance l'exception sans qu'elle soit déclarée.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable pThrown) throws T
	{
		// The generic cast lets a checked exception escape undeclared, and the return type lets
		// callers write throw.
		throw (T) pThrown;
	}
}
