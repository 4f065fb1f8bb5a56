/*
 * Reads a pixel dimension from a styled attribute array, falling back to the spinner's defaultRes
 * dimension resource when the index is not set; both values are rounded to whole pixels.
 */
package app.spinner;

import android.content.res.TypedArray;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public final class SpinnerDimensions {
	public static int readDimension(SmartMaterialSpinner spinner, int defaultRes, TypedArray array, int index) {
		return array.getDimensionPixelSize(index, spinner.getResources().getDimensionPixelSize(defaultRes));
	}
}
