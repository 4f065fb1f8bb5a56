package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.torbetix.R;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.databinding.EpisodeItemBinding2;
import app.media.actions.EpisodeClickListener3;
import app.model.PlayerViewState;
import app.model3.PlaybackItem;
import config.AppConfigHolder;
import config.ConfigProvider;
import media.MediaItem2;
import repository.MediaRepository;
import settings.SettingsProvider;

/**
 * Server list inside the player: one row per server of the group picked in the spinner. A row
 * click goes through EpisodeClickListener3 (premium / watch-ads gate) and then plays that
 * server's link. The context must be an EasyPlexMainPlayer, or the casts throw.
 */
public class ServerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String mediaId;
    public final String episodeId;
    public final String groupId;
    public final String serverName;
    public final PlayerHost player;
    public final AppConfigHolder prefs;
    /** Settings read by the row click gate (watch ads to unlock in the player). */
    public final SettingsProvider settingsManager;
    /** The signed-in user: premium flag and token, read by the row click gate. */
    public final ConfigProvider authManager;
    public final ConfigProvider tokenManager;
    public final MediaRepository repository;
    public final Context context;
    public List<MediaItem2> items;
    /** Interstitials the row ad callbacks clear or reload. */
    public InterstitialAd interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    public StartAppAd startAppAd;

    /** preferences is accepted but not kept. */
    public ServerAdapter(String mediaId, String episodeId, String groupId, String serverName,
                         PlayerHost player, AppConfigHolder prefs, SettingsProvider settingsManager,
                         ConfigProvider configProvider, SharedPreferences preferences,
                         MediaRepository repository, Context context) {
        this.mediaId = mediaId;
        this.episodeId = episodeId;
        this.groupId = groupId;
        this.serverName = serverName;
        this.player = player;
        this.prefs = prefs;
        this.settingsManager = settingsManager;
        this.authManager = configProvider;
        this.tokenManager = configProvider;
        this.repository = repository;
        this.context = context;
        this.startAppAd = new StartAppAd(context);
    }

    @Override
    public int getItemCount() {
        // The list is empty until items is assigned.
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        EpisodeItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.row_player_episodes, viewGroup, false);
        return new MovieResumeHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        MovieResumeHolder row = (MovieResumeHolder) holder;
        MediaItem2 item = items.get(i);
        row.binding.episodeTitle.setText(item.getName());
        // The listener captures bind position i.
        row.binding.episodeLayout.setOnClickListener(new EpisodeClickListener3(row, item, i));
        // Resume points kept on the server (resume_offline other than 1): the row asks for its episode's.
        if (settingsManager.getSettings().getResumeOffline() != 1) {
            repository.getResume(String.valueOf(item.getId()), settingsManager.getSettings().accessToken)
                    .g(be.a_2.b).d(jd.b_2.a()).b(new ResumeProgressObserver(row, item));
        }
    }

    /** Row of one server. The ad callbacks (AppLovinAdListener, StartAppAdListener...) hold it and resume the click through onLoadItem. */
    public class MovieResumeHolder extends RecyclerView.ViewHolder {
        public static final int TYPE = 0;

        public final EpisodeItemBinding2 binding;
        public final ServerAdapter outer = ServerAdapter.this;
        public final ServerAdapter helper = ServerAdapter.this;
        public final ServerAdapter owner = ServerAdapter.this;

        public MovieResumeHolder(EpisodeItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Resumes the click an ad interrupted. */
        public final void onLoadItem(MediaItem2 item, int position, Context context) {
            playEpisode(item, position, context);
        }

        /** The ad networks' close, dismiss and complete callbacks all resume the click. */
        public final void onAdClosed(MediaItem2 item, int position, Context context) {
            onLoadItem(item, position, context);
        }

        public final void onAdDismissed(MediaItem2 item, int position, Context context) {
            onLoadItem(item, position, context);
        }

        public final void onAdCompleted(MediaItem2 item, int position, Context context) {
            onLoadItem(item, position, context);
        }

        /**
         * Plays the picked episode in place, replacing what is playing. Its item is filled as the anime screen's rows
         * fill theirs (ServersAdapter.startPlayback), with the playing anime's own values from the player's state.
         */
        public final void playEpisode(MediaItem2 item, int position, Context context) {
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) context;
            PlayerViewState state = (PlayerViewState) player.getPlayerState();
            player.saveWatchHistory();
            player.resetPlayer();
            float rating = item.getVoteAverage() != null ? Float.parseFloat(item.getVoteAverage()) : 0f;
            PlaybackItem playbackItem = PlaybackItem.create(mediaId, null, item.getName(), state.getMediaType(),
                    item.getName(), item.getLink(), state.getPosterPath(), null, PlaybackItem.number(item.getSeasonId()),
                    groupId, String.valueOf(item.getId()), item.getStillPath(), item.getName(), state.getSeasonNumber(),
                    position, String.valueOf(item.getId()), state.getPremium(), 0, null, state.getExternalId(),
                    state.getBackdropPath(), 0, 0, state.getGenreName(), state.getMediaPoster(), rating, null, null, 0);
            player.prepareAndPlay(playbackItem);
        }
    }

    /** Constant holder read by the player's dialog listeners. */
    public static class MediaAdapterAdHandler {
        public static final int VIEW_TYPE = 0;
    }
}
