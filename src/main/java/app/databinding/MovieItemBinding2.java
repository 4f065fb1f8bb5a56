/*
 * Binding base for a list item layout; of the views its constructor receives, it stores two as
 * final fields: the FrameLayout container and the ConstraintLayout contentLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MovieItemBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Forwards the root and field count to ViewDataBinding first, then stores the first and last
     * view arguments.
     */
    public MovieItemBinding2(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ImageView encoderAVCIcon, ImageView encoderHEVCIcon, ImageView watchlistView, TextView scoreView, TextView titleView, ProgressBar progressBar, ConstraintLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.contentLayout = contentLayout;
    }
}
