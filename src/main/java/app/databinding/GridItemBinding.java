/*
 * Binding base for a grid item layout; of the views its constructor receives, it stores two as
 * final fields: the outer FrameLayout frame and the ConstraintLayout itemLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torbetix.util.GridItemImageView;

public abstract class GridItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ConstraintLayout itemLayout;

    /**
     * Forwards the root and field count to ViewDataBinding before storing the two views, which
     * cannot be reassigned afterwards.
     */
    public GridItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frame, LinearLayout linearLayout, GridItemImageView img, TextView name, TextView rating, ConstraintLayout itemLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
        this.itemLayout = itemLayout;
    }
}
