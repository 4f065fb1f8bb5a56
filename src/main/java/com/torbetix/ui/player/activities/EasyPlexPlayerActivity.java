package com.torbetix.ui.player.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.ads3.PlayerActivityHost;
import app.ads3.PlayerStateSource;
import app.databinding.PlayerActivityBinding;
import app.model3.PlaybackItem;
import settings.SettingsProvider;

/**
 * The in-app player screen's base: it reads the item under "easyplex_media_key", builds the
 * ExoPlayer on the screen's player view and calls the subclass's hooks in this order:
 * createController(), setupPlayer(), createControllerView() (whose controls it lays over the video),
 * onPlayerInitialized(). Leaving the screen releases the
 * player after onPlayerStop().
 */
public abstract class EasyPlexPlayerActivity extends AppCompatActivity implements PlayerActivityHost {
    public PlayerActivityBinding binding;
    public ExoPlayer player;
    /** The same player, under the name the player's callbacks read. */
    public ExoPlayer exoPlayer;
    public DefaultTrackSelector trackSelector;
    public SettingsProvider settingsManager;
    @Nullable
    public PlaybackItem playbackItem;
    @Nullable
    public PlayerStateSource controller;
    @Nullable
    public AdsLoader adsLoader;
    public SharedPreferences preferences;
    public ViewModelProvider.Factory viewModelFactory;
    /** Name and default value of the stored licence result; nothing in the tree gives them yet. */
    public String licenseKey;
    public String licenseDefault;
    /** "1" for a series episode. */
    public String serieFlag;
    /** True between onStart and onStop. */
    public boolean isActive;
    public boolean isLiveMode;
    public boolean imaAdsActive;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PlayerActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        playbackItem = (PlaybackItem) getIntent().getSerializableExtra("easyplex_media_key");
        initializePlayer();
    }

    /** Builds the player once and hands it to the subclass. */
    public void initializePlayer() {
        if (player != null) {
            return;
        }
        trackSelector = new DefaultTrackSelector(this);
        player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        exoPlayer = player;
        binding.playerView.setPlayer(player);
        controller = createController();
        setupPlayer();
        View controls = createControllerView();
        if (controls != null) {
            binding.playerView.addView(controls);
        }
        onPlayerInitialized();
    }

    @Nullable
    public PlayerStateSource getController() {
        return controller;
    }

    /** The player's state under the other names its callers use. */
    public PlayerStateSource getViewState() {
        return controller;
    }

    public PlayerStateSource getPlayerState() {
        return controller;
    }

    public PlayerStateSource getPlayerConfig() {
        return controller;
    }

    public PlayerStateSource getPlayerControls() {
        return controller;
    }

    public PlayerStateSource getPlayerController() {
        return controller;
    }

    public PlayerStateSource getPlayerStateSource() {
        return controller;
    }

    /** The state bound to the player and its item, or null for none; made before setupPlayer(). */
    @Nullable
    public PlayerStateSource createController() {
        return null;
    }

    /** The controls shown over the video, or null for none. */
    @Nullable
    public View createControllerView() {
        return null;
    }

    /** Prepares the current item and starts it. */
    public void setupPlayer() {
        if (playbackItem == null) {
            return;
        }
        playbackItem.mediaSource = buildMediaSource(playbackItem);
        player.setMediaSource(playbackItem.mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public void onPlayerInitialized() {
    }

    /** True for the full player screen (EasyPlexMainPlayer). */
    public boolean isMainPlayer() {
        return false;
    }

    /** Keeps the current position to resume from; the base keeps none. */
    public void saveResumePosition() {
    }

    public void onPlayerStop() {
    }

    /**
     * A source for the item's url that sends the item's referer, when it has one; HLS, DASH and
     * progressive files are told apart by the url. The item's subtitle file (its stream uri, as the
     * subtitle loaders set it), when it has one, plays beside it as a text track.
     */
    public MediaSource buildMediaSource(PlaybackItem item) {
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        if (item.referer != null && !item.referer.isEmpty()) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Referer", item.referer);
            http.setDefaultRequestProperties(headers);
        }
        MediaItem.Builder media = new MediaItem.Builder().setUri(item.getUri());
        if (item.getStreamUri() != null) {
            String type = item.streamUrl.endsWith(".vtt") ? MimeTypes.TEXT_VTT : MimeTypes.APPLICATION_SUBRIP;
            media.setSubtitleConfigurations(Collections.singletonList(new MediaItem.SubtitleConfiguration.Builder(
                    item.getStreamUri()).setMimeType(type).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()));
        }
        return new DefaultMediaSourceFactory(new DefaultDataSource.Factory(this, http)).createMediaSource(media.build());
    }

    @Override
    protected void onStart() {
        super.onStart();
        isActive = true;
    }

    @Override
    protected void onStop() {
        isActive = false;
        onPlayerStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
