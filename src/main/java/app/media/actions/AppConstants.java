package app.media.actions;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;
import com.torbetix.ui.player.activities.EmbedActivity;

import com.torbetix.data.model.episode.LatestEpisodes;

import java.util.List;

import app.ads2.AdRequestProvider;
import app.databinding.MediaItemBinding;
import app.model3.PlaybackItem;
import config.AppConfigHolder;
import config.ConfigProvider;
import repository.AnimeRepository;
import repository.MediaRepository;
import settings.SettingsProvider;

/**
 * The home screen's latest episodes slider of layout mode 1 (LiveDataObserver2 case 8): one card per episode with
 * the title's name and the episode's name.
 */
public class AppConstants extends RecyclerView.Adapter<AppConstants.ColorKeys> {
    public List<LatestEpisodes> episodes;
    public Context context;
    public SettingsProvider settingsProvider;
    public MediaRepository mediaRepository;
    public AppConfigHolder configHolder;
    public ConfigProvider configProvider;
    public AnimeRepository animeRepository;
    /** The AdMob rewarded ad shown before an episode; cleared once used, then loaded again. */
    public RewardedAd adMobRewardedAd;
    public StartAppAd startAppAd;

    static final String PLAYER = "com.torbetix.ui.player.activities.EasyPlexMainPlayer";

    /** Plays an episode's url: an embed episode ("1") in the embed screen, else in the in-app player. */
    static void playEpisodeUrl(Context context, LatestEpisodes episode, String url) {
        if ("1".equals(episode.getEmbed())) {
            context.startActivity(new Intent(context, EmbedActivity.class).putExtra("link", url));
            return;
        }
        PlaybackItem item = PlaybackItem.create(null, null, null, null, null, url, null, null, null,
                null, null, null, null, episode.getName(), null, null, null, 0, null, null, null, 0,
                0, episode.getType(), null, 0f, null, null,
                episode.getId() == null ? 0 : episode.getId());
        context.startActivity(new Intent().setClassName(context, PLAYER).putExtra("easyplex_media_key", item));
    }

    public class ColorKeys extends RecyclerView.ViewHolder {
        public final AppConstants outer = AppConstants.this;
        public final MediaItemBinding binding;

        public ColorKeys(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Plays the episode's own link. */
        public void loadEpisode(LatestEpisodes episode) {
            playEpisodeUrl(outer.context, episode, episode.getLink());
        }

        public void onLoadEpisode(LatestEpisodes episode) {
            loadEpisode(episode);
        }

        public void playEpisode(LatestEpisodes episode) {
            loadEpisode(episode);
        }

        /** Loads the next AdMob rewarded ad into the adapter, unless one is held. */
        public void loadAd() {
            if (outer.adMobRewardedAd != null) {
                return;
            }
            RewardedAd.load(outer.context, outer.settingsProvider.getSettings().getAdUnitIdRewarded(),
                    AdRequestProvider.createAdRequest(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            outer.adMobRewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            outer.adMobRewardedAd = null;
                        }
                    });
        }
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    @NonNull
    @Override
    public ColorKeys onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColorKeys(MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ColorKeys holder, int position) {
        LatestEpisodes episode = episodes.get(position);
        holder.binding.titleText.setText(episode.getName());
        holder.binding.subtitle.setText(episode.getEpisodeName());
    }
}
