/*
 * A SwipeRefreshLayout that adds nothing of its own: both constructors pass straight to the
 * parent, and the second one serves inflation from XML with the layout's attributes.
 */
package com.torbetix.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The file manager's pull-to-refresh container, as its layout declares it. */
public class ThemedSwipeRefreshLayout extends SwipeRefreshLayout {

    public ThemedSwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public ThemedSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
