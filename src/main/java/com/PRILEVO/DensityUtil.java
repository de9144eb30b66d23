/*
 * Converts dips to pixels, rounding half up: 10 dip at density 1.5 gives 15.
 */
package com.PRILEVO;

import android.content.Context;

public class DensityUtil {
	public static int DipToPixels(Context context, int dip) {
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
