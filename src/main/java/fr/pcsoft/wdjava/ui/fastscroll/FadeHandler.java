/*
 * Runs the fade of the scroller's track on the main looper. Each message moves the alpha by 0.2
 * and reposts itself after 20 ms until the fade ends: state 1 fades in and settles on 3, state 3
 * fades out and settles on 0.
 */
package fr.pcsoft.wdjava.ui.fastscroll;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Fondu de la piste de l'index : apparition (état 1 vers 3, visible puis masquée après délai), disparition (état 3 vers 0).
 */
final class FadeHandler extends Handler
{
	private final FastScroller m_scroller;

	FadeHandler(FastScroller pScroller)
	{
		super(Looper.getMainLooper());
		m_scroller = pScroller;
	}

	@Override
	public void handleMessage(Message pMessage)
	{
		byte etat = FastScroller.getState(m_scroller);
		if (etat == 1)
		{
			// Once the result reaches 1, the alpha is pinned to exactly 1 and the state becomes 3.
			// Otherwise another step is queued 20 ms later.
			if (FastScroller.addAlpha(m_scroller, 0.2) >= 1)
			{
				FastScroller.setAlpha(m_scroller, 1);
				FastScroller.setState(m_scroller, (byte) 3);
			}
			else
			{
				sendEmptyMessageDelayed(1, 20);
			}
		}
		else if (etat == 3)
		{
			if (FastScroller.subtractAlpha(m_scroller, 0.2) <= 0)
			{
				FastScroller.setAlpha(m_scroller, 0);
				FastScroller.setState(m_scroller, (byte) 0);
			}
			else
			{
				sendEmptyMessageDelayed(1, 20);
			}
		}
		// The list view is redrawn after every message, in any state, so the new alpha shows.
		FastScroller.getListView(m_scroller).invalidate();
	}
}
