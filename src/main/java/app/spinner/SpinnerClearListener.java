/*
 * Click listener that calls dismiss() on the held b_2 whenever the view it is attached to is
 * clicked.
 */
package app.spinner;

import android.view.View;

public class SpinnerClearListener implements View.OnClickListener {
	public final com.chivorn.smartmaterialspinner.b_2 spinner;

	public SpinnerClearListener(com.chivorn.smartmaterialspinner.b_2 spinner) {
		this.spinner = spinner;
	}

	@Override
	public void onClick(View view) {
		spinner.dismiss();
	}
}
