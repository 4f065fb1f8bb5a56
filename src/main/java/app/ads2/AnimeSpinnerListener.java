/*
 * Handles a pick in the group spinner, whose items are MediaGroup objects. The group id goes into
 * the view model's selectedGroupId, and a new ServersAdapter for that group replaces the
 * activity's serversAdapter on the episodes list. The activity is then marked as having its
 * episodes loaded. The switchMap from selectedGroupId to search results is wired once per
 * listener, so later picks only change the id it follows.
 */
package app.ads2;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Transformations;

import app.genres.ViewModelSearchFunction;
import app.seasons.MediaGroup;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.viewmodels.AnimeViewModel;

public class AnimeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;
    /**
     * Set on the first selection. It belongs to this instance, so a second listener on the same
     * activity would add its own switchMap and observer.
     */
    private boolean groupResultsObserved;

    public AnimeSpinnerListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        MediaGroup selectedGroup = (MediaGroup) parent.getItemAtPosition(position);
        // The numeric id is kept as a string, the form selectedGroupId and ServersAdapter take;
        // getNumber supplies the title passed to the adapter.
        String groupId = String.valueOf(selectedGroup.getId());
        String groupName = selectedGroup.getName();
        String groupTitle = selectedGroup.getNumber();
        activity.animeViewModel.selectedGroupId.setValue(groupId);

        activity.serversAdapter = new ServersAdapter(media.getId(),
                groupTitle,
                groupId,
                groupName,
                activity.sharedPreferences,
                activity.tokenManager,
                activity.settingsManager,
                activity.mediaRepository,
                media.getName(),
                media.getPremium(),
                activity.authManager,
                activity,
                media.getPosterPath(),
                media,
                activity.mediaType,
                media.getImdbExternalId(),
                2);

        // Observe results for the selected group
        AnimeViewModel viewModel = activity.animeViewModel;
        // The switchMap and observer are added once; later selections update selectedGroupId,
        // which switches the observed results to the new group.
        if (!groupResultsObserved) {
            groupResultsObserved = true;
            Transformations.switchMap(viewModel.selectedGroupId, new ViewModelSearchFunction(viewModel))
                    .observe(activity, new SwitchObserver(this));
        }

        // Set updated adapter to RecyclerView
        activity.binding.recyclerViewEpisodes.setAdapter(activity.serversAdapter);

        // The flag is set before checkDataLoaded, so that check sees the episodes as ready.
        activity.episodesLoaded = true;
        activity.checkDataLoaded();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing
    }
}
