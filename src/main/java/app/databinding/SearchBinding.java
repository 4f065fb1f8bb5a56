package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torbetix.R;

/**
 * Binding of the search screen: toolbar, query field, result lists, loading view and ad container.
 * Binds layout fragment_search; it has no variables, so a rebind has nothing to do.
 */
public class SearchBinding extends ViewDataBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.search_input, 2);
        VIEW_IDS.put(R.id.clear_button, 3);
        VIEW_IDS.put(R.id.loading_view, 4);
        VIEW_IDS.put(R.id.results_layout, 5);
        VIEW_IDS.put(R.id.results_recycler, 6);
        VIEW_IDS.put(R.id.search_recycler, 7);
        VIEW_IDS.put(R.id.ad_container, 8);
        VIEW_IDS.put(R.id.touch_overlay, 9);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final LinearLayout resultsLayout;
    @NonNull
    public final RecyclerView resultsRecycler;
    @NonNull
    public final RecyclerView searchRecycler;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final FrameLayout touchOverlay;

    public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.searchInput = (EditText) bindings[2];
        this.clearButton = (ImageView) bindings[3];
        this.loadingView = (ProgressBar) bindings[4];
        this.resultsLayout = (LinearLayout) bindings[5];
        this.resultsRecycler = (RecyclerView) bindings[6];
        this.searchRecycler = (RecyclerView) bindings[7];
        this.adContainer = (FrameLayout) bindings[8];
        this.touchOverlay = (FrameLayout) bindings[9];
        setRootTag(root);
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
