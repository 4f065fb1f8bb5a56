package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.torbetix.R;

/**
 * Binding of the genre lists with their filters: the genre and sort spinners, the list and the empty view.
 * Binds layout layout_genres; it has no variables, so a rebind has nothing to do.
 */
public class FilterBinding extends ViewDataBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.root_layout, 1);
        VIEW_IDS.put(R.id.filter_button, 2);
        VIEW_IDS.put(R.id.filter_all_genres_button, 3);
        VIEW_IDS.put(R.id.selected_genre_left_text, 4);
        VIEW_IDS.put(R.id.planets_spinner, 5);
        VIEW_IDS.put(R.id.planets_spinner_sort, 6);
        VIEW_IDS.put(R.id.recycler_view, 7);
        VIEW_IDS.put(R.id.no_movies_found_layout, 8);
    }

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout filterButton;
    @NonNull
    public final LinearLayout filterAllGenresButton;
    @NonNull
    public final TextView selectedGenreLeftText;
    @NonNull
    public final SmartMaterialSpinner planetsSpinner;
    @NonNull
    public final SmartMaterialSpinner planetsSpinnerSort;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout noMoviesFoundLayout;

    public FilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[1];
        this.filterButton = (LinearLayout) bindings[2];
        this.filterAllGenresButton = (LinearLayout) bindings[3];
        this.selectedGenreLeftText = (TextView) bindings[4];
        this.planetsSpinner = (SmartMaterialSpinner) bindings[5];
        this.planetsSpinnerSort = (SmartMaterialSpinner) bindings[6];
        this.recyclerView = (RecyclerView) bindings[7];
        this.noMoviesFoundLayout = (LinearLayout) bindings[8];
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
