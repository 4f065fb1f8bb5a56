/*
 * Abstract binding base that passes the binding component, root view and local field count through
 * to ViewDataBinding, and keeps the layout's ConstraintLayout as a public final field that callers
 * can reach directly; a concrete subclass supplies the resolved views to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torbetix.util.GridItemImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DownloadBrowserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  public DownloadBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonBack, Button buttonMenu, ImageView buttonNext, ConstraintLayout constraintLayout,
      TextInputEditText editText, TextInputEditText editTextTabUrl, LinearLayout linearLayout,
      ProgressBar progressBar, ImageView statusDownload, ImageView statusStart,
      TextInputLayout textInputLayout, TextInputLayout textInputLayoutTabUrl,
      TextInputLayout urlTextField, GridItemImageView webPageThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and annotated @NonNull, so a subclass must hand in a resolved view here
    // and cannot replace it later.
    this.constraintLayout = constraintLayout;
  }
}
