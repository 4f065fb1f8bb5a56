/*
 * Abstract related-title row binding that keeps its three constructor views under new names. It
 * can also inflate item_movie_name through DataBindingUtil, which hands back the binding class
 * made for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torbetix.R;

/**
 * Binding type of a related-title row: poster, title and the row. MovieNameItemBinding is its binding.
 */
public abstract class AbstractMovieNameItemBinding extends ViewDataBinding {

    /**
     * The view passed as imageMovie.
     */
    @NonNull
    public final ImageView poster;
    /**
     * The view passed as movieName.
     */
    @NonNull
    public final TextView title;
    /**
     * rootLayout and itemLayout hold the same LinearLayout, so anything set through one shows on
     * the other.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout itemLayout;

    public AbstractMovieNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageMovie
        , TextView movieName
        , LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.poster = imageMovie;
        this.title = movieName;
        this.rootLayout = rootLayout;
        this.itemLayout = rootLayout;
    }

    /**
     * root and attachToRoot are passed on to the layout inflater as in a plain inflate call; the
     * result is typed as this base class.
     */
    @NonNull
    public static AbstractMovieNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_movie_name, root, attachToRoot);
    }
}
