/*
 * Holds the views of a movie list screen: a RecyclerView for results, a no-movies-found
 * LinearLayout, a no-results TextView and the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MovieListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout noMoviesFound;

    @NonNull
    public final RecyclerView recyclerView;

    // Views under the names their users read.
    public final TextView noResults;

    /**
     * Parameters put noResults before recyclerView, unlike the field order, so callers must follow
     * this list rather than the declarations.
     */
    public MovieListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, LinearLayout noMoviesFound, TextView noResults,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.noMoviesFound = noMoviesFound;
        this.recyclerView = recyclerView;
        this.noResults = noResults;
    }
}
