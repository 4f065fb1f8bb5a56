/*
 * Routes clicks from many screens through one listener class: genre grids, details activities,
 * list view holders, the player's episode lists and settings. Each constructor records a fixed
 * kind number together with a target (the screen or view holder) and a payload (the item, dialog
 * or snackbar). onClick switches on that kind to the matching private handler, which casts both
 * fields back to the types its constructor took. Handlers open login or settings and dismiss what
 * held the button, build custom dialogs, gate playback on premium flags and ad-unlock settings,
 * swap or resolve an episode stream in the player, or start a details screen. All activity
 * launches go through the two static helpers at the end.
 */
package app.genres;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.EpisodeAdapter;
import app.ads.EpisodeListAdapter;
import app.ads.FavoriteStatusObserver;
import app.ads.LinkLoadCallback;
import app.ads.LiveTvAdapter;
import app.ads.MediaAccessObserver;
import app.ads.MediaAdapter;
import app.ads.MediaListAdapter;
import app.ads.MediaListAdapter2;
import app.ads.MediaObserver;
import app.ads.QualitySelectionListener2;
import app.ads.StreamAdapter;
import app.ads.StreamLoadCallback;
import app.ads2.AdDialogClickListener;
import app.ads2.CommentAdClickListener;
import app.ads2.MultiCaseObserver;
import app.episodes.EpisodeItem;
import app.media.actions.GenreListAdapter;
import app.media.listeners.SearchAdapter;
import app.media.listeners.DialogDismissClickListener;
import app.model.PlayerViewState;
import app.model2.UserProfile;
import app.model3.PlaybackItem;
import app.networks.NetworkAdapter;
import resolver.LinkResolver;
import app.vallevo.InterstitialHelper;
import app.settings.handlers.DismissClickListener;
import app.streaming.listeners.MediaGridAdapter;
import app.streaming.listeners.MediaPagedAdapter;
import app.streaming.listeners.StreamListAdapter;
import app.ui.download.CastAdapter;
import helpers.ActivityHelper;
import app.constants.AppConstants;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.credits.Cast;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.data.model.genres.GenresByID;
import com.torbetix.data.model.networks.Network;
import com.torbetix.ui.base.BaseActivity;
import com.torbetix.ui.casts.CastDetailsActivity;
import com.torbetix.ui.login.LoginActivity;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.player.activities.EmbedActivity;
import com.torbetix.ui.vallevo.EpisodeDetailsActivity;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.torbetix.ui.settings.SettingsActivity;
import com.torbetix.ui.settings.SettingsConstants;
import com.torbetix.ui.streaming.StreamingetailsActivity;
import com.google.android.material.snackbar.Snackbar;
import com.safedk.android.utils.Logger;

/**
 * Click listener shared by several screens; {@code kind} selects which action runs
 * with the given target and payload.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Picks the handler in onClick. Each constructor sets a distinct value from 0 to 29, so the
     * value also fixes which concrete types target and payload hold.
     */
    public final int kind;
    /**
     * The screen or view holder the handler acts on. It is typed as Object, so every handler casts
     * it back, and a kind that did not match its constructor would fail with ClassCastException.
     */
    public final Object target;
    /**
     * The item, dialog or snackbar the handler uses. Like target, it is cast back to the type the
     * matching constructor accepted.
     */
    public final Object payload;

    public MultiClickListener(GenresGridFragment target, GenresByID payload) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
    }
    /**
     * Shows a picker listing the genre names. The names are copied in list order, so for three
     * genres the array has length 3 and index i holds genre i's name. Row positions therefore
     * match the list order of the GenresByID handed to GenreClickListener2. The same array is
     * passed to GenreArrayAdapter in both array slots.
     */
    private void onClick$(View view) {
        GenresGridFragment f = (GenresGridFragment) target;
        GenresByID genresByID = (GenresByID) payload;

        CharSequence[] sequences = new CharSequence[genresByID.getGenres().size()];

        for(int i = 0; i < genresByID.getGenres().size(); ++i) {
            sequences[i] = ((Genre)genresByID.getGenres().get(i)).getName();
        }

        AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(f.requireActivity(), R.style.MyAlertDialogTheme);
        alertDialog2.setTitle(f.requireActivity().getString(R.string.select_qualities));
        alertDialog2.setCancelable(true);

        GenreArrayAdapter arrayAdapter = new GenreArrayAdapter(f, f.requireActivity(), R.layout.row_genre, sequences, sequences);

        alertDialog2.setAdapter(arrayAdapter, new GenreClickListener2(f, genresByID));
        alertDialog2.setPositiveButton("Close", new DialogDismissListener(f));

        // create() is called before show() so the window attributes can be read. Copying them
        // first keeps every other window setting and changes only the width.
        Dialog alertDialog = alertDialog2.create();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
        layoutParams.width = 240;

        // Unlike the other dialogs in this class, which set their attributes after show(), this
        // one applies them before showing.
        alertDialog.getWindow().setAttributes(layoutParams);
        alertDialog.show();
    }

    public MultiClickListener(MovieDetailsActivity target, Snackbar payload) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
    }
    /**
     * Dismisses the snackbar, opens login and finishes the details activity, so it does not remain
     * on the back stack behind the login screen.
     */
    private void onClick$1(View view) {
        MovieDetailsActivity target = (MovieDetailsActivity) this.target;
        Snackbar snackbar = (Snackbar) this.payload;
        snackbar.dismiss();

        Intent intent = new Intent(target, LoginActivity.class);
        startActivitySafely(target, intent);
        target.finish();
    }

    public MultiClickListener(MovieDetailsActivity target, Dialog payload) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
    }
    /**
     * Opens settings first, then dismisses the dialog whose button was pressed. The same pattern
     * repeats for kinds 4, 8, 11, 14, 16, 18, 19, 21 and 23.
     */
    private void onClick$2(View view) {
        MovieDetailsActivity target = (MovieDetailsActivity) this.target;
        Dialog dialog = (Dialog) this.payload;
        startActivitySafely(target, new Intent(target, SettingsActivity.class));
        dialog.dismiss();
    }

    public MultiClickListener(MovieNotificationLaunchActivity target, Media payload) {
        this.kind = 3;
        this.target = target;
        this.payload = payload;
    }
    /**
     * Decides whether the notification's media plays, asks for an ad unlock, or reports premium
     * required. The branches are tried in order and the first match wins.
     */
    private void onClick$3(View view) {
        MovieNotificationLaunchActivity target = (MovieNotificationLaunchActivity) this.target;
        Media media = (Media) this.payload;
        // With a null or empty video list nothing plays, and the no-stream message is shown
        // instead.
        if (media.getVideos() != null && !media.getVideos().isEmpty()) {
            // Only this branch reads the user's token before playback; the other playing branches
            // start directly.
            if (media.getPremium() == 1 && target.userSession.getUserInfo().getPremium() == 1) {
                target.userSession.getToken();
                target.playMedia(media);
            } else if (target.appConfig.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && target.userSession.getUserInfo().getPremium() == 0) {
                Dialog dialog = new Dialog(target);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_subscribe);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                wmlp.copyFrom(dialog.getWindow().getAttributes());
                wmlp.gravity = 80;
                wmlp.width = -1;
                wmlp.height = -1;

                // The go-pro button reuses this class as kind 4, which opens settings and
                // dismisses this dialog. The watch-ads button receives both the media and this
                // dialog.
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MultiClickListener(target, dialog));
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdDialogClickListener(target, media, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new app.media.actions.DialogDismissListener(dialog, 22));

                // show() is skipped while the activity is finishing, because showing a dialog on a
                // closing activity's window can throw. The attributes are still applied afterward.
                if (!target.isFinishing()) {
                    dialog.show();
                }

                dialog.getWindow().setAttributes(wmlp);
            } else if (target.appConfig.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                target.playMedia(media);
            } else if (target.userSession.getUserInfo().getPremium() == 1 && media.getPremium() == 0) {
                target.playMedia(media);
            } else {
                ActivityHelper.showPremiumRequired(target);
            }
        } else {
            ActivityHelper.showNoStreamAvailable(target);
        }
    }

    public MultiClickListener(MovieNotificationLaunchActivity target, Dialog payload) {
        this.kind = 4;
        this.target = target;
        this.payload = payload;
    }
    private void onClick$4(View view) {
        MovieNotificationLaunchActivity target = (MovieNotificationLaunchActivity) this.target;
        Dialog dialog = (Dialog) this.payload;
        startActivitySafely(target, new Intent(target, SettingsActivity.class));
        dialog.dismiss();
    }

    public MultiClickListener(CastAdapter.CastViewHolder viewHolder, Cast cast) {
        this.kind = 5;
        this.target = viewHolder;
        this.payload = cast;
    }
    /**
     * Opens the cast details screen. The Cast goes into the intent under the key "cast" as a
     * Parcelable, so the explicit cast throws ClassCastException if Cast is not Parcelable.
     */
    private void onClick$5(View view) {
        CastAdapter.CastViewHolder target = (CastAdapter.CastViewHolder) this.target;
        Cast cast = (Cast) this.payload;
        Intent intent = new Intent(target.outer.context, CastDetailsActivity.class);
        intent.putExtra("cast", (android.os.Parcelable) cast);
        startContextActivitySafely(target.outer.context, intent);
    }

    public MultiClickListener(NetworkAdapter.NetworkViewHolder viewHolder, Network network) {
        this.kind = 6;
        this.target = viewHolder;
        this.payload = network;
    }
    /**
     * Shows a full-window dialog of titles for the clicked network. The network id is pushed into
     * the adapter's selectedTitle LiveData. A switchMap over it is observed by MultiCaseObserver,
     * which is given the dialog's RecyclerView.
     */
    private void onClick$6(View view) {
        NetworkAdapter.NetworkViewHolder target = (NetworkAdapter.NetworkViewHolder) this.target;
        Network network = (Network) this.payload;
        // Each click replaces the adapter's listener with a fresh GenreListAdapter built from the
        // current span count.
        target.outer.listener = new GenreListAdapter(target.outer.context, target.outer.spanCount);

        Dialog dialog = new Dialog(target.outer.context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_movies_by_genres);
        // Because the dialog is not cancelable, back presses and outside taps leave it open. Only
        // the close button set below dismisses it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.gravity = 80;
        wmlp.width = -1;
        wmlp.height = -1;

        RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
        TextView textView = dialog.findViewById(R.id.movietitle);
        textView.setText(network.getName());

        // The id is stored as a string, for example network id 42 becomes "42". Setting it before
        // observing means the switchMap already has a value when the observer becomes active.
        target.outer.selectedTitle.setValue(String.valueOf(network.getId()));

        // switchMap re-runs ViewModelSearchFunction each time selectedTitle changes and forwards
        // only the newest LiveData it returns.
        LiveData liveData = Transformations.switchMap(target.outer.selectedTitle, new ViewModelSearchFunction(target.outer));
        // The lifecycle owner is the hosting activity, so context must be a BaseActivity. The
        // observer is removed when the dialog is dismissed, or when that activity is destroyed.
        MultiCaseObserver observer = new MultiCaseObserver(target, recyclerView);
        liveData.observe((BaseActivity) target.outer.context, observer);
        dialog.setOnDismissListener(d -> liveData.removeObserver(observer));

        dialog.show();
        dialog.getWindow().setAttributes(wmlp);

        // The close button is wired after the first show(). It is the only way out of the
        // non-cancelable dialog.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.browse.DialogDismissListener(dialog, 12));
        dialog.show();
        dialog.getWindow().setAttributes(wmlp);
    }

    public MultiClickListener(MediaAdapter.MediaViewHolder viewHolder, Media media) {
        this.kind = 7;
        this.target = viewHolder;
        this.payload = media;
    }
    /**
     * Requests details for the media id from userRepository and passes the holder and the media to
     * MediaAccessObserver. The click does nothing else, so any further UI comes from that
     * observer.
     */
    private void onClick$7(View view) {
        MediaAdapter.MediaViewHolder target = (MediaAdapter.MediaViewHolder) this.target;
        Media media = (Media) this.payload;
        target.outer.userRepository.getAnimeDetails(media.getId())
                .g(be.a_2.b)
                .d(jd.b_2.a())
                .b(new MediaAccessObserver(target, media));
    }

    public MultiClickListener(MediaAdapter.MediaViewHolder viewHolder, Dialog dialog) {
        this.kind = 8;
        this.target = viewHolder;
        this.payload = dialog;
    }
    private void onClick$8(View view) {
        MediaAdapter.MediaViewHolder target = (MediaAdapter.MediaViewHolder) this.target;
        Dialog dialog = (Dialog) this.payload;
        startContextActivitySafely(target.outer.context, new Intent(target.outer.context, SettingsActivity.class));
        dialog.dismiss();
    }

    public MultiClickListener(StreamAdapter.StreamViewHolder viewHolder, EpisodeItem episodeItem) {
        this.kind = 9;
        this.target = viewHolder;
        this.payload = episodeItem;
    }
    /**
     * Plays an episode in one of three ways. Embed links open EmbedActivity with the raw link.
     * Links flagged for resolving go through LinkResolver with QualitySelectionListener2 as the
     * callback. Any other link replaces the current player source directly.
     */
    private void onClick$9(View view) {
        StreamAdapter.StreamViewHolder target = (StreamAdapter.StreamViewHolder) this.target;
        EpisodeItem episodeItem = (EpisodeItem) this.payload;
        if (episodeItem.getEmbed() == 1) {
            String link = episodeItem.getLink();
            Intent newIntent = new Intent(target.outer.context, EmbedActivity.class);
            newIntent.putExtra("link", link);
            startContextActivitySafely(target.outer.context, newIntent);

        } else {
            if (episodeItem.getResolveLink() == 1) {
                LinkResolver urlResolver = new LinkResolver(target.outer.context);

                // overrideUrl is static, so setting it affects every LinkResolver. When the
                // configured URL is null or empty it is left unchanged, keeping whatever an
                // earlier click stored.
                if (target.outer.settings.getSettings().getResolverUrl() != null && !target.outer.settings.getSettings().getResolverUrl().isEmpty()) {
                    LinkResolver.overrideUrl = target.outer.settings.getSettings().getResolverUrl();
                }

                // userAgent and callback are assigned before resolve() so the resolver already has
                // them when it receives the link.
                urlResolver.userAgent = AppConstants.USER_AGENT;
                urlResolver.callback = new QualitySelectionListener2(target, episodeItem);

                String uri = episodeItem.getLink();
                urlResolver.resolve(uri);
            } else {
                // This branch requires target.outer.context to be the EasyPlexMainPlayer activity,
                // otherwise the cast throws. The new item copies the player's current view state,
                // swaps in the episode's link and HLS flag, and leaves many fields null.
                String str1 = ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getMediaSlug();
                String str2 = ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getAudioLanguage();
                String str3 = ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getPlaybackType();
                String str4 = ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getSubtitleButtonText();
                String videoUri = String.valueOf(((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getVideoUri());
                String str6 = ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getVideoQuality();
                String uri2 = episodeItem.getLink();
                PlaybackItem playbackItem = PlaybackItem.create(str1, str2, str4, str3, str6, uri2, videoUri, null, null, null, null, null, null, null, null, null, ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getEpisodeNumber(), episodeItem.getHls(), null, ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getImdbId(), ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getNextEpisodeTitle(), ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getEpisodeIndex(), ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getSeekIncrement(), ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getSubtitleLabel(), null, ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getPlaybackSpeed(), ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getTitle(), ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getOverview(), ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getLoadingState());

                // The item is stored on the adapter, and that same stored reference is then passed
                // to updateMediaSource. After the swap the player's next button is hidden.
                target.outer.playbackItem = playbackItem;
                ((EasyPlexMainPlayer) target.outer.context).updateMediaSource(target.outer.playbackItem);
                ((EasyPlexMainPlayer) target.outer.activity).hideNextButton(true);
            }
        }
    }

    public MultiClickListener(MediaListAdapter.MediaViewHolder viewHolder, Media media) {
        this.kind = 10;
        this.target = viewHolder;
        this.payload = media;
    }
    /**
     * Loads the movie source by id, sent as a string such as "7" for id 7, using the API token
     * from appConfig's settings. MediaObserver, built from the holder alone, ends the chain.
     */
    private void onClick$10(View view) {
        MediaListAdapter.MediaViewHolder target = (MediaListAdapter.MediaViewHolder) this.target;
        Media media = (Media) this.payload;
        target.outer.adHelper.apiService.loadMovieSource(String.valueOf(media.getId()), target.outer.appConfig.getSettings().apiToken)
                .g(be.a_2.b)
                .d(jd.b_2.a())
                .c()
                .b(new MediaObserver(target));
    }

    public MultiClickListener(MediaListAdapter.MediaViewHolder viewHolder, Dialog dialog) {
        this.kind = 11;
        this.target = viewHolder;
        this.payload = dialog;
    }
    private void onClick$11(View view) {
        MediaListAdapter.MediaViewHolder target = (MediaListAdapter.MediaViewHolder) this.target;
        Dialog dialog = (Dialog) this.payload;
        startContextActivitySafely(target.outer.context, new Intent(target.outer.context, SettingsActivity.class));
        dialog.dismiss();
    }

    public MultiClickListener(EpisodeAdapter.ItemViewHolder viewHolder, EpisodeItem episodeItem) {
        this.kind = 12;
        this.target = viewHolder;
        this.payload = episodeItem;
    }
    /**
     * Uses the same three routes as kind 9 but with LinkLoadCallback. Its direct path also carries
     * subtitle URL, server name, episode name, buffer percentage and download URL from the current
     * view state. getSubtitleUrl fills two argument positions.
     */
    private void onClick$12(View view) {
        EpisodeAdapter.ItemViewHolder target = (EpisodeAdapter.ItemViewHolder) this.target;
        EpisodeItem episodeItem = (EpisodeItem) this.payload;
        if (episodeItem.getEmbed() == 1) {

            Intent newIntent = new Intent(target.outer.context, EmbedActivity.class);
            newIntent.putExtra("link", episodeItem.getLink());
            startContextActivitySafely(target.outer.context, newIntent);
        } else {
            if (episodeItem.getResolveLink() == 1) {
                LinkResolver urlResolver = new LinkResolver(target.outer.context);

                if (target.outer.settings.getSettings().getResolverUrl() != null && !target.outer.settings.getSettings().getResolverUrl().isEmpty()) {
                    LinkResolver.overrideUrl = target.outer.settings.getSettings().getResolverUrl();
                }

                urlResolver.userAgent = AppConstants.USER_AGENT;
                urlResolver.callback = new LinkLoadCallback(target, episodeItem);
                String episodeUrl = episodeItem.getLink();
                urlResolver.resolve(episodeUrl);
            } else {
                String str1 = ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getMediaSlug();
                String str2 = ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getAudioLanguage();
                String str3 = ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getPlaybackType();
                String str4 = ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getSubtitleButtonText();
                String videoUri = String.valueOf(((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getVideoUri());
                String str6 = ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getVideoQuality();
                String uri2 = episodeItem.getLink();
                PlaybackItem playbackItem = PlaybackItem.create(str1, str2, str4, str3, str6, uri2, videoUri, null, null, null, ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getSubtitleUrl(), ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getServerName(), ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getEpisodeName(), null, ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getBufferPercentage(), ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getSubtitleUrl(), ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getEpisodeNumber(), episodeItem.getHls(), null, ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getImdbId(), ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getNextEpisodeTitle(), ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getEpisodeIndex(), ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getSeekIncrement(), ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getSubtitleLabel(), ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getDownloadUrl(), ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getPlaybackSpeed(), ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getTitle(), ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getOverview(), ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getLoadingState());


                // The new item is kept in selectedLink, and that same reference is handed to the
                // player. hideNextButton is called through outer.activity, which must also be the
                // EasyPlexMainPlayer.
                target.outer.selectedLink = playbackItem;
                ((EasyPlexMainPlayer) target.outer.context).updateMediaSource(target.outer.selectedLink);
                ((EasyPlexMainPlayer) target.outer.activity).hideNextButton(true);
            }
        }
    }

    public MultiClickListener(MediaListAdapter2.MediaViewHolder viewHolder, Media media) {
        this.kind = 13;
        this.target = viewHolder;
        this.payload = media;
    }
    /**
     * Requests the series details by media id. Only the holder is passed on, to
     * FavoriteStatusObserver.
     */
    private void onClick$13(View view) {
        MediaListAdapter2.MediaViewHolder target = (MediaListAdapter2.MediaViewHolder) this.target;
        Media media = (Media) this.payload;
        target.outer.repository.getSerieDetail(media.getId())
                .g(be.a_2.b)
                .d(jd.b_2.a())
                .b(new FavoriteStatusObserver(target));
    }

    public MultiClickListener(MediaListAdapter2.MediaViewHolder viewHolder, Dialog dialog) {
        this.kind = 14;
        this.target = viewHolder;
        this.payload = dialog;
    }
    private void onClick$14(View view) {
        MediaListAdapter2.MediaViewHolder target = (MediaListAdapter2.MediaViewHolder) this.target;
        Dialog dialog = (Dialog) this.payload;
        startContextActivitySafely(target.outer.context, new Intent(target.outer.context, SettingsActivity.class));
        dialog.dismiss();
    }

    public MultiClickListener(LiveTvAdapter.LiveViewHolder viewHolder, Media media) {
        this.kind = 15;
        this.target = viewHolder;
        this.payload = media;
    }
    /**
     * Gates live-TV playback like kind 3, but the tests are made on the adapter's appConfig and
     * the branch order is fixed. For example, mode 2 with a free user, a stream premium of 0 and
     * unlockWithAds 1 opens the holder's unlock dialog.
     */
    private void onClick$15(View view) {
        LiveTvAdapter.LiveViewHolder target = (LiveTvAdapter.LiveViewHolder) this.target;
        Media media = (Media) this.payload;

        // Multi-server mode 1 gates on the media's videos and the watchAdsToUnlock setting. Any
        // other mode gates on its links and on unlockWithAds instead. Both paths use the stream
        // premium flag, and both read the user's token before playing a premium stream for a
        // premium user.
        if (target.outer.appConfig.getSettings().getLiveMultiServer() == 1) {
            // A null or empty video list ends with the no-stream message before any premium test.
            if (media.getVideos() != null && !media.getVideos().isEmpty()) {
                if (media.getStreamPremium() == 1 && target.outer.appConfig.getUserInfo().getPremium() == 1) {
                    target.outer.appConfig.getToken();
                    LiveTvAdapter.playMedia(target.outer, media);
                } else if (target.outer.appConfig.getSettings().getWatchAdsToUnlock() == 1 && media.getStreamPremium() != 1 && target.outer.appConfig.getUserInfo().getPremium() == 0) {
                    // A free user with a free stream while ads unlock is on gets the holder's
                    // unlock dialog instead of playback.
                    target.showUnlockDialog(media);
                } else if (target.outer.appConfig.getSettings().getWatchAdsToUnlock() == 0 && media.getStreamPremium() == 0) {
                    LiveTvAdapter.playMedia(target.outer, media);
                } else if (target.outer.appConfig.getUserInfo().getPremium() == 1 && media.getStreamPremium() == 0) {
                    LiveTvAdapter.playMedia(target.outer, media);
                } else {
                    ActivityHelper.showPremiumRequired(target.outer.context);
                }
            } else {
                ActivityHelper.showNoStreamAvailable(target.outer.context);
            }
        } else if (media.getLinks().isEmpty()) {
            // In the link-based mode, an empty links list stops here before any premium test.
            ActivityHelper.showNoStreamAvailable(target.outer.context);
        } else if (media.getStreamPremium() == 1 && target.outer.appConfig.getUserInfo().getPremium() == 1) {
            target.outer.appConfig.getToken();
            LiveTvAdapter.playMedia(target.outer, media);
        } else if (target.outer.appConfig.getSettings().getUnlockWithAds() == 1 && media.getStreamPremium() != 1 && target.outer.appConfig.getUserInfo().getPremium() == 0) {
            target.showUnlockDialog(media);
        } else if (target.outer.appConfig.getSettings().getUnlockWithAds() == 0 && media.getStreamPremium() == 0) {
            LiveTvAdapter.playMedia(target.outer, media);
        } else if (target.outer.appConfig.getUserInfo().getPremium() == 1 && media.getStreamPremium() == 0) {
            LiveTvAdapter.playMedia(target.outer, media);
        } else {
            // A premium stream for a free user lands here in either mode.
            ActivityHelper.showPremiumRequired(target.outer.context);
        }
    }

    public MultiClickListener(LiveTvAdapter.LiveViewHolder viewHolder, Dialog dialog) {
        this.kind = 16;
        this.target = viewHolder;
        this.payload = dialog;
    }
    private void onClick$16(View view) {
        LiveTvAdapter.LiveViewHolder target = (LiveTvAdapter.LiveViewHolder) this.target;
        Dialog dialog = (Dialog) this.payload;
        startContextActivitySafely(target.outer.context, new Intent(target.outer.context, SettingsActivity.class));
        dialog.dismiss();
    }

    public MultiClickListener(EpisodeListAdapter.EpisodeViewHolder viewHolder, EpisodeItem episodeItem) {
        this.kind = 17;
        this.target = viewHolder;
        this.payload = episodeItem;
    }
    /**
     * Follows kind 9's routes but uses StreamLoadCallback. The direct path builds the item mostly
     * from the episode itself: audio language is null, and title, overview and DRM come from the
     * episode, while numeric fields are zero.
     */
    private void onClick$17(View view) {
        EpisodeListAdapter.EpisodeViewHolder target = (EpisodeListAdapter.EpisodeViewHolder) this.target;
        EpisodeItem episodeItem = (EpisodeItem) this.payload;
        if (episodeItem.getEmbed() == 1) {
            String link = episodeItem.getLink();
            Intent newIntent = new Intent(target.outer.context, EmbedActivity.class);
            newIntent.putExtra("link", link);
            startContextActivitySafely(target.outer.context, newIntent);
        } else {
            if (episodeItem.getResolveLink() == 1) {
                LinkResolver urlResolver = new LinkResolver(target.outer.context);
                if (target.outer.settings.getSettings().getResolverUrl() != null && !target.outer.settings.getSettings().getResolverUrl().isEmpty()) {
                    LinkResolver.overrideUrl = target.outer.settings.getSettings().getResolverUrl();
                }

                urlResolver.userAgent = AppConstants.USER_AGENT;
                urlResolver.callback = new StreamLoadCallback(target, episodeItem);

                String uri = episodeItem.getLink();
                urlResolver.resolve(uri);
            } else {
                // target.outer.context must be the EasyPlexMainPlayer activity, since the slug,
                // playback type, subtitle text, video URI and quality are still read from its view
                // state.
                String str1 = ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getMediaSlug();
                String str2 = null;
                String str3 = ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getPlaybackType();
                String str4 = ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getSubtitleButtonText();
                String videoUri = String.valueOf(((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getVideoUri());
                String str6 = ((PlayerViewState) ((EasyPlexMainPlayer) target.outer.context).getViewState()).getVideoQuality();
                String uri2 = episodeItem.getLink();
                PlaybackItem playbackItem = PlaybackItem.create(str1, str2, str4, str3, str6, uri2, videoUri, null, null, null, null, null, null, null, null, null, null, episodeItem.getHls(), null, null, null, 0, 0, null, null, 0.0F, episodeItem.getTitle(), episodeItem.getOverview(), episodeItem.getDrm());

                // The item is stored in playbackHelper before being passed on. hideNextButton goes
                // through outer.clickHandler, which must also be the EasyPlexMainPlayer.
                target.outer.playbackHelper = playbackItem;
                ((EasyPlexMainPlayer) target.outer.context).updateMediaSource(target.outer.playbackHelper);
                ((EasyPlexMainPlayer) target.outer.clickHandler).hideNextButton(true);
            }
        }
    }

    public MultiClickListener(SearchAdapter.MediaListViewHolder.ActivityHolderD viewHolder, Dialog dialog) {
        this.kind = 18;
        this.target = viewHolder;
        this.payload = dialog;
    }
    private void onClick$18(View view) {
        SearchAdapter.MediaListViewHolder.ActivityHolderD target = (SearchAdapter.MediaListViewHolder.ActivityHolderD) this.target;
        Dialog dialog = (Dialog) this.payload;
        startContextActivitySafely(target.outer.context, new Intent(target.outer.context, SettingsActivity.class));
        dialog.dismiss();
    }

    public MultiClickListener(InterstitialHelper.CastResumeHolder viewHolder, Dialog dialog) {
        this.kind = 19;
        this.target = viewHolder;
        this.payload = dialog;
    }
    private void onClick$19(View view) {
        InterstitialHelper.CastResumeHolder target = (InterstitialHelper.CastResumeHolder) this.target;
        Dialog dialog = (Dialog) this.payload;
        startContextActivitySafely(target.outer.context, new Intent(target.outer.context, SettingsActivity.class));
        dialog.dismiss();
    }

    public MultiClickListener(EpisodeDetailsActivity viewHolder, LatestEpisodes latestEpisodes) {
        this.kind = 20;
        this.target = viewHolder;
        this.payload = latestEpisodes;
    }
    /**
     * Applies the same gate as kind 3 to an episode, but the empty-video check comes first and the
     * unlock dialog uses the watch_to_unlock layout. Worked case: episode premium 1 with user
     * premium 1 reads the token and plays.
     */
    private void onClick$20(View view) {
        EpisodeDetailsActivity target = (EpisodeDetailsActivity) this.target;
        LatestEpisodes episodes = (LatestEpisodes) this.payload;

        if (episodes.getVideos() == null || episodes.getVideos().isEmpty()) {
            ActivityHelper.showNoStreamAvailable(target);
        } else if (episodes.getPremium() == 1 && target.userSession.getUserInfo().getPremium() == 1) {
            target.userSession.getToken();
            target.playMedia(episodes);
        } else if (target.appConfig.getSettings().getWatchAdsToUnlock() == 1 && episodes.getPremium() != 1 && target.userSession.getUserInfo().getPremium() == 0) {
            final Dialog dialog = new Dialog(target);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.watch_to_unlock);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
            wmlp.copyFrom(dialog.getWindow().getAttributes());
            // Unlike the subscribe dialogs above, this one keeps its content size instead of
            // filling the window.
            wmlp.width = -2;
            wmlp.height = -2;

            // The ad button receives the literal "serie" along with the episodes and the dialog.
            // The go-pro button reuses this class as kind 21.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new CommentAdClickListener(target, episodes, "serie", dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MultiClickListener(target, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 14));
            dialog.show();
            dialog.getWindow().setAttributes(wmlp);
        } else if (target.appConfig.getSettings().getWatchAdsToUnlock() == 0 && episodes.getPremium() == 0) {
            target.playMedia(episodes);
        } else if (target.userSession.getUserInfo().getPremium() == 1 && episodes.getPremium() == 0) {
            target.playMedia(episodes);
        } else {
            ActivityHelper.showPremiumRequired(target);
        }
    }

    public MultiClickListener(EpisodeDetailsActivity viewHolder, Dialog dialog) {
        this.kind = 21;
        this.target = viewHolder;
        this.payload = dialog;
    }
    private void onClick$21(View view) {
        EpisodeDetailsActivity target = (EpisodeDetailsActivity) this.target;
        Dialog dialog = (Dialog) this.payload;
        startActivitySafely(target, new Intent(target, SettingsActivity.class));
        dialog.dismiss();
    }

    public MultiClickListener(ValleVoActivity viewHolder, Snackbar snackbar) {
        this.kind = 22;
        this.target = viewHolder;
        this.payload = snackbar;
    }
    /**
     * Same sequence as kind 1: dismiss the snackbar, open login, then finish this activity.
     */
    private void onClick$22(View view) {
        ValleVoActivity target = (ValleVoActivity) this.target;
        Snackbar snackbar = (Snackbar) this.payload;
        snackbar.dismiss();
        startActivitySafely(target, new Intent(target, LoginActivity.class));
        target.finish();
    }

    public MultiClickListener(ValleVoActivity viewHolder, Dialog dialog) {
        this.kind = 23;
        this.target = viewHolder;
        this.payload = dialog;
    }
    private void onClick$23(View view) {
        ValleVoActivity target = (ValleVoActivity) this.target;
        Dialog dialog = (Dialog) this.payload;
        startActivitySafely(target, new Intent(target, SettingsActivity.class));
        dialog.dismiss();
    }

    public MultiClickListener(SettingsActivity viewHolder, UserProfile profile) {
        this.kind = 24;
        this.target = viewHolder;
        this.payload = profile;
    }
    /**
     * Shows a cancelable confirmation dialog. bt_getcode passes the profile and the dialog to
     * AdDialogClickListener, and bt_close dismisses through DismissClickListener.
     */
    private void onClick$24(View view) {
        SettingsActivity target = (SettingsActivity) this.target;
        UserProfile profile = (UserProfile) this.payload;
        Dialog dialog = new Dialog(target);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_confirm_cancel_subscription);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = -2;
        layoutParams.height = -2;

        View button = dialog.findViewById(R.id.bt_getcode);
        button.setOnClickListener(new AdDialogClickListener(target, profile, dialog));

        View button2 = dialog.findViewById(R.id.bt_close);
        button2.setOnClickListener(new DismissClickListener(dialog, 5));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    public MultiClickListener(SettingsConstants viewHolder, UserProfile profile) {
        this.kind = 25;
        this.target = viewHolder;
        this.payload = profile;
    }
    /**
     * Builds the same confirmation dialog as kind 24, but on target.requireActivity() instead of
     * on target itself. The close listener gets a different number.
     */
    private void onClick$25(View view) {
        SettingsConstants target = (SettingsConstants) this.target;
        UserProfile profile = (UserProfile) this.payload;

        Dialog dialog = new Dialog(target.requireActivity());
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_confirm_cancel_subscription);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = -2;
        layoutParams.height = -2;

        View button = dialog.findViewById(R.id.bt_getcode);
        button.setOnClickListener(new AdDialogClickListener(target, profile, dialog));

        View button2 = dialog.findViewById(R.id.bt_close);
        button2.setOnClickListener(new DismissClickListener(dialog, 13));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * This constructor takes the streaming package's MediaListAdapter holder, not the imported
     * app.ads one used by kinds 10 and 11. The two overloads differ only in that parameter type.
     */
    public MultiClickListener(app.streaming.listeners.MediaListAdapter.MediaViewHolder viewHolder, Media media) {
        this.kind = 26;
        this.target = viewHolder;
        this.payload = media;
    }
    /**
     * Opens the streaming details screen with the media under the "movie" extra. Kinds 28 and 29
     * do the same from other holders.
     */
    private void onClick$26(View view) {
        app.streaming.listeners.MediaListAdapter.MediaViewHolder target = (app.streaming.listeners.MediaListAdapter.MediaViewHolder) this.target;
        Media media = (Media) this.payload;
        Intent intent = new Intent(target.outer.context, StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        startContextActivitySafely(target.outer.context, intent);
    }

    public MultiClickListener(StreamListAdapter.StreamListViewHolder viewHolder, Media media) {
        this.kind = 27;
        this.target = viewHolder;
        this.payload = media;
    }
    /**
     * Finishes the current activity first so it leaves the back stack. It then uses that same
     * context to open details for the chosen media.
     */
    private void onClick$27(View view) {
        StreamListAdapter.StreamListViewHolder target = (StreamListAdapter.StreamListViewHolder) this.target;
        Media m = (Media) this.payload;
        ((Activity) target.outer.context).finish();
        Intent intent = new Intent(target.outer.context, StreamingetailsActivity.class);
        intent.putExtra("movie", m);
        startContextActivitySafely(target.outer.context, intent);
    }

    public MultiClickListener(MediaPagedAdapter.PagedViewHolder viewHolder, Media movie) {
        this.kind = 28;
        this.target = viewHolder;
        this.payload = movie;
    }
    private void onClick$28(View view) {
        MediaPagedAdapter.PagedViewHolder target = (MediaPagedAdapter.PagedViewHolder) this.target;
        Media movie = (Media) this.payload;
        Intent intent = new Intent(target.outer.context, StreamingetailsActivity.class);
        intent.putExtra("movie", movie);
        startContextActivitySafely(target.outer.context, intent);
    }

    public MultiClickListener(MediaGridAdapter.GridViewHolder viewHolder, Media movie) {
        this.kind = 29;
        this.target = viewHolder;
        this.payload = movie;
    }
    private void onClick$29(View view) {
        MediaGridAdapter.GridViewHolder target = (MediaGridAdapter.GridViewHolder) this.target;
        Media movie = (Media) this.payload;
        Intent intent = new Intent(target.outer.context, StreamingetailsActivity.class);
        intent.putExtra("movie", movie);
        startContextActivitySafely(target.outer.context, intent);
    }

    /**
     * Dispatches on kind. Any value outside 0 to 28 falls to the default, which is kind 29's
     * handler. Since kind is final and set only by the constructors, each instance always runs the
     * same handler.
     */
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: onClick$(view); break;
            case 1: this.onClick$1(view); break;
            case 2: this.onClick$2(view); break;
            case 3: this.onClick$3(view); break;
            case 4: this.onClick$4(view); break;
            case 5: this.onClick$5(view); break;
            case 6: this.onClick$6(view); break;
            case 7: this.onClick$7(view); break;
            case 8: this.onClick$8(view); break;
            case 9: this.onClick$9(view); break;
            case 10: this.onClick$10(view); break;
            case 11: this.onClick$11(view); break;
            case 12: this.onClick$12(view); break;
            case 13: this.onClick$13(view); break;
            case 14: this.onClick$14(view); break;
            case 15: this.onClick$15(view); break;
            case 16: this.onClick$16(view); break;
            case 17: this.onClick$17(view); break;
            case 18: this.onClick$18(view); break;
            case 19: this.onClick$19(view); break;
            case 20: this.onClick$20(view); break;
            case 21: this.onClick$21(view); break;
            case 22: this.onClick$22(view); break;
            case 23: this.onClick$23(view); break;
            case 24: this.onClick$24(view); break;
            case 25: this.onClick$25(view); break;
            case 26: this.onClick$26(view); break;
            case 27: this.onClick$27(view); break;
            case 28: this.onClick$28(view); break;
            default: this.onClick$29(view); break;
        }
    }

    /**
     * Logs a fixed trace line on every call, even when the intent is null, then starts the
     * activity only if the intent is non-null. Every caller here passes a freshly built intent.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Context-based form of the helper above, used by the view-holder handlers, which only hold an
     * adapter's context. It has the same logging and the same null-intent early return.
     */
    public static void startContextActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
