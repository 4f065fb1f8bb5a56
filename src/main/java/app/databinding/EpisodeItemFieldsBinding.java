/*
 * Abstract pinned-row binding that keeps nine of its eleven constructor views under new names. The
 * card frame and the imgbtnUploadPendingPods image are taken but not stored. Callers fill the row
 * only through the renamed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.torbetix.util.GridItemImageView;

/**
 * Binding type of a pinned row (item_pinned): cover, texts, rating and the info box. FeaturedInfoObserver is its binding.
 */
public abstract class EpisodeItemFieldsBinding extends ViewDataBinding {

    /**
     * The view passed as hasNewEpisodes.
     */
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final GridItemImageView coverImage;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView genreText;
    @NonNull
    public final TextView overviewText;
    @NonNull
    public final TextView releaseDateText;

    public EpisodeItemFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout cardView
        , LinearLayout hasNewEpisodes
        , ImageView imgbtnUploadPendingPods
        , GridItemImageView itemMovieImage
        , TextView moviePremuim
        , TextView movietitle
        , RatingBar ratingBar
        , ConstraintLayout rootLayout
        , TextView substitle
        , TextView viewMovieRating
        , TextView weekly) {
        super(_bindingComponent, _root, _localFieldCount);
        // The new names do not follow the parameter names. hasNewEpisodes becomes infoContainer,
        // itemMovieImage coverImage, moviePremuim durationText, movietitle titleText, substitle
        // genreText, viewMovieRating overviewText and weekly releaseDateText. Check this map
        // before binding data to a field.
        this.infoContainer = hasNewEpisodes;
        this.coverImage = itemMovieImage;
        this.durationText = moviePremuim;
        this.titleText = movietitle;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
        this.genreText = substitle;
        this.overviewText = viewMovieRating;
        this.releaseDateText = weekly;
    }
}
