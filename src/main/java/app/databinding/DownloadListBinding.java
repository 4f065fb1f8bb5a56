/*
 * Holds the three views of a download list entry: an outer LinearLayout root, an inner
 * LinearLayout for the list and a title TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final LinearLayout downloadList;

    @NonNull
    public final TextView movieTitle;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        // This is a blank final set here, so it is not a compile-time constant and readers do not
        // inline it.
        DEFAULT_VALUE = 0;
    }

    public DownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout downloadList, TextView movieTitle, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadList = downloadList;
        this.movieTitle = movieTitle;
        this.rootLayout = rootLayout;
    }
}
