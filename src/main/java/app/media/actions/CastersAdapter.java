package app.media.actions;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import android.os.CountDownTimer;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.torbetix.R;
import com.torbetix.data.model.MediaSource;
import com.torbetix.data.model.episode.LatestEpisodes;

import java.util.List;

import app.ads2.AdRequestProvider;
import app.ads2.StreamChoiceListener;
import app.databinding.MediaItemBinding;
import app.model3.PlaybackItem;
import config.AppConfigHolder;
import config.ConfigProvider;
import plans.PlansResponse;
import repository.MediaRepository;
import settings.SettingsProvider;

/**
 * The home screen's recent episodes row (LiveDataObserver2 case 15): one card per episode with
 * the title's name and the episode's name.
 */
public class CastersAdapter extends RecyclerView.Adapter<CastersAdapter.ActivityHolderC> {
    public List<LatestEpisodes> episodes;
    public Context context;
    public SettingsProvider settingsProvider;
    /** The settings under the name the episode ad dispatcher reads (set with settingsProvider). */
    public SettingsProvider settingsManager;
    public com.applovin.mediation.ads.MaxRewardedAd maxRewardedAd;
    public MediaRepository mediaRepository;
    public AppConfigHolder configHolder;
    public ConfigProvider configProvider;
    /** The AdMob rewarded ad shown before an episode; cleared once used, then loaded again. */
    public RewardedAd rewardedAd;
    public StartAppAd startAppAd;
    /** Set while the web-view ad before an episode counts down, so its page loads once. */
    public boolean adPlaying;
    public CountDownTimer timer;
    /** The genre of the episode last picked from a server list (read by the player). */
    public String genreName;

    /** The app's player activity, started by name. */
    static final String PLAYER = "com.torbetix.ui.player.activities.EasyPlexMainPlayer";

    /**
     * Starts the in-app player on url with the title's id and type ("1" series, "anime"), the episode's season (which
     * up next asks for), id (also in the slot the history's episode id is read from), position in the season and
     * premium flag, the episode's name as name and episode name and the season's number as file name (up next's title
     * reads it), as the anime screen's rows fill them; the title under "movie", named, as those screens hand it.
     */
    public static void startPlayer(Context context, LatestEpisodes episode, String url) {
        PlaybackItem item = PlaybackItem.create(String.valueOf(episode.getId()), null, null,
                "anime".equals(episode.getType()) ? "anime" : "1", episode.getEpisodeName(), url, null, null, episode.getSeasonId(),
                null, String.valueOf(episode.getEpisodeId()), null, episode.getEpisodeName(), episode.getSeasonNumber(),
                episode.getEpisodeNumber() == null ? 0 : episode.getEpisodeNumber() - 1, String.valueOf(episode.getEpisodeId()),
                episode.getPremium(), 0,
                null, null, null, 0,
                0, episode.getType(), null, 0f, null, null,
                episode.getId() == null ? 0 : episode.getId());
        Intent intent = new Intent().setClassName(context, PLAYER);
        intent.putExtra("easyplex_media_key", item);
        com.torbetix.data.local.entity.Media title = new com.torbetix.data.local.entity.Media();
        title.setName(episode.getName());
        intent.putExtra("movie", title);
        context.startActivity(intent);
    }

    /** Loads url on the cast device of session and plays it. */
    public static void cast(CastSession session, String url) {
        MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).build();
        session.getRemoteMediaClient().queueLoad(
                new MediaQueueItem[]{new MediaQueueItem.Builder(info).setAutoplay(true).build()}, 0, 0, null);
    }

    /** One episode card; its ad listeners play the episode once the ad is over. */
    public class CastersViewHolder extends RecyclerView.ViewHolder {
        public final CastersAdapter outer = CastersAdapter.this;
        public final MediaItemBinding binding;

        public CastersViewHolder(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class ActivityHolderC extends CastersViewHolder {
        public static final int HOLDER_ID = 0, count = 0, TYPE = 0;
        public final CastersAdapter host = CastersAdapter.this;

        public ActivityHolderC(MediaItemBinding binding) {
            super(binding);
        }

        /** Loads the next AdMob rewarded ad into the adapter, unless one is held. */
        public void reloadAd() {
            if (rewardedAd != null) {
                return;
            }
            RewardedAd.load(context, settingsProvider.getSettings().getAdUnitIdRewarded(),
                    AdRequestProvider.createAdRequest(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            rewardedAd = null;
                        }
                    });
        }

        /** Fetches the series episode with its sources (series/episodeshow); CasterHolder lists or plays them. */
        public void playEpisode(LatestEpisodes episode, int position) {
            outer.mediaRepository.getEpisodeById(String.valueOf(episode.getEpisodeId()))
                    .g(be.a_2.b).d(jd.b_2.a()).b(new CasterHolder(episode, position));
        }

        public void showEpisode(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }

        public void showEpisode(LatestEpisodes episode, String url, int position) {
            playEpisode(episode, url, position);
        }

        public void playEpisode(LatestEpisodes episode, String url, int position) {
            startPlayer(outer.context, episode, url);
        }

        /** Offers the episode to the connected cast device: the queue menu (play now, next, add) at this card. */
        public static void startCasting(ActivityHolderC holder, LatestEpisodes episode, CastSession session, String url) {
            if (session.getRemoteMediaClient() == null) {
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, episode.getName());
            metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getEpisodeName());
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
            app.cast.CastQueueManager queue = app.cast.CastQueueManager.getInstance(holder.outer.context);
            androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(holder.outer.context, holder.itemView);
            popup.getMenuInflater().inflate(queue.detached || queue.getCount() == 0
                    ? com.torbetix.R.menu.detached_popup_add_to_queue : com.torbetix.R.menu.popup_add_to_queue, popup.getMenu());
            popup.setOnMenuItemClickListener(new QueueMenuItemListener2(holder, info, session.getRemoteMediaClient(), 0));
            popup.show();
        }

        /**
         * The fetched episode's sources: with the server dialog setting on, listed by server (StreamChoiceListener
         * kind 3 plays the picked one); else the first source decides between embed, resolver and direct link.
         * Errors leave the row as it is.
         */
        public class CasterHolder implements app.observers.Observer<PlansResponse> {
            public final ActivityHolderC this$1 = ActivityHolderC.this;
            final LatestEpisodes episode;
            final int position;

            CasterHolder(LatestEpisodes episode, int position) {
                this.episode = episode;
                this.position = position;
            }

            @Override
            public void onSubscribe(disposables.Disposable d) {
            }

            @Override
            public void onNext(PlansResponse response) {
                List<MediaSource> sources = response.getItems().get(0).getSources();
                StreamChoiceListener choice = new StreamChoiceListener(this, response, episode, position);
                if (settingsProvider.getSettings().getServerDialogSelection() != 1) {
                    choice.onClick(null, 0);
                    return;
                }
                CharSequence[] servers = new CharSequence[sources.size()];
                for (int i = 0; i < servers.length; i++) {
                    servers[i] = sources.get(i).getServerName();
                }
                new AlertDialog.Builder(context, R.style.MyAlertDialogTheme).setTitle(R.string.select_qualities)
                        .setCancelable(true).setItems(servers, choice).show();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        }

        public static void openEmbed(ActivityHolderC holder, String url) {
            Intent intent = new Intent().setClassName(holder.outer.context, "com.torbetix.ui.player.activities.EmbedActivity");
            intent.putExtra("link", url);
            holder.outer.context.startActivity(intent);
        }

        /** Resolves the host page into its streams; QualityCallback lists, casts or plays them. */
        public static void resolveAndPlay(ActivityHolderC holder, LatestEpisodes episode, String url) {
            resolver.LinkResolver resolver = new resolver.LinkResolver(holder.outer.context);
            resolver.callback = new QualityCallback(holder, episode);
            resolver.resolve(url);
        }

        public static void castEpisode(ActivityHolderC holder, LatestEpisodes episode, CastSession session, String url) {
            startCasting(holder, episode, session, url);
        }

        public static void playEpisode(ActivityHolderC holder, LatestEpisodes episode, int position, String url) {
            holder.playEpisode(episode, url, position);
        }
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    @NonNull
    @Override
    public ActivityHolderC onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ActivityHolderC(MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityHolderC holder, int position) {
        LatestEpisodes episode = episodes.get(position);
        holder.binding.titleText.setText(episode.getName());
        holder.binding.subtitle.setText(episode.getEpisodeName());
        holder.binding.rootLayout.setOnClickListener(new EpisodeClickListener3(holder, episode, position));
    }
}
