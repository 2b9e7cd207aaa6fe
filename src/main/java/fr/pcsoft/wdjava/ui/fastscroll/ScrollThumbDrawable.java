/*
 * Bitmap drawable that draws only the sourceRect region of its bitmap, scaled into its bounds, and
 * reports that region's size as its intrinsic size. sourceRect covers the whole bitmap until it is
 * replaced.
 */
package fr.pcsoft.wdjava.ui.fastscroll;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

public class ScrollThumbDrawable extends BitmapDrawable
{
	public Rect	sourceRect	= null;

	public ScrollThumbDrawable(Bitmap bitmap)
	{
		super(bitmap);
		sourceRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
	}

	@Override
	public void draw(Canvas canvas)
	{
		canvas.drawBitmap(getBitmap(), sourceRect, getBounds(), null);
	}

	@Override
	public int getIntrinsicHeight()
	{
		return sourceRect.bottom - sourceRect.top;
	}

	@Override
	public int getIntrinsicWidth()
	{
		return sourceRect.right - sourceRect.left;
	}
}
