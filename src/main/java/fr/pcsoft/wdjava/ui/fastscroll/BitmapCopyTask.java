/*
 * Runs as a callable that returns a mutable copy of a bitmap in the given config and recycles the
 * source bitmap.
 */
package fr.pcsoft.wdjava.ui.fastscroll;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.core.util.BaseCallable;

final class BitmapCopyTask extends BaseCallable
{
	final Bitmap bitmap;
	final Bitmap.Config config;

    BitmapCopyTask(Bitmap bitmap, Bitmap.Config config)
    {
    	super();
    	this.bitmap=bitmap;
    	this.config=config;
    }
	
    @Override
	public final Object call()
	{
		final Bitmap newBitmap = bitmap.copy(config,true);
		// The source is recycled whatever copy returned, so callers must not use it afterwards.
		bitmap.recycle();
		return newBitmap;
	}

}
