/*
 * ArrayAdapter for a com.chivorn.smartmaterialspinner.b_2 that styles each row from fields of that
 * object. getView lets ArrayAdapter build the row, stores it in spinner.i, and applies the
 * typeface and colors. When a search query is present, it colors the first match of the query in
 * the row text.
 */
package app.spinner;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import android.widget.ArrayAdapter;

import java.util.List;

public class SpinnerArrayAdapter extends ArrayAdapter<Object> {
	public final com.chivorn.smartmaterialspinner.b_2 spinner;

	public SpinnerArrayAdapter(com.chivorn.smartmaterialspinner.b_2 spinner, Context context, int textViewResourceId, List objects) {
		super(context, textViewResourceId, objects);
		this.spinner = spinner;
	}

	@NonNull
	@Override
	public View getView(int position, View convertView, @NonNull ViewGroup parent) {
		// ArrayAdapter inflates or reuses the row from textViewResourceId; the cast below requires
		// that layout to be a TextView.
		View rowView = super.getView(position, convertView, parent);
		spinner.i = (TextView) rowView;
		spinner.i.setTypeface(spinner.E);

		SpannableString sb = new SpannableString(spinner.i.getText());

		// A value of zero means the color is unset, so that step is skipped.
		if (spinner.v != 0) {
			spinner.j.setBackgroundColor(spinner.v);
		}
		// The highlight is nested inside this check, so it only runs when spinner.w is nonzero as
		// well.
		if (spinner.w != 0) {
			spinner.i.setTextColor(spinner.w);
			// Highlight the current search query inside the item text
			if (spinner.u != 0 && spinner.f.getQuery() != null && !spinner.f.getQuery().toString().isEmpty()) {
				String queryText = spinner.f.getQuery().toString().toLowerCase();
				// Both strings are lowercased, so the match ignores case: for query "ab" in
				// "Cabin", start is 1 and end is 3, which colors "ab"; only the first occurrence
				// is colored.
				final int start = spinner.i.getText().toString().toLowerCase().indexOf(queryText);
				final int end = start + queryText.length();
				sb.setSpan(new ForegroundColorSpan(spinner.u),
						start,
						end,
						0);
				spinner.i.setText(sb, TextView.BufferType.SPANNABLE);
			}
		}

		Object item = spinner.c.getItem(position);
		// The row whose item equals spinner.z gets text color spinner.x, applied last so it
		// overrides the colors set above.
		if (spinner.x != 0 && position >= 0 && item != null && item.equals(spinner.z)) {
			spinner.i.setTextColor(spinner.x);
		}
		return rowView;
	}
}
