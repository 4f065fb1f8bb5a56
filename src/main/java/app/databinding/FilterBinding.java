/*
 * Concrete binding for the genre filter screen. mapBindings collects the tagged views of the root
 * into a ten-slot array, and the constructor casts those slots into fifteen fields, several of
 * which share a slot. No variable is accepted and nothing is observed, so each binding override
 * here does nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * Binding of the genre lists with their filters: the genre and sort spinners, the selected genre, the list and the empty views.
 * Binds layout layout_genres, whose views carry binding tags; the callers read one view under several names, so
 * each name below is a field. It has no variables, so a rebind has nothing to do.
 */
public class FilterBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout filterButton;
    @NonNull
    public final LinearLayout genreFilterButton;
    @NonNull
    public final LinearLayout filterAllGenresButton;
    @NonNull
    public final TextView selectedGenreLeftText;
    @NonNull
    public final TextView selectedGenreText;
    @NonNull
    public final TextView selectedGenreTitle;
    @NonNull
    public final SmartMaterialSpinner planetsSpinner;
    @NonNull
    public final SmartMaterialSpinner filterSpinner;
    @NonNull
    public final SmartMaterialSpinner planetsSpinnerSort;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout noMoviesFoundLayout;
    @NonNull
    public final LinearLayout placeholderView;
    @NonNull
    public final TextView noResults;
    @NonNull
    public final ImageView backButton;

    public FilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both null arguments mean there are no includes and no id-mapped views, so every slot
        // comes from a binding tag. A tag index from 0 to 9 missing in the layout leaves its
        // fields null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        // Slot 1 serves as both filterButton and genreFilterButton.
        this.filterButton = (LinearLayout) bindings[1];
        this.genreFilterButton = (LinearLayout) bindings[1];
        this.filterAllGenresButton = (LinearLayout) bindings[2];
        // Slot 3 is read under three names. All three refer to one TextView, so text set through
        // any of them shows in the same place.
        this.selectedGenreLeftText = (TextView) bindings[3];
        this.selectedGenreText = (TextView) bindings[3];
        this.selectedGenreTitle = (TextView) bindings[3];
        // Slot 4 is one spinner under two names; slot 5 is a separate sort spinner.
        this.planetsSpinner = (SmartMaterialSpinner) bindings[4];
        this.filterSpinner = (SmartMaterialSpinner) bindings[4];
        this.planetsSpinnerSort = (SmartMaterialSpinner) bindings[5];
        this.recyclerView = (RecyclerView) bindings[6];
        // Slot 7 is exposed both as noMoviesFoundLayout and as placeholderView.
        this.noMoviesFoundLayout = (LinearLayout) bindings[7];
        this.placeholderView = (LinearLayout) bindings[7];
        // Slot 8 is the noResults text and slot 9 the back button image.
        this.noResults = (TextView) bindings[8];
        this.backButton = (ImageView) bindings[9];
        // Tags the root with this binding, so a later lookup on the view returns this instance.
        setRootTag(root);
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every set is refused with false.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever dirty, so a pending-bindings check always finds no work.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
