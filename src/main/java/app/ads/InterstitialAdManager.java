/*
 * Binds paged live items to rows and plays a tapped item. Binding fills poster, name and
 * description. While the adapter-wide adShown flag is false, binding also prepares an interstitial
 * for the configured network and then sets the flag. Detaching a row or the whole list, and every
 * playMedia call, clear the flag so a later bind prepares again. AppLovinAdListener2 reaches the
 * adapter through a LiveViewHolder and calls the static playMedia. playMedia picks a stream and
 * hands a PlaybackItem to the EasyPlexMainPlayer that both context and player must be.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.event.d0_2;
import com.applovin.exoplayer2.event.w_2;
import com.applovin.exoplayer2.event.x_2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.util.AppUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;

import app.databinding.EpisodeDetailBindingBase;
import app.player.callbacks.AppodealInitializer;
import app.ads2.AdDialogClickListener;
import app.ads2.DialogUtil;
import app.genres.MultiClickListener;
import app.moviedetails.ads.DialogClickHandler;
import app.model3.PlaybackItem;
import helpers.ActivityHelper;
import config.AppConfigHolder;
import config.ConfigProvider;
import settings.SettingsProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Paged adapter for live items showing poster, name and description. It uses the same one-time ad
 * loading gate as MediaListAdapter but plays through a live path.
 */
public class InterstitialAdManager extends PagedListAdapter {
    /**
     * A 'RecyclerView.ViewHolder' used to store the items of the 'InterstitialAdManager.java'.
     */
    public class LiveViewHolder extends RecyclerView.ViewHolder {
        // Defining Variables
        public static final int TYPE = 0;
        @NotNull
        public final EpisodeDetailBindingBase binding;
        // The adapter that created this holder
        final InterstitialAdManager interstitialAdManager = InterstitialAdManager.this;
        /**
         * interstitialAdManager, interstitialManager and outer all hold the same adapter instance,
         * so state changed through one of them, such as adShown, is seen through the others.
         */
        final InterstitialAdManager interstitialManager = InterstitialAdManager.this;
        public final InterstitialAdManager outer = InterstitialAdManager.this;
        /** Read by the ad-error callback only for the class to be loaded. */
        public static int adErrorState;

        /**
         * Creates an instance of LiveViewHolder, given an EpisodeDetailBindingBase.
         *
         * @param binding An EpisodeDetailBindingBase.
         */
        public LiveViewHolder(@NotNull EpisodeDetailBindingBase binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        /**
         * Dialog if user has select watch ads unlock
         */
        public final void showUnlockDialog(@NotNull Media media) {
            // The dialog is built on the adapter's context, so it belongs to the player activity
            // rather than to the row view.
            Dialog dialog = new Dialog(InterstitialAdManager.this.context);
            WindowManager.LayoutParams params = x_2.a(0, w_2.a(dialog, 1, R.layout.watch_to_unlock, false));
            d0_2.a(dialog, params);
            // Width and height are written onto the same params object that is later handed to
            // DialogUtil.showDialogOnClick, so they must be set before that call.
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The watch-ads button gets this holder, the media and the dialog, while the go-pro
            // button gets only the holder and the dialog.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdDialogClickListener(this, media, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MultiClickListener(this, dialog));
            DialogUtil.showDialogOnClick(dialog, 20, dialog.findViewById(R.id.bt_close), params);
        }
    }

    /**
     * This is a raw ItemCallback, so both methods receive Object and cast to Media. Ids decide
     * whether two rows are the same item, and Media.equals decides whether a row must be rebound,
     * so an edited item keeping its id is updated in place.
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
            // equals is called on the old item's id, so that id must not be null.
            return ((Media) oldItem).getId().equals(((Media) newItem).getId());
        }
    };
    // Defining Variables
    @NonNull
    public final Context context;
    /**
     * Must be an EasyPlexMainPlayer at runtime, because playMedia casts it to hide the progress
     * bar and to reach its binding.
     */
    @NonNull
    public final PlayerHost player;
    /** The same player, under the name AdDialogClickListener kind 19 reads. */
    public final PlayerHost activity;
    public final AppConfigHolder settings;
    @NonNull
    public final SettingsProvider appConfig;
    /**
     * Replaced by a new MaxInterstitialAd each time the AppLovin bind branch runs, and
     * AppLovinAdListener2 reloads whatever object is stored here.
     */
    public MaxInterstitialAd applovinAd;
    /**
     * Cleared on both detach paths together with adShown.
     */
    public InterstitialAd adMobInterstitial;
    public Interstitial appnextAd;
    /**
     * Created in the StartApp bind branch, with no load call made here.
     */
    public StartAppAd startAppAd;

    // Default State
    public boolean adShown = false;
    @NonNull
    public final ConfigProvider repository;


    /**
     * Creates an instance of InterstitialAdManager, given a Context, a PlayerHost, an AppConfigHolder,
     * a SettingsProvider, a ConfigProvider and a SharedPreferences.
     *
     * @param context           A Context.
     * @param player            A PlayerHost.
     * @param settings          An AppConfigHolder.
     * @param appConfig         A SettingsProvider.
     * @param repository        A ConfigProvider.
     * @param sharedPreferences A SharedPreferences.
     */
    public InterstitialAdManager(
            @NonNull final Context context,
            @NonNull final PlayerHost player,
            final AppConfigHolder settings, @NonNull final SettingsProvider appConfig,
            @NonNull final ConfigProvider repository,
            final SharedPreferences sharedPreferences) {
        // DIFF_CALLBACK lets PagedListAdapter compare each new page list against the old one.
        super(DIFF_CALLBACK);

        this.context = context;

        this.player = player;
        this.activity = player;
        this.settings = settings;

        this.appConfig = appConfig;
        this.repository = repository;
    }

    @NonNull
    @Override
    public LiveViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Defining Variables
        final EpisodeDetailBindingBase layoutBinding = EpisodeDetailBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new LiveViewHolder(layoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Defining Variables
        final LiveViewHolder liveViewHolder = (LiveViewHolder) holder;
        // For a not-yet-loaded placeholder in a list with placeholders enabled, getItem returns
        // null, and the poster check below would then throw.
        final Media media = (Media) getItem(position);


        // Loading Poster

        if (media.getPosterPath() != null) {
            // Falls back to the backdrop when there is no poster path. For example, a live item
            // with a null poster and a set backdrop shows the backdrop image.
            AppUtils.loadImage(liveViewHolder.interstitialAdManager.context,
                    liveViewHolder.binding.mediaPoster,
                    media.getPosterPath());
        } else {
            AppUtils.loadImage(liveViewHolder.interstitialAdManager.context,
                    liveViewHolder.binding.mediaPoster,
                    media.getBackdropPath());
        }

        liveViewHolder.binding.mediaName.setText(media.getName());
        liveViewHolder.binding.mediaDescription.setText(media.getDescription());


        // Adapter-wide gate: only the first bind after a reset prepares an ad. Binding rows 0, 1
        // and 2 in turn loads once at row 0, and rows 1 and 2 skip because adShown is already
        // true.
        if (!liveViewHolder.interstitialAdManager.adShown) {
            // The configured network is compared with string resources, so it must match the
            // resource text exactly. A value that matches none of them loads nothing.
            String adProvider = liveViewHolder.interstitialAdManager.appConfig.getSettings().getDefaultAdNetwork();
            if (liveViewHolder.interstitialAdManager.context.getString(R.string.vungle).equals(adProvider)) {

                // The Vungle load runs by placement id, and its result goes to VungleAdCallback
                // with this holder.
                Vungle.loadAd(liveViewHolder.interstitialAdManager.appConfig.getSettings().getVungleInterstitialId(), new VungleAdCallback(liveViewHolder));
            } else if (liveViewHolder.interstitialAdManager.context.getString(R.string.applovin).equals(adProvider)) {
                // Casts context to EasyPlexMainPlayer, so binding from any other context throws
                // ClassCastException here. Each pass creates a new object over the previous one.
                liveViewHolder.interstitialAdManager.applovinAd = new MaxInterstitialAd(liveViewHolder.interstitialAdManager.appConfig.getSettings().getApplovinInterstitialId(), (EasyPlexMainPlayer) liveViewHolder.interstitialAdManager.context);
                liveViewHolder.interstitialAdManager.applovinAd.loadAd();
            } else if (liveViewHolder.interstitialAdManager.context.getString(R.string.appnext).equals(adProvider)) {
                // Appnext is initialized before the Interstitial is built and loaded.
                Appnext.init(liveViewHolder.interstitialAdManager.context);
                liveViewHolder.interstitialAdManager.appnextAd = new Interstitial(liveViewHolder.interstitialAdManager.context, liveViewHolder.interstitialAdManager.appConfig.getSettings().getAppnextPlacementId());
                liveViewHolder.interstitialAdManager.appnextAd.loadAd();
            } else if (liveViewHolder.interstitialAdManager.context.getString(R.string.ironsource).equals(adProvider) && liveViewHolder.interstitialAdManager.appConfig.getSettings().getIronsourceAppKey() != null) {
                // Taken only when an IronSource app key exists. A null key falls through to later
                // branches, which compare other names, so none of them runs.
                IronSource.init((EasyPlexMainPlayer) liveViewHolder.interstitialAdManager.context, liveViewHolder.interstitialAdManager.appConfig.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (liveViewHolder.interstitialAdManager.context.getString(R.string.startapp).equals(adProvider) && liveViewHolder.interstitialAdManager.appConfig.getSettings().getStartappId() != null) {
                if (liveViewHolder.interstitialAdManager.appConfig.getSettings().getStartappId() != null) {
                    // Only a StartAppAd object is created, and nothing is loaded at this point.
                    liveViewHolder.interstitialAdManager.startAppAd = new StartAppAd(liveViewHolder.interstitialAdManager.context);
                }
            } else if (liveViewHolder.interstitialAdManager.context.getString(R.string.appodeal).equals(adProvider) && liveViewHolder.interstitialAdManager.appConfig.getSettings().getAppodealAppKey() != null) {
                // Appodeal setup goes through AppodealInitializer with the adapter's config and
                // the player activity.
                AppodealInitializer.initAppodeal(liveViewHolder.interstitialAdManager.appConfig, (EasyPlexMainPlayer) liveViewHolder.interstitialAdManager.context, 3);
            }

            // Set even when no branch matched, so a missing key or an unknown network is not
            // checked again on every bind.
            liveViewHolder.interstitialAdManager.adShown = true;
        }
        // Set outside the gate on every bind because holders are recycled, and the listener must
        // carry the media now at this position.
        liveViewHolder.binding.itemLayout.setOnClickListener(new MultiClickListener(liveViewHolder, media));
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((LiveViewHolder) holder);
        // Runs for each row that leaves the screen, so scrolling even one row off reopens the gate
        // and the next bind prepares an ad again.
        adShown = false;
        adMobInterstitial = null;
        // Same teardown as onDetachedFromRecyclerView: three Appodeal.destroy calls with fixed
        // codes.
        Appodeal.destroy(4);

        Appodeal.destroy(3);
        Appodeal.destroy(128);

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Removing the adapter from its list resets the same state, so a reattached list loads an
        // ad again on its first bind.
        adShown = false;
        adMobInterstitial = null;

        Appodeal.destroy(4);

        Appodeal.destroy(3);
        Appodeal.destroy(128);

    }

    /**
     * The 'playMedia()' method that plays media depending on the app settings
     *
     * @param media : The 'Media' object to be played.
     */
    public static void playMedia(@NotNull final InterstitialAdManager interstitialAdManager, @NotNull final Media media) {
        // Clearing adShown here means the next bind after a play prepares another ad.
        interstitialAdManager.adShown = false;
        ((EasyPlexMainPlayer) interstitialAdManager.player).hideProgressBar(true);
        ((EasyPlexMainPlayer) interstitialAdManager.player).binding.playerOverlay.setVisibility(View.GONE);

        // With live multi-server set to 1, the stream comes from the item's video list. Otherwise
        // it comes from the item's own link, with no DRM data.
        if ((interstitialAdManager.appConfig.getSettings().getLiveMultiServer() == 1)) {
            // A null or empty video list shows the no-stream notice instead of playing.
            if (media.getVideos() != null && !media.getVideos().isEmpty()) {
                if ((interstitialAdManager.appConfig.getSettings().getSelectQuality() == 1)) {
                    // One label per video in list order, as quality then language. A video with
                    // quality 720 and language English gives "720 - English", so dialog row i is
                    // video i.
                    final String[] letterArray = new String[media.getVideos().size()];


                    for (int j = 0; j < media.getVideos().size(); j++) {
                        letterArray[j] = media.getVideos().get(j).getQuality() + " - " + media.getVideos().get(j).getLanguage();
                    }

                    final AlertDialog.Builder builderSingle = new AlertDialog.Builder(interstitialAdManager.context, R.style.MyAlertDialogTheme);


                    builderSingle.setTitle(interstitialAdManager.context.getString(R.string.select_qualities));
                    // The dialog is cancelable, and dismissing it without a choice plays nothing
                    // from this method.
                    builderSingle.setCancelable(true);

                    // DialogClickHandler receives the adapter and the item. The row index it gets
                    // lines up with the video list because the labels were built in the same
                    // order.
                    builderSingle.setItems(letterArray, new DialogClickHandler(interstitialAdManager, media));
                    builderSingle.show();

                } else {
                    // Defining Variables
                    final String title = media.getPosterPath();
                    // title holds the poster path and poster holds the name. They go into the
                    // seventh and fifth arguments of PlaybackItem.create.
                    final String poster = media.getName();
                    // Always uses the first video, passing its link together with its DRM license
                    // URI, UUID and flag.
                    final PlaybackItem value = PlaybackItem.create(media.getId(), null, null, "streaming", poster, media.getVideos().get(0).getLink(), title, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0F, media.getVideos().get(0).getDrmLicenseUri(), media.getVideos().get(0).getDrmUuid(), media.getVideos().get(0).getDrm());


                    ((EasyPlexMainPlayer) interstitialAdManager.context).prepareAndPlay(value);
                }

            } else {

                ActivityHelper.showNoStreamAvailable(interstitialAdManager.context);
            }

        } else {

            // Defining Variables
            final String title = media.getPosterPath();
            final String poster = media.getName();
            // genre holds the item's own link, which fills the same sixth argument the video link
            // fills in the multi-server path.
            final String genre = media.getLink();
            // The DRM arguments are null, null and 0, so this path passes no DRM data to the
            // player.
            final PlaybackItem value = PlaybackItem.create(media.getId(), null, null, "streaming", poster, genre, title, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0F, null, null, 0);


            ((EasyPlexMainPlayer) interstitialAdManager.context).prepareAndPlay(value);
        }

    }
}
