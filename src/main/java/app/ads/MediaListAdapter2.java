/*
 * Paged list adapter that shows media posters and, on its first bind, prepares an interstitial
 * from whichever ad network the settings name. playMedia hides the list, saves watch history and
 * resets the player, then works from group 0, item 0 of the media. With quality selection enabled
 * it lists that item's sources in a dialog; otherwise source 0 opens as an embed activity, goes
 * through the link resolver, or goes straight to prepareAndPlay. selectedStream, selectedGenre and
 * qualityPicker are shared with the quality listeners, and adShown blocks ad preparation until a
 * detach or playMedia clears it.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.safedk.android.utils.Logger;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;

import app.ads2.AlertDialogs;
import app.ads2.TitleHelper;
import app.ads2.WatchUrlHelper;
import app.databinding.ItemMediaBinding;
import app.genres.MultiClickListener;
import app.model3.PlaybackItem;
import app.moviedetails.ads.DialogClickHandler;
import app.player.callbacks.AppodealInitializer;
import config.AppConfigHolder;
import config.ConfigProvider;
import settings.SettingsProvider;
import app.constants.AppConstants;
import quality.QualityOption;
import repository.MediaRepository;
import resolver.LinkResolver;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class MediaListAdapter2 extends PagedListAdapter {
    public final Context context;
    public final PlayerHost activity;
    public Interstitial appnextAd;
    public StartAppAd startAppAd;
    public final SettingsProvider settings;
    public final ConfigProvider config;
    public final MediaRepository repository;
    /**
     * Set after the first bind prepares an ad. playMedia and both detach callbacks clear it, so
     * the next bind prepares again.
     */
    public boolean adShown = false;
    /**
     * Ends up holding the name of the last genre of the most recently played media, because the
     * genre loop overwrites it for each genre.
     */
    public String selectedGenre;
    public MaxInterstitialAd applovinAd;
    public InterstitialAd admobAd;
    /**
     * Rebuilt for each resolvable source in playMedia. Its callback is the anonymous
     * StreamsCallback.
     */
    public LinkResolver qualityPicker;
    /**
     * The last item handed to prepareAndPlay. It is written here and by QualitySelectionListener.
     */
    public PlaybackItem selectedStream;
    public final AppConfigHolder preferences;

    /** The resolver's callback for a row's first source; the quality picker reads this adapter through it. */
    public abstract class StreamsCallback implements LinkResolver.DownloadItemHolder {
        /**
         * Gives the anonymous subclasses a named handle to the enclosing adapter.
         */
        public final MediaListAdapter2 adapter = MediaListAdapter2.this;
    }

    /**
     * Diff rules for paging: two entries are the same item when their ids are equal, and have the
     * same contents when Media.equals holds.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback() {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Media m1 = (Media) oldItem;
            Media m2 = (Media) newItem;

            // Throws NullPointerException if the old item's id is null.
            return m1.getId().equals(m2.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            Media m1 = (Media) oldItem;
            Media m2 = (Media) newItem;

            // Content comparison is left to Media.equals, so which changes cause a rebind depends
            // on how that method is defined.
            return m1.equals(m2);
        }
    };

    public MediaListAdapter2(Context context, PlayerHost activity, AppConfigHolder preferences, SettingsProvider settings,
                             ConfigProvider config, SharedPreferences sharedPreferences,
                             MediaRepository repository) {
        // DIFF_CALLBACK is static because it goes to the super constructor before any instance
        // field exists.
        super(DIFF_CALLBACK);

        this.context = context;
        this.activity = activity;
        this.preferences = preferences;
        this.settings = settings;
        this.config = config;
        this.repository = repository;
    }

    public final void playMedia(Media media) {
        // Cleared so the next bind prepares a fresh interstitial. The following lines cast both
        // activity and context to EasyPlexMainPlayer, so both must be that activity.
        adShown = false;
        ((EasyPlexMainPlayer) activity).binding.mediaListContainer.setVisibility(View.GONE);

        ((EasyPlexMainPlayer) context).saveWatchHistory();
        ((EasyPlexMainPlayer) context).resetPlayer();

        // A value of 1 turns on the source picker; any other value plays source 0 of item 0 at
        // once.
        if (this.settings.getSettings().getQualitySelectionEnabled() == 1) {
            // Indexing group 0 and item 0 assumes both lists are non-empty; an empty list makes
            // get(0) throw IndexOutOfBoundsException.
            String[] items = new String[media.getMediaGroups().get(0).getItems().get(0).getSources().size()];
            for (int i = 0; i < media.getMediaGroups().get(0).getItems().get(0).getSources().size(); i++) {
                // Each label is the server, then the quality; for example, server A at 720p reads
                // "A - 720p". Dialog row indexes therefore match source indexes.
                items[i] = media.getMediaGroups().get(0).getItems().get(0).getSources().get(i).getServer() + " - " + media.getMediaGroups().get(0).getItems().get(0).getSources().get(i).getQuality();
            }

            final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // DialogClickHandler receives this adapter and the media and handles the chosen row
            // index.
            builder.setItems(items, new DialogClickHandler(this, media));
            builder.show();
        } else {

            // Header and user agent are copied to the static globals only when non-empty;
            // otherwise the values left by an earlier playback stay in place.
            if (media.getMediaGroups().get(0).getItems().get(0).getSources().get(0).getHeader() != null && !media.getMediaGroups().get(0).getItems().get(0).getSources().get(0).getHeader().isEmpty()) {
                AppConstants.streamHeader = media.getMediaGroups().get(0).getItems().get(0).getSources().get(0).getHeader();
            }
            if (media.getMediaGroups().get(0).getItems().get(0).getSources().get(0).getUserAgent() != null && !media.getMediaGroups().get(0).getItems().get(0).getSources().get(0).getUserAgent().isEmpty()) {
                AppConstants.streamUserAgent = media.getMediaGroups().get(0).getItems().get(0).getSources().get(0).getUserAgent();
            }


            // Slot for slot the values that a pick in the quality list gives (DialogClickHandler kind 7), from the first source.
            final String sourceId = String.valueOf(media.getMediaGroups().get(0).getId());
            final Integer seasonNumber = media.getMediaGroups().get(0).getId();
            final String episodeCode = media.getMediaGroups().get(0).getItems().get(0).getName();
            final String episodeName = String.valueOf(media.getMediaGroups().get(0).getItems().get(0).getId());
            final String mediaTitle = media.getMediaGroups().get(0).getSeasonNumber();
            final String mediaYear = media.getMediaGroups().get(0).getSeasonNumber();
            final String mediaTag = String.valueOf(media.getMediaGroups().get(0).getItems().get(0).getId());
            final String mediaOverview = media.getMediaGroups().get(0).getItems().get(0).getStillPath();
            // Float.parseFloat throws NumberFormatException for a non-numeric rating and
            // NullPointerException for null. Either stops playMedia after the player was already
            // reset and before anything plays.
            final float ratio = Float.parseFloat(media.getMediaGroups().get(0).getItems().get(0).getRating());
            final String sourceName = media.getMediaGroups().get(0).getItems().get(0).getSources().get(0).getServer();
            // Built as "S0" plus the season, "E" plus the episode number, then the name. For
            // example, season 2, episode 5 named Pilot gives "S02E5 : Pilot", and season 12 gives
            // "S012".
            final String sourceLabel = "S0" + media.getMediaGroups().get(0).getSeasonNumber() + "E" + media.getMediaGroups().get(0).getItems().get(0).getNumber() + " : " + media.getMediaGroups().get(0).getItems().get(0).getName();
            final String streamLink = (media.getMediaGroups().get(0).getItems().get(0).getSources().get(0).getLink());
            final String streamTitle = (media.getBackdropPath());
            final Integer episodePremium = media.getMediaGroups().get(0).getItems().get(0).getPremium();
            final Integer enableStream = media.getMediaGroups().get(0).getItems().get(0).getEnableStream();
            // Stream category, media type, host and format come from video 0, so the item also
            // needs a non-empty videos list.
            final int streamCategory = media.getMediaGroups().get(0).getItems().get(0).getVideos().get(0).getHls();
            final int mediaType = media.getMediaGroups().get(0).getItems().get(0).getVideos().get(0).getDrm();
            final String streamHost = media.getMediaGroups().get(0).getItems().get(0).getVideos().get(0).getDrmLicenseUri();
            final String streamFormat = media.getMediaGroups().get(0).getItems().get(0).getVideos().get(0).getDrmUuid();
            // Keeps the last genre's name. With no genres, selectedGenre keeps its earlier value,
            // which may be null.
            for (Genre genre : media.getGenres()) {
                selectedGenre = genre.getName();
            }

            // Source routing: an embed flag of 1 opens EmbedActivity with the link; otherwise a
            // resolvable flag of 1 sends the link to the resolver; otherwise the link is played as
            // it is.
            if (media.getMediaGroups().get(0).getItems().get(0).getSources().get(0).getEmbed() == 1) {
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", streamLink);
                // Goes through the wrapper below, which logs the call and skips a null intent.
                safedkStartActivity(context, intent);
            } else if (media.getMediaGroups().get(0).getItems().get(0).getSources().get(0).getResolvable() == 1) {
                // A fresh resolver for each resolvable playback; the field keeps only the most
                // recent one.
                qualityPicker = new LinkResolver(context);
                // The override URL is set only when a resolver key exists and WatchUrlHelper
                // reports a watch URL; otherwise the static override keeps any previous value.
                if (settings.getSettings().getLinkResolverKey() != null && !WatchUrlHelper.hasNoWatchUrl(settings)) {
                    LinkResolver.overrideUrl = TitleHelper.resolveTitle(settings, qualityPicker);
                }
                // Unlike overrideUrl, defaultUrl is reset on every resolvable playback.
                LinkResolver.defaultUrl = AppConstants.resolverKey;

                qualityPicker.callback = new StreamsCallback() {
                    @Override
                    public void onResolved(ArrayList<QualityOption> links, boolean showQualityPicker) {

                        // With the picker flag set, each resolved option's label becomes a dialog
                        // row, and StreamQualityClickListener receives the whole list plus the
                        // values gathered above. Without the flag, option 0 plays directly.
                        if (showQualityPicker) {
                            if (links != null) {
                                CharSequence[] items = new CharSequence[links.size()];
                                for (int i = 0; i < links.size(); i++) {
                                    items[i] = links.get(i).label;
                                }
                                final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                                AlertDialogs.setupDialog(context, R.string.select_qualities, builder, true);
                                builder.setItems(items, new StreamQualityClickListener(
                                        MediaListAdapter2.this,
                                        media,
                                        sourceName,
                                        "1",
                                        sourceLabel,
                                        links,
                                        mediaOverview,
                                        seasonNumber,
                                        mediaTitle,
                                        mediaTag,
                                        sourceId,
                                        episodeCode,
                                        mediaYear,
                                        episodeName,
                                        streamCategory,
                                        streamTitle,
                                        episodePremium,
                                        enableStream,
                                        ratio,
                                        streamHost,
                                        streamFormat,
                                        mediaType
                                ));
                                builder.show();
                            } else {
                                // A null list with the picker flag set only shows a short toast,
                                // and nothing plays.
                                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // links.get(0) needs a non-null, non-empty list on this path. The
                            // constant "1", the nulls and the 0 fill the same positions as in the
                            // direct branch below.
                            selectedStream = PlaybackItem.create(
                                    media.getId(),
                                    null,
                                    sourceName,
                                    "1",
                                    sourceLabel,
                                    links.get(0).url,
                                    mediaOverview,
                                    null,
                                    seasonNumber,
                                    mediaTitle,
                                    mediaTag,
                                    sourceId,
                                    episodeCode,
                                    mediaYear,
                                    0,
                                    episodeName,
                                    media.getPremium(),
                                    streamCategory,
                                    null,
                                    media.getImdbExternalId(),
                                    streamTitle,
                                    episodePremium,
                                    enableStream,
                                    selectedGenre,
                                    media.getName(),
                                    ratio,
                                    streamHost,
                                    streamFormat,
                                    mediaType
                            );
                            ((EasyPlexMainPlayer) context).prepareAndPlay(selectedStream);

                        }
                    }

                    @Override
                    public void onError() {
                        // A resolver error ends in a toast; the list stays hidden and the player
                        // stays reset.
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    }
                };
                // Starts resolution; playback continues only inside onResolved.
                qualityPicker.resolve(streamLink);

            } else {
                // For a source that is neither embed nor resolvable, the raw link goes straight to
                // the player, with the same argument layout as the resolver branch.
                selectedStream = PlaybackItem.create(
                        media.getId(),
                        null,
                        sourceName,
                        "1",
                        sourceLabel,
                        streamLink,
                        mediaOverview,
                        null,
                        seasonNumber,
                        mediaTitle,
                        mediaTag,
                        sourceId,
                        episodeCode,
                        mediaYear,
                        0,
                        episodeName,
                        media.getPremium(),
                        streamCategory,
                        null,
                        media.getImdbExternalId(),
                        streamTitle,
                        episodePremium,
                        enableStream,
                        selectedGenre,
                        media.getName(),
                        ratio,
                        streamHost,
                        streamFormat,
                        mediaType
                );
                ((EasyPlexMainPlayer) context).prepareAndPlay(selectedStream);

            }
        }

    }


    /**
     * Every row uses the ItemMediaBinding layout, whatever the viewType is.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater;
        layoutInflater = LayoutInflater.from(parent.getContext());
        ItemMediaBinding listItemBinding = ItemMediaBinding.inflate(layoutInflater, parent, false);
        return new MediaViewHolder(listItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        Media media = (Media) getItem(position);

        // getItem can return null for a paged placeholder; requireNonNull turns that into an
        // immediate NullPointerException before the poster loads.
        Objects.requireNonNull(media);
        AppUtils.loadImage(context, mediaViewHolder.binding.poster, media.getPosterPath());

        // Ads are prepared once, on the first bound item
        if (!adShown) {
            // The network name is matched against string resources. The IronSource, StartApp and
            // Appodeal branches also need a non-null key or id. An unmatched name prepares
            // nothing, yet adShown is still set.
            String selectedAdsType = settings.getSettings().getInterstitialNetwork();

            if (context.getString(R.string.vungle).equals(selectedAdsType)) {
                // Vungle reports the load result to a VungleAdCallback bound to this holder.
                Vungle.loadAd(settings.getSettings().getVungleInterstitialId(), new VungleAdCallback(mediaViewHolder));
            } else if (context.getString(R.string.applovin).equals(selectedAdsType)) {
                // The AppLovin ad takes the context cast to the player activity, so any other
                // context throws ClassCastException.
                applovinAd = new MaxInterstitialAd(settings.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context);
                applovinAd.loadAd();
            } else if (context.getString(R.string.appnext).equals(selectedAdsType)) {
                // The Appnext SDK is initialised before each new Interstitial is created and
                // loaded.
                Appnext.init(context);
                appnextAd = new Interstitial(context, settings.getSettings().getAppnextPlacementId());
                appnextAd.loadAd();
            } else if (context.getString(R.string.ironsource).equals(selectedAdsType) && settings.getSettings().getIronsourceAppKey() != null) {
                // Initialises IronSource for the interstitial unit only, then requests a load.
                IronSource.init((EasyPlexMainPlayer) context, settings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (context.getString(R.string.startapp).equals(selectedAdsType) && settings.getSettings().getStartappId() != null) {
                if (settings.getSettings().getStartappId() != null) {
                    // StartApp only gets an ad object here; no load is requested.
                    startAppAd = new StartAppAd(context);
                }
            } else if (context.getString(R.string.appodeal).equals(selectedAdsType) && settings.getSettings().getAppodealKey() != null) {
                EasyPlexMainPlayer activity = (EasyPlexMainPlayer) context;

                AppodealInitializer.initAppodeal(
                        settings,
                        activity,
                        Appodeal.INTERSTITIAL
                );
            }
            // Set after every branch, and also when no branch matched, so later binds skip ad
            // setup until a detach or playMedia clears the flag.
            adShown = true;
        }


        // Both branches set visibility because a recycled holder keeps the badge state of its
        // previous row.
        if (media.getPremium() == 1) {
            mediaViewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.premiumBadge.setVisibility(View.GONE);
        }

        // MultiClickListener gets this holder and the media bound now, so a click refers to the
        // current item.
        mediaViewHolder.binding.itemLayout.setOnClickListener(new MultiClickListener(mediaViewHolder, media));

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Detaching the whole list clears the ad state and destroys Appodeal's interstitial, so
        // after reattaching, the next bind prepares ads again.
        adShown = false;
        admobAd = null;
        appnextAd = null;

        Appodeal.destroy(Appodeal.INTERSTITIAL);

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // The same reset runs whenever a single row leaves the window, so scrolling a row off
        // screen also lets the next bind prepare ads again.
        super.onViewDetachedFromWindow((MediaViewHolder) holder);

        adShown = false;
        admobAd = null;
        appnextAd = null;

        Appodeal.destroy(Appodeal.INTERSTITIAL);

    }

    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is logged and then ignored instead of being passed to startActivity.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        /**
         * outer and adapter both point to the enclosing adapter; other classes reach adapter state
         * through them.
         */
        public final MediaListAdapter2 outer = MediaListAdapter2.this;
        public static final int TYPE_ITEM = 0;
        public final ItemMediaBinding binding;
        public final MediaListAdapter2 adapter = MediaListAdapter2.this;

        public MediaViewHolder(ItemMediaBinding listItemBinding) {
            super(listItemBinding.getRoot());
            binding = listItemBinding;
        }
    }
}
