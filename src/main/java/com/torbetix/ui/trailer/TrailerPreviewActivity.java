/*
 * Shows a trailer preview for a media item passed in the launching intent and starts playback of
 * its trailer. onCreate picks one of three view models by the item's kind and attaches a
 * TrailerMediaObserver with a matching index; the setter methods fill the bound views with loaded
 * details. For YouTube input, both play methods build a watch URL, set the static URLs shared by
 * LinkResolver and hand it a callback that either shows a quality picker or launches
 * EasyPlexMainPlayer with the first resolved stream. Non-YouTube input goes straight to the
 * player. The binding is cleared in onDestroy, so view setters belong to the span between onCreate
 * and onDestroy.
 */
package com.torbetix.ui.trailer;

import ac.a_2;
import ac.b_2;
import ac.c_2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.viewmodels.AnimeViewModel;
import com.torbetix.ui.viewmodels.MovieDetailViewModel;
import com.torbetix.ui.viewmodels.SerieDetailViewModel;
import com.torbetix.util.AppUtils;

import app.databinding.MovieDetailsBinding;
import app.trailer.TrailerMediaObserver;
import app.ads2.StreamChoiceListener2;
import app.ads2.TitleHelper;
import app.ads2.WatchUrlHelper;
import app.model3.PlaybackItem;

import resolver.LinkResolver;

import quality.QualityOption;

import app.constants.AppConstants;

import g1.g_2;

import settings.SettingsProvider;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides its injected fields, the screen keeps one LinkResolver at a time in trailerPlayer, and
 * each play call replaces it with a new instance.
 */
public class TrailerPreviewActivity extends AppCompatActivity implements c_2 {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public b_2<Object> androidInjector;

    public MovieDetailsBinding binding;
    @Inject
    public SettingsProvider preferences;

    public LinkResolver trailerPlayer;

    /**
     * Hands out the injected androidInjector through the c_2 interface, so it returns null until
     * injection has run.
     */
    @Override
    public a_2<Object> b() {
        return androidInjector;
    }

    /**
     * Loads the given URL into posterImage through the request chain built on the application
     * context.
     */
    public final void loadPoster(String url) {
        com.bumptech.glide.c_2.e(getApplicationContext())
                .i()
                .L(url)
                .d()
                .O(g_2.d())
                .g(z0.k_2.a)
                .J(binding.posterImage);
    }

    public final void setupToolbar() {
        AppUtils.loadLogo(TrailerPreviewActivity.this, binding.logoImage);

    }

    public final void setGenres(List<Genre> genres) {

        // Starts empty, so a null list, or one holding only nulls, leaves the genres text blank.
        String output = "";

        if (genres != null) {
            for (int i = 0; i < genres.size(); i++) {
                if (genres.get(i) != null) {
                    // The separator is added only once something has been written, so [Action,
                    // null, Drama] becomes "Action, Drama" with no leading or doubled comma.
                    if (!output.isEmpty()) {
                        output = output.concat(", ");
                    }
                    output = output.concat(genres.get(i).getName());
                }
            }
        }

        binding.genresText.setText(output);
    }

    public final void setTagline(String tagline) {
        binding.taglineText.setText(tagline);
    }

    public final void setTitleText(String title) {
        binding.titleText.setText(title);
    }

    public final void setupAds() {
        AppUtils.setupAds(this, binding.adContainer, null);
    }


    /** The resolver callback of playYoutubeTrailer: its quality picker starts the player from outer. */
    public abstract class TrailerPlayCallback implements LinkResolver.DownloadItemHolder {
        /**
         * Gives code holding only the callback a plain field through which to reach the enclosing
         * activity.
         */
        public final TrailerPreviewActivity outer = TrailerPreviewActivity.this;
    }

    /** The resolver callback of playTrailer: its quality picker starts the player and finishes outer. */
    public abstract class TrailerPlayAndFinishCallback implements LinkResolver.DownloadItemHolder {
        public final TrailerPreviewActivity outer = TrailerPreviewActivity.this;
    }

    @SuppressLint("StaticFieldLeak")
    public final void playTrailer(String url, String videoName, String poster, boolean youtube) {
        // true sends url through LinkResolver; false treats url as a directly playable address.
        if (youtube) {

            // A value already containing "youtube" is used as is; a bare id such as abc123 is
            // appended to the watch URL prefix.
            String videoId = (url).contains("youtube") ? url :
                    "https://www.youtube.com/watch?v=" + url;
            trailerPlayer = new LinkResolver(TrailerPreviewActivity.this);
            // The resolver URL is set only when a watch URL is configured in settings.
            if (preferences.getSettings().getWatchUrl() != null
                    && !WatchUrlHelper.hasNoWatchUrl(preferences))
                LinkResolver.overrideUrl = TitleHelper.resolveTitle(preferences,trailerPlayer);
            // overrideUrl and defaultUrl are static and shared by every LinkResolver, so when the
            // condition above fails, overrideUrl keeps whatever an earlier call set.
            LinkResolver.defaultUrl = AppConstants.clientKey;
            trailerPlayer.callback = new TrailerPlayAndFinishCallback() {
                @Override
                public void onResolved(ArrayList<QualityOption> dashItem, boolean qualities) {
                    // true lets the user pick among the options; false plays the first option at
                    // once.
                    if (qualities) {

                        if (dashItem != null) {

                            // One label per option in list order, so positions in the dialog line
                            // up with positions in dashItem.
                            CharSequence[] charSequences = new CharSequence[dashItem.size()];

                            for (int i = 0; i < dashItem.size(); i++) {
                                charSequences[i] = dashItem.get(i).quality;
                            }

                            AlertDialog.Builder builder = new AlertDialog.Builder(TrailerPreviewActivity.this , R.style.MyAlertDialogTheme);

                            builder.setTitle(getString(R.string.select_qualities));
                            // add a list

                            builder.setCancelable(true);

                            // this is the callback object, not the activity; the listener also
                            // gets the title, the full option list and the poster.
                            builder.setItems(charSequences, new StreamChoiceListener2(this,
                                    videoName,
                                    dashItem,
                                    poster));

                            builder.show();


                        } else {
                            // A null list with qualities set only shows a short toast; nothing is
                            // played.
                            Toast.makeText(TrailerPreviewActivity.this, "NULL", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // Needs a non-null, non-empty dashItem, since the first element's url is
                        // read directly.
                        Intent nextScreen = new Intent(TrailerPreviewActivity.this, EasyPlexMainPlayer.class);

                        // Every launch in this class builds the same PlaybackItem shape, differing
                        // only in the stream URL, and puts it under the key easyplex_media_key.
                        nextScreen.putExtra("easyplex_media_key", PlaybackItem.create("4",
                                null,
                                null,
                                "trailer",
                                videoName,
                                dashItem.get(0).url,
                                poster,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                0,
                                null,null,null,0,0,null,null,0.0f,null,null,0));

                        startActivity(nextScreen);
                        // Closing the preview after starting the player means back from the player
                        // skips this screen.
                        finish();
                    }

                }

                @Override
                public void onError() {

                }

            };
            trailerPlayer.resolve(videoId);
        } else {
            // Non-YouTube input skips resolution, passes url to the player unchanged, then closes
            // this screen.
            Intent nextScreen = new Intent(TrailerPreviewActivity.this, EasyPlexMainPlayer.class);
            nextScreen.putExtra("easyplex_media_key", PlaybackItem.create("4",
                    null,
                    null,
                    "trailer",
                    videoName,
                    url,
                    poster,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,null,null,0,0,null,null,0.0f,null,null,0));

            startActivity(nextScreen);
            finish();
        }
    }

    /**
     * Same resolution flow as the YouTube branch of playTrailer, with two differences: this screen
     * stays open after the player starts, and a failed resolution falls back to playing videoPath.
     */
    public final void playYoutubeTrailer(String url, String videoName, String poster, String videoPath) {

            String videoId = (url).contains("youtube") ? url :
                    "https://www.youtube.com/watch?v=" + url;
            trailerPlayer = new LinkResolver(TrailerPreviewActivity.this);
        if (preferences.getSettings().getWatchUrl() != null
                && !WatchUrlHelper.hasNoWatchUrl(preferences))
            LinkResolver.overrideUrl = TitleHelper.resolveTitle(preferences,trailerPlayer);
            LinkResolver.defaultUrl = AppConstants.clientKey;
            trailerPlayer.callback = new TrailerPlayCallback() {
                @Override
                public void onResolved(ArrayList<QualityOption> dashItem, boolean qualities) {
                    if (qualities) {

                        if (dashItem != null) {

                            CharSequence[] charSequences = new CharSequence[dashItem.size()];

                            for (int i = 0; i < dashItem.size(); i++) {
                                charSequences[i] = dashItem.get(i).quality;
                            }

                            AlertDialog.Builder builder = new AlertDialog.Builder(TrailerPreviewActivity.this , R.style.MyAlertDialogTheme);

                            builder.setTitle(getString(R.string.select_qualities));
                            // add a list

                            builder.setCancelable(true);

                            builder.setItems(charSequences, new StreamChoiceListener2(this,
                                    videoName,
                                    dashItem,
                                    poster));

                            builder.show();


                        } else {
                            Toast.makeText(TrailerPreviewActivity.this, "NULL", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Intent nextScreen = new Intent(TrailerPreviewActivity.this, EasyPlexMainPlayer.class);

                        nextScreen.putExtra("easyplex_media_key", PlaybackItem.create("4",
                                null,
                                null,
                                "trailer",
                                videoName,
                                dashItem.get(0).url,
                                poster,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                0,
                                null,null,null,0,0,null,null,0.0f,null,null,0));

                        startActivity(nextScreen);
                    }

                }

                @Override
                public void onError() {

                    // Fallback path: plays videoPath as given, with the same metadata a resolved
                    // stream would get.
                    Intent nextScreen = new Intent(TrailerPreviewActivity.this, EasyPlexMainPlayer.class);
                    nextScreen.putExtra("easyplex_media_key", PlaybackItem.create("4",
                            null,
                            null,
                            "trailer",
                            videoName,
                            videoPath,
                            poster,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0,
                            null,null,null,0,0,null,null,0.0f,null,null,0));

                    startActivity(nextScreen);
                }

            };
            trailerPlayer.resolve(videoId);

    }

    /**
     * The checks run in order, so an anime entry that also has a name is labelled ANIME, and only
     * entries with neither an anime flag of 1 nor a name become MOVIE.
     */
    public final void setMediaType(Media media) {
        if (media.getAnime() == 1) {
            binding.mediaTypeText.setText("ANIME");
        } else if (media.getName() != null) {
            binding.mediaTypeText.setText("SERIE");
        } else {
            binding.mediaTypeText.setText("MOVIE");
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The component's injector for this screen fills the fields above, as the other screens inject theirs.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Needs the injected fields from the step above; binding is set here and read by every
        // view setter.
        binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview);

        AppUtils.hideSystemBars(this, true, 0);
        Window w = getWindow();
        // The transparent status bar colour below takes effect only while the window draws the
        // system bar backgrounds.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.TRANSPARENT);

        // Read as a Parcelable under the key movie; the branches below use its title, anime flag
        // and id.
        Media media = getIntent().getParcelableExtra("movie");
        // All three view models are obtained on every start, although only one is loaded below.
        MovieDetailViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        SerieDetailViewModel viewModel2 = new ViewModelProvider(this, viewModelFactory).get(SerieDetailViewModel.class);
        AnimeViewModel viewModel3 = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        // A non-null title selects the movie path; its id must parse as an int, e.g. "550" becomes
        // 550, while a non-numeric id throws NumberFormatException.
        if ((media != null ? media.getTitle() : null) != null) {
               viewModel.loadMovie(Integer.parseInt(media.getId()));

            viewModel.movieDetail.observe(this, new TrailerMediaObserver(this, 0));
        }  else if (media.getAnime() == 1) {
            viewModel3.loadAnimeDetail(media.getId());
            viewModel3.animeDetailLiveData.observe(this, new TrailerMediaObserver(this, 1));
        } else {
            // Everything else loads as a series; observer index 2 marks this path, as 0 and 1 mark
            // the movie and anime paths.
            viewModel2.loadMedia(media.getId());

            viewModel2.mediaLiveData.observe(this, new TrailerMediaObserver(this, 2));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The setters and loadPoster read binding, so they are meant for the span between onCreate
        // and this point.
        binding = null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the bars again each time focus returns, for example after the quality dialog
        // closes, since they can reappear while another window holds focus.
        if (hasFocus) AppUtils.hideSystemBars(this, true, 0);
    }

}
