package app.databinding;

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

/**
 * Binding of the search screen: toolbar, query field, result lists, loading, empty and placeholder views, and the ad container.
 * Binds layout fragment_search, whose views carry binding tags; the callers read one view under several names, so
 * each name below is a field. It has no variables, so a rebind has nothing to do.
 */
public class SearchBinding extends ViewDataBinding {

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
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final LinearLayout placeholderView;

    public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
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
        this.emptyView = (LinearLayout) bindings[10];
        this.placeholderView = (LinearLayout) bindings[11];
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
