/*
 * Holds the views of a featured movie card as final fields: poster and mini poster images, play,
 * trailer and favorite controls, a premium badge and button, genre and release text, an ad
 * container and the movie and TV-show tabs. The constructor receives every mapped view by
 * position. The favorite icon is also exposed under three extra names, all pointing at the same
 * ImageView.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torbetix.util.GridItemImageView;

public abstract class FeaturedMovieBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final TextView playButtonIcon;

    @NonNull
    public final ImageView addToFavoriteIcon;

    @NonNull
    public final Button premiumButton;

    @NonNull
    public final RelativeLayout customAdLayout;

    @NonNull
    public final LinearLayout featuredMainInfo;

    @NonNull
    public final ImageView trailerIcon;

    @NonNull
    public final GridItemImageView movieImage;

    @NonNull
    public final TextView addToFavoriteLabel;

    @NonNull
    public final LinearLayout trailerLayout;

    @NonNull
    public final TextView genresText;

    @NonNull
    public final GridItemImageView miniPoster;

    @NonNull
    public final TextView premiumBadge;

    @NonNull
    public final TextView moviesTab;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView selectedGenre;

    @NonNull
    public final TextView releaseText;

    @NonNull
    public final TextView tvShowsTab;

    /** The add-to-list icon under the names the featured card's click kinds and state observers read. */
    @NonNull
    public final ImageView icon, watchlistIcon, favoriteIcon;

    static {
        // Because it is assigned in the static block, readers fetch it at run time rather than
        // inlining a constant.
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters line up with the slot array by position, and many share TextView or LinearLayout.
     * Swapping two of them still compiles but hands a field the wrong view.
     */
    public FeaturedMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView playButtonIcon, ImageView addToFavoriteIcon, LinearLayout addToListButton,
        Button premiumButton, TextView categoriesTab, RelativeLayout customAdLayout,
        LinearLayout featuredMainInfo, ImageView trailerIcon, GridItemImageView movieImage,
        TextView addToFavoriteLabel, LinearLayout trailerLayout, TextView genresText,
        GridItemImageView miniPoster, TextView premiumBadge, TextView moviesTv, TextView moviesTab,
        FrameLayout rootLayout, TextView selectedGenreLabel, LinearLayout stickbarLayout,
        TextView selectedGenre, TextView releaseText, TextView tvShowsTv, TextView tvShowsTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButtonIcon = playButtonIcon;
        this.addToFavoriteIcon = addToFavoriteIcon;
        this.premiumButton = premiumButton;
        this.customAdLayout = customAdLayout;
        this.featuredMainInfo = featuredMainInfo;
        this.trailerIcon = trailerIcon;
        this.movieImage = movieImage;
        this.addToFavoriteLabel = addToFavoriteLabel;
        this.trailerLayout = trailerLayout;
        this.genresText = genresText;
        this.miniPoster = miniPoster;
        this.premiumBadge = premiumBadge;
        this.moviesTab = moviesTab;
        this.rootLayout = rootLayout;
        this.selectedGenre = selectedGenre;
        this.releaseText = releaseText;
        this.tvShowsTab = tvShowsTab;
        // Chained assignment runs right to left, so favoriteIcon, watchlistIcon and icon all hold
        // the same ImageView as addToFavoriteIcon. An image or listener set through one shows
        // under all four names.
        this.icon = this.watchlistIcon = this.favoriteIcon = addToFavoriteIcon;
    }
}
