/*
 * Sends the text typed into a suggestion dialog to the home view model when its submit view is
 * clicked, then watches the view model's suggestionResult through a SuggestObserver tied to the
 * same dialog. The action code decides how the sender is named. Code 0 tries the stored user's
 * name, then the email, then the literal "User". Any other code tries only the email before
 * falling back to "User". The fragment, input field and dialog come from the code that builds the
 * dialog, and they must still be usable when the click arrives.
 */
package app.home;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.Objects;

public final class FeedbackSubmitListener
implements View.OnClickListener {
    /**
     * 0 selects the name-first sender rule; every other value selects the email-only rule.
     */
    public final int action;
    public final HomeFragment fragment;
    public final EditText input;
    public final Dialog dialog;

    public FeedbackSubmitListener(HomeFragment homeFragment, EditText editText, Dialog dialog, int n) {
        this.action = n;
        this.fragment = homeFragment;
        this.input = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        EditText editText = this.input;
        Dialog dialog = this.dialog;
        switch (this.action) {
            // This is the email-only rule, used when HomeCallbacks passes action 1 because
            // suggestions don't need sign-in. A null or empty email (TextUtils.isEmpty) sends
            // "User" as the sender.
            default: {
                int n = HomeFragment.ZERO;
                Objects.requireNonNull(homeFragment);
                editText.getText();
                // Nothing is sent when the field's text is null; an empty but non-null text is
                // still sent.
                if (editText.getText() != null) {
                    String email = homeFragment.deviceStore.getUser().getEmail();
                    if (!TextUtils.isEmpty(email)) {
                        homeFragment.homeViewModel.sendSuggestion(email, editText.getText().toString());
                    } else {
                        homeFragment.homeViewModel.sendSuggestion("User", editText.getText().toString());
                    }
                    // Each click replaces the observer on suggestionResult, bound to the
                    // fragment's lifecycle.
                    homeFragment.homeViewModel.suggestionResult.removeObservers(homeFragment);
                    // The observer is given 1, the same code as this branch, so the result
                    // handling knows which path sent the suggestion.
                    homeFragment.homeViewModel.suggestionResult.observe(homeFragment, new SuggestObserver(homeFragment, dialog, 1));
                }
                return;
            }
            // Case 0 falls out of the switch into the name-first path below.
            case 0: 
        }
        int n = HomeFragment.ZERO;
        Objects.requireNonNull(homeFragment);
        editText.getText();
        if (editText.getText() == null) return;
        String name = homeFragment.deviceStore.getUser().getName();
        String email = homeFragment.deviceStore.getUser().getEmail();
        // Preference order: an empty name with email "a@b" sends "a@b", and an empty name with an
        // empty email sends "User".
        if (!TextUtils.isEmpty(name)) {
            homeFragment.homeViewModel.sendSuggestion(name, editText.getText().toString());
        } else if (!TextUtils.isEmpty(email)) {
            homeFragment.homeViewModel.sendSuggestion(email, editText.getText().toString());
        } else {
            homeFragment.homeViewModel.sendSuggestion("User", editText.getText().toString());
        }
        // Without the removal, repeated submits would stack observers on the same LiveData, and
        // each one would react to the next result.
        homeFragment.homeViewModel.suggestionResult.removeObservers(homeFragment);
        homeFragment.homeViewModel.suggestionResult.observe(homeFragment, new SuggestObserver(homeFragment, dialog, 0));
    }
}
