/*
 * Abstract episodes-list binding that keeps the container, the season spinner and the list. It
 * drops the noMoviesFound layout and the noResults text it is given, so those empty views cannot
 * be reached through this type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * Binding type of the episodes list (layout_episodes_fragment): the season spinner and the episodes list. SpinnerListBinding3 is its binding.
 */
public abstract class EpisodesListFieldsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final SmartMaterialSpinner planetsSpinner;
    /**
     * The list passed as recyclerView, exposed under a new name.
     */
    @NonNull
    public final RecyclerView episodesRecyclerView;

    public EpisodesListFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerLayout
        , LinearLayout noMoviesFound
        , TextView noResults
        , SmartMaterialSpinner planetsSpinner
        , RecyclerView recyclerView) {
        // The superclass takes the component, the root and the observed-field count from the
        // concrete binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.planetsSpinner = planetsSpinner;
        this.episodesRecyclerView = recyclerView;
    }
}
