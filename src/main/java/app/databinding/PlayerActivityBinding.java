package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
    public final RecyclerView mediaRecycler, episodesRecycler, relatedRecycler;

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
        mediaRecycler = root.findViewById(R.id.rv_movies_genres);
        episodesRecycler = root.findViewById(R.id.recycler_view_episodes);
        relatedRecycler = root.findViewById(R.id.rv_mylike);
    }

    @NonNull
    public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return new PlayerActivityBinding(inflater.inflate(R.layout.activity_easyplex_player, null, false));
    }
}
