/*
 * Routes a click on a list dialog to one of fourteen kinds of handling, chosen by which
 * constructor built the listener. Each constructor stores an owner object as target, the data the
 * dialog listed as payload, and a fixed kind code; onClick switches on that code, casts both back
 * and uses the clicked position to pick an entry. Most branches pick a video stream from a Media
 * record and then open it in EmbedActivity, send it through a LinkResolver, cast it, offer a
 * player chooser, or build a PlaybackItem and play it. Other branches download a subtitle, store a
 * default subtitle language, launch an external player app, or forward the click to a library's
 * own handler. Two static helpers log and start each activity intent this class builds itself.
 */
package app.moviedetails.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.recyclerview.widget.DiffUtil;

import app.ads.InterstitialAdManager;
import app.ads.LiveTvAdapter;
import app.ads.MediaListAdapter;
import app.ads.MediaListAdapter2;
import app.ads.QualityPickerCallback;
import app.ads.QualitySelectionListener;
import app.constants.AppConstants;
import app.model.PlayerViewState;
import app.model3.PlaybackItem;
import app.player.callbacks.ResolverCallback;
import app.player.callbacks.SubtitleChooser;
import app.player.callbacks.SubtitleLoadTask;
import app.player.callbacks.SubtitleMenuObserver;
import resolver.LinkResolver;
import app.subtitles.SearchResultItem;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.player.activities.EasyPlexPlayerActivity;
import com.torbetix.ui.player.activities.EmbedActivity;
import com.torbetix.ui.settings.SettingsActivity;
import com.torbetix.ui.settings.SettingsConstants;
import com.torbetix.ui.streaming.StreamingetailsActivity;
import com.torbetix.util.AppUtils;
import com.torbetix.util.SubtitleDownloadTask;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.safedk.android.utils.Logger;
import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment;
import com.stripe.android.paymentsheet.PaymentOptionsAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Instances are immutable: the three public final fields are set once by one of fifteen overloaded
 * constructors, and onClick trusts the kind code to say which concrete types target and payload
 * hold. Each constructor's parameter types fix that pairing, so the casts in onClick match for any
 * object built through these constructors.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    // Selects which dialog this listener serves; set by the constructor used.
    public final int kind;

    /**
     * The object whose fields and methods the chosen branch uses. Depending on kind it is an
     * activity, an adapter, a settings screen, a subtitle helper, a dialog builder or a payment
     * fragment.
     */
    public final Object target;

    /**
     * What the dialog's rows were built from. It is a Media record whose video list, or whose
     * first episode's video list, is indexed by the click position. It can also be a List of
     * subtitle results or language values, an ArrayList of player labels, a TrackSelectionView, or
     * a saved payment method.
     */
    public final Object payload;

    /**
     * Subtitle search results shown from the observer's player. Kind 5 downloads the picked result
     * and later loads it in mode 0.
     */
    public DialogClickHandler(final SubtitleMenuObserver target, final List payload) {
        this.kind = 5;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 4 does the same download, but chooses the load mode from the picked result's format.
     */
    public DialogClickHandler(final SubtitleChooser target, final List payload) {
        this.kind = 4;
        this.target = target;
        this.payload = payload;
    }

    /**
     * MediaListAdapter payloads are movies, and the click indexes their top-level video list.
     */
    public DialogClickHandler(final MediaListAdapter target, final Media payload) {
        this.kind = 6;
        this.target = target;
        this.payload = payload;
    }

    /**
     * LiveTvAdapter and InterstitialAdManager share kind 8; onClick tells them apart with an
     * instanceof test on target.
     */
    public DialogClickHandler(final LiveTvAdapter target, final Media payload) {
        this.kind = 8;
        this.target = target;
        this.payload = payload;
    }

    public DialogClickHandler(final InterstitialAdManager target, final Media payload) {
        this.kind = 8;
        this.target = target;
        this.payload = payload;
    }

    /**
     * MediaListAdapter2 payloads are shows. Kind 7 reads the stream list of the first episode of
     * the first season, not a top-level video list.
     */
    public DialogClickHandler(final MediaListAdapter2 target, final Media payload) {
        this.kind = 7;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Both details screens (kinds 0 and 1) and the streaming screen (kind 11) take a Media whose
     * videos list holds the offered streams.
     */
    public DialogClickHandler(final MovieDetailsActivity target, final Media payload) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
    }

    public DialogClickHandler(final MovieNotificationLaunchActivity target, final Media payload) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
    }

    public DialogClickHandler(final EasyPlexMainPlayer target, final Media payload) {
        this.kind = 3;
        this.target = target;
        this.payload = payload;
    }

    /**
     * For EasyPlexMainPlayer, the overload decides the kind. A Media payload gives kind 3, which
     * picks a stream; an ArrayList of labels gives kind 2, which picks an external player.
     */
    public DialogClickHandler(final EasyPlexMainPlayer target, final ArrayList payload) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
    }

    /**
     * SettingsActivity and SettingsConstants get the same handling under kinds 9 and 10, each
     * through its own editor, preferences and binding.
     */
    public DialogClickHandler(final SettingsActivity target, final List payload) {
        this.kind = 9;
        this.target = target;
        this.payload = payload;
    }

    public DialogClickHandler(final SettingsConstants target, final List payload) {
        this.kind = 10;
        this.target = target;
        this.payload = payload;
    }

    public DialogClickHandler(final StreamingetailsActivity target, final Media payload) {
        this.kind = 11;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 12 only forwards the click to a private method of the builder, with the view as the
     * first argument.
     */
    public DialogClickHandler(final TrackSelectionDialogBuilder target, final TrackSelectionView trackSelectionView) {
        this.kind = 12;
        this.target = target;
        this.payload = trackSelectionView;
    }

    /**
     * Kind 13 has no case label of its own; the default branch of the switch serves it.
     */
    public DialogClickHandler(final BasePaymentMethodsListFragment target, final PaymentOptionsAdapter.Item.SavedPaymentMethod savedPaymentMethod) {
        this.kind = 13;
        this.target = target;
        this.payload = savedPaymentMethod;
    }

    /**
     * which is the index of the clicked row. A button listener would receive a negative constant
     * such as DialogInterface.BUTTON_POSITIVE (-1), which the list lookups below reject with
     * IndexOutOfBoundsException, so this listener belongs on a dialog's item list.
     */
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (kind) {
            default: {
                // Passes the fragment, the saved payment method, the dialog and the position to
                // the fragment class's static j method. Of all the kind codes the constructors
                // set, only 13 reaches this branch.
                BasePaymentMethodsListFragment.j((BasePaymentMethodsListFragment) this.target, (PaymentOptionsAdapter.Item.SavedPaymentMethod) this.payload, dialogInterface, which);
                return;
            }
            case 12: {
                // The library keeps this callback's target private (ExoPlayer 2.19.1): call it by name.
                try {
                    // getDeclaredMethod matches both the name and the exact parameter list (view,
                    // dialog, primitive int). If the builder class has no method with that
                    // signature, NoSuchMethodException is thrown and handled below.
                    java.lang.reflect.Method method = TrackSelectionDialogBuilder.class.getDeclaredMethod("lambda$setUpDialogView$1", TrackSelectionView.class, DialogInterface.class, int.class);
                    // setAccessible(true) suspends Java's access check, so this class can invoke
                    // the private method.
                    method.setAccessible(true);
                    // target is the receiver and the remaining three values are the arguments;
                    // invoke boxes which and unboxes it for the int parameter.
                    method.invoke(this.target, this.payload, dialogInterface, which);
                } catch (ReflectiveOperationException e) {
                    // Any reflective failure becomes an unchecked IllegalStateException, so the
                    // click crashes instead of being ignored. This includes an exception thrown
                    // inside the invoked method, which arrives wrapped as
                    // InvocationTargetException.
                    throw new IllegalStateException(e);
                }
                return;
            }
            case 11: {
                final StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                final Media movie = (Media) this.payload;
                final int positions = StreamingetailsActivity.NO_FLAGS;
                // requireNonNull throws NullPointerException at once if the listener was built
                // with a null target, before any static header value is changed.
                Objects.requireNonNull(streamingetailsActivity);
                // Header and user agent are static, process-wide values that later playback reads.
                // Each is replaced only when the picked stream has a non-empty one, so a stream
                // without them keeps whatever an earlier pick stored.
                if (movie.getVideos().get(which).getHeader() != null && !movie.getVideos().get(which).getHeader().isEmpty()) {
                    AppConstants.PLAYER_HEADER = movie.getVideos().get(which).getHeader();
                }
                if (movie.getVideos().get(which).getUserAgent() != null && !movie.getVideos().get(which).getUserAgent().isEmpty()) {
                    AppConstants.PLAYER_USER_AGENT = movie.getVideos().get(which).getUserAgent();
                }
                // Branch order sets precedence. An embed stream always opens the web player, even
                // during a cast session; otherwise a connected cast session wins over the player
                // chooser setting, and playInEasyplex is the fallback.
                if (movie.getVideos().get(which).getEmbed() == 1) {
                    streamingetailsActivity.openEmbedPlayer(movie.getVideos().get(which).getLink());
                } else if (streamingetailsActivity.castSession != null && streamingetailsActivity.castSession.isConnected()) {
                    streamingetailsActivity.showCastQueuePopup(movie, movie.getVideos().get(which).getLink());
                } else if (streamingetailsActivity.settings.getSettings().getPlayerChooserEnabled() == 1) {
                    streamingetailsActivity.showPlayerChooserDialog(movie, movie.getVideos().get(which).getLink(), movie.getVideos().get(which));
                } else {
                    streamingetailsActivity.playInEasyplex(movie, movie.getVideos().get(which).getLink(), movie.getVideos().get(which));
                }
                return;
            }
            case 10: {
                final SettingsConstants settingsConstants = (SettingsConstants) this.target;
                final List list3 = (List) this.payload;
                // String.valueOf stores the picked element's text, so a null element would be
                // stored as the string "null". apply updates the in-memory preferences at once and
                // writes to disk in the background, so the reads that follow already see the new
                // value.
                settingsConstants.editor.putString("subs_default_lang", String.valueOf(list3.get(which))).apply();
                settingsConstants.preferences.getString("subs_default_lang", "English");
                // The fallback "English" applies only when the key is missing, which cannot be the
                // case right after the put above. The label therefore shows the new language
                // through the current_default_lang2 format string.
                settingsConstants.binding.defaultLangText.setText((CharSequence)String.format(settingsConstants.getString(R.string.current_default_lang2), new Object[] { settingsConstants.preferences.getString("subs_default_lang", "English") }));
                dialogInterface.dismiss();
                return;
            }
            case 9: {
                final SettingsActivity settingsActivity = (SettingsActivity) this.target;
                final List list4 = (List) this.payload;
                // Same steps as kind 10, using SettingsActivity's own editor, preferences and
                // binding.
                settingsActivity.editor.putString("subs_default_lang", String.valueOf(list4.get(which))).apply();
                settingsActivity.preferences.getString("subs_default_lang", "English");
                settingsActivity.binding.defaultLangText.setText((CharSequence)String.format(settingsActivity.getString(R.string.current_default_lang2), new Object[] { settingsActivity.preferences.getString("subs_default_lang", "English") }));
                dialogInterface.dismiss();
                return;
            }
            case 8: {
                // The live rows of LiveTvAdapter and of InterstitialAdManager play the same way, from their context.
                final Context liveContext = this.target instanceof InterstitialAdManager ? ((InterstitialAdManager) this.target).context : ((LiveTvAdapter) this.target).context;
                // This context comes from InterstitialAdManager when target is one, and from
                // LiveTvAdapter otherwise. It starts EmbedActivity, and on the other path it is
                // cast to EasyPlexMainPlayer to play, so non-embed playback needs it to be that
                // player activity.
                final Media movie2 = (Media) this.payload;
                final DiffUtil.ItemCallback diff_CALLBACK2 = LiveTvAdapter.DIFF_CALLBACK;
                Objects.requireNonNull(liveContext);
                if (movie2.getVideos().get(which).getHeader() != null && !movie2.getVideos().get(which).getHeader().isEmpty()) {
                    AppConstants.PLAYER_HEADER = movie2.getVideos().get(which).getHeader();
                }
                if (movie2.getVideos().get(which).getUserAgent() != null && !movie2.getVideos().get(which).getUserAgent().isEmpty()) {
                    AppConstants.PLAYER_USER_AGENT = movie2.getVideos().get(which).getUserAgent();
                }
                // Embed streams go only to EmbedActivity, carrying the link under "link". This
                // live path has no resolver, cast or chooser check.
                if (movie2.getVideos().get(which).getEmbed() == 1) {
                    final String i = movie2.getVideos().get(which).getLink();
                    final Intent intent65 = new Intent(liveContext, (Class)EmbedActivity.class);
                    intent65.putExtra("link", i);
                    startActivityFromContext(liveContext, intent65);
                    return;
                }
                final String a = movie2.getBackdropPath();
                final String ui = movie2.getName();
                // The type "streaming", the channel name as title, the stream link and the
                // backdrop fill the request. HLS and the three DRM values come from the picked
                // video; the numeric slots get 0 or 0.0f, and the rest get null.
                final PlaybackItem playbackRequest = PlaybackItem.create(movie2.getId(), null, null, "streaming", ui, movie2.getVideos().get(which).getLink(), a, null, null, null, null, null, null, null, null, null, null, movie2.getVideos().get(which).getHls(), null, null, null, 0, 0, null, null, 0.0f, movie2.getVideos().get(which).getDrmLicenseUri(), movie2.getVideos().get(which).getDrmUuid(), movie2.getVideos().get(which).getDrm());
                ((EasyPlexMainPlayer)liveContext).prepareAndPlay(playbackRequest);
                return;
            }
            case 7: {
                final MediaListAdapter2 mediaListAdapter2 = (MediaListAdapter2) this.target;
                final Media movie3 = (Media) this.payload;
                final DiffUtil.ItemCallback diff_CALLBACK3 = MediaListAdapter2.DIFF_CALLBACK;
                Objects.requireNonNull(mediaListAdapter2);
                // Only the first season's first episode is used. An empty season or episode list
                // throws IndexOutOfBoundsException before anything is played.
                if (movie3.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getHeader() != null && !movie3.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getHeader().isEmpty()) {
                    AppConstants.PLAYER_HEADER = movie3.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getHeader();
                }
                if (movie3.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getUserAgent() != null && !movie3.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getUserAgent().isEmpty()) {
                    AppConstants.PLAYER_USER_AGENT = movie3.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getUserAgent();
                }
                final String b2 = String.valueOf(movie3.getSeasons().get(0).getId());
                // The season's id, which up next asks the season route with (PlayerViewState.getSeasonId).
                // parseFloat below throws NumberFormatException for a malformed vote average, so such
                // data stops playback here.
                final Integer value2 = movie3.getSeasons().get(0).getId();
                final String j = movie3.getSeasons().get(0).getEpisodes().get(0).getName();
                final String k = String.valueOf(movie3.getSeasons().get(0).getEpisodes().get(0).getId());
                final String d2 = movie3.getSeasons().get(0).getSeasonNumber();
                final String d3 = movie3.getSeasons().get(0).getSeasonNumber();
                final String k2 = String.valueOf(movie3.getSeasons().get(0).getEpisodes().get(0).getId());
                final String l2 = movie3.getSeasons().get(0).getEpisodes().get(0).getStillPath();
                final float f5 = Float.parseFloat(movie3.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
                final String p8 = movie3.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getServer();
                final String string;
                // Builds the display title from season number, episode number and episode name.
                // For season "2", episode 5 named "Pilot", it yields "S02E5 : Pilot". The same
                // text goes to the resolver listener and to the direct PlaybackItem.
                final String s5 = string = "S0" + d2 + "E" + String.valueOf(movie3.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()) + " : " + movie3.getSeasons().get(0).getEpisodes().get(0).getName();
                final String o8 = movie3.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink();
                final String d4 = movie3.getBackdropPath();
                final Integer value3 = movie3.getSeasons().get(0).getEpisodes().get(0).getPremium();
                final Integer value4 = movie3.getSeasons().get(0).getEpisodes().get(0).getEnableStream();
                final int l3 = movie3.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getHls();
                final int e = movie3.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getDrm();
                final String g = movie3.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getDrmLicenseUri();
                final String f4 = movie3.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getDrmUuid();
                // Each genre overwrites selectedGenre, so the field ends with the last genre's
                // name. With no genres, it keeps the value from an earlier click.
                final Iterator<Genre> iterator = movie3.getGenres().iterator();
                while (iterator.hasNext()) {
                    mediaListAdapter2.selectedGenre = iterator.next().getName();
                }
                // The constant "1" fills the slot where the movie paths in kinds 6 and 3 pass "0".
                final String s6 = "1";
                // The embed test comes before the resolver test, so a video flagged both embed and
                // supported-host opens in EmbedActivity.
                if (movie3.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getEmbed() == 1) {
                    final String o9 = movie3.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink();
                    final Intent intent66 = new Intent(mediaListAdapter2.context, (Class)EmbedActivity.class);
                    intent66.putExtra("link", o9);
                    startActivityFromContext(mediaListAdapter2.context, intent66);
                    return;
                }
                // Supported-host links are not played directly. A new LinkResolver, kept in the
                // adapter's qualityPicker field, resolves the link and hands its results to
                // QualitySelectionListener.
                if (movie3.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getSupportedHosts() == 1) {
                    mediaListAdapter2.qualityPicker = new LinkResolver(mediaListAdapter2.context);
                    if (mediaListAdapter2.settings.getSettings().getResolverKey() != null && !mediaListAdapter2.settings.getSettings().getResolverKey().isEmpty()) {
                        final LinkResolver qualityPicker = mediaListAdapter2.qualityPicker;
                        final String w0 = mediaListAdapter2.settings.getSettings().getResolverKey();
                        Objects.requireNonNull(qualityPicker);
                        // key and code are static, so these assignments affect
                        // every LinkResolver, not just this one. The key is replaced only when the
                        // settings give a non-empty key, but the token is always overwritten.
                        LinkResolver.key = w0;
                    }
                    final LinkResolver qualityPicker2 = mediaListAdapter2.qualityPicker;
                    final String d5 = AppConstants.RESOLVER_TOKEN;
                    Objects.requireNonNull(qualityPicker2);
                    LinkResolver.code = d5;
                    // The listener receives every episode value gathered above, including title,
                    // ids, DRM values and flags. It is attached before resolve is called, so any
                    // result resolve reports already has a receiver.
                    qualityPicker2.callback = new QualitySelectionListener(mediaListAdapter2, movie3, p8, s6, string, l2, value2, d2, k2, b2, j, d3, k, l3, d4, value3, value4, f5, g, f4, e);
                    qualityPicker2.resolve(o8);
                    return;
                }
                // The request is stored in the adapter's selectedStream field and then played.
                // Besides the video link and DRM values, it carries the episode's premium and
                // stream flags, the selected genre and the show's name.
                mediaListAdapter2.selectedStream = PlaybackItem.create(movie3.getId(), null, p8, s6, s5, o8, l2, null, value2, d2, k2, b2, j, d3, 0, k, movie3.getPremium(), l3, null, movie3.getImdbExternalId(), d4, value3, value4, mediaListAdapter2.selectedGenre, movie3.getName(), f5, g, f4, e);
                ((EasyPlexMainPlayer)mediaListAdapter2.context).prepareAndPlay(mediaListAdapter2.selectedStream);
                return;
            }
            case 6: {
                final MediaListAdapter mediaListAdapter = (MediaListAdapter) this.target;
                final Media movie4 = (Media) this.payload;
                final DiffUtil.ItemCallback diff_CALLBACK4 = MediaListAdapter.DIFF_CALLBACK;
                Objects.requireNonNull(mediaListAdapter);
                if (movie4.getVideos().get(which).getHeader() != null && !movie4.getVideos().get(which).getHeader().isEmpty()) {
                    AppConstants.PLAYER_HEADER = movie4.getVideos().get(which).getHeader();
                }
                if (movie4.getVideos().get(which).getUserAgent() != null && !movie4.getVideos().get(which).getUserAgent().isEmpty()) {
                    AppConstants.PLAYER_USER_AGENT = movie4.getVideos().get(which).getUserAgent();
                }
                // genre ends as the last genre's name, or keeps its earlier value when the list is
                // empty.
                final Iterator<Genre> iterator2 = movie4.getGenres().iterator();
                while (iterator2.hasNext()) {
                    mediaListAdapter.genre = iterator2.next().getName();
                }
                if (movie4.getVideos().get(which).getEmbed() == 1) {
                    final Intent intent67 = new Intent(mediaListAdapter.context, (Class)EmbedActivity.class);
                    intent67.putExtra("link", movie4.getVideos().get(which).getLink());
                    // Unlike the other embed paths, this one also puts the Media record itself in
                    // the intent, under "movie".
                    intent67.putExtra("movie", movie4);
                    startActivityFromContext(mediaListAdapter.context, intent67);
                    return;
                }
                // This resolver is a local variable, not stored on the adapter.
                // QualityPickerCallback is given only the adapter, the movie and the position.
                if (movie4.getVideos().get(which).getSupportedHosts() == 1) {
                    final LinkResolver linkResolver2 = new LinkResolver(mediaListAdapter.context);
                    if (mediaListAdapter.appConfig.getSettings().getResolverKey() != null && !mediaListAdapter.appConfig.getSettings().getResolverKey().isEmpty()) {
                        LinkResolver.key = mediaListAdapter.appConfig.getSettings().getResolverKey();
                    }
                    LinkResolver.code = AppConstants.RESOLVER_TOKEN;
                    linkResolver2.callback = new QualityPickerCallback(mediaListAdapter, movie4, which);
                    linkResolver2.resolve(movie4.getVideos().get(which).getLink());
                    return;
                }
                // For a movie, the title, poster and "0" fill the slots that kind 7 fills with
                // episode name, still and "1". getPremium is passed in two slots, and the vote
                // average is used as given, with no parsing.
                mediaListAdapter.playbackRequest = PlaybackItem.create(movie4.getId(), null, movie4.getVideos().get(which).getServer(), "0", movie4.getTitle(), movie4.getVideos().get(which).getLink(), movie4.getPosterPath(), null, null, null, null, null, null, null, null, null, movie4.getPremium(), movie4.getVideos().get(which).getHls(), null, movie4.getImdbExternalId(), movie4.getBackdropPath(), movie4.getPremium(), movie4.getEnableStream(), mediaListAdapter.genre, null, movie4.getVoteAverage(), movie4.getVideos().get(which).getDrmLicenseUri(), movie4.getVideos().get(which).getDrmUuid(), movie4.getVideos().get(which).getDrm());
                ((EasyPlexMainPlayer)mediaListAdapter.context).prepareAndPlay(mediaListAdapter.playbackRequest);
                return;
            }
            case 5: {
                final List<SearchResultItem> list5;
                // The target path is the player's external files directory for the data
                // directory's path, plus "/subs.zip", so every pick uses the same file name. The
                // task downloads the picked result's link there and reports to the o_2 callback.
                final SubtitleMenuObserver subtitleMenuObserver = (SubtitleMenuObserver) this.target; list5 = (List) this.payload; new SubtitleDownloadTask(subtitleMenuObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new com.applovin.exoplayer2.a.o_2(subtitleMenuObserver, list5, which)).execute(new String[] { ((SearchResultItem) list5.get(which))
                        .getDownloadLink() });
                // Toast length 1 is Toast.LENGTH_LONG. The text joins "The ", the language name
                // and the ready_5sec string with no separator.
                Toast.makeText((Context)subtitleMenuObserver.player, (CharSequence)("The " + ((SearchResultItem) list5.get(which))
                        .getLanguageName() +
                        subtitleMenuObserver.player.getString(R.string.ready_5sec)), 1).show();
                // The load is posted to the main thread after a fixed 5000 ms, whenever the
                // download actually finishes. A fresh SubtitleChooser for the same player runs it
                // in mode 0, the value kind 4 uses for srt.
                new Handler(Looper.getMainLooper()).postDelayed(new SubtitleLoadTask(new SubtitleChooser(subtitleMenuObserver.player), list5, which, 0), 5000L);
                dialogInterface.dismiss();
                return;
            }
            case 4: {
                final List<SearchResultItem> list6;
                // Same download and toast as kind 5, but the delayed load goes through this
                // chooser, and its mode follows the result's format.
                final SubtitleChooser subtitleChooser = (SubtitleChooser) this.target; list6 = (List) this.payload; new SubtitleDownloadTask(subtitleChooser.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new com.applovin.exoplayer2.a.o_2(subtitleChooser, list6, which)).execute(new String[] { ((SearchResultItem) list6.get(which))
                        .getDownloadLink() });
                Toast.makeText((Context)subtitleChooser.player, (CharSequence)("The " + ((SearchResultItem) list6.get(which))
                        .getLanguageName() +
                        subtitleChooser.player.getString(R.string.ready_5sec)), 1).show();
                ((EasyPlexMainPlayer) subtitleChooser.player.playbackListener).hideLoadingDialog(true);
                // Formats are matched exactly and case-sensitively: srt gives mode 0, vtt 1, ssa
                // 2. Any other value, or null, schedules no load, though the download and toast
                // still happen.
                if ("srt".equals(((SearchResultItem) list6.get(which))
                        .getFormat())) {
                    new Handler(Looper.getMainLooper()).postDelayed(new SubtitleLoadTask(subtitleChooser, list6, which, 0), 5000L);
                } else if ("vtt".equals(((SearchResultItem) list6.get(which))
                        .getFormat())) {
                    new Handler(Looper.getMainLooper()).postDelayed(new SubtitleLoadTask(subtitleChooser, list6, which, 1), 5000L);
                } else if ("ssa".equals(((SearchResultItem) list6.get(which))
                        .getFormat())) {
                    new Handler(Looper.getMainLooper()).postDelayed(new SubtitleLoadTask(subtitleChooser, list6, which, 2), 5000L);
                }
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                final EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                final Media genre = (Media) this.payload;
                final int e2 = EasyPlexMainPlayer.NO_VALUE;
                Objects.requireNonNull(easyPlexMainPlayer);
                // Inside the player the order is embed first, then supported-host resolution, then
                // direct playback; this path has no cast or chooser step.
                if (genre.getVideos().get(which).getEmbed() == 1) {
                    final Intent intent68 = new Intent((Context)easyPlexMainPlayer, (Class)EmbedActivity.class);
                    intent68.putExtra("link", genre.getVideos().get(which).getLink());
                    startActivityFromActivity(easyPlexMainPlayer, intent68);
                    return;
                }
                // The resolver is stored in the player's qualityPicker field and reports to
                // ResolverCallback, which gets the movie and the position.
                if (genre.getVideos().get(which).getSupportedHosts() == 1) {
                    easyPlexMainPlayer.qualityPicker = new LinkResolver(easyPlexMainPlayer);
                    if (easyPlexMainPlayer.settingsManager.getSettings().getResolverKey() != null && !easyPlexMainPlayer.settingsManager.getSettings().getResolverKey().isEmpty()) {
                        final LinkResolver qualityPicker3 = easyPlexMainPlayer.qualityPicker;
                        final String w2 = easyPlexMainPlayer.settingsManager.getSettings().getResolverKey();
                        Objects.requireNonNull(qualityPicker3);
                        LinkResolver.key = w2;
                    }
                    final LinkResolver qualityPicker4 = easyPlexMainPlayer.qualityPicker;
                    final String d6 = AppConstants.RESOLVER_TOKEN;
                    Objects.requireNonNull(qualityPicker4);
                    LinkResolver.code = d6;
                    qualityPicker4.callback = new ResolverCallback(easyPlexMainPlayer, genre, which);
                    qualityPicker4.resolve(genre.getVideos().get(which).getLink());
                    return;
                }
                // The id is passed twice as a string. The premium comes from the chosen media; the
                // controller's current premium and stream flags fill the two slots after the backdrop.
                easyPlexMainPlayer.currentRequest = PlaybackItem.create(String.valueOf(genre.getId()), String.valueOf(genre.getId()), genre.getVideos().get(which).getServer(), "0", genre.getTitle(), genre.getVideos().get(which).getLink(), genre.getPosterPath(), null, null, null, null, null, null, null, null, null, genre.getPremium(), genre.getVideos().get(which).getHls(), null, genre.getImdbExternalId(), genre.getBackdropPath(), ((PlayerViewState) easyPlexMainPlayer.getPlayerController()).getPremium(), ((PlayerViewState) easyPlexMainPlayer.getPlayerController()).getEnableStream(), easyPlexMainPlayer.genreName, null, genre.getVoteAverage(), genre.getVideos().get(which).getDrmLicenseUri(), genre.getVideos().get(which).getDrmUuid(), genre.getVideos().get(which).getDrm());
                // The new request is kept in currentRequest before it is passed to prepareAndPlay
                // on the same player.
                easyPlexMainPlayer.prepareAndPlay(easyPlexMainPlayer.currentRequest);
                return;
            }
            case 2: {
                final EasyPlexPlayerActivity easyPlexMainPlayer2 = (EasyPlexMainPlayer) this.target;
                final ArrayList list7 = (ArrayList) this.payload;
                final int e3 = EasyPlexMainPlayer.NO_VALUE;
                Objects.requireNonNull(easyPlexMainPlayer2);
                // Labels are compared exactly against three player names. Any other label falls
                // through to the final return, and nothing happens.
                if ("VLC".equals(list7.get(which))) {
                    // This branch takes the URL from the controller's media URI, while the other
                    // two read its video URL.
                    final String s7 = String.valueOf(((PlayerViewState) easyPlexMainPlayer2.getPlayerController()).getMediaUri());
                    final Intent intent69 = new Intent("android.intent.action.VIEW");
                    intent69.setDataAndType(Uri.parse(s7), "video/*");
                    intent69.setPackage("com.superme.player");
                    intent69.putExtra("title", ((PlayerViewState) easyPlexMainPlayer2.getPlayerController()).getTitle());
                    intent69.putExtra("poster", ((PlayerViewState) easyPlexMainPlayer2.getPlayerController()).getPosterUrl());
                    final Bundle extras = new Bundle();
                    extras.putString("User-Agent", easyPlexMainPlayer2.settingsManager.getSettings().getUserAgent());
                    // The header bundle is attached under the platform's HTTP headers extra and
                    // again under "headers", so a player reading either key gets the user agent.
                    intent69.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
                    intent69.putExtra("headers", extras);
                    intent69.putExtra("secure_uri", true);
                    try {
                        startActivityFromActivity(easyPlexMainPlayer2, intent69);
                        // The dialog is dismissed only after the player launched; on failure, the
                        // code returns without dismissing it.
                        dialogInterface.dismiss();
                        return;
                    }
                    catch (ActivityNotFoundException ex) {
                        // When the package is absent, startActivity throws
                        // ActivityNotFoundException. The catch then opens the app's store page
                        // through a market: URI; if nothing handles that either, the second
                        // failure is swallowed and nothing is shown.
                        final Intent intent70 = new Intent("android.intent.action.VIEW");
                        intent70.setData(Uri.parse("market://details?id=com.superme.player"));
                        try {
                            startActivityFromActivity(easyPlexMainPlayer2, intent70);
                        } catch (ActivityNotFoundException noStore) {
                        }
                        return;
                    }
                }
                if ("MX PLAYER".equals(list7.get(which))) {
                    final String s8 = String.valueOf(((PlayerViewState) easyPlexMainPlayer2.getPlayerController()).getVideoUrl());
                    final Intent intent71 = new Intent("android.intent.action.VIEW");
                    intent71.setDataAndType(Uri.parse(s8), "video/*");
                    intent71.setPackage("com.mxtech.videoplayer.ad");
                    intent71.putExtra("title", ((PlayerViewState) easyPlexMainPlayer2.getPlayerController()).getTitle());
                    intent71.putExtra("poster", ((PlayerViewState) easyPlexMainPlayer2.getPlayerController()).getPosterUrl());
                    final Bundle extras2 = new Bundle();
                    extras2.putString("User-Agent", easyPlexMainPlayer2.settingsManager.getSettings().getUserAgent());
                    intent71.putExtra("android.media.intent.extra.HTTP_HEADERS", extras2);
                    intent71.putExtra("headers", extras2);
                    intent71.putExtra("secure_uri", true);
                    try {
                        startActivityFromActivity(easyPlexMainPlayer2, intent71);
                        dialogInterface.dismiss();
                        return;
                    }
                    catch (ActivityNotFoundException ex2) {
                        final Intent intent72 = new Intent("android.intent.action.VIEW");
                        intent72.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                        try {
                            startActivityFromActivity(easyPlexMainPlayer2, intent72);
                        } catch (ActivityNotFoundException noStore) {
                        }
                        return;
                    }
                }
                if ("Web Video Caster".equals(list7.get(which))) {
                    final String s9 = String.valueOf(((PlayerViewState) easyPlexMainPlayer2.getPlayerController()).getVideoUrl());
                    final Intent intent73 = new Intent("android.intent.action.VIEW");
                    intent73.setDataAndType(Uri.parse(s9), "video/*");
                    intent73.setPackage("com.instantbits.cast.webvideo");
                    intent73.putExtra("title", ((PlayerViewState) easyPlexMainPlayer2.getPlayerController()).getTitle());
                    intent73.putExtra("poster", ((PlayerViewState) easyPlexMainPlayer2.getPlayerController()).getPosterUrl());
                    final Bundle extras3 = new Bundle();
                    // This player's header bundle also carries the Referer from settings, beside
                    // the user agent.
                    extras3.putString("Referer", easyPlexMainPlayer2.settingsManager.getSettings().getReferer());
                    extras3.putString("User-Agent", easyPlexMainPlayer2.settingsManager.getSettings().getUserAgent());
                    intent73.putExtra("android.media.intent.extra.HTTP_HEADERS", extras3);
                    intent73.putExtra("headers", extras3);
                    intent73.putExtra("secure_uri", true);
                    try {
                        startActivityFromActivity(easyPlexMainPlayer2, intent73);
                        return;
                    }
                    catch (ActivityNotFoundException ex3) {
                        final Intent intent74 = new Intent("android.intent.action.VIEW");
                        intent74.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                        try {
                            startActivityFromActivity(easyPlexMainPlayer2, intent74);
                        } catch (ActivityNotFoundException noStore) {
                        }
                        return;
                    }
                }
                return;
            }
            case 1: {
                final MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) this.target;
                final Media movie5 = (Media) this.payload;
                final int x2 = MovieNotificationLaunchActivity.DEFAULT_FLAGS;
                Objects.requireNonNull(movieNotificationLaunchActivity);
                // Opening an embed stream finishes this launch activity right after starting
                // EmbedActivity, so it is removed from the back stack.
                if (movie5.getVideos().get(which).getEmbed() == 1) {
                    final String i2 = movie5.getVideos().get(which).getLink();
                    final Intent intent75 = new Intent((Context)movieNotificationLaunchActivity, (Class)EmbedActivity.class);
                    intent75.putExtra("link", i2);
                    startActivityFromActivity(movieNotificationLaunchActivity, intent75);
                    movieNotificationLaunchActivity.finish();
                    return;
                }
                // Supported-host links go to fetchQualities with the movie and the position, and
                // that activity method continues from there.
                if (movie5.getVideos().get(which).getSupportedHosts() == 1) {
                    movieNotificationLaunchActivity.fetchQualities(movie5, which);
                    return;
                }
                // A connected cast session sends the link to AppUtils.castMedia, with the cast
                // button as the view argument.
                if (movieNotificationLaunchActivity.castSession != null && movieNotificationLaunchActivity.castSession.isConnected()) {
                    AppUtils.castMedia((Context)movieNotificationLaunchActivity, movie5, null, movie5.getVideos().get(which).getLink(), movieNotificationLaunchActivity.binding.castButton);
                    return;
                }
                // The chooser and direct-play calls both get the position and the picked video;
                // direct play also gets genreName.
                if (movieNotificationLaunchActivity.settingsManager.getSettings().getPlayerChooserEnabled() == 1) {
                    movieNotificationLaunchActivity.showStreamDialog(movie5, which, movie5.getVideos().get(which).getLink(), movie5.getVideos().get(which));
                    return;
                }
                movieNotificationLaunchActivity.saveHistoryAndPlay(movie5, which, movieNotificationLaunchActivity.genreName, movie5.getVideos().get(which).getLink(), movie5.getVideos().get(which));
                return;
            }
            case 0: {
                final MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                final Media movie6 = (Media) this.payload;
                final int b3 = MovieDetailsActivity.DEFAULT_FLAGS;
                Objects.requireNonNull(movieDetailsActivity);
                // Header and user agent are copied before the branch choice, so they are set
                // whichever route follows, embed included.
                if (movie6.getVideos().get(which).getHeader() != null && !movie6.getVideos().get(which).getHeader().isEmpty()) {
                    AppConstants.PLAYER_HEADER = movie6.getVideos().get(which).getHeader();
                }
                if (movie6.getVideos().get(which).getUserAgent() != null && !movie6.getVideos().get(which).getUserAgent().isEmpty()) {
                    AppConstants.PLAYER_USER_AGENT = movie6.getVideos().get(which).getUserAgent();
                }
                if (movie6.getVideos().get(which).getEmbed() == 1) {
                    final String i4 = movie6.getVideos().get(which).getLink();
                    final Intent intent76 = new Intent((Context)movieDetailsActivity, (Class)EmbedActivity.class);
                    intent76.putExtra("link", i4);
                    startActivityFromActivity(movieDetailsActivity, intent76);
                    return;
                }
                // Order here is embed, supported host, cast, chooser, then direct play; the first
                // matching test wins and returns.
                if (movie6.getVideos().get(which).getSupportedHosts() == 1) {
                    movieDetailsActivity.fetchQualities(movie6, which, movie6.getVideos().get(which));
                    return;
                }
                if (movieDetailsActivity.castSession != null && movieDetailsActivity.castSession.isConnected()) {
                    // playButton is passed in the slot where kind 1 passes castButton.
                    AppUtils.castMedia(movieDetailsActivity, movie6, null, movie6.getVideos().get(which).getLink(), movieDetailsActivity.binding.playButton);
                    return;
                }
                if (movieDetailsActivity.appConfig.getSettings().getPlayerChooserEnabled() == 1) {
                    movieDetailsActivity.showStreamDialog(movie6, which, movie6.getVideos().get(which).getLink(), movie6.getVideos().get(which));
                    return;
                }
                // Direct play receives the movie, the position, the link and the video record;
                // unlike kind 1, no genre name is passed.
                movieDetailsActivity.saveHistoryAndPlay(movie6, which, movie6.getVideos().get(which).getLink(), movie6.getVideos().get(which));
                return;
            }
        }
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void startActivityFromActivity(Activity activity, Intent intent) {
        // The message is a fixed string, written on every call, including when intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Exceptions from startActivity, such as ActivityNotFoundException, are not caught here
        // and reach the caller. Kind 2 relies on that to offer the store page.
        activity.startActivity(intent);
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void startActivityFromContext(Context context, Intent intent) {
        // Same as the activity version, but through a Context. Kinds 6 to 8 use it with the
        // context stored on their target.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
