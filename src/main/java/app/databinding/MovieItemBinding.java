/*
 * Binds the chosen-title card layout to six view fields. A static id table assigns slots 1 to 6,
 * and the public constructor passes it to mapBindings, which fills a seven-entry array from the
 * view tree. The private constructor casts those slots to fields and tags the root. There are no
 * variables, so each rebinding hook does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torbetix.R;

/**
 * Binding of a chosen-title card: poster, title, genre, caption and status badge.
 * Binds layout row_item_choosed; it has no variables, so a rebind has nothing to do.
 */
public class MovieItemBinding extends ViewDataBinding {

    /**
     * Filled in the static block once per class load and shared by all instances.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 1 is the card FrameLayout; the cast below expects that type, so this id must stay
        // on a FrameLayout.
        VIEW_IDS.put(R.id.media_card, 1);
        VIEW_IDS.put(R.id.poster, 2);
        VIEW_IDS.put(R.id.title, 3);
        VIEW_IDS.put(R.id.genre, 4);
        VIEW_IDS.put(R.id.caption, 5);
        VIEW_IDS.put(R.id.status_badge, 6);
    }

    @NonNull
    public final FrameLayout mediaCard;
    @NonNull
    public final ImageView poster;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView genre;
    @NonNull
    public final TextView caption;
    @NonNull
    public final TextView statusBadge;

    public MovieItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover 0 to 6; slot 0 is not read by any field here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private MovieItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mediaCard = (FrameLayout) bindings[1];
        this.poster = (ImageView) bindings[2];
        this.title = (TextView) bindings[3];
        this.genre = (TextView) bindings[4];
        this.caption = (TextView) bindings[5];
        this.statusBadge = (TextView) bindings[6];
        // Stores the binding on the root so it can later be looked up from the view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false because the layout declares no variables.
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
