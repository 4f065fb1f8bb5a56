/*
 * Abstract base of the latest-episode card binding: a subclass passes every view of the card to
 * the constructor, which hands the binding component, root view and observable-field count on to
 * ViewDataBinding. Of all those views, only the root card is kept as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of a latest-episode card. LatestEpisodeBinding is its binding.
 */
public abstract class LatestEpisodeBindingBase extends ViewDataBinding {

    /**
     * The card passed as the root argument, not the cardView argument. It is the only view this
     * base exposes, so callers needing any other view of the card must go through the subclass.
     */
    @NonNull
    public final CardView root;

    public LatestEpisodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , TextView epoverview
        , LinearLayout info
        , ImageView infoSerie
        , ImageView itemMovieImage
        , LinearLayout linearrating
        , TextView mgenres
        , TextView movienewgenres
        , TextView movienewseasons
        , TextView movienewtiter
        , TextView movietitle
        , AppCompatRatingBar ratingBar
        , CardView root
        , TextView substitle
        , TextView viewMovieRating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
