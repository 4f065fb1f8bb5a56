/*
 * Binds the small title card layout to its container, poster and title through binding tags. The
 * public constructor has mapBindings collect tagged views into three slots. The private
 * constructor casts slot 0 to the container, 1 to the image and 2 to the title before tagging the
 * root. The two inflate overloads differ only in whether a DataBindingComponent is supplied, and
 * the rebinding hooks do nothing.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torbetix.R;

/**
 * Binding of a small title card: poster and title.
 * Binds layout movie_small_item, whose views carry binding tags; the callers read one view under several names, so
 * each name below is a field. It has no variables, so a rebind has nothing to do.
 */
public class MovieSmallItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;

    public MovieSmallItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is given, so views are found only by binding tag; three slots fit tags 0, 1
        // and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private MovieSmallItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 must be a LinearLayout; any other type makes this cast fail while the binding is
        // built.
        this.container = (LinearLayout) bindings[0];
        this.imageView = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        // Keeps this binding on the root so the library reuses it for the same view.
        setRootTag(root);
    }

    @NonNull
    public static MovieSmallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component. With attachToRoot true the card is added
        // to root; with false, root only lends its layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.movie_small_item, root, attachToRoot);
    }

    @NonNull
    public static MovieSmallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // Same inflation, but binding adapters come from the given component instead of the
        // default one.
        return DataBindingUtil.inflate(inflater, R.layout.movie_small_item, root, attachToRoot, component);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is pending, so executePendingBindings returns without work.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
