package com.torbetix.ui.vallevo;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.startapp.sdk.adsbase.StartAppAd;
import com.torbetix.R;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.ui.player.activities.EmbedActivity;

import app.ads2.SchedulerUtil;
import app.genres.MultiClickListener;
import app.model3.PlaybackItem;
import app.vallevo.EpisodeClickListener;
import app.vallevo.EpisodeOptionListener;
import app.vallevo.QualitySelectionListener;
import config.AppConfigHolder;
import config.ConfigProvider;
import media.MediaItem2;
import plans.PlansResponse;
import repository.MediaRepository;
import resolver.LinkResolver;
import startup.DownloadStatusUtil;
import settings.SettingsProvider;

/**
 * Episode screen opened from a push notification (extras "movie": the episode, "type": serie or
 * anime). It loads the episode by its pushed episode id (the serie's or anime's showEpisodeNotif
 * route) and shows it with an "Up next" countdown; the next button plays the episode through the
 * premium/watch-ads check of MultiClickListener, in the player the user picks when the player chooser is on.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {
    public static final int NO_FLAGS = 0;
    /** The in-app player, started by name. */
    static final String PLAYER = "com.torbetix.ui.player.activities.EasyPlexMainPlayer";
    public static final int DEFAULT_FLAGS = 0;
    public static final int initMarker = 0;
    public static final int episodeCode = 0;
    public static final int baseValue = 0;

    // Injected by AppComponent.EpisodeDetailsActivitySubcomponentImpl.
    public boolean debugFlag;
    public ApplicationInfo packageInfo;
    public ApplicationInfo appInfo;
    public SettingsProvider settingsProvider;
    public AppConfigHolder appConfigHolder;
    public ConfigProvider configProvider;
    public MediaRepository mediaRepository;

    // The same stores under the names the listeners read.
    public SettingsProvider appConfig;
    public SettingsProvider settingsManager;
    public ConfigProvider userSession;

    public Binding binding;
    public CountDownTimer nextEpisodeTimer;
    public LatestEpisodes episode;
    public History history;
    public RewardedAd admobAd;
    public StartAppAd startAppAd;
    public Object interstitialAd;

    /** The views the listeners reach: the "Up next" text and the next button. */
    public static final class Binding {
        public final View root;
        public final TextView episodeTitle;
        public final TextView nextEpisodeText;
        public final Button nextButton;
        public final Button backButton;

        Binding(View root) {
            this.root = root;
            episodeTitle = root.findViewById(R.id.episodeTitle);
            nextEpisodeText = root.findViewById(R.id.nextEpisodeText);
            nextButton = root.findViewById(R.id.nextButton);
            backButton = root.findViewById(R.id.backButton);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DownloadStatusUtil.inject(this);
        super.onCreate(savedInstanceState);
        appConfig = settingsProvider;
        settingsManager = settingsProvider;
        userSession = configProvider;
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_episode_details, null));
        setContentView(binding.root);
        episode = (LatestEpisodes) getIntent().getSerializableExtra("movie");
        binding.backButton.setOnClickListener(new EpisodeClickListener(this, 0));
        binding.nextEpisodeText.setOnClickListener(new EpisodeClickListener(this, 1));
        if (episode == null) return;
        String id = String.valueOf(episode.getEpisodeId());
        String code = settingsProvider.getSettings().apiKey;
        kd.h_2<PlansResponse> request = "anime".equals(getIntent().getStringExtra("type"))
                ? mediaRepository.apiService.getNextAnimeEpisode(id, code) : mediaRepository.apiService.getNextSeriesEpisode(id, code);
        SchedulerUtil.applyScheduler(request.g(be.a_2.b)).e(plans -> showEpisode(((PlansResponse) plans).getEpisodes().get(0)),
                throwable -> sl.a_2.a.d("In onError()%s", ((Throwable) throwable).getMessage()));
    }

    /**
     * The episode loaded by the pushed id, kept with the push's ids, type and series name (its own name as the
     * episode's name): its name, and the next button plays it.
     */
    void showEpisode(MediaItem2 loaded) {
        Gson gson = new Gson();
        JsonObject json = gson.toJsonTree(loaded).getAsJsonObject();
        json.addProperty("id", episode.getId());
        json.addProperty("episode_id", episode.getEpisodeId());
        json.addProperty("type", episode.getType());
        json.addProperty("name", episode.getName());
        json.addProperty("episode_name", loaded.getName());
        episode = gson.fromJson(json, LatestEpisodes.class);
        binding.episodeTitle.setText(episode.getEpisodeName());
        binding.nextButton.setOnClickListener(new MultiClickListener(this, episode));
    }

    @Override
    protected void onDestroy() {
        if (nextEpisodeTimer != null) nextEpisodeTimer.cancel();
        super.onDestroy();
    }

    public void loadInterstitialAd() {
    }

    public void playMedia(LatestEpisodes episodes) {
        playEpisode(episodes);
    }

    public void loadEpisode(LatestEpisodes episodes) {
        playEpisode(episodes);
    }

    public void loadEpisodeStream(LatestEpisodes episodes) {
        playEpisode(episodes);
    }

    public void startEpisode(LatestEpisodes episodes) {
        playEpisode(episodes);
    }

    public void onRewardEarned(LatestEpisodes episodes) {
        playEpisode(episodes);
    }

    /**
     * Plays the episode's link as the series screen plays its first video: an embed opens the embed screen, a supported
     * host's link goes through the link resolver (QualitySelectionListener); else, with the player chooser on, the
     * user picks the player first (EpisodeOptionListener).
     */
    public void playEpisode(LatestEpisodes episodes) {
        if (episodes.getVideos().get(0).getEmbed() == 1) {
            startActivity(new Intent(this, EmbedActivity.class).putExtra("link", episodes.getLink()));
            return;
        }
        if (episodes.getVideos().get(0).getSupportedHosts() == 1) {
            LinkResolver resolver = new LinkResolver(this);
            resolver.callback = new QualitySelectionListener(this, episodes);
            resolver.resolve(episodes.getLink());
            return;
        }
        if (settingsManager.getSettings().getDialogMode() == 1) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.findViewById(R.id.vlc).setOnClickListener(new EpisodeOptionListener(this, episodes, dialog, 0));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new EpisodeOptionListener(this, episodes, dialog, 1));
            dialog.findViewById(R.id.webCast).setOnClickListener(new EpisodeOptionListener(this, episodes, dialog, 2));
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new EpisodeOptionListener(this, episodes, dialog, 3));
            dialog.show();
            return;
        }
        playEpisode(episodes, episodes.getLink());
    }

    public void startEpisodePlayer(LatestEpisodes episodes, String url) {
        playEpisode(episodes, url);
    }

    /**
     * Starts the in-app player on the url, the item built as the series and anime screens build theirs: the title's
     * id, the media type ("anime" or "1" for a series), the episode's name, season, id (also in the slot the history's
     * episode id is read from), season's number (up next's title reads it), position in its season and premium flag;
     * the series under "movie", named, as those screens hand it.
     */
    public void playEpisode(LatestEpisodes episodes, String url) {
        String type = "anime".equals(getIntent().getStringExtra("type")) ? "anime" : "1";
        PlaybackItem item = PlaybackItem.create(String.valueOf(episodes.getId()), null, null, type, episodes.getEpisodeName(),
                url, null, null, episodes.getSeasonId(), null, String.valueOf(episodes.getEpisodeId()), null,
                episodes.getEpisodeName(), episodes.getSeasonNumber(), episodes.getEpisodeNumber() - 1, String.valueOf(episodes.getEpisodeId()),
                episodes.getPremium(), 0, null, null, null, 0, 0, null, null, 0f, null, null, 0);
        Intent intent = new Intent().setClassName(this, PLAYER);
        intent.putExtra("easyplex_media_key", item);
        com.torbetix.data.local.entity.Media serie = new com.torbetix.data.local.entity.Media();
        serie.setName(episodes.getName());
        intent.putExtra("movie", serie);
        startActivity(intent);
    }
}
