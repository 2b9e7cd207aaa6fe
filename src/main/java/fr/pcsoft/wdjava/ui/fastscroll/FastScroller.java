/*
 * Holds the state that FastScrollListView and a FadeHandler share: a state byte from -1 to 3, a
 * fade alpha, the selected section, the indexer, the list, a paint and the track and preview
 * rects. The list view reads and writes these fields directly while it draws and handles touches,
 * and the static accessors give other classes in the package the same fields. State changes go
 * through applyState, which range-checks the value and reschedules message 1 on the handler.
 */
package fr.pcsoft.wdjava.ui.fastscroll;

import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.SectionIndexer;

import fr.pcsoft.wdjava.core.debug.Logger;

public final class FastScroller
{
	private static final String	ERROR_TAG	= decodeString("".toCharArray());
	
	final static int WIDTH = DisplayDimens.TRACK_WIDTH;

	final static int PADDING = DisplayDimens.TRACK_PADDING;

	final static int PREVIEW_PADDING = DisplayDimens.PREVIEW_PADDING;

	/**
	 * -1 is disabled and 0 is not drawn and ignores touches on the track. 1 comes from a touch
	 * elsewhere, with alpha 0 and message 1 sent at once. 2 is a drag on the track, and 3 keeps
	 * the scroller shown with message 1 delayed.
	 */
	byte state = 0;

	/**
	 * Scales the alpha of the track and the labels in draw. addAlpha and subtractAlpha do not
	 * clamp it.
	 */
	float alpha = 1;

	int							selectedSection	= -1;

	SectionIndexer indexer = null;

	ListView listView;

	Paint paint;

	RectF trackRect;

	RectF previewRect;

	Handler handler;

	public FastScroller(ListView listView, SectionIndexer sectionIndexer)
	{
		super();

		this.listView = listView;

		paint = new Paint();
		trackRect = new RectF();
		previewRect = new RectF();
		handler = new FadeHandler(this);

		indexer = sectionIndexer;
	}
	
	// XOR-decodes the obfuscated text with a 5-value rotating mask
	private final static String decodeString(char[] key)
	{
		if (key.length < 2 && key.length > 0)
		{
			key[0] ^= 0x64;
		}
		for (int i = 0, max = key.length; max > i; i++)
		{
			int mask;
			switch (i % 5)
			{
			case 0:
				mask = 15;
				break;
			case 1:
				mask = 37;
				break;
			case 2:
				mask = 116;
				break;
			case 3:
				mask = 77;
				break;
			default:
				mask = 100;
				break;
			}
			key[i] = (char)(key[i] ^ mask);
		}
		return new String(key).intern();
	}

	static byte getState(FastScroller scroller)
	{
		return scroller.state;
	}

	static float addAlpha(FastScroller scroller, double delta)
	{
		return scroller.alpha = (float)(scroller.alpha + delta);
	}

	static float setAlpha(FastScroller scroller, float alpha)
	{
		scroller.alpha = alpha;
		return alpha;
	}

	static void setState(FastScroller scroller, byte newState)
	{
		scroller.applyState(newState);
	}

	static boolean isTouchInsideOf(FastScroller scroller, MotionEvent event)
	{
		return scroller.isTouchInside(event);
	}

	static float getAlpha(FastScroller scroller)
	{
		return scroller.alpha;
	}

	static float subtractAlpha(FastScroller scroller, double delta)
	{
		return scroller.alpha = (float)(scroller.alpha - delta);
	}

	static RectF getTrackRect(FastScroller scroller)
	{
		return scroller.trackRect;
	}

	static ListView getListView(FastScroller scroller)
	{
		return scroller.listView;
	}

	final int getSectionAt(float x, float y)
	{
		final Object[] sections = indexer.getSections();
		if (sections == null || sections.length == 0)
		{
			return 0;
		}

		// Touches above or below the inner area clamp to the first or last section.
		if (y < trackRect.top + PADDING)
		{
			return 0;
		}
		else if (y >= trackRect.top + trackRect.height() - PADDING)
		{
			return sections.length - 1;
		}

		// With the track top at 0, PADDING 10 and height 560, the rows are 540 / 27 = 20 tall, so
		// y = 55 gives (55 - 10) / 20 = section 2.
		return (int)((y - trackRect.top - PADDING) / ((trackRect.height() - PADDING * 2) / sections.length));
	}

	final void applyState(byte newState)
	{
		// An out-of-range value is logged and ignored, which leaves the state and any pending
		// message unchanged.
		if (newState < -1 || newState > 3)
		{
			Logger.error(ERROR_TAG);
			return;
		}

		state = newState;

		// Removing message 1 first means that re-applying state 3 restarts the delay instead of
		// queuing a second message.
		handler.removeMessages(1);
		switch (state)
		{
		case 1:
			alpha = 0;
			handler.sendEmptyMessage(1);
			break;

		case 3:
			alpha = 1;
			handler.sendEmptyMessageAtTime(1, SystemClock.uptimeMillis() + 2000);
			break;
		}
	}

	final boolean isTouchInside(MotionEvent event)
	{
		// Only the track's left edge is tested horizontally, so any x right of it counts. States 0
		// and -1 never report a hit.
		return state > 0 && event.getX() >= trackRect.left && event.getY() >= trackRect.top && event.getY() <= trackRect.top + trackRect.height();
	}
}
