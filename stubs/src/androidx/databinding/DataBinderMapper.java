// Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime, not served here).
package androidx.databinding;

import android.view.View;

/** Finds the binding class of a layout and builds it over inflated views; the app supplies the implementation. */
public abstract class DataBinderMapper {
    /** The binding of a single-root layout, or null when the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The binding of a layout with several roots (a merge), or null when the layout has none. */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /** The layout id for a root tag "layout/NAME_0", or 0. */
    public abstract int getLayoutId(String tag);
}
