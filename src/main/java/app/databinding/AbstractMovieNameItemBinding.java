package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of a related-title row: poster, title and the row. MovieNameItemBinding is its binding.
 */
public abstract class AbstractMovieNameItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView poster;
    @NonNull
    public final TextView title;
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
}
