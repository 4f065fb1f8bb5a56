/*
 * Handles a season choice in the spinner. It marks the activity ready and schedules loading. It
 * then builds a new InterstitialHelper for the chosen season and sets it as the adapter of the
 * horizontal episode list. Each selection replaces the previous helper, so nothing from the
 * earlier season's helper carries over.
 */
package app.vallevo;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.vallevo.ValleVoActivity;

import app.seasons.MediaGroup;

public class SeasonSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ValleVoActivity activity;
    public final Media media;

    public SeasonSelectionListener(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.isReady = true;
        activity.scheduleLoad();
        if (!activity.hasLaunched) {
            // When hasLaunched is false, finishAffinity closes this activity and those below it in
            // the task; the rest of the method still runs afterwards.
            activity.finishAffinity();
        }

        // The spinner's items must be MediaGroup objects, or this cast throws ClassCastException.
        MediaGroup season = (MediaGroup) parent.getItemAtPosition(position);
        // For example, season number 2 becomes the string "2" that is passed to the helper.
        String seriesIndexNum = String.valueOf(season.getNumber());
        String seasonTitle = season.getName();
        String episodesFrom = season.getEpisodesFrom();

        activity.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        activity.binding.recyclerViewEpisodes.setHasFixedSize(true);
        activity.binding.recyclerViewEpisodes.setNestedScrollingEnabled(false);

        activity.sessionHelper = new InterstitialHelper(
                media.getId(),
                episodesFrom,
                seriesIndexNum,
                seasonTitle,
                activity.preferences,
                activity.prefsHelper,
                activity.appConfig,
                activity.repository,
                media.getName(),
                media.getInfo(),
                activity.dialogHelper,
                activity,
                media.getPosterPath(),
                activity.media,
                activity.serieUrl,
                activity.currentUrl
        );

        // The episodes are assigned after construction and before the adapter is attached, so the
        // list reads the chosen season's items from its first layout.
        activity.sessionHelper.episodes = season.getEpisodes();
        activity.sessionHelper.notifyDataSetChanged();
        activity.binding.recyclerViewEpisodes.setAdapter(activity.sessionHelper);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
