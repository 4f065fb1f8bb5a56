/*
 * Keeps the fragment in step with the search box: it toggles the clear button as the text changes
 * and, after each change, either resets the result views or pushes the text into the query
 * subject. Every non-empty text is sent, so pacing and filtering are left to the chain built in
 * SearchFragment.
 */
package app.media.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;

    public SearchTextWatcher(SearchFragment fragment, ce.a_2<String> querySubject) {
        this.fragment = fragment;
        this.querySubject = querySubject;
    }

    public final ce.a_2<String> querySubject;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text of only spaces counts as empty here, so "  " hides the button.
        if (s.toString().trim().length() == 0) {
            fragment.binding.clearButton.setVisibility(View.GONE);
        } else {
            fragment.binding.clearButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().equals("")) {
            // The reset runs only once a search has stored results; before the first response,
            // emptying the box changes no views here.
            if (fragment.searchResults != null) {
                fragment.searchResults.clear();
                fragment.binding.placeholderView.setVisibility(View.VISIBLE);
                fragment.binding.resultsLayout.setVisibility(View.GONE);
                fragment.binding.clearButton.setVisibility(View.GONE);
            }
        }
        // Text of only spaces is not empty by this test, so it is still sent and shows the loading
        // view.
        if (s.toString().isEmpty()) {
            fragment.hideKeyboard();
        } else {
            // The loading view appears on every keystroke, and SearchQueryHandler hides it when a
            // response or error arrives.
            fragment.binding.loadingView.setVisibility(View.VISIBLE);
            querySubject.onNext(s.toString());
        }
    }
}
