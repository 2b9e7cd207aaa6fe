/*
 * Single shared instance holding a file array, a position index and an enabled flag.
 */
package fr.pcsoft.wdjava.path;

import java.io.File;

final class FileCache
{

	private static FileCache	instance	= new FileCache();
	private File[]				files		= null;
	private int					index		= 0;
	private boolean				enabled		= true;

	private FileCache()
	{
		super();
	}
}
