/*
 * Abstract holder for the genre-list screen's views, filled once by its constructor from views a
 * subclass supplies. Several views are stored twice, under two public field names each, so the
 * same object can be reached by either name. No bindable variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;

public abstract class GenreListBinding extends ViewDataBinding {

  @NonNull public final LinearLayout filterButton;

  @NonNull public final TextView noResultsText;

  @NonNull public final SmartMaterialSpinner genreSpinner;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final TextView selectedGenreText;

  @NonNull public final SwipeRefreshLayout swipeRefresh;

  @NonNull public final TextView selectAnotherGenreText;

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final LinearLayout noMoviesLayout;

  // Views under the names their users read.
  public final SmartMaterialSpinner filterSpinner;
  public final TextView noResults;
  public final LinearLayout emptyView;
  public final NestedScrollView contentLayout;
  public final LinearLayout spinnerLayout;

  public GenreListBinding(Object bindingComponent, @NonNull View root,
      int localFieldCount,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout filterBtn,
      @NonNull ImageView logoImageTop, @NonNull CoordinatorLayout mainContent,
      @NonNull LinearLayout noMoviesFound, @NonNull TextView noResults,
      @NonNull SmartMaterialSpinner planetsSpinner, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView selectedGenre, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView textViewSelectAnotherGenre, @NonNull Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    // rootLayout must be set here because GenreListBindingImpl reads it right after this
    // constructor returns to clear the root's tag.
    this.rootLayout = rootLayout;
    this.noMoviesLayout = noMoviesFound;
    this.filterButton = filterBtn;
    this.noResultsText = noResults;
    this.genreSpinner = planetsSpinner;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.selectedGenreText = selectedGenre;
    this.swipeRefresh = swipeContainer;
    this.selectAnotherGenreText = textViewSelectAnotherGenre;
    // These assignments reuse arguments already stored above, so each alias is the identical
    // object, not a copy: for example planetsSpinner lands in both genreSpinner and filterSpinner.
    this.filterSpinner = planetsSpinner;
    this.noResults = noResults;
    this.emptyView = noMoviesFound;
    this.contentLayout = scrollView;
    this.spinnerLayout = filterBtn;
  }

}
