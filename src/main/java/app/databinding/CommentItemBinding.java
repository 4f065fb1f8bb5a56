/*
 * Concrete binding for a comment row. The constructor has mapBindings fill an array from the
 * inflated root, placing views by the id table below, and then casts slots 1 to 5 into the five
 * public view fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torbetix.R;

/**
 * Binding of a comment row: avatar, name, text, time and the options button.
 * Binds layout item_comment; it has no variables, so a rebind has nothing to do.
 */
public class CommentItemBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills. No id maps to slot 0, and the
     * constructor never reads that slot.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.avatar_image, 1);
        VIEW_IDS.put(R.id.name_text, 2);
        VIEW_IDS.put(R.id.content_text, 3);
        VIEW_IDS.put(R.id.time_text, 4);
        VIEW_IDS.put(R.id.more_options, 5);
    }

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView moreOptions;

    public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5. The null argument means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches the empty onFieldChange.
        super(bindingComponent, root, 0);
        this.avatarImage = (ImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.contentText = (TextView) bindings[3];
        this.timeText = (TextView) bindings[4];
        this.moreOptions = (ImageView) bindings[5];
        // Tags the root with this binding, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever dirty, so executeBindings never has work to do.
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
