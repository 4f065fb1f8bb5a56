/*
 * Shows a paged list of latest episodes, each row bound to an episode's title name and episode
 * name, with a click listener (EpisodeClickListener3) that receives the row holder, the episode
 * and its position. Rows are always created as SourceController, whose per-network ad methods call
 * afterAd once the ad reaches its trigger callback. afterAd then fetches the series or anime
 * episode through the repositories, and EpisodeSourceObserver receives the result along with the
 * episode's own link. The fields hold the dependencies that row holders and their callbacks read
 * through outer, owner or constants.
 */
package app.media.actions;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.data.model.episode.LatestEpisodes;

import java.util.Objects;

import app.ads2.AdRequestProvider;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import resolver.LinkResolver;

import app.databinding.MediaItemBinding;
import config.ConfigProvider;
import repository.AnimeRepository;
import repository.MediaRepository;
import settings.SettingsProvider;
import tokens.SessionStore;

/**
 * The home screen's "see all" list of latest series or anime episodes (PagedListObserver modes 1
 * and 9 submit its pages): one row per episode with the title's name and the episode's name.
 */
public class ConfigConstants extends PagedListAdapter<LatestEpisodes, ConfigConstants.ConfigKeys> {
    public final Context context;
    /**
     * repository is the same object as mediaRepository; the constructor assigns both from one
     * argument.
     */
    public final MediaRepository mediaRepository, repository;
    /** The history entry HistorySaveAction stores. */
    public com.torbetix.data.local.entity.History history;
    public final SettingsProvider settingsProvider;
    public final ConfigProvider configProvider;
    public final SessionStore sessionStore;
    public final AnimeRepository animeRepository;
    /** The settings and the signed-in user under the names the episode click gate reads. */
    public final SettingsProvider settingsManager;
    /** The genre of the last episode picked from a source list (RatingObserver kind 3). */
    public String currentGenre;
    /**
     * Both names hold the same ConfigProvider as configProvider.
     */
    public final ConfigProvider authManager, tokenManager;
    public final StartAppAd startAppAd;

    /**
     * DiffUtil uses these checks when a new page list is submitted, to decide which rows to move
     * or rebind.
     */
    private static final DiffUtil.ItemCallback<LatestEpisodes> SAME_EPISODE = new DiffUtil.ItemCallback<LatestEpisodes>() {
        @Override
        public boolean areItemsTheSame(@NonNull LatestEpisodes a, @NonNull LatestEpisodes b) {
            // Rows are matched by episode id alone, and Objects.equals makes two null ids count as
            // the same item.
            return Objects.equals(a.getEpisodeId(), b.getEpisodeId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull LatestEpisodes a, @NonNull LatestEpisodes b) {
            // Only the episode name is compared, so a matched episode whose title name changes but
            // whose episode name stays "Ep 1" is not rebound and keeps showing the old title text.
            return Objects.equals(a.getEpisodeName(), b.getEpisodeName());
        }
    };

    public ConfigConstants(Context context, MediaRepository mediaRepository, SettingsProvider settingsProvider,
                           ConfigProvider configProvider, SessionStore sessionStore, AnimeRepository animeRepository) {
        // PagedListAdapter needs the item callback at construction to diff the pages that are
        // submitted later.
        super(SAME_EPISODE);
        this.context = context;
        this.mediaRepository = this.repository = mediaRepository;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.sessionStore = sessionStore;
        this.animeRepository = animeRepository;
        // settingsManager is an alias of settingsProvider, so both names read the same settings
        // object.
        this.settingsManager = settingsProvider;
        this.authManager = this.tokenManager = configProvider;
        // One StartAppAd is created per adapter, with the adapter's context.
        this.startAppAd = new StartAppAd(context);
    }

    public class ConfigKeys extends RecyclerView.ViewHolder {
        public static final int FLAG = 0, TYPE = 0, kind = 0;
        /** The unlock countdown of an episode's ad, in milliseconds. */
        public static final int COUNTDOWN_IN_MILLIS = 10000;
        public final ConfigConstants outer = ConfigConstants.this;
        public final ConfigConstants owner = ConfigConstants.this;
        public final MediaItemBinding binding;

        public ConfigKeys(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Fetches the series episode with its videos (series/episodeshow); EpisodeSourceObserver picks how it plays. */
        public void onLoadSerie(LatestEpisodes episode, int position) {
            // The position argument does not affect the request, because only the episode id goes
            // into the fetch. The observer also gets the episode's link from the list item, not
            // from the fetched response.
            outer.mediaRepository.getEpisodeById(String.valueOf(episode.getEpisodeId()))
                    .g(be.a_2.b).d(jd.b_2.a()).b(new EpisodeSourceObserver(this, episode, episode.getLink()));
        }

        /** Fetches the anime episode with its videos (animes/episodeshow) for EpisodeSourceObserver. */
        public void onLoadAnime(LatestEpisodes episode) {
            // Identical to onLoadSerie except that it uses the anime repository, so choosing a
            // repository is the only difference between series and anime playback.
            outer.animeRepository.getEpisodeById(String.valueOf(episode.getEpisodeId()))
                    .g(be.a_2.b).d(jd.b_2.a()).b(new EpisodeSourceObserver(this, episode, episode.getLink()));
        }

        /** The same two steps under the names the rewarded-ad callback (t_2 kind 1) calls. */
        public void handleSerieEpisode(LatestEpisodes episode, int position) {
            onLoadSerie(episode, position);
        }

        public void handleEpisode(LatestEpisodes episode) {
            onLoadAnime(episode);
        }

        /** Plays the video at position of the episode's list (MediaActionClickListener kind 2). */
        public void loadEpisodeStream(LatestEpisodes episode, java.util.List<app.episodes.EpisodeItem> videos, int position) {
            // position must be a valid index into videos; otherwise get throws before the player
            // starts.
            startPlayer(this, episode, videos.get(position).getLink());
        }

        /** Plays url for the episode in the in-app player. */
        public static void startPlayer(ConfigKeys holder, LatestEpisodes episode, String url) {
            // Delegates to the recent-episodes row's starter, so both lists fill the player item
            // and the "movie" extra in the same way.
            CastersAdapter.startPlayer(holder.outer.context, episode, url);
        }

        /** Resolves the episode's link to its qualities; QualitySelectionCallback lists or plays them. */
        public static void startResolver(ConfigKeys holder, LatestEpisodes episode) {
            LinkResolver resolver = new LinkResolver(holder.outer.context);
            // The callback is set before resolve is called, so the qualities found for this
            // episode reach QualitySelectionCallback.
            resolver.callback = new QualitySelectionCallback(holder, episode);
            // The link that is resolved is the list item's own link, not one fetched from the
            // server.
            resolver.resolve(episode.getLink());
        }
    }

    /** The row holder the episode ad handlers get: it plays the episode once the ad is done. */
    public class SourceController extends ConfigKeys {
        public final ConfigConstants constants = ConfigConstants.this;
        public SourceController(MediaItemBinding binding) {
            super(binding);
        }

        /** Fetches the series episode and plays it (onLoadSerie). */
        public void playSerieEpisode(LatestEpisodes episode, int index) {
            onLoadSerie(episode, index);
        }

        /** Fetches the anime episode and plays it (onLoadAnime). */
        public void playEpisode(LatestEpisodes episode) {
            onLoadAnime(episode);
        }

        public void playMovie(LatestEpisodes episode) {
            playEpisode(episode);
        }

        public void playAnimeEpisode(LatestEpisodes episode) {
            playEpisode(episode);
        }

        /** After a watched ad: "serie" plays the series episode, any other type the anime episode. */
        void afterAd(LatestEpisodes episode, int index, String type) {
            // The match is exact and case sensitive. "serie" takes the series path, while "Serie",
            // "anime" or any other string takes the anime path. A null type throws here.
            if (type.equals("serie")) {
                playSerieEpisode(episode, index);
            } else {
                playEpisode(episode);
            }
        }

        public void playAdmob(LatestEpisodes episode, int index, String type) {
            // The ad is loaded on every call, and there is no cached ad. If loading fails, nothing
            // overrides onAdFailedToLoad, so the episode does not play.
            RewardedAd.load(outer.context, settingsManager.getSettings().getAdUnitIdRewarded(), AdRequestProvider.createAdRequest(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            // The episode plays only from the earned-reward callback, so closing
                            // the ad early does not start it. outer.context must be an Activity
                            // for this cast to succeed.
                            ad.show((Activity) outer.context, reward -> afterAd(episode, index, type));
                        }
                    });
        }

        public void playAppNext(LatestEpisodes episode, int index, String type) {
            RewardedVideo video = new RewardedVideo(outer.context, settingsManager.getSettings().getAppnextPlacementId());
            // The callback is registered before loadAd and showAd, so closing the ad plays the
            // episode.
            video.setOnAdClosedCallback(() -> afterAd(episode, index, type));
            video.loadAd();
            video.showAd();
        }

        public void playUnity(LatestEpisodes episode, int index, String type) {
            UnityAds.show((Activity) outer.context, settingsManager.getSettings().getUnityRewardedPlacementId(), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    // Only a completed show plays the episode. Failure, start and click callbacks
                    // do nothing.
                    afterAd(episode, index, type);
                }

                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {}

                @Override
                public void onUnityAdsShowStart(String placementId) {}

                @Override
                public void onUnityAdsShowClick(String placementId) {}
            });
        }

        public void playVungle(LatestEpisodes episode, int index, String type) {
            Vungle.playAd(settingsManager.getSettings().getVungleRewardedPlacementId(), new AdConfig(), new PlayAdCallback() {
                @Override
                public void onAdEnd(String placementId, boolean completed, boolean clicked) {
                    // The three-argument onAdEnd plays the episode whatever completed and clicked
                    // say. The one-argument overload and onAdRewarded do nothing.
                    afterAd(episode, index, type);
                }

                @Override public void creativeId(String creativeId) {}
                @Override public void onAdStart(String placementId) {}
                @Override public void onAdEnd(String placementId) {}
                @Override public void onAdClick(String placementId) {}
                @Override public void onAdRewarded(String placementId) {}
                @Override public void onAdLeftApplication(String placementId) {}
                @Override public void onError(String placementId, VungleException exception) {}
                @Override public void onAdViewed(String placementId) {}
            });
        }

        public void playIronSource(LatestEpisodes episode, int index, String type) {
            // The listener is set before showRewardedVideo, so this episode's reward reaches
            // afterAd.
            IronSource.setRewardedVideoListener(new RewardedVideoListener() {
                @Override
                public void onRewardedVideoAdRewarded(Placement placement) {
                    // Playback waits for the reward callback, so closing or ending the video
                    // without a reward plays nothing.
                    afterAd(episode, index, type);
                }

                @Override public void onRewardedVideoAdOpened() {}
                @Override public void onRewardedVideoAdClosed() {}
                @Override public void onRewardedVideoAvailabilityChanged(boolean available) {}
                @Override public void onRewardedVideoAdStarted() {}
                @Override public void onRewardedVideoAdEnded() {}
                @Override public void onRewardedVideoAdShowFailed(IronSourceError error) {}
                @Override public void onRewardedVideoAdClicked(Placement placement) {}
            });
            IronSource.showRewardedVideo(settingsManager.getSettings().getIronsourceRewardedPlacementName());
        }

        public void playFacebook(LatestEpisodes episode, int index, String type) {
            InterstitialAd ad = new InterstitialAd(outer.context, settingsManager.getSettings().getFacebookInterstitialId());
            // The listener is attached through the load config, so it must be in place before
            // loadAd starts.
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad loaded) {
                    // The interstitial is shown as soon as it loads, from inside the load
                    // callback.
                    ad.show();
                }

                @Override
                public void onInterstitialDismissed(Ad dismissed) {
                    // Unlike the rewarded networks, the episode plays when the interstitial is
                    // dismissed, because it has no reward event. If loading fails (onError),
                    // nothing plays.
                    afterAd(episode, index, type);
                }

                @Override public void onInterstitialDisplayed(Ad displayed) {}
                @Override public void onError(Ad failed, AdError error) {}
                @Override public void onAdClicked(Ad clicked) {}
                @Override public void onLoggingImpression(Ad shown) {}
            }).build());
        }
    }

    @NonNull
    @Override
    public ConfigKeys onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row is created as a SourceController, which is what makes the cast in
        // onBindViewHolder hold.
        return new SourceController(MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ConfigKeys holder, int position) {
        // With paging placeholders, getItem can return null for a page that has not loaded yet.
        LatestEpisodes episode = getItem(position);
        // A null item skips binding, so a recycled row keeps the texts and listener from its last
        // episode until it is bound again.
        if (episode != null) {
            holder.binding.titleText.setText(episode.getName());
            holder.binding.subtitle.setText(episode.getEpisodeName());
            // The listener is given the row's position at bind time.
            holder.binding.rootLayout.setOnClickListener(new EpisodeClickListener3((SourceController) holder, episode, position));
        }
    }
}
