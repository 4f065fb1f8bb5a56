package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torbetix.R;

/**
 * Binding of a media poster row with a premium badge and a loading indicator.
 * Binds layout item_media, whose views carry binding tags; the callers read one view under several names, so
 * each name below is a field. It has no variables, so a rebind has nothing to do.
 */
public class ItemMediaBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final ImageView poster;
    @NonNull
    public final ImageView mediaPoster;
    @NonNull
    public final TextView premiumBadge;
    @NonNull
    public final ProgressBar loadingIndicator;
    @NonNull
    public final LinearLayout mediaListContainer;

    public ItemMediaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.itemLayout = (LinearLayout) bindings[0];
        this.poster = (ImageView) bindings[1];
        this.mediaPoster = (ImageView) bindings[1];
        this.premiumBadge = (TextView) bindings[2];
        this.loadingIndicator = (ProgressBar) bindings[3];
        this.mediaListContainer = (LinearLayout) bindings[4];
        setRootTag(root);
    }

    @NonNull
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_media, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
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
