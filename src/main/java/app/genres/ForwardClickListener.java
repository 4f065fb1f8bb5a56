/*
 * Lets a button open a spinner by simulating a click on it. Index 0 targets planetsSpinner, and
 * every other index targets planetsSpinnerSort.
 */
package app.genres;

import android.view.View;

public final class ForwardClickListener implements View.OnClickListener {
    public final int index;
    public final GenresFilterFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // GenresFilterFragment passes 1 for filterAllGenresButton and 0 for filterButton.
        switch (this.index) {
            case 0:
                this.fragment.binding.planetsSpinner.performClick();
                return;
            default:
                this.fragment.binding.planetsSpinnerSort.performClick();
                return;
        }
    }

    public ForwardClickListener(GenresFilterFragment genresFilterFragment, int i) {
        this.index = i;
        this.fragment = genresFilterFragment;
    }
}
