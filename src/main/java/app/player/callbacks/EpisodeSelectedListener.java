/*
 * Rebuilds the player's server list whenever a season is chosen in the season spinner. The chosen
 * MediaGroup supplies the season number, name and title, and the media supplies the id. These
 * values and the player's services build a new EpisodesAdapter, which receives the season's
 * episodes and is attached to serversList. The chosen index is saved in retryCount so
 * LiveDataObserver can reselect it.
 */
package app.player.callbacks;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.util.AppUtils;

import app.ads.EpisodesAdapter;
import app.seasons.MediaGroup;
import decoration.GridSpacingDecoration;

public class EpisodeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final Media media;
    public final EasyPlexMainPlayer player;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // retryCount holds the season index; for example, choosing the third season stores 2.
        this.player.retryCount = i;
        AppUtils.hideSystemBars(this.player, true, 5000);
        MediaGroup item = (MediaGroup) adapterView.getItemAtPosition(i);
        String episodeSeasonNumber = String.valueOf(item.getNumber());
        String episodeSeasonName = item.getName();
        String episodeSeasonID = String.valueOf(this.media.getId());
        String episodeSeasonTitle = item.getTitle();
        this.player.binding.selectedSeasonName.setText(item.getName());
        this.player.binding.serversList.setHasFixedSize(true);
        this.player.binding.serversList.setNestedScrollingEnabled(false);
        this.player.binding.serversList.setLayoutManager(new LinearLayoutManager(this.player, RecyclerView.HORIZONTAL, false));
        this.player.binding.serversList.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(this.player, 0), true));
        this.player.binding.serversList.setItemViewCacheSize(8);
        // A new adapter is created on every selection and kept in episodesAdapter.
        this.player.episodesAdapter = new EpisodesAdapter(episodeSeasonID, episodeSeasonTitle, episodeSeasonNumber, episodeSeasonName,
                this.player.playbackListener,
                this.player.authManager,
                this.player.settingsManager,
                this.player.configProvider,
                this.player.preferences,
                this.player.repository,
                this.player);
        // PREVENT_WHEN_EMPTY keeps the RecyclerView from restoring saved scroll state until the
        // adapter has items.
        this.player.episodesAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        // Episodes are set before the adapter is attached, so the list binds the new season's
        // episodes on attach.
        this.player.episodesAdapter.episodes = item.getEpisodes();
        this.player.episodesAdapter.notifyDataSetChanged();
        this.player.binding.serversList.setAdapter(this.player.episodesAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public EpisodeSelectedListener(EasyPlexMainPlayer easyPlexMainPlayer, Media media) {
        this.player = easyPlexMainPlayer;
        this.media = media;
    }
}
