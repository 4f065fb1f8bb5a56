/*
 * Paged adapter for Media rows. Each bind loads the poster and attaches a MultiClickListener with
 * the row and its media. The first bind after a reset also sets up interstitials for whichever ad
 * network the settings name. Detaching the list, or any row, clears the ad flag and destroys
 * Appodeal's ad types so that setup runs again. A row's loadStreams fetches external ids for the
 * media. The response then either opens an embed screen, sends a direct link through LinkResolver
 * with QualityPickerCallback2, or builds a PlaybackItem and plays it at once, always using the
 * media's first group, first source and first sub-source.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;

import app.constants.AppConstants;
import app.databinding.ItemMediaBinding;
import app.genres.MultiClickListener;
import config.AppConfigHolder;
import config.ConfigProvider;
import settings.SettingsProvider;
import app.model.PlayerViewState;
import app.model3.PlaybackItem;
import app.player.callbacks.AppodealInitializer;
import app.ads2.IntParser;
import app.ads2.TitleHelper;
import app.ads2.WatchUrlHelper;
import repository.AnimeRepository;
import repository.MediaRepository;
import resolver.LinkResolver;
import app.responses.ExternalIdsResponse;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class MediaAdapter extends PagedListAdapter<Media, RecyclerView.ViewHolder> {
    /**
     * Created only when the configured network is AppLovin; EpisodesAdapter-style listeners reload
     * it after an ad is hidden.
     */
    public MaxInterstitialAd maxInterstitialAd;
    public Interstitial interstitialAd;
    public StartAppAd startAppAd;
    /**
     * Gates ad setup to one bind. It is set true after any bind that runs setup and reset by both
     * detach callbacks and by loadStreams.
     */
    public boolean adLoaded = false;
    public InterstitialAd adMobInterstitial;
    /**
     * The last PlaybackItem built for a stream that was not direct, handed to prepareAndPlay.
     */
    public PlaybackItem streamLink;
    /**
     * A new resolver is created for each direct-source load and replaces the previous one.
     */
    public LinkResolver linkResolver;
    /**
     * Shared across all rows and overwritten by every loadStreams response.
     */
    public String genreName;
    public final Context context;
    public final PlayerHost activity;
    public final AppConfigHolder mediaRepository;
    public final SettingsProvider appSettings;
    public final ConfigProvider dataSource;
    public final MediaRepository mediaService;
    public final AnimeRepository userRepository;

    public MediaAdapter(Context context, PlayerHost activity, AppConfigHolder mediaRepository, SettingsProvider appSettings, ConfigProvider dataSource, SharedPreferences preferences, MediaRepository mediaService, AnimeRepository userRepository) {
        // PagedListAdapter uses DIFF_CALLBACK to work out which rows changed when a new page list
        // arrives.
        super(DIFF_CALLBACK);
        this.context = context;
        this.activity = activity;
        this.mediaRepository = mediaRepository;
        this.appSettings = appSettings;
        this.dataSource = dataSource;
        this.mediaService = mediaService;
        this.userRepository = userRepository;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMediaBinding binding = ItemMediaBinding.inflate(inflater, parent, false);
        return new MediaViewHolder(binding);

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder holder1 = (MediaViewHolder) holder;
        // Paged lists can return null for placeholder positions; requireNonNull turns that into an
        // immediate NullPointerException rather than failing later.
        Media media = getItem(position);
        Objects.requireNonNull(media);


        AppUtils.loadImage(context, holder1.binding.poster, media.getPosterPath());

        if (!adLoaded) {


            // The network name is compared with string resources in order, and only the first
            // matching branch runs.
            String ads_network = appSettings.getConfig().getAdNetwork();

            if (context.getString(R.string.vungle).equals(ads_network)) {
                // Vungle reports the load result to a VungleLoadCallback bound to this row.
                Vungle.loadAd(appSettings.getConfig().getVungleId(), new VungleLoadCallback(holder1));


            } else if (context.getString(R.string.applovin).equals(ads_network)) {
                // Requires the context to be an EasyPlexMainPlayer, otherwise ClassCastException.
                maxInterstitialAd = new MaxInterstitialAd(appSettings.getConfig().getApplovinId(), (EasyPlexMainPlayer) context);

                maxInterstitialAd.loadAd();

            } else if (context.getString(R.string.appnext).equals(ads_network)) {
                Appnext.init(context);
                interstitialAd = new Interstitial(context, appSettings.getConfig().getAppnextId());
                interstitialAd.loadAd();

            } else if (context.getString(R.string.ironsource).equals(ads_network) && appSettings.getConfig().getIronSourceKey() != null) {
                IronSource.init((EasyPlexMainPlayer) context, appSettings.getConfig().getIronSourceKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();

            } else if (context.getString(R.string.startapp).equals(ads_network) && appSettings.getConfig().getStartAppId() != null) {
                if (appSettings.getConfig().getStartAppId() != null) {
                    startAppAd = new StartAppAd(context);



                }

            } else if (context.getString(R.string.appodeal).equals(ads_network) && appSettings.getConfig().getAppodealKey() != null) {

                // The Appodeal setup is given the settings and the player activity and registers
                // it for interstitials.
                AppodealInitializer.initAppodeal(appSettings, (EasyPlexMainPlayer) context, Appodeal.INTERSTITIAL);
            }
            // Set even when no branch matched, so an unknown network name is not checked again
            // until a reset.
            adLoaded = true;
        }

        // The listener is replaced on every bind so recycled rows act on their current media.
        holder1.binding.container.setOnClickListener(new MultiClickListener(holder1, media));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Re-arms ad setup for the next bind after the list detaches.
        adLoaded = false;
        adMobInterstitial = null;
        interstitialAd = null;

        // All three Appodeal ad types are destroyed, not only the interstitial set up in
        // onBindViewHolder.
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);

    }


    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Fires for each row that scrolls off screen, so scrolling alone re-arms ad setup and
        // destroys Appodeal ads.
        super.onViewDetachedFromWindow((MediaViewHolder) holder);
        adLoaded = false;
        adMobInterstitial = null;
        interstitialAd = null;

        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    /**
     * Items match by id using equals, so a null id on the old item throws NullPointerException.
     * Contents match by Media.equals.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // The ID property identifies when items are the same.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            // Don't use the "==" operator here. The ID's can be
            // equal but have different data within their objects.
            // so we have to use the equals method instead.
            return oldItem.equals(newItem);
        }

    };

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        /**
         * outer and adapter both refer to the enclosing MediaAdapter.
         */
        public final MediaAdapter outer = MediaAdapter.this;


        public final ItemMediaBinding binding;
        public static final int TYPE = 0;
        public final MediaAdapter adapter = MediaAdapter.this;

        public MediaViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }

        /** The external-ids answer's observer; MoviePlayerFragment reads its media and this$1. */
        public abstract class StreamsObserver implements kd.j_2<ExternalIdsResponse> {
            public final MediaViewHolder this$1 = MediaViewHolder.this;
            public final Media media;

            public StreamsObserver(Media media) {
                this.media = media;
            }
        }

        /**
         * Resets the ad flag, hides the loading indicator, saves watch history and clears current
         * playback before the request, so old playback is stopped even if the request later yields
         * nothing.
         */
        public final void loadStreams(Media media) {

            adLoaded = false;

            ((EasyPlexMainPlayer) activity).binding.loadingIndicator.setVisibility(View.GONE);
            ((EasyPlexMainPlayer) context).saveWatchHistory();
            ((EasyPlexMainPlayer) context).clearPlayback();

            // The ids are requested with the media slug and the API key from settings. Only onNext
            // below acts; onError and onComplete are empty, so a failed request starts no
            // playback.
            mediaService.apiService.getExternalIds(media.getSlug(), mediaService.settingsManager.getSettings().getApiKey())
                    .g(be.a_2.b)
                    .d(jd.b_2.a())
                    .b(new StreamsObserver(media) {
                        /** The row this callback plays through, as its readers name it. */
                        public final MediaViewHolder this$1 = MediaViewHolder.this;

                        @Override
                        public void a(@NotNull ld.b_2 d) {

                        }

                        @SuppressLint("StaticFieldLeak")
                        @Override
                        public void onNext(@NotNull ExternalIdsResponse externalIdsResponse) {

                            String  link, codec, host,name,title,gid,ssid,epifile;

                            String fileName,episodeW,subtitleU,refe,epidsNext;
                            Float size;
                            int sourceId,  priority,typeSource,isDirectSource;

                            Integer sezenNumber, episodeNum, mid;

                            // The title is the group name, the server name, " : " and the file
                            // name; for example group "S1", server "HD" and file "ep1.mp4" give
                            // "S1HD : ep1.mp4".
                            title = "" + (media.getGroups().get(0).getName() + "") + media.getGroups().get(0).getSources().get(0).getServerName()+" : "+(media.getGroups().get(0).getSources().get(0).getFileName());
                            gid = String.valueOf(media.getGroups().get(0).getId());
                            mid = IntParser.parseId(media.getGroups().get(0).getSources().get(0));
                            ssid = (media.getGroups().get(0).getName());
                            name = (media.getGroups().get(0).getName());
                            fileName = (media.getGroups().get(0).getSources().get(0).getFileName());
                            // epifile and episodeW receive the same episode value, as strings, for
                            // their separate places in the calls below.
                            epifile = String.valueOf(media.getGroups().get(0).getSources().get(0).getEpisode());
                            episodeW = String.valueOf(media.getGroups().get(0).getSources().get(0).getEpisode());
                            link = media.getGroups().get(0).getSources().get(0).getSources().get(0).getUrl();
                            subtitleU = media.getGroups().get(0).getSources().get(0).getSources().get(0).getSubtitle();
                            refe = media.getGroups().get(0).getSources().get(0).getSources().get(0).getReferer();
                            // The next-episode title comes from the player's state, not from the
                            // media.
                            epidsNext = ((PlayerViewState) ((EasyPlexMainPlayer) context).getPlayerState()).getNextEpisodeTitle();
                            host = media.getGroups().get(0).getSources().get(0).getSources().get(0).getHost();

                            sezenNumber = media.getGroups().get(0).getSources().get(0).getSeasonNumber();
                            episodeNum =  media.getGroups().get(0).getSources().get(0).getEpisodeNumber();

                            typeSource = media.getGroups().get(0).getSources().get(0).getSources().get(0).getType();
                            codec = media.getGroups().get(0).getSources().get(0).getCodec();
                            sourceId = media.getGroups().get(0).getSources().get(0).getSources().get(0).getSourceId();
                            // The size string is parsed; non-numeric text throws
                            // NumberFormatException and null throws NullPointerException.
                            size = Float.parseFloat((media.getGroups().get(0).getSources().get(0).getSize()));
                            priority = media.getGroups().get(0).getSources().get(0).getSources().get(0).getPriority();
                            isDirectSource = media.getGroups().get(0).getSources().get(0).getSources().get(0).getIsDirect();
                            // Each pass overwrites genreName, so the last genre's name is kept; an
                            // empty list leaves the value from an earlier load.
                            for (Genre genre : media.getGenres()) {

                                genreName = (genre.getName());

                            }



                            // Type 1 links open EmbedActivity with the raw link under "link" and
                            // go through no further resolving.
                            if (typeSource == 1) {
                                Intent intent = new Intent(context, EmbedActivity.class);
                                intent.putExtra("link", link);


                                context.startActivity(intent);
                            } else {
                                // A direct value of 1 sends the link through LinkResolver; any
                                // other value plays the link as is.
                                if (isDirectSource == 1){
                                    linkResolver = new LinkResolver(context);

                                    // overrideUrl is set only when the config has a watch URL and
                                    // WatchUrlHelper.hasNoWatchUrl returns false.
                                    if (appSettings.getConfig().getWatchUrl() != null ) {
                                        if (!WatchUrlHelper.hasNoWatchUrl(appSettings)) {
                                            linkResolver.overrideUrl =

                                                    TitleHelper.resolveTitle(appSettings, linkResolver);
                                        }
                                    }

                                    linkResolver.defaultUrl = AppConstants.apiKey;
                                    // The callback must be assigned before resolve runs so the
                                    // resolver's results reach QualityPickerCallback2, which gets
                                    // this observer and the extracted fields.
                                    linkResolver.callback =
                                            new QualityPickerCallback2(this, host, "anime", title, codec, mid, name, epifile, gid, fileName, ssid, episodeW, sourceId, epidsNext, sezenNumber, episodeNum, size, subtitleU, refe, priority);
                                    linkResolver.resolve(link);


                                } else {
                                    // Builds the playback item in one step with the media id, the
                                    // "anime" label, the shared genreName and the backdrop, then
                                    // hands it to the player.
                                    streamLink = PlaybackItem.create(media.getId(), null, host, "anime", title, link, codec, null, mid, name, epifile, gid, fileName, ssid, 0, episodeW, media.getPremium(), sourceId, null, null, epidsNext, sezenNumber, episodeNum, genreName, media.getBackdropPath(), size, subtitleU, refe, priority);
                                    ((EasyPlexMainPlayer) context).prepareAndPlay(streamLink);



                                }


                            }


                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });


        }
    }



}
