/*
 * Abstract movie-card binding whose constructor takes the card frame, two grid images, the title
 * and the constraint root. It stores only the root, so callers see no other view of the card
 * through this type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.torbetix.util.GridItemImageView;

/**
 * Binding type of a movie card. MovieItemBinding3 is its binding.
 */
public abstract class AbstractMovieItemBinding extends ViewDataBinding {

    /**
     * The card's root, as passed in by the concrete binding.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public AbstractMovieItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout cardView
        , GridItemImageView infoSerie
        , GridItemImageView itemMovieImage
        , TextView movietitle
        , ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
