package app.media.actions;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;

import com.torbetix.data.model.episode.LatestEpisodes;

import java.util.List;

import app.ads2.AdRequestProvider;
import app.ads2.CastSessionUtil;
import app.databinding.MediaItemBinding;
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

    /** The genre of the last episode started from this slider. */
    public String mediaGenre;
    /** The web-view ad before an episode: its countdown, and whether its page has loaded. */
    public CountDownTimer countDownTimer;
    public boolean pageLoaded;
    /** The AdMob rewarded ad shown before an episode; cleared once used, then loaded again. */
    public RewardedAd adMobRewardedAd;
    public StartAppAd startAppAd;
    /** The settings under the name the rewarded-ad dispatcher reads (set with settingsProvider). */
    public SettingsProvider appSettings;
    public com.applovin.mediation.ads.MaxRewardedAd maxRewardedAd;
    public com.appnext.ads.fullscreen.RewardedVideo appnextRewardedAd;
    /**
     * The signed-in user under the names EpisodeClickListener reads (set with configProvider): its premium flag,
     * and its readying before a premium episode plays.
     */
    public ConfigProvider authManager;
    public ConfigProvider playbackHelper;

    /** One episode card; its ad listeners start the episode once the ad is over. */
    public class ColorKeys extends RecyclerView.ViewHolder {
        public static final int FLAG = 0;
        public final AppConstants outer = AppConstants.this;
        public final AppConstants host = AppConstants.this;
        public final MediaItemBinding binding;

        public ColorKeys(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Fetches the anime episode with its videos; StreamSourceObserver picks how it plays. */
        public void onRewardGranted(LatestEpisodes episode) {
            outer.animeRepository.getEpisodeById(String.valueOf(episode.getEpisodeId()))
                    .g(be.a_2.b).d(jd.b_2.a()).b(new StreamSourceObserver(this, episode));
        }

        public void onLoadEpisode(LatestEpisodes episode) {
            onRewardGranted(episode);
        }

        public void loadEpisode(LatestEpisodes episode) {
            onRewardGranted(episode);
        }

        public void playEpisode(LatestEpisodes episode) {
            onRewardGranted(episode);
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

        public static void startPlayer(ColorKeys holder, LatestEpisodes episode, String url) {
            CastersAdapter.startPlayer(holder.outer.context, episode, url);
        }

        public static void startCast(ColorKeys holder, LatestEpisodes episode, String url) {
            CastersAdapter.cast(CastSessionUtil.currentCastSession(holder.outer.context), url);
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
        holder.binding.rootLayout.setOnClickListener(new EpisodeClickListener(holder, episode, 1));
    }
}
