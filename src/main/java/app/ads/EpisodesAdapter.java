/*
 * Binds a season's episode rows in the player's episode panel and turns a tapped row into
 * playback. onBindViewHolder fills each row's still, title, number, overview and resume state, and
 * prepares the configured interstitial network on the first bind after adsInitialized was cleared.
 * onEpisodeClick hides the panel, saves and resets the player, then offers a server dialog, opens
 * an embed page, resolves the link through LinkResolver or plays the first video directly. The
 * resolver and direct routes end in startPlayback, which builds a PlaybackItem, hands it to the
 * hosting EasyPlexMainPlayer and records a History entry. The context is cast to
 * EasyPlexMainPlayer throughout, so the adapter must be built with that activity.
 */
package app.ads;

import android.annotation.SuppressLint;
import com.torbetix.data.model.MediaSource;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.torbetix.R;
import com.torbetix.data.local.entity.History;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.player.activities.EasyPlexPlayerActivity;
import com.torbetix.ui.player.activities.EmbedActivity;
import com.torbetix.util.AppUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.safedk.android.utils.Logger;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;

import app.ads2.AlertDialogs;
import app.ads2.IntParser;
import app.ads2.MultiCaseObserver;
import app.ads2.ObservableHelper;
import app.ads2.StreamChoiceListener;
import app.ads2.WatchUrlHelper;
import app.constants.AppConstants;
import app.databinding.EpisodeItemBinding2;
import app.episodes.EpisodeItem;
import media.MediaItem2;
import app.media.actions.EpisodeClickListener3;
import app.model.PlayerViewState;
import app.model3.PlaybackItem;
import app.player.callbacks.AppodealInitializer;
import quality.QualityOption;
import repository.MediaRepository;
import resolver.LinkResolver;
import config.AppConfigHolder;
import config.ConfigProvider;
import settings.SettingsProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EpisodesAdapter extends RecyclerView.Adapter {
    /** Refreshes the list (CallbackDispatcher kind 1). */
    public interface ListAdapterListener {
        void notifyAdapter();
    }

    /**
     * Passed to ObservableHelper.subscribe by every history write that startPlayback starts, so
     * all writes from this adapter share it.
     */
    public final ld.a_2 disposables = new ld.a_2(0);
    public final String mediaId;
    public final String mediaTitle;
    /** The season's number, which EpisodeSelectedListener hands on in this place. */
    public final String posterPath;
    /**
     * Copied into each History entry as its backdrop.
     */
    public final String backdropPath;
    /**
     * Cast to EasyPlexMainPlayer in onEpisodeClick to hide its episodes layout; a null player
     * makes requireNonNull throw there.
     */
    public final PlayerHost player;
    public final AppConfigHolder prefs;
    /**
     * Source, through holder(), of the ad network, resume mode, server dialog and resolver
     * settings read below.
     */
    public final SettingsProvider configProvider;
    public final ConfigProvider localStore;
    /**
     * Supplies resume positions, from a local query or through its api depending on
     * getResumeOffline.
     */
    public final MediaRepository viewModel;
    public final Context context;
    /** The settings and the signed-in user under the names the row click gate reads. */
    public final SettingsProvider settingsManager;
    public final ConfigProvider authManager, tokenManager;
    public Interstitial interstitialAd;
    /**
     * Rebuilt by every startPlayback call, so it always describes the episode started last.
     */
    public History history;
    /**
     * Gates the one-time network setup in onBindViewHolder; detaching and onEpisodeClick clear it,
     * so the next bind prepares an ad again.
     */
    public boolean adsInitialized = false;
    public InterstitialAd adMobInterstitial;
    public StartAppAd startAppAd;
    public MaxInterstitialAd maxInterstitialAd;
    /**
     * The PlaybackItem last handed to prepareAndPlay.
     */
    public PlaybackItem playbackParams;
    /**
     * Left null by the constructor; getItemCount reports 0 until a list is set.
     */
    public List<MediaItem2> episodes;

    public EpisodesAdapter(String mediaId, String mediaTitle, String posterPath,
                           String backdropPath,
                           PlayerHost player,
                           AppConfigHolder prefs,
                           SettingsProvider configProvider,
                           ConfigProvider localStore,
                           SharedPreferences sharedPreferences,
                           MediaRepository viewModel,
                           Context context) {

        this.mediaId   = mediaId;
        this.mediaTitle = mediaTitle;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.player = player;
        this.prefs = prefs;
        this.configProvider = configProvider;
        this.localStore = localStore;
        // settingsManager is the same object as configProvider, and authManager and tokenManager
        // the same as localStore, so each pair shows identical state.
        this.settingsManager = configProvider;
        this.authManager = this.tokenManager = localStore;
        this.viewModel = viewModel;
        this.context = context;
    }



    @Override
    public int getItemCount() {
        if (episodes != null) {
            return episodes.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        EpisodesAdapter.EpisodeViewHolder holders = (EpisodesAdapter.EpisodeViewHolder) holder;
        // The row's episode; episodes must be non-null whenever a row is bound.
        MediaItem2 adapter = episodes.get(i);
        AppUtils.loadImage(context, holders.binding.episodeImage, adapter.getStillPath());
        // The configured interstitial network is prepared once until the adapter is detached
        if (!adsInitialized) {
            // Compared against string resources, so a null or unknown network name prepares
            // nothing but still sets adsInitialized below.
            String adsType = configProvider.holder().getAdNetwork();
            if (context.getString(R.string.vungle).equals(adsType)) {
                Vungle.loadAd(configProvider.holder().getVunglePlacement(), new VungleLoadCallback3(holders));
            } else if (context.getString(R.string.applovin).equals(adsType)) {
                // AppLovin and IronSource take the activity itself, hence the cast; another
                // context type throws ClassCastException here.
                maxInterstitialAd = new MaxInterstitialAd(configProvider.holder().getApplovinInterstitialUnit(), (EasyPlexMainPlayer) context);
                maxInterstitialAd.loadAd();
            } else if (context.getString(R.string.appnext).equals(adsType)) {
                Appnext.init(context);
                interstitialAd = new Interstitial(context, configProvider.holder().getAppnextPlacementId());
                interstitialAd.loadAd();
            } else if (context.getString(R.string.ironsource).equals(adsType)
                    && configProvider.holder().getIronSourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer) context, configProvider.holder().getIronSourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
            } else if (context.getString(R.string.startapp).equals(adsType)
                    && configProvider.holder().getStartappId() != null) {
                if (configProvider.holder().getStartappId() != null) {
                    startAppAd = new StartAppAd(context);
                }
            } else if (context.getString(R.string.appodeal).equals(adsType)
                    && configProvider.holder().getAppodealKey() != null) {
                // The same 3 is handed to Appodeal.destroy when rows detach.
                AppodealInitializer.initAppodeal(configProvider, ((EasyPlexMainPlayer) context), 3);
            }

            // Set even when no branch matched, so setup is tried once per attachment until a
            // detach or a click clears the flag.
            adsInitialized = true;
        }

        holders.binding.episodeTitle.setText(adapter.getName());
        // Episode 4 shows as "4 -".
        holders.binding.episodeNumber.setText(adapter.getEpisodeNumber() + " -");
        holders.binding.episodeOverview.setText(adapter.getOverview());

        // When getResumeOffline is 1 the resume state comes from a local query observed with the
        // activity as lifecycle owner; otherwise it is fetched from the api by episode id and
        // access token. Either way the row's observer gets the holder and episode.
        if (configProvider.holder().getResumeOffline() == 1) {
            com.applovin.exoplayer2.a.y_2.a(adapter, viewModel)
                    .observe((EasyPlexMainPlayer) context, new MultiCaseObserver(holders, adapter));
        } else {
            viewModel.api.getResumeById(String.valueOf(adapter.getId()), configProvider.holder().accessToken)
                    .g(be.a_2.b)
                    .d(jd.b_2.a())
                    .b(new ResumeObserver(holders, adapter));
        }

        // Holders are recycled, so each bind installs a fresh listener carrying the current
        // episode and position.
        holders.binding.episodeLayout.setOnClickListener(new EpisodeClickListener3(holders, adapter, i));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToParent false because RecyclerView adds the row itself.
        EpisodeItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.row_player_episodes,
                viewGroup,
                false);
        return new EpisodeViewHolder(binding);
    }

    /**
     * Both this and the per-row detach below drop the ad state and destroy Appodeal, so the next
     * bind prepares the network again.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adsInitialized = false;
        adMobInterstitial = null;
        Appodeal.destroy(3);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Runs for each row that leaves the window, so scrolling a row out re-arms ad setup on the
        // next bind.
        super.onViewDetachedFromWindow(holder);
        adsInitialized = false;
        adMobInterstitial = null;
        Appodeal.destroy(3);
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType;

        static {
            viewType = 0;
        }

        public final EpisodeItemBinding2 binding;
        /**
         * adapter, owner and outer all refer to the same enclosing EpisodesAdapter.
         */
        public final EpisodesAdapter adapter = EpisodesAdapter.this;
        public final EpisodesAdapter owner = EpisodesAdapter.this;
        public final EpisodesAdapter outer = EpisodesAdapter.this;
        /**
         * Index of the video that describes the next playback; only the EpisodeItem overload of
         * startPlayback sets it, and each use resets it to 0.
         */
        private int videoIndex = 0;

        public EpisodeViewHolder(EpisodeItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** The resolver callback of a row's first video; StreamChoiceListener kind 8 plays through this$1. */
        public abstract class EpisodeNavHolder implements LinkResolver.DownloadItemHolder {
            public final EpisodeViewHolder this$1 = EpisodeViewHolder.this;
        }

        @SuppressLint("StaticFieldLeak")
        public final void onEpisodeClick(MediaItem2 episode, int position, Context context) {
            // Clearing the flag makes the next bind prepare an ad again; the panel is then hidden
            // and the current playback saved and reset before a route is chosen.
            EpisodesAdapter.this.adsInitialized = false;
            EasyPlexPlayerActivity pl = (EasyPlexMainPlayer) EpisodesAdapter.this.player;

            Objects.requireNonNull(pl);
            ((EasyPlexMainPlayer) pl).binding.episodesLayout.setVisibility(View.GONE);
            ((EasyPlexMainPlayer) context).saveWatchHistory();
            ((EasyPlexMainPlayer) context).resetPlayer();

            // With the server dialog on, each video becomes a choice such as "Server1 - 720p", and
            // StreamChoiceListener is given the episode, context and position for the tapped
            // entry.
            if (EpisodesAdapter.this.configProvider.holder().getServerDialogSelection() == 1) {
                CharSequence[] choices = new CharSequence[episode.getVideos().size()];
                for (int i = 0; i < episode.getVideos().size(); i++) {
                    choices[i] = episode.getVideos().get(i).getServer() + " - " + episode.getVideos().get(i).getLabel();
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);

                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(choices, new StreamChoiceListener(this, episode, context, position));
                builder.show();
            } else {
                // Only the first video is used from here on; getVideos() must hold at least one
                // entry, as get(0) throws on an empty list.
                String mainlink = episode.getVideos().get(0).getLink();

                // Embed 1 opens the link in EmbedActivity, supported hosts 1 resolves it first,
                // and any other video plays its link as is.
                if (episode.getVideos().get(0).getEmbed() == 1) {
                    openEmbed(mainlink);
                } else if (episode.getVideos().get(0).getSupportedHosts() == 1) {
                    // The link has to be resolved into playable qualities first
                    LinkResolver linkResolver = new LinkResolver(context);

                    // LinkResolver.key and defaultUrl are static, so they apply to every resolver;
                    // the key is set only when present and a watch url is configured.
                    if (EpisodesAdapter.this.configProvider.holder().getResolverKey() != null
                            && (!WatchUrlHelper.hasNoWatchUrl(EpisodesAdapter.this.configProvider))) {
                        LinkResolver.key = EpisodesAdapter.this.configProvider.holder().getResolverKey();
                    }

                    LinkResolver.defaultUrl = AppConstants.RESOLVER_URL;
                    linkResolver.callback = new EpisodeNavHolder() {
                        /** The row this callback plays through, as its readers name it. */
                        public final EpisodeViewHolder this$1 = EpisodeViewHolder.this;

                        @Override
                        public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean showDialog) {
                            // With showDialog the quality labels are offered and
                            // StreamChoiceListener gets the list; without it, the first quality's
                            // url plays, described by the first video.
                            if (showDialog) {
                                if (qualities != null) {
                                    CharSequence[] choices = new CharSequence[qualities.size()];
                                    for (int i = 0; i < qualities.size(); i++) {
                                        choices[i] = qualities.get(i).label;
                                    }

                                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                                    AlertDialogs.setupDialog(context, R.string.select_qualities, builder, true);
                                    builder.setItems(choices, new StreamChoiceListener(this, episode, qualities, position));
                                    builder.show();
                                } else {
                                    // A null list only shows this toast; nothing plays.
                                    Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                startPlayback(episode, qualities.get(0).url, position, episode.getVideos().get(0));
                            }
                        }

                        @Override
                        public void onError() {
                            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                        }
                    };

                    linkResolver.resolve(episode.getVideos().get(0).getLink());
                } else {
                    startPlayback(episode, episode.getVideos().get(0).getLink(), position, episode.getVideos().get(0));
                }
            }
        }

        /**
         * Sends the link as the "link" extra, started from the adapter's context.
         */
        public final void openEmbed(String selectedLink) {
            Intent I = new Intent(EpisodesAdapter.this.context, EmbedActivity.class);
            I.putExtra("link", selectedLink);
            startActivitySafely(EpisodesAdapter.this.context, I);
        }

        /**
         * Builds playback parameters, starts playback, then stores a history entry. Server,
         * quality, size, codec, filename and stream info come from streams (the row's first
         * video, or the source picked in StreamChoiceListener).
         */
        public final void startPlayback(MediaItem2 episode, String selectedLink, int position, EpisodeItem streams) {
            // indexOf gives -1 when streams is not one of the episode's videos, and max turns that
            // into 0, the first video.
            videoIndex = Math.max(0, episode.getVideos().indexOf(streams));
            startPlayback(episode, selectedLink, position, streams.getStreamInfo());
        }

        public final void startPlayback(MediaItem2 episode, String selectedLink, int position, MediaSource streams) {
            // videoIndex is not set here, so server, codec and flags come from whatever index it
            // holds, normally 0 after any earlier call.
            startPlayback(episode, selectedLink, position, streams.getStreamInfo());
        }

        public final void startPlayback(MediaItem2 episode, String selectedLink, int position, String streamInfo) {
            // Reads videoIndex once and resets it straight away, so a later call without an index
            // falls back to the first video.
            Integer episodeId = IntParser.parseId(episode);
            String episodeTitle = episode.getName();
            String episodePoster = episode.getStillPath();
            String episodeOverview = episodePoster;
            int sel = videoIndex;
            videoIndex = 0;
            String server = episode.getVideos().get(sel).getServer();
            // "S0", the season's number, "E", the episode's number, " : " and its name, as up next labels an episode.
            String episodeTracker = com.applovin.exoplayer2.a.a0_2.a(android.support.v4.media.d_2.a("S0"),
                    EpisodesAdapter.this.posterPath, "E", episode.getEpisodeNumber(), " : ") + episodeTitle;
            // The player reads these two slots as the source's HLS and DRM flags
            // (PlayerViewState.getHls/getDrm).
            int quality = episode.getVideos().get(sel).getHls();
            int size = episode.getVideos().get(sel).getDrm();
            String codec = episode.getVideos().get(sel).getCodec();
            String filename = episode.getVideos().get(sel).getFilename();
            // A null or non-numeric vote average throws here, before anything plays or is
            // recorded.
            float vote = Float.parseFloat(episode.getVoteAverage());
            // The season number travels in both posterPath slots and the episode id twice; the
            // remaining player fields are copied from the activity's current PlayerViewState.
            EpisodesAdapter.this.playbackParams = PlaybackItem.create(EpisodesAdapter.this.mediaId, null, server, "1",
                    episodeTracker, selectedLink,
                    episodeOverview, null,
                    PlaybackItem.number(episode.getSeasonId()), EpisodesAdapter.this.mediaTitle,
                    String.valueOf(episodeId), EpisodesAdapter.this.posterPath,
                    episodeTitle, EpisodesAdapter.this.posterPath,
                    position, String.valueOf(episodeId), ((PlayerViewState)
                            ((EasyPlexMainPlayer) EpisodesAdapter.this.context)
                                    .getPlayerState()).
                            getEpisodeNumber(), quality, null,
                    ((PlayerViewState) ((EasyPlexMainPlayer) EpisodesAdapter.this.context).getPlayerState()).getImdbId(),
                    ((PlayerViewState) ((EasyPlexMainPlayer) EpisodesAdapter.this.context).getPlayerState()).getNextEpisodeTitle(),
                    episode.getHasRecap(), episode.getSkipRecapStartIn(),
                    ((PlayerViewState) ((EasyPlexMainPlayer) EpisodesAdapter.this.context).getPlayerState()).getSubtitleLabel(),
                    ((PlayerViewState) ((EasyPlexMainPlayer) EpisodesAdapter.this.context).getPlayerState()).getDownloadUrl(), vote, codec, filename, size);

            ((EasyPlexMainPlayer) EpisodesAdapter.this.context).prepareAndPlay(EpisodesAdapter.this.playbackParams);

            String movieId = EpisodesAdapter.this.mediaId;
            // movieId fills both id fields; episodeTracker is also stored as the label, for
            // example "S02E5 : Pilot" for season 2, episode 5 named Pilot.
            EpisodesAdapter.this.history = new History(movieId, movieId,
                    episodePoster, episodeTracker, "", "");

            EpisodesAdapter.this.history.setVoteAverage(Float.parseFloat(episode.getVoteAverage()));
            EpisodesAdapter.this.history.downloadUrl = ((PlayerViewState) ((EasyPlexMainPlayer) EpisodesAdapter.this.context).getPlayerState()).getDownloadUrl();
            EpisodesAdapter.this.history.setNextEpisodeTitle(((PlayerViewState) ((EasyPlexMainPlayer) EpisodesAdapter.this.context).getPlayerState()).getNextEpisodeTitle());
            EpisodesAdapter.this.history.setEpisodeLabel(episodeTracker);
            EpisodesAdapter.this.history.setStillPath(episode.getStillPath());
            EpisodesAdapter.this.history.episodeNumber = episode.getEpisodeNumber();
            EpisodesAdapter.this.history.setPosterPath(EpisodesAdapter.this.posterPath);
            // Same type "1" that PlaybackItem.create received.
            EpisodesAdapter.this.history.type = "1";
            EpisodesAdapter.this.history.setSeriesId(EpisodesAdapter.this.mediaId);
            EpisodesAdapter.this.history.position = position;
            // The same stream info is kept both as the current and the last stream.
            EpisodesAdapter.this.history.streamInfo = streamInfo;
            EpisodesAdapter.this.history.episodeName = episode.getName();
            EpisodesAdapter.this.history.lastStreamInfo = streamInfo;
            EpisodesAdapter.this.history.mediaSlug = ((PlayerViewState) ((EasyPlexMainPlayer) EpisodesAdapter.this.context).getPlayerState()).getMediaSlug();
            EpisodesAdapter.this.history.mediaTitle = EpisodesAdapter.this.mediaTitle;
            EpisodesAdapter.this.history.setBackdropPath(EpisodesAdapter.this.backdropPath);
            EpisodesAdapter.this.history.setImdbId(((PlayerViewState) ((EasyPlexMainPlayer) EpisodesAdapter.this.context).getPlayerState()).getImdbId());
            final ld.a_2 disp = EpisodesAdapter.this.disposables;
            EpisodesAdapter.this.history.setPlayerEpisodeNumber(((PlayerViewState)
                    ((EasyPlexMainPlayer) EpisodesAdapter.this.context)
                            .getPlayerState()).getEpisodeNumber());
            // Store the history entry off the main thread
            CallbackDispatcher dispatcher = new CallbackDispatcher(this);
            // CallbackDispatcher gets this holder, from which the new history entry is reachable;
            // the subscription joins the adapter's disposables.
            ObservableHelper.subscribe(new rd.a_2(dispatcher), be.a_2.b, disp);
        }

        /**
         * Does nothing for a null intent; the Logger call only writes a debug line first.
         */
        public static void startActivitySafely(Context context, Intent intent) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            if (intent != null) {
                context.startActivity(intent);
            }
        }

    }
}
