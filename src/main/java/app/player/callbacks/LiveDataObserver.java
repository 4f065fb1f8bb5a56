/*
 * A single Observer whose kind, fixed at construction, picks how a delivered value updates the
 * player activity. Kinds 0 and 11 fill the season spinner, kinds 1 to 3 the recommendations list,
 * kind 4 the genre spinner, and kinds 5 to 8 the episode list. Kinds 9, 10 and 12 seek the player
 * to a saved resume point. Every other kind treats the value as a PlansResponse and decides
 * between an up-next countdown and leaving the player. Each branch casts obj to the type it
 * expects, so a LiveData must be paired with the matching kind or the cast throws
 * ClassCastException.
 */
package app.player.callbacks;

import android.os.CountDownTimer;
import media.MediaItem2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.EpisodeAdapter;
import app.ads.EpisodeListAdapter;
import app.ads.MediaListAdapter3;
import app.ads.PlayerHost;
import app.ads.StreamAdapter;

import com.torbetix.data.model.MediaSource;
import app.model.PlayerViewState;
import plans.PlansResponse;
import app.episodes.EpisodeItem;
import app.subtitles.SubtitleItem;
import app.seasons.MediaGroup;
import settings.SettingsProvider;

import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.data.model.genres.GenresByID;
import com.torbetix.data.model.media.Resume;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.player.activities.EasyPlexPlayerActivity;
import com.torbetix.ui.player.activities.GenreSelectedListener;
import com.torbetix.util.AppUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class LiveDataObserver implements Observer {
    /**
     * Selects the onChanged branch. Values 0 to 12 have their own case, and any other value,
     * negative ones included, falls to default.
     */
    public final int kind;
    /**
     * The activity whose views and fields each branch updates; the same object also serves as
     * context, lifecycle activity and adapter host.
     */
    public final EasyPlexMainPlayer player;
    @Override
    public final void onChanged(Object obj) {
        // Local alias; kinds 9, 10 and 12 also read it through its EasyPlexPlayerActivity type to
        // reach exoPlayer.
        EasyPlexMainPlayer easyPlexMainPlayer = player;
        switch (this.kind) {
            case 0:
                final Media media = (Media) obj;
                // Fails fast with NullPointerException if the player was never set, before the
                // spinner is touched.
                Objects.requireNonNull(easyPlexMainPlayer);

                // Seasons named exactly "Specials" (case-sensitive) are removed through the
                // iterator, in place in the list getSeasons returned, so the spinner never lists
                // them; for example, [Specials, Season 1, Season 2] becomes [Season 1, Season 2].
                final List<MediaGroup> l = media.getSeasons();
                final Iterator<MediaGroup> it = l.iterator();
                while (it.hasNext()) {
                    if (it.next().getName().equals("Specials")) {
                        it.remove();
                    }
                }
                easyPlexMainPlayer.binding.seasonSpinner.setItem(l);
                // Reselects the index stored in retryCount, which EpisodeSelectedListener sets to
                // the last chosen position, so a new delivery keeps the user's season. The index
                // refers to the list after Specials are removed, so removing an entry shifts the
                // seasons after it down by one.
                easyPlexMainPlayer.binding.seasonSpinner.setSelection(easyPlexMainPlayer.retryCount);
                // The listener is attached after the items and selection are set; it is what
                // builds the server list for a chosen season.
                easyPlexMainPlayer.binding.seasonSpinner.setOnItemSelectedListener(new EpisodeSelectedListener(easyPlexMainPlayer, media));
                return;
            case 1:
                Media media1 = (Media) obj;
                // Kinds 1, 2 and 3 build the same subtitles list. Kind 1 reads the subtitles
                // from a Media, while kinds 2 and 3 read them from a MediaSource.
                final List<SubtitleItem> related = media1.getSubstitles();
                easyPlexMainPlayer.binding.recommendationsList.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.recommendationsList.setHasFixedSize(true);
                (easyPlexMainPlayer.launchHelper = new MediaListAdapter3()).updateItems(related, easyPlexMainPlayer.playbackListener, easyPlexMainPlayer);
                // Each delivery replaces launchHelper with a new MediaListAdapter3 holding the
                // list, the playback host and the activity, and setAdapter swaps it into the view
                // in place of the previous one.
                easyPlexMainPlayer.binding.recommendationsList.setAdapter(easyPlexMainPlayer.launchHelper);
                return;
            case 2:
                MediaSource mediaSource = (MediaSource) obj;
                final List<SubtitleItem> relatedItems = mediaSource.getSubstitles();
                // Same steps as kind 1, with the list read from the MediaSource.
                easyPlexMainPlayer.binding.recommendationsList.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.recommendationsList.setHasFixedSize(true);
                (easyPlexMainPlayer.launchHelper = new MediaListAdapter3()).updateItems(relatedItems, easyPlexMainPlayer.playbackListener, easyPlexMainPlayer);
                easyPlexMainPlayer.binding.recommendationsList.setAdapter(easyPlexMainPlayer.launchHelper);
                return;
            case 3:
                MediaSource mediaSource2 = (MediaSource) obj;
                final List<SubtitleItem> relatedItems2 = mediaSource2.getSubstitles();
                // Identical to kind 2; both replace launchHelper.
                easyPlexMainPlayer.binding.recommendationsList.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.recommendationsList.setHasFixedSize(true);
                (easyPlexMainPlayer.launchHelper = new MediaListAdapter3()).updateItems(relatedItems2, easyPlexMainPlayer.playbackListener, easyPlexMainPlayer);
                easyPlexMainPlayer.binding.recommendationsList.setAdapter(easyPlexMainPlayer.launchHelper);
                return;
            case 4:
                GenresByID genresByID = (GenresByID) obj;
                // Fails fast with NullPointerException if the player was never set.
                Objects.requireNonNull(easyPlexMainPlayer);

                final List<Genre> genres = genresByID.getGenres();
                // An empty genre list leaves the spinner, its selection and its listener as they
                // were; otherwise the first genre is selected and a new GenreSelectedListener is
                // attached.
                if (!genres.isEmpty()) {
                    easyPlexMainPlayer.binding.genreSpinner.setItem(genres);
                    easyPlexMainPlayer.binding.genreSpinner.setSelection(0);
                    easyPlexMainPlayer.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectedListener(easyPlexMainPlayer));
                }
                return;
            case 5:
                Media media5 = (Media) obj;
                // A fresh layout manager is set on every delivery, replacing the one from any
                // earlier kind 5 to 8 update.
                easyPlexMainPlayer.binding.episodesList.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.episodesList.setHasFixedSize(true);
                // Kind 5 lists the movie's servers (its videos), kind 8 a stream's episodes, and
                // kinds 6 and 7 read them from an EpisodeItem. Each kind builds a new adapter and
                // stores it in a player field before attaching it.
                StreamAdapter episodePlaylistAdapter = new StreamAdapter();
                easyPlexMainPlayer.adsController = episodePlaylistAdapter;
                List<EpisodeItem> episodes = media5.getVideos();
                PlayerHost playerHost = easyPlexMainPlayer.playbackListener;
                SettingsProvider settingsProvider = easyPlexMainPlayer.settingsManager;
                episodePlaylistAdapter.episodes = episodes;
                episodePlaylistAdapter.settings = settingsProvider;
                episodePlaylistAdapter.context = easyPlexMainPlayer;
                // notifyDataSetChanged runs before the adapter is attached, so no list is
                // observing it yet; the setAdapter call below is what makes episodesList read the
                // new episodes. The host is assigned after the notify but still before setAdapter,
                // so it is in place before any row is bound.
                episodePlaylistAdapter.notifyDataSetChanged();
                episodePlaylistAdapter.activity = playerHost;
                easyPlexMainPlayer.binding.episodesList.setAdapter(easyPlexMainPlayer.adsController);
                return;
            case 6:
                EpisodeItem episodeItem = (EpisodeItem) obj;
                Objects.requireNonNull(easyPlexMainPlayer);

                List<EpisodeItem> items = episodeItem.getEpisodes();
                easyPlexMainPlayer.binding.episodesList.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.episodesList.setHasFixedSize(true);
                EpisodeAdapter episodeAdapter = new EpisodeAdapter();
                // Kinds 6 and 7 keep their adapter in controllerHolder, so a later delivery of
                // either kind replaces the adapter of the other.
                easyPlexMainPlayer.controllerHolder = episodeAdapter;
                PlayerHost playerHost2 = easyPlexMainPlayer.playbackListener;
                SettingsProvider settingsProvider2 = easyPlexMainPlayer.settingsManager;
                episodeAdapter.episodes = items;
                episodeAdapter.context = easyPlexMainPlayer;
                episodeAdapter.settings = settingsProvider2;
                // Same order as kind 5: data, context and settings first, then the notify, then
                // the host, then the attach.
                episodeAdapter.notifyDataSetChanged();
                episodeAdapter.activity = playerHost2;
                easyPlexMainPlayer.binding.episodesList.setAdapter(easyPlexMainPlayer.controllerHolder);
                return;
            case 7:
                EpisodeItem episodeItem2 = (EpisodeItem) obj;
                Objects.requireNonNull(easyPlexMainPlayer);

                List<EpisodeItem> items2 = episodeItem2.getEpisodes();
                easyPlexMainPlayer.binding.episodesList.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.episodesList.setHasFixedSize(true);
                EpisodeAdapter episodeAdapter2 = new EpisodeAdapter();
                // Identical to kind 6, reading the episodes from another EpisodeItem.
                easyPlexMainPlayer.controllerHolder = episodeAdapter2;
                PlayerHost playerHost3 = easyPlexMainPlayer.playbackListener;
                SettingsProvider settingsProvider3 = easyPlexMainPlayer.settingsManager;
                episodeAdapter2.episodes = items2;
                episodeAdapter2.context = easyPlexMainPlayer;
                episodeAdapter2.settings = settingsProvider3;
                episodeAdapter2.notifyDataSetChanged();
                episodeAdapter2.activity = playerHost3;
                easyPlexMainPlayer.binding.episodesList.setAdapter(easyPlexMainPlayer.controllerHolder);
                return;
            case 8:
                Media media6 = (Media) obj;
                easyPlexMainPlayer.binding.episodesList.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.episodesList.setHasFixedSize(true);
                EpisodeListAdapter episodeListAdapter = new EpisodeListAdapter();
                // Kind 8 keeps its adapter in playerPresenter.
                easyPlexMainPlayer.playerPresenter = episodeListAdapter;
                List<EpisodeItem> episodes2 = media6.getEpisodes();
                PlayerHost playerHost4 = easyPlexMainPlayer.playbackListener;
                SettingsProvider settingsProvider4 = easyPlexMainPlayer.settingsManager;
                episodeListAdapter.episodes = episodes2;
                episodeListAdapter.settings = settingsProvider4;
                episodeListAdapter.context = easyPlexMainPlayer;
                episodeListAdapter.notifyDataSetChanged();
                // This adapter takes the host through clickHandler rather than an activity field.
                episodeListAdapter.clickHandler = playerHost4;
                easyPlexMainPlayer.binding.episodesList.setAdapter(easyPlexMainPlayer.playerPresenter);
                return;
            case 9:
                EasyPlexPlayerActivity easyPlexPlayerActivity = easyPlexMainPlayer;
                Resume resume = (Resume) obj;
                // Fails fast with NullPointerException if the player was never set.
                Objects.requireNonNull(easyPlexPlayerActivity);

                // A null Resume means nothing is saved, and the playback position is left
                // untouched.
                if (resume != null) {
                    if (resume.getMediaId() == null) {
                        // A saved entry without a media id restarts from 0.
                        easyPlexPlayerActivity.exoPlayer.seekTo(0L);
                        return;
                    } else if (resume.getMediaId().equals(((PlayerViewState) easyPlexPlayerActivity.getViewState()).getEpisodeId()) && AppUtils.getDeviceId(easyPlexPlayerActivity).equals(resume.getDeviceId())) {
                        // Reached only when the saved id equals the view state's episode id and
                        // the saved device id equals this device's. A negative position restarts
                        // from 0; otherwise, for example, a saved 125000 seeks to 125000.
                        if (resume.getPosition().intValue() < 0) {
                            easyPlexPlayerActivity.exoPlayer.seekTo(0L);
                            return;
                        } else {
                            easyPlexPlayerActivity.exoPlayer.seekTo(resume.getPosition().intValue());
                            return;
                        }
                    } else {
                        // A save from another episode or another device restarts from 0.
                        easyPlexPlayerActivity.exoPlayer.seekTo(0L);
                        return;
                    }
                }
                return;
            case 10:
                EasyPlexPlayerActivity easyPlexPlayerActivity3 = easyPlexMainPlayer;
                Resume resume3 = (Resume) obj;
                Objects.requireNonNull(easyPlexPlayerActivity3);

                // A null resume means no seek. Otherwise every path below seeks, and only a match
                // on both id and device id uses the saved position.
                if (resume3 != null) {
                    if (resume3.getMediaId() == null) {
                        easyPlexPlayerActivity3.exoPlayer.seekTo(0L);
                        return;
                    } else if (resume3.getMediaId().equals(((PlayerViewState) easyPlexPlayerActivity3.getViewState()).getMediaId()) && AppUtils.getDeviceId(easyPlexPlayerActivity3).equals(resume3.getDeviceId())) {
                        if (resume3.getPosition().intValue() < 0) {
                            // A negative saved position such as -1 is clamped to 0.
                            easyPlexPlayerActivity3.exoPlayer.seekTo(0L);
                            return;
                        } else {
                            easyPlexPlayerActivity3.exoPlayer.seekTo(resume3.getPosition().intValue());
                            return;
                        }
                    } else {
                        easyPlexPlayerActivity3.exoPlayer.seekTo(0L);
                        return;
                    }
                }
                return;
            case 11:
                // Kind 11 repeats kind 0's Specials filtering and retryCount reselection, but
                // attaches ServerItemSelectedListener instead of EpisodeSelectedListener.
                final Media media7 = (Media) obj;
                Objects.requireNonNull(easyPlexMainPlayer);

                final List<MediaGroup> l2 = media7.getSeasons();
                final Iterator<MediaGroup> it2 = l2.iterator();
                while (it2.hasNext()) {
                    if (it2.next().getName().equals("Specials")) {
                        it2.remove();
                    }
                }
                easyPlexMainPlayer.binding.seasonSpinner.setItem(l2);
                easyPlexMainPlayer.binding.seasonSpinner.setSelection(easyPlexMainPlayer.retryCount);

                easyPlexMainPlayer.binding.seasonSpinner.setOnItemSelectedListener(new ServerItemSelectedListener(easyPlexMainPlayer, media7));
                return;
            case 12:
                EasyPlexPlayerActivity easyPlexPlayerActivity2 = easyPlexMainPlayer;
                Resume resume2 = (Resume) obj;
                Objects.requireNonNull(easyPlexPlayerActivity2);

                // Like kind 9 (an anime episode's), kind 12 (a series episode's) matches the saved
                // id against the current episode id, which the episode saves key on; kind 10 (a
                // movie's) matches the media id.
                if (resume2 != null) {
                    // Same branches as kind 9: a null id, a negative position or a mismatch all
                    // seek to 0.
                    if (resume2.getMediaId() == null) {
                        easyPlexPlayerActivity2.exoPlayer.seekTo(0L);
                        return;
                    } else if (resume2.getMediaId().equals(((PlayerViewState) easyPlexPlayerActivity2.getViewState()).getEpisodeId()) && AppUtils.getDeviceId(easyPlexPlayerActivity2).equals(resume2.getDeviceId())) {
                        if (resume2.getPosition().intValue() < 0) {
                            easyPlexPlayerActivity2.exoPlayer.seekTo(0L);
                            return;
                        } else {
                            easyPlexPlayerActivity2.exoPlayer.seekTo(resume2.getPosition().intValue());
                            return;
                        }
                    } else {
                        easyPlexPlayerActivity2.exoPlayer.seekTo(0L);
                        return;
                    }
                }
                return;
            default:
                // Any kind outside 0 to 12 expects a PlansResponse whose getEpisodes list holds
                // the episodes of the current show.
                PlansResponse plansResponse = (PlansResponse) obj;
                // Handles the last episode, for example 10 episodes with episodePosition 9. No
                // next episode exists, so any running countdown is cancelled and cleared before
                // onBackPressed leaves. An empty list gives size - 1 = -1, which matches only a
                // position of -1.
                if (((PlayerViewState) easyPlexMainPlayer.getViewState()).getEpisodePosition() == plansResponse.getEpisodes().size() - 1) {
                    CountDownTimer timer = easyPlexMainPlayer.resumeTimer;
                    if (timer != null) {
                        timer.cancel();
                        easyPlexMainPlayer.resumeTimer = null;
                    }
                    easyPlexMainPlayer.onBackPressed();
                    return;
                }
                // Guards the get(0) below against an empty list.
                if (plansResponse.getEpisodes().size() <= 0) {
                    return;
                }
                // A countdown starts only when the current episode's name matches the first entry.
                // The setting is in seconds: 10 gives 10 * 1000L = 10000 ms, ticking every 1000
                // ms, and the 1000L makes the product a long. The started timer is kept in
                // resumeTimer so the other paths here and in UpNextCountDownTimer2 can cancel it.
                if (((PlayerViewState) easyPlexMainPlayer.getViewState()).getEpisodeName().equals(((MediaItem2) plansResponse.getEpisodes().get(0)).getName())) {
                    easyPlexMainPlayer.resumeTimer = new UpNextCountDownTimer2(easyPlexMainPlayer, easyPlexMainPlayer.settingsManager.getSettings().getNextEpisodeTimer() * 1000L, 1000L, plansResponse, 1).start();
                    return;
                }
                // A name mismatch cancels any pending countdown and leaves the player.
                CountDownTimer timer2 = easyPlexMainPlayer.resumeTimer;
                if (timer2 != null) {
                    timer2.cancel();
                    easyPlexMainPlayer.resumeTimer = null;
                }
                easyPlexMainPlayer.onBackPressed();
                return;
        }
    }

    /**
     * The switch has only a default branch, so every kind stores the player the same way.
     */
    public LiveDataObserver(EasyPlexMainPlayer player, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.player = player;
                return;
        }
    }
}
