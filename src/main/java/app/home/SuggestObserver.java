/*
 * Closes the suggestion dialog and shows a success toast once a Suggest arrives from LiveData.
 * Both switch branches run the same steps, so the mode has no effect on the result.
 */
package app.home;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.torbetix.R;
import com.torbetix.data.model.suggestions.Suggest;
import com.torbetix.util.AppUtils;

import java.util.Objects;

public final class SuggestObserver implements Observer {

 public final Dialog DIALOG;
  public final int mode;

  public final HomeFragment fragment;

  public SuggestObserver(HomeFragment homeFragment, Dialog DIALOG, final int mode) {
  this.mode = mode;
  fragment = homeFragment;
  this.DIALOG = DIALOG;
  }

  @Override
  public final void onChanged(final Object secondPassResponse) {
    switch (this.mode) {
      default: {
        final HomeFragment homeFragment = this.fragment;
        Dialog dialog = DIALOG;

        final Suggest suggest = (Suggest) secondPassResponse;
      final   int i = (HomeFragment.ZERO);
        // Throws NullPointerException right away if no fragment was given.
        Objects.requireNonNull(homeFragment);
         // A null Suggest leaves the dialog open and shows no message. The dialog must not be null
         // once a value arrives.
         if (suggest != null) {
            dialog.dismiss();
            AppUtils.showToast(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.suggest_success));
        }
      }
        break;
      case 0: {
          final HomeFragment homeFragment = this.fragment;
          Dialog dialog = DIALOG;

          final Suggest suggest = (Suggest) secondPassResponse;
          final   int i = (HomeFragment.ZERO);
          Objects.requireNonNull(homeFragment);
          // The dialog is dismissed first, and then the toast reads its text from the host
          // activity's resources.
          if (suggest != null) {
              dialog.dismiss();

              AppUtils.showToast(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.suggest_success));
          }

      }
      break;
    }
  }
}
