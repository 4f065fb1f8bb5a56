/*
 * Abstract base of the premium movie card binding. Its subclass supplies the poster image, premium
 * label and root FrameLayout, and only the root is kept as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of a premium movie card. MoviePremiumItemBinding is its binding.
 */
public abstract class MoviePremiumItemBaseBinding extends ViewDataBinding {

    /**
     * Set from the third view argument after ViewDataBinding has taken the component, root and
     * field count.
     */
    @NonNull
    public final FrameLayout rootLayout;

    public MoviePremiumItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemMovieImage
        , TextView moviePremuim
        , FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
