/*
 * Checks FastScroller on a FastScrollListView of sorted town names, using synthetic touches and
 * Robolectric's main looper. The helpers lay the list out at 480 by 400 and move the looper clock
 * forward, so trackRect, scroll positions and fade states are read only after disposer or attendre
 * has run. A first touch on the hidden track only shows it. Once it is shown, a down or a move on
 * a letter scrolls to that letter's first name, or to the next name when the letter has none.
 * After the finger lifts, the track fades out and stops intercepting touches.
 */
package fr.pcsoft.wdjava.ui.fastscroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Index rapide : un toucher sur la piste à une lettre sélectionne le premier élément de cette lettre, puis la piste s'efface.
 */
@RunWith(RobolectricTestRunner.class)
public class FastScrollTest
{
	/**
	 * Sorted by first letter, with no name under C, so that a touch on the C slot has to fall
	 * through to the first D name.
	 */
	private static final String[] NOMS = {"Abidjan", "Aboisso", "Adzopé", "Agboville", "Bingerville", "Bondoukou", "Bouaflé", "Bouaké",
			"Dabou", "Daloa", "Danané", "Dimbokro", "Divo", "Ferkessédougou", "Gagnoa", "Grand-Bassam", "Guiglo", "Issia", "Katiola",
			"Korhogo", "Man", "Odienné", "San-Pédro", "Sassandra", "Séguéla", "Sinfra", "Soubré", "Tabou", "Tiassalé", "Touba", "Toumodi",
			"Vavoua", "Yamoussoukro", "Zuénoula"};

	/**
	 * Down time, event time and meta state are all 0. The result is dispatchTouchEvent's own: true
	 * when the event was consumed, which the first assertTrue relies on.
	 */
	private static boolean toucher(View pVue, int pAction, float pX, float pY)
	{
		return pVue.dispatchTouchEvent(MotionEvent.obtain(0, 0, pAction, pX, pY, 0));
	}

	/**
	 * Exact specs fix the size whatever the layout params are. It is called again after each
	 * scrolling touch because getFirstVisiblePosition shows a new selection only once the list has
	 * been laid out.
	 */
	private static void disposer(View pVue)
	{
		pVue.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
		pVue.layout(0, 0, 480, 400);
	}

	/**
	 * idleFor advances the main looper clock by the given time and runs every task due by then,
	 * which is how the show and fade delays elapse here.
	 */
	private static void attendre(long pMillisecondes)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMillisecondes));
	}

	@Test
	public void toucherLaPisteSelectionneLaLettrePuisLaPisteSEfface()
	{
		Context contexte = RuntimeEnvironment.getApplication();
		FastScrollListView liste = new FastScrollListView(contexte);
		liste.setAdapter(new ArrayAdapter<>(contexte, android.R.layout.simple_list_item_1, NOMS));
		// Only the count and each item's text are supplied; the lookup from a letter to a position
		// is left to AlphaIndexer.
		FastScroller index = new FastScroller(liste, new AlphaIndexer()
		{
			@Override
			public int getCount()
			{
				return NOMS.length;
			}

			@Override
			public String getItemText(int pPosition)
			{
				return NOMS[pPosition];
			}
		});
		liste.fastScroller = index;
		disposer(liste);
		float x = index.trackRect.centerX();
		// The track, less its padding at both ends, is split into 27 equal slots, and adding n +
		// 0.5 slot heights aims at the centre of slot n. The assertions below expect slot 11 to
		// reach Katiola and slot 3 to reach Dabou.
		float hauteurLettre = (index.trackRect.height() - 2 * FastScroller.PADDING) / 27;
		float yK = index.trackRect.top + FastScroller.PADDING + hauteurLettre * 11.5f;
		float yC = index.trackRect.top + FastScroller.PADDING + hauteurLettre * 3.5f;

		// Piste cachée : le toucher n'est pas pris par l'index, il fait apparaître la piste
		toucher(liste, MotionEvent.ACTION_DOWN, x, yK);
		toucher(liste, MotionEvent.ACTION_UP, x, yK);
		assertEquals(0, liste.getFirstVisiblePosition());
		attendre(200);
		// 200 ms is enough for the track to be fully opaque after that first touch.
		assertEquals(1f, index.alpha, 0);

		assertTrue(toucher(liste, MotionEvent.ACTION_DOWN, x, yK));
		// Relayout so that the selection made by the down touch shows up; Katiola is index 18, the
		// first K name.
		disposer(liste);
		assertEquals(Arrays.asList(NOMS).indexOf("Katiola"), liste.getFirstVisiblePosition());
		// Lettre sans élément : le premier élément qui suit
		toucher(liste, MotionEvent.ACTION_MOVE, x, yC);
		// Dabou is index 8.
		disposer(liste);
		assertEquals(Arrays.asList(NOMS).indexOf("Dabou"), liste.getFirstVisiblePosition());
		toucher(liste, MotionEvent.ACTION_UP, x, yC);

		// La piste reste un moment, puis s'efface et ne prend plus les touchers
		attendre(1000);
		assertEquals(1f, index.alpha, 0);
		// Still opaque 1000 ms after the lift, and fully faded by 2500 ms.
		attendre(1500);
		assertEquals(0f, index.alpha, 0);
		// Called directly rather than through dispatch, so that only the interception decision is
		// checked.
		assertFalse(liste.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, yK, 0)));
	}
}
