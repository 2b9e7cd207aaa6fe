/*
 * Converts dimensions to pixels with the system display metrics and computes the screen diagonal.
 * The fast-scroll constants are computed once, at class initialisation, from those same metrics.
 */
package fr.pcsoft.wdjava.ui.fastscroll;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Dimensions d'affichage de l'écran, en pixels.
 */
public final class DisplayDimens
{
	private static DisplayMetrics metrics()
	{
		return Resources.getSystem().getDisplayMetrics();
	}

	/** @param pUnite unité TypedValue (1 dip, 2 sp). */
	public static float toPixels(float pValeur, int pUnite)
	{
		return TypedValue.applyDimension(pUnite, pValeur, metrics());
	}

	/**
	 * Dip values scale with density: at a density of 2.0, 8 dip gives 16 px. The int cast drops
	 * any fraction.
	 */
	public static final int TOUCH_SLOP = (int) toPixels(8, TypedValue.COMPLEX_UNIT_DIP);
	public static final int TRACK_WIDTH = (int) toPixels(24, TypedValue.COMPLEX_UNIT_DIP);
	public static final int TRACK_PADDING = (int) toPixels(4, TypedValue.COMPLEX_UNIT_DIP);
	public static final int PREVIEW_PADDING = (int) toPixels(8, TypedValue.COMPLEX_UNIT_DIP);

	/** @return la diagonale de l'écran en pouces. */
	public static double getDiagonalSize()
	{
		DisplayMetrics m = metrics();
		// Pixels divided by dots per inch give inches on each axis. For example, 1080/400 and
		// 1920/400 give 2.7 and 4.8, whose hypotenuse is about 5.5.
		return Math.hypot(m.widthPixels / m.xdpi, m.heightPixels / m.ydpi);
	}
}
