/*
 * Binding base for a header item layout whose constructor stores a TextView, an ImageView and a
 * LinearLayout in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout container;

    /**
     * The parameters arrive in text, image, layout order and map one to one onto titleView,
     * iconView and container.
     */
    public ItemHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, ImageView imageView, LinearLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = textView;
        this.iconView = imageView;
        this.container = layout;
    }
}
