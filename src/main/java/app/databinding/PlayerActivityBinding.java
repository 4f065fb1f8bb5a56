package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torbetix.R;
import com.torbetix.ui.player.views.EasyPlexPlayerView;

/** Views of the in-app player screen (layout activity_easyplex_player), looked up once. */
public class PlayerActivityBinding {
    @NonNull
    public final View root;
    public final EasyPlexPlayerView playerView;
    public final WebView webController;
    public final WebView embedWebView;
    public final TextView titleView;
    public final ProgressBar progressBar;
    public final FrameLayout episodesContainer;
    public final FrameLayout seasonsContainer;
    public final FrameLayout commentsContainer;
    public final FrameLayout bottomSheet;
    /** The player's panels (movies, series, episodes, genres, subtitles, sources, up next) and their buttons. */
    public final View closeMoviesButton;
    public final View moviesLayout;
    public final ImageView moviesBackButton;
    public final View closeSeriesButton;
    public final View seriesLayout;
    public final ImageView seriesBackButton;
    public final View subtitlesLayout;
    public final View closeSubtitlesButton;
    public final View closeEpisodesButton;
    public final View episodesLayout;
    public final View episodesBackButton;
    public final View genresLayout;
    public final ImageView genresBackButton;
    public final View closeGenresButton;
    public final View playerBanner;
    public final View sourcesLayout;
    public final View nextPlayLayout;
    public final ImageView nextPlayButton;
    public final View nextPlayLoader;
    public final View nextPlayInfo;
    public final View nextPlayCover;

    public PlayerActivityBinding(@NonNull View root) {
        this.root = root;
        playerView = root.findViewById(R.id.tubitv_player);
        webController = root.findViewById(R.id.web_controller);
        embedWebView = root.findViewById(R.id.embed_web_view);
        titleView = root.findViewById(R.id.title_view);
        progressBar = root.findViewById(R.id.progress_bar);
        episodesContainer = root.findViewById(R.id.episodes_container);
        seasonsContainer = root.findViewById(R.id.seasons_container);
        commentsContainer = root.findViewById(R.id.comments_container);
        bottomSheet = root.findViewById(R.id.bottom_sheet);
        closeMoviesButton = root.findViewById(R.id.close_movies_button);
        moviesLayout = root.findViewById(R.id.movies_layout);
        moviesBackButton = root.findViewById(R.id.movies_back_button);
        closeSeriesButton = root.findViewById(R.id.close_series_button);
        seriesLayout = root.findViewById(R.id.series_layout);
        seriesBackButton = root.findViewById(R.id.series_back_button);
        subtitlesLayout = root.findViewById(R.id.subtitles_layout);
        closeSubtitlesButton = root.findViewById(R.id.close_subtitles_button);
        closeEpisodesButton = root.findViewById(R.id.close_episodes_button);
        episodesLayout = root.findViewById(R.id.episodes_layout);
        episodesBackButton = root.findViewById(R.id.episodes_back_button);
        genresLayout = root.findViewById(R.id.genres_layout);
        genresBackButton = root.findViewById(R.id.genres_back_button);
        closeGenresButton = root.findViewById(R.id.close_genres_button);
        playerBanner = root.findViewById(R.id.player_banner);
        sourcesLayout = root.findViewById(R.id.sources_layout);
        nextPlayLayout = root.findViewById(R.id.next_play_layout);
        nextPlayButton = root.findViewById(R.id.next_play_button);
        nextPlayLoader = root.findViewById(R.id.next_play_loader);
        nextPlayInfo = root.findViewById(R.id.next_play_info);
        nextPlayCover = root.findViewById(R.id.next_play_cover);
    }

    @NonNull
    public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return new PlayerActivityBinding(inflater.inflate(R.layout.activity_easyplex_player, null, false));
    }
}
