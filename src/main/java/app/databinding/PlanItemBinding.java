/*
 * Binds the subscription plan card layout to its card and three text fields. The static table maps
 * the card, name, description and price ids to slots 1 to 4. The public constructor passes it to
 * mapBindings, which fills a five-slot array, and the private constructor casts those slots and
 * tags the root. No variables exist, so the rebinding hooks are empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torbetix.R;

/**
 * Binding of a subscription plan card: name, description and price.
 * Binds layout item_plans; it has no variables, so a rebind has nothing to do.
 */
public class PlanItemBinding extends ViewDataBinding {

    /**
     * Built once per class load; mapBindings uses it to place each view with a listed id.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.plan_card, 1);
        VIEW_IDS.put(R.id.name_text, 2);
        VIEW_IDS.put(R.id.description_text, 3);
        VIEW_IDS.put(R.id.price_text, 4);
    }

    @NonNull
    public final CardView planCard;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView priceText;

    public PlanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots span 0 to 4, one more than the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private PlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.planCard = (CardView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.descriptionText = (TextView) bindings[3];
        this.priceText = (TextView) bindings[4];
        // Marks the root with this binding so the library finds it again for this view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id with false.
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
