/*
 * Extends ListView so that an attached FastScroller, set through the public field, replaces the
 * built-in fast scroll. The list draws the scroller's track, the section labels and a centered
 * preview of the selected section, and it sends touches on the track to jump the list to that
 * section. It also maps enabling and disabling to scroller states. With no scroller attached, each
 * override falls back to ListView's own behaviour.
 */
package fr.pcsoft.wdjava.ui.fastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ListView;

public class FastScrollListView extends ListView
{
	public FastScroller fastScroller = null;

	public FastScrollListView(Context context)
	{
		super(context);
	}

	/**
	 * Clears the scroller's references and removes its pending message 1, so the handler gets no
	 * queued message after the fields are gone.
	 */
	public final void detachScroller()
	{
		if(fastScroller != null){
			fastScroller.listView = null;
			fastScroller.indexer = null;
			fastScroller.paint = null;
			fastScroller.trackRect = null;
			fastScroller.previewRect = null;
			if(fastScroller.handler != null){
				fastScroller.handler.removeMessages(1);
				fastScroller.handler = null;
			}
			fastScroller = null;
		}
	}

	@Override
	public void draw(Canvas canvas)
	{
		super.draw(canvas);
		if(fastScroller != null)
		{
			FastScroller scroller = fastScroller;
			// Nothing is drawn in state 0 or -1.
			if (scroller.state > 0){
				
				// The paint is reset before each pass, so the style, alpha and shadow of one pass
				// do not leak into the next.
				scroller.paint.reset();
				scroller.paint.setAntiAlias(true);
				final float cornerRadius = DisplayDimens.PREVIEW_PADDING;

				scroller.paint.setColor(Color.GRAY);
				scroller.paint.setAlpha((int)(255 * scroller.alpha));
				scroller.paint.setStyle(Paint.Style.STROKE);
				canvas.drawRoundRect(scroller.trackRect,cornerRadius,cornerRadius, scroller.paint);

				scroller.paint.setStyle(Paint.Style.FILL_AND_STROKE);
				scroller.paint.setColor(Color.BLACK);
				scroller.paint.setAlpha((int)(64 * scroller.alpha));
				canvas.drawRoundRect(scroller.trackRect,cornerRadius, cornerRadius, scroller.paint);

				Object[] sections = scroller.indexer.getSections();
				if (sections != null && sections.length > 0)
				{
					if (scroller.selectedSection >= 0)
					{
						scroller.paint.reset();
						scroller.paint.setAntiAlias(true);
						scroller.paint.setTextSize(DisplayDimens.toPixels(50,TypedValue.COMPLEX_UNIT_SP));

						final String label = sections[scroller.selectedSection].toString();
						final float textWidth = scroller.paint.measureText(label);
						final float r = FastScroller.PREVIEW_PADDING;
						// the preview is a square sized from the text height
						final float size = 2 * r + scroller.paint.descent() - scroller.paint.ascent();

						final int cw = scroller.listView.getWidth();
						final int ch = scroller.listView.getHeight();

						scroller.previewRect = new RectF((cw - size) / 2, (ch - size) / 2, (cw - size) / 2 + size, (ch - size) / 2 + size);

						scroller.paint.setColor(Color.GRAY);
						scroller.paint.setAlpha(96);
						scroller.paint.setShadowLayer(3.0f, 0, 0, Color.argb(64, 0, 0, 0));

						canvas.drawRoundRect(scroller.previewRect, cornerRadius, cornerRadius, scroller.paint);

						scroller.paint.setColor(Color.WHITE);
						scroller.paint.setAlpha(255);
						scroller.paint.clearShadowLayer();
						// Centers the label horizontally and puts its baseline r below the top,
						// minus the negative ascent, with a one-pixel nudge on each axis.
						canvas.drawText(label, (size - textWidth) / 2 + scroller.previewRect.left - 1,
								r + scroller.previewRect.top - scroller.paint.ascent() + 1, scroller.paint);
					}

					scroller.paint.reset();
					scroller.paint.setColor(Color.WHITE);
					scroller.paint.setAlpha((int)(255 * scroller.alpha));
					scroller.paint.setAntiAlias(true);
					scroller.paint.setTextSize(DisplayDimens.toPixels(12,TypedValue.COMPLEX_UNIT_SP));

					// Splits the track, less padding at both ends, into equal rows: an inner
					// height of 540 over 27 sections gives rows of 20.
					final float h = (scroller.trackRect.height() - 2 * FastScroller.PADDING) / sections.length;
					// marginLeft is half the space a row leaves after the text height, and it is
					// added to each label's top to center it in its row.
					final float marginLeft = (h - (scroller.paint.descent() - scroller.paint.ascent())) / 2;
					 for(int i = 0,max=sections.length; max>i; i++)
					{
						final String label = sections[i].toString();
						canvas.drawText(label, (FastScroller.WIDTH - scroller.paint.measureText(label)) / 2 + scroller.trackRect.left, 
								scroller.trackRect.top + FastScroller.PADDING + h * i + marginLeft - scroller.paint.ascent(), scroller.paint);
					}
				}
			}
		}
	}

	@Override
	public boolean isFastScrollEnabled()
	{
		if (fastScroller != null)
		{
			// State -1 is the only disabled state.
			return fastScroller.state != -1;
		}
		return super.isFastScrollEnabled();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// Touches on the visible track are taken from the children so that onTouchEvent handles
		// them.
		if (fastScroller != null && FastScroller.isTouchInsideOf(fastScroller, ev))
		{
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		if (fastScroller != null)
		{
			// The track runs along the right edge, WIDTH wide and inset by PADDING. It stays empty
			// until the first size change sets it.
			fastScroller.trackRect = new RectF(w - FastScroller.PADDING - FastScroller.WIDTH, FastScroller.PADDING,
					w - FastScroller.PADDING, h - FastScroller.PADDING);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (fastScroller != null)
		{
			FastScroller scroller = fastScroller;
			boolean consumed = false;
			switch (event.getAction() & MotionEvent.ACTION_MASK)
			{
			case MotionEvent.ACTION_DOWN:
				if (scroller.isTouchInside(event))
				{
					// State 2 cancels any pending message 1 while the user drags on the track.
					scroller.applyState((byte)2);
					scroller.selectedSection = scroller.getSectionAt(event.getX(), event.getY());
					scroller.listView.setSelection(scroller.indexer.getPositionForSection(scroller.selectedSection));

					consumed = true;
				}
				break;

			case MotionEvent.ACTION_MOVE:
				// Moves only follow a drag that began on the track, shown by a selected section.
				if (scroller.selectedSection >= 0 && scroller.isTouchInside(event))
				{
					scroller.selectedSection = scroller.getSectionAt(event.getX(), event.getY());
					scroller.listView.setSelection(scroller.indexer.getPositionForSection(scroller.selectedSection));

					consumed = true;
				}
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (scroller.selectedSection >= 0)
				{
					scroller.selectedSection = -1;
				}
				if (scroller.state == 2)
				{
					// Leaving state 2 for 3 sets alpha to 1 and schedules message 1 for 2000 ms
					// later.
					scroller.applyState((byte)3);
				}
				break;
			}

			if (consumed)
			{
				return true;
			}

			// A touch elsewhere moves state 0 to 1. In state 3 it re-applies 3, which restarts the
			// 2000 ms delay. The event still reaches ListView, so the list scrolls normally.
			if (fastScroller.state != -1 && (event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN)
			{
			    if (fastScroller.state == 0){
                    fastScroller.applyState((byte) 1);
                } else if (fastScroller.state == 3){
                    fastScroller.applyState((byte) 3);
                }
			}
		}

		return super.onTouchEvent(event);
	}

	@Override
	public void setFastScrollEnabled(boolean enabled)
	{
		if (fastScroller != null)
		{
			if (enabled)
			{
				// Both calls go through applyState, so any pending message 1 is removed.
				FastScroller.setState(fastScroller, (byte)0);
			}
			else
			{
				FastScroller.setState(fastScroller, (byte)-1);
			}
		}
		else
		{
			super.setFastScrollEnabled(enabled);
		}
	}
}
