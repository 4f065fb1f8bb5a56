/*
 * Holds typed references to a form's buttons, text inputs, check boxes, progress bars and labels,
 * together with a public slot for a LoginViewModel. Because the class is abstract, a subclass
 * passes the views by position to the single constructor, which first hands the binding component,
 * root and local field count to ViewDataBinding and then stores each view in a final field. The
 * view references are fixed after construction, while mViewModel stays writable.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torbetix.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.torbetix.ui.viewmodels.LoginViewModel;

public abstract class AuthFormBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final MaterialButton buttonSecondary;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView captionText;

  /**
   * The three ContentLoadingProgressBar fields are told apart only by argument position, as are
   * the four TextInputEditText fields; a swap in the caller compiles without complaint.
   */
  @NonNull
  public final ContentLoadingProgressBar firstProgressBar;

  @NonNull
  public final TextInputEditText confirmEditText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ContentLoadingProgressBar secondProgressBar;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final TextInputEditText usernameEditText;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final FixHintTextInputEditText hintEditText;

  @NonNull
  public final ContentLoadingProgressBar thirdProgressBar;

  @NonNull
  public final LinearLayout footerLayout;

  @Bindable
  public LoginViewModel mViewModel;

  /**
   * Parameters are matched by position and their order differs from the field order above, so
   * check this list, not the fields, when adding or moving a view.
   */
  public AuthFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonPrimary, MaterialButton buttonSecondary,
      FixHintTextInputEditText hintEditText, ImageButton closeButton, TextView captionText,
      LinearLayout footerLayout, TextView headerText, TextInputEditText emailEditText,
      TextView errorText, ImageButton backButton, TextView hintText,
      ContentLoadingProgressBar firstProgressBar, TextInputLayout confirmLayout,
      TextInputLayout emailLayout, TextInputLayout nameLayout, TextInputLayout passwordLayout,
      TextInputLayout usernameLayout, TextInputEditText confirmEditText, TextView statusText,
      ContentLoadingProgressBar secondProgressBar, TextInputEditText nameEditText, TextView noteText,
      CheckBox rememberCheckBox, TextInputEditText usernameEditText, TextView termsText,
      ContentLoadingProgressBar thirdProgressBar, CheckBox agreeCheckBox, ImageButton backButton2,
      TextView noteText2) {
    // The super call must come first, before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.hintEditText = hintEditText;
    this.closeButton = closeButton;
    this.footerLayout = footerLayout;
    this.headerText = headerText;
    this.emailEditText = emailEditText;
    this.errorText = errorText;
    this.hintText = hintText;
    this.firstProgressBar = firstProgressBar;
    this.confirmEditText = confirmEditText;
    this.statusText = statusText;
    this.secondProgressBar = secondProgressBar;
    this.nameEditText = nameEditText;
    this.captionText = captionText;
    this.rememberCheckBox = rememberCheckBox;
    this.usernameEditText = usernameEditText;
    this.termsText = termsText;
    this.thirdProgressBar = thirdProgressBar;
    this.agreeCheckBox = agreeCheckBox;
    this.backButton = backButton2;
    this.noteText = noteText2;
  }
}
