package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of a streaming row (item_show_streaming, item_streaming_twolines): poster, genre, premium badge and title; the whole row is the click target. MovieItemBindingImpl2 is its binding.
 */
public abstract class ItemShowStreamingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView genreText;
    @NonNull
    public final TextView premiumBadge;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout itemLayout;

    public ItemShowStreamingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemMovieImage
        , TextView mgenres
        , TextView moviePremuim
        , TextView movietitle
        , LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.posterImage = itemMovieImage;
        this.genreText = mgenres;
        this.premiumBadge = moviePremuim;
        this.titleText = movietitle;
        this.container = container;
        this.itemLayout = container;
    }
}
