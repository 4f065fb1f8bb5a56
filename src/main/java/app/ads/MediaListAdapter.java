/*
 * Binds paged media items to poster rows and runs playback for a chosen item. The first bind after
 * a reset prepares an interstitial for the configured ad network and sets the adapter-wide adShown
 * flag. Detaching a row or the list, and each playMedia call, clear that flag. MediaObserver calls
 * the static playMedia, which either offers a quality dialog or takes the first video. That video
 * is then opened in EmbedActivity, sent to LinkResolver with QualityPickerFallbackCallback, or
 * built into a PlaybackItem by startStream for the EasyPlexMainPlayer that context must be.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.player.activities.EmbedActivity;
import com.torbetix.util.AppUtils;
import media.MediaItem2;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.safedk.android.utils.Logger;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;

import app.databinding.ItemMediaBinding;
import app.player.callbacks.AppodealInitializer;
import app.ads2.WatchUrlHelper;
import app.genres.MultiClickListener;
import app.moviedetails.ads.DialogClickHandler;
import app.model3.PlaybackItem;
import resolver.LinkResolver;
import app.constants.AppConstants;
import repository.MediaRepository;
import config.AppConfigHolder;
import config.ConfigProvider;
import settings.SettingsProvider;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * This is a raw PagedListAdapter, so getItem returns Object and every use casts to Media.
 */
public class MediaListAdapter extends PagedListAdapter {
    /**
     * A 'RecyclerView.ViewHolder' used to store the items of the 'MediaListAdapter.java'.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        // Defining Variables
        public static final int TYPE = 0;
        public final ItemMediaBinding binding;
        // The adapter that created this holder
        final MediaListAdapter adManager = MediaListAdapter.this;
        /**
         * adManager and outer refer to the same adapter instance.
         */
        public final MediaListAdapter outer = MediaListAdapter.this;

        /**
         * Creates an instance of MediaViewHolder, given an ItemMediaBinding.
         *
         * @param binding An ItemMediaBinding.
         */
        public MediaViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        /** The quality list of a row's episode download (StreamChoiceListener kind 6). */
        public class AdActionHolder {
            public final MediaViewHolder this$1 = MediaViewHolder.this;
        }

        /** Hands the episode's link at the picked quality to the download app. */
        public void startDownload(MediaItem2 episode, String url, int position) {
            // The url is the link already chosen for a quality. The episode supplies the download
            // name and is passed with the adapter's settings to AppUtils.downloadWithAdm.
            AppUtils.downloadWithAdm(context, url, true, episode.getName(), null, settings, episode, true);
        }
    }

    /**
     * Same identity rule as InterstitialAdManager: ids decide whether two rows are the same item,
     * and Media.equals decides whether a rebind is needed.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        // Defining the Media Diff
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(final Object oldItem, @NotNull final Object newItem) {
            return ((Media) oldItem).equals((Media) newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull final Object oldItem, @NonNull final Object newItem) {
            return ((Media) oldItem).getId().equals(((Media) newItem).getId());
        }
    };
    // Defining Variables
    @NonNull
    public final Context context;
    /**
     * Set by playMedia to the last genre name of the item being played, and read by startStream.
     * An item with no genres leaves the previous item's value in place.
     */
    public String genre;
    @NonNull
    public final PlayerHost player;
    public final PlayerHost activity;
    public final AppConfigHolder settings;
    @NonNull
    public final SettingsProvider appConfig;
    public Interstitial appnextAd;
    public MaxInterstitialAd applovinAd;
    /**
     * Holds the last PlaybackItem built by startStream and is overwritten on each call.
     */
    public PlaybackItem playbackRequest;
    public InterstitialAd adMobInterstitial;
    public StartAppAd startAppAd;

    // Default State
    public boolean adShown = false;
    @NonNull
    public final ConfigProvider repository;
    public final MediaRepository adHelper;


    /**
     * Creates an instance of MediaListAdapter, given a Context, a PlayerHost, an AppConfigHolder,
     * a SettingsProvider, a ConfigProvider, a SharedPreferences and a MediaRepository.
     *
     * @param context           A Context.
     * @param player            A PlayerHost.
     * @param settings          An AppConfigHolder.
     * @param appConfig         A SettingsProvider.
     * @param repository        A ConfigProvider.
     * @param sharedPreferences A SharedPreferences.
     * @param adHelper          A MediaRepository.
     */
    public MediaListAdapter(
            @NonNull final Context context,
            @NonNull final PlayerHost player,
            final AppConfigHolder settings, @NonNull final SettingsProvider appConfig,
            @NonNull final ConfigProvider repository,
            final SharedPreferences sharedPreferences,
            final MediaRepository adHelper) {
        super(DIFF_CALLBACK);

        this.context = context;

        this.player = player;
        this.activity = player;
        this.settings = settings;

        this.appConfig = appConfig;
        this.repository = repository;
        this.adHelper = adHelper;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Defining Variables
        final ItemMediaBinding layoutBinding = ItemMediaBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MediaViewHolder(layoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Defining Variables
        final MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        // Null placeholder items are stopped by requireNonNull with a NullPointerException before
        // any view is touched.
        final Media media = (Media) getItem(position);


        Objects.requireNonNull(media);

        // Loading Poster
        AppUtils.loadImage(mediaViewHolder.adManager.context,
                mediaViewHolder.binding.mediaPoster,
                media.getPosterPath());

        // Same one-time gate as InterstitialAdManager. Binding rows 0 to 4 after a reset prepares
        // a single ad, at row 0.
        if (!mediaViewHolder.adManager.adShown) {
            String adProvider = mediaViewHolder.adManager.appConfig.getSettings().getDefaultAdNetwork();
            if (mediaViewHolder.adManager.context.getString(R.string.vungle).equals(adProvider)) {
                // The Vungle load result goes to VungleEmptyLoadCallback with this holder.
                Vungle.loadAd(mediaViewHolder.adManager.appConfig.getSettings().getVungleInterstitialId(), new VungleEmptyLoadCallback(mediaViewHolder));
            } else if (mediaViewHolder.adManager.context.getString(R.string.applovin).equals(adProvider)) {
                // Requires context to be an EasyPlexMainPlayer. The new MaxInterstitialAd replaces
                // any previous one in applovinAd.
                mediaViewHolder.adManager.applovinAd = new MaxInterstitialAd(mediaViewHolder.adManager.appConfig.getSettings().getApplovinInterstitialId(), (EasyPlexMainPlayer) mediaViewHolder.adManager.context);
                mediaViewHolder.adManager.applovinAd.loadAd();
            } else if (mediaViewHolder.adManager.context.getString(R.string.appnext).equals(adProvider)) {
                Appnext.init(mediaViewHolder.adManager.context);
                mediaViewHolder.adManager.appnextAd = new Interstitial(mediaViewHolder.adManager.context, mediaViewHolder.adManager.appConfig.getSettings().getAppnextPlacementId());
                mediaViewHolder.adManager.appnextAd.loadAd();
            } else if (mediaViewHolder.adManager.context.getString(R.string.ironsource).equals(adProvider) && mediaViewHolder.adManager.appConfig.getSettings().getIronsourceAppKey() != null) {
                // Needs a non-null IronSource app key. Without one, the later branches compare
                // other names and none of them runs.
                IronSource.init((EasyPlexMainPlayer) mediaViewHolder.adManager.context, mediaViewHolder.adManager.appConfig.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (mediaViewHolder.adManager.context.getString(R.string.startapp).equals(adProvider) && mediaViewHolder.adManager.appConfig.getSettings().getStartappId() != null) {
                if (mediaViewHolder.adManager.appConfig.getSettings().getStartappId() != null) {
                    // Creates a StartAppAd without loading it here.
                    mediaViewHolder.adManager.startAppAd = new StartAppAd(mediaViewHolder.adManager.context);
                }
            } else if (mediaViewHolder.adManager.context.getString(R.string.appodeal).equals(adProvider) && mediaViewHolder.adManager.appConfig.getSettings().getAppodealAppKey() != null) {
                AppodealInitializer.initAppodeal(mediaViewHolder.adManager.appConfig, (EasyPlexMainPlayer) mediaViewHolder.adManager.context, 3);
            }
            // Set whether or not a network matched, so an unmatched setting is not checked again
            // on each bind.
            mediaViewHolder.adManager.adShown = true;
        }
        // Replaced on every bind because a holder is reused for other positions.
        mediaViewHolder.binding.itemLayout.setOnClickListener(new MultiClickListener(mediaViewHolder, media));
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((MediaViewHolder) holder);
        // Any row leaving the window reopens the gate. Here only one Appodeal.destroy code is
        // used, unlike the three in InterstitialAdManager.
        adShown = false;
        adMobInterstitial = null;
        Appodeal.destroy(3);

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Detaching the adapter resets the gate and drops the AdMob reference, so a reattached
        // list loads an ad again.
        adShown = false;
        adMobInterstitial = null;
        Appodeal.destroy(3);
    }

    /**
     * The 'playMedia()' method that plays media depending on the app settings
     *
     * @param media : The 'Media' object to be played.
     */
    public static void openMedia(MediaListAdapter adManager, Media media) {
        // Adds nothing of its own, so openMedia and playMedia run the same flow.
        playMedia(adManager, media);
    }

    public static void playMedia(@NotNull final MediaListAdapter adManager, @NotNull final Media media) {
        // Clears the gate first, then works on the player before any stream choice: it hides the
        // progress bar, saves watch history and hides the controls. Both player and context must
        // be an EasyPlexMainPlayer.
        adManager.adShown = false;
        ((EasyPlexMainPlayer) adManager.player).hideProgressBar(true);
        ((EasyPlexMainPlayer) adManager.context).saveWatchHistory();

        ((EasyPlexMainPlayer) adManager.context).hideControls();


        // Callers must pass an item with at least one video, since the else path reads index 0.
        // MediaObserver checks this before calling.
        if ((adManager.appConfig.getSettings().getSelectQuality() == 1)) {
            // Labels follow video order as quality then language. Videos 1080/English and
            // 480/French show "1080 - English" and "480 - French", so dialog row i is video i.
            final String[] letterArray = new String[media.getVideos().size()];


            for (int j = 0; j < media.getVideos().size(); j++) {
                letterArray[j] = media.getVideos().get(j).getQuality() + " - " + media.getVideos().get(j).getLanguage();
            }

            final AlertDialog.Builder builderSingle = new AlertDialog.Builder(adManager.context, R.style.MyAlertDialogTheme);


            builderSingle.setTitle(adManager.context.getString(R.string.select_qualities));
            builderSingle.setCancelable(true);

            builderSingle.setItems(letterArray, new DialogClickHandler(adManager, media));
            builderSingle.show();

        } else {

            // Header and user agent are process-wide statics that are overwritten only when the
            // first video has a non-empty value. Otherwise the previous item's value stays in
            // effect.
            if (media.getVideos().get(0).getHeader() != null && !media.getVideos().get(0).getHeader().isEmpty())
                AppConstants.playerHeader = media.getVideos().get(0).getHeader();
            if (media.getVideos().get(0).getUserAgent() != null && !media.getVideos().get(0).getUserAgent().isEmpty())
                AppConstants.playerUserAgent = media.getVideos().get(0).getUserAgent();

            // The first video's link is the address used by all three paths below.
            final String downloadUrl = media.getVideos().get(0).getLink();

            // The loop leaves the last genre's name in genre, so genres Action then Drama give
            // Drama.
            for (final Genre genre : media.getGenres()) {
                adManager.genre = genre.getName();
            }


            // Embed set to 1 opens EmbedActivity with the link and the whole item as extras,
            // instead of the player.
            if (media.getVideos().get(0).getEmbed() == 1) {
                final Intent embedIntent = new Intent(adManager.context, EmbedActivity.class);
                embedIntent.putExtra("link", downloadUrl);
                embedIntent.putExtra("movie", media);
                startActivitySafely(adManager.context, embedIntent);
            } else {
                // supportedHosts set to 1 sends the link through LinkResolver. Otherwise the link
                // is played as it is.
                if (media.getVideos().get(0).getSupportedHosts() == 1) {
                    final LinkResolver resolver1 = new LinkResolver(adManager.context);
                    // The resolver key is set on the class only when a key exists and
                    // WatchUrlHelper.hasNoWatchUrl is false. Otherwise any key set earlier
                    // remains.
                    if (adManager.appConfig.getSettings().getResolverApiKey() != null && !WatchUrlHelper.hasNoWatchUrl(adManager.appConfig))
                        LinkResolver.key = adManager.appConfig.getSettings().getResolverApiKey();
                    // Both class-level values are set before resolve is called, and
                    // QualityPickerFallbackCallback receives the result along with the adapter and
                    // the media.
                    LinkResolver.userAgent = AppConstants.userAgent;
                    resolver1.callback = new QualityPickerFallbackCallback(adManager, media);
                    resolver1.resolve(downloadUrl);
                } else {
                    adManager.startStream(media, downloadUrl);
                }
            }

        }

    }


    /**
     * Builds the PlaybackItem from the given url, the first video and the item's metadata, stores
     * it in playbackRequest, then starts it on the player activity that context must be.
     */
    public final void startStream(@NonNull final Media media, final String url) {
        // Defining Variables
        final String fileName = media.getBackdropPath();
        // fileName holds the backdrop path. Quality and file size come from the first video, so
        // the video list must not be empty.
        final String fileQuality = media.getVideos().get(0).getQuality();
        final int fileSize = media.getVideos().get(0).getFileSize();

        // The fourth argument is "0" here rather than "streaming" as on the live path. genre is
        // whatever playMedia last stored.
        playbackRequest = PlaybackItem.create(media.getId(), null, fileQuality, "0", media.getTitle(), url, fileName, null, null, null, null, null, null, null, null, null, media.getPremium(), fileSize, null, media.getExternalId(), media.getPosterPath(), media.getHasIntro(), media.getIntroStart(), genre, null, media.getVoteAverage(), media.getVideos().get(0).getDrmLicenseUri(), media.getVideos().get(0).getDrmUuid(), media.getVideos().get(0).getDrm());


        ((EasyPlexMainPlayer) context).prepareAndPlay(playbackRequest);
    }

    public static void startActivitySafely(final Context context, final Intent intent) {
        // The log line is written before the null check, so a null intent is logged and then
        // ignored.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
