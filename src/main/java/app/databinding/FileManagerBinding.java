/*
 * Abstract holder for the file-manager screen's views plus two bindable variables, a
 * FileManagerItem and a selection-mode Boolean. The constructor first sets up ViewDataBinding,
 * then copies each passed view into a public final field, some under new names. The two setters
 * are left for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.ui.downloadmanager.ui.customview.ThemedSwipeRefreshLayout;
import com.torbetix.ui.downloadmanager.ui.filemanager.FileManagerItem;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FileManagerBinding extends ViewDataBinding {

  @NonNull public final FloatingActionButton addFab;

  @NonNull public final FrameLayout contentFrame;

  @NonNull public final CoordinatorLayout coordinatorLayout;

  @NonNull public final RecyclerView fileRecyclerView;

  @NonNull public final TextInputEditText searchInput;

  @NonNull public final TextInputLayout searchLayout;

  @NonNull public final MaterialButton actionButton;

  @NonNull public final ThemedSwipeRefreshLayout swipeRefresh;

  /**
   * Bindable field for the item the layout shows; its setter is abstract and accepts null.
   */
  @Bindable public FileManagerItem mFileItem;

  @NonNull public final TextView emptyText;

  @NonNull public final Toolbar toolbar;

  /**
   * A boxed Boolean rather than a boolean, so it starts as null before any value is set and can
   * hold a null passed to setSelectionMode.
   */
  @Bindable public Boolean mSelectionMode;

  public FileManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addFab, AppBarLayout appbar, FrameLayout contentFrame,
      CoordinatorLayout coordinatorLayout, RecyclerView fileRecyclerView,
      TextInputEditText searchInput, TextInputLayout searchLayout,
      MaterialButton selectionBtn, ThemedSwipeRefreshLayout swipeRefresh,
      TextView tvEmpty, Toolbar toolbar) {
    // Hands the binding component, root and count of observed local fields to ViewDataBinding
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFab = addFab;
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
    this.fileRecyclerView = fileRecyclerView;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    // The selection button is stored as actionButton, and tvEmpty below as emptyText; callers use
    // these field names, not the parameter names.
    this.actionButton = selectionBtn;
    this.swipeRefresh = swipeRefresh;
    this.emptyText = tvEmpty;
    this.toolbar = toolbar;
  }

  public abstract void setFileItem(@Nullable FileManagerItem fileItem);

  public abstract void setSelectionMode(@Nullable Boolean selectionMode);

}
