/*
 * Switches the movie details screen between its two tab content areas by toggling visibility on
 * the activity's binding as tabs are selected. Unselect and reselect need no work, because
 * selecting either tab sets both views.
 */
package app.moviedetails.ads;

import android.view.View;

import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.google.android.material.tabs.TabLayout;

public class MovieTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final MovieDetailsActivity activity;

    public MovieTabSelectedListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    // Shows the content that belongs to the selected tab and hides the other one
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();

        // Only positions 0 and 1 are handled; any other position leaves both views as they are.
        if (position == 0) {
            activity.binding.secondTabContent.setVisibility(View.GONE);
            activity.binding.firstTabContent.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            activity.binding.secondTabContent.setVisibility(View.VISIBLE);
            activity.binding.firstTabContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
