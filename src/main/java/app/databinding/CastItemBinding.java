/*
 * Exposes the five views of a cast item (card, title, image, genres text and root) as final
 * fields. It inflates that item layout through DataBindingUtil, so callers get the binding rather
 * than a bare view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbetix.R;
import com.torbetix.util.GridItemImageView;

public abstract class CastItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final FrameLayout cardView;

    @NonNull
    public final TextView castTitle;

    @NonNull
    public final GridItemImageView castImage;

    @NonNull
    public final TextView genresText;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Because it is set in the static block, DEFAULT_VALUE is not a compile-time constant, and
        // other classes read the field at run time instead of inlining 0.
        DEFAULT_VALUE = 0;
    }

    public CastItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout cardView, TextView castTitle, GridItemImageView castImage, TextView genresText,
        ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.castTitle = castTitle;
        this.castImage = castImage;
        this.genresText = genresText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static CastItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding registered for item_popular_casters, and the
        // generic result is cast to CastItemBinding, so a layout bound to another class fails here
        // with ClassCastException. root supplies layout params, and with attachToRoot true the
        // view is added to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_popular_casters, root, attachToRoot);
    }
}
