// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (data-binding runtime, not served here).
package androidx.databinding.adapters;

import android.view.View;

/** The view setters that bindings call. */
public class ViewBindingAdapter {
    public static void setPaddingBottom(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), Math.round(padding));
    }
}
