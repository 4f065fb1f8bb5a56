/*
 * Switches the detail screen between three sections according to the selected tab position: 0
 * shows seasons and episodes, 1 shows related titles, and 2 shows reviews. Each branch sets the
 * visibility of the views it covers. Only tab selection acts; the unselected and reselected events
 * change nothing, and positions above 2 leave every view as it was.
 */
package app.vallevo;

import android.view.View;

import com.torbetix.ui.vallevo.ValleVoActivity;
import com.google.android.material.tabs.TabLayout;

public class SerieTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ValleVoActivity activity;

    public SerieTabSelectedListener(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Position 0 also hides the related list and its empty placeholder, so neither one shows
        // under the episodes.
        if (position == 0) {
            activity.binding.seasonsLayout.setVisibility(View.VISIBLE);
            activity.binding.episodesLayout.setVisibility(View.VISIBLE);
            activity.binding.relatedLayout.setVisibility(View.GONE);
            activity.binding.reviewsLayout.setVisibility(View.GONE);
            activity.binding.relatedEmptyLayout.setVisibility(View.GONE);
            activity.binding.relatedRecyclerView.setVisibility(View.GONE);
        } else if (position == 1) {
            // Position 1 does not touch the empty placeholder, so it keeps the visibility it had
            // before.
            activity.binding.seasonsLayout.setVisibility(View.GONE);
            activity.binding.episodesLayout.setVisibility(View.GONE);
            activity.binding.relatedLayout.setVisibility(View.VISIBLE);
            activity.binding.reviewsLayout.setVisibility(View.GONE);
            activity.binding.relatedRecyclerView.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            // Position 2 hides all the other sections, including the related placeholder and list,
            // so only the reviews stay visible.
            activity.binding.reviewsLayout.setVisibility(View.VISIBLE);
            activity.binding.relatedLayout.setVisibility(View.GONE);
            activity.binding.relatedEmptyLayout.setVisibility(View.GONE);
            activity.binding.relatedRecyclerView.setVisibility(View.GONE);
            activity.binding.seasonsLayout.setVisibility(View.GONE);
            activity.binding.episodesLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}
}
