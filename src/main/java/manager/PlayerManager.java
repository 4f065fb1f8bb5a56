package manager;

import androidx.lifecycle.Lifecycle;

import com.google.android.exoplayer2.C;

import ads.AdEvent2;
import app.model3.PlaybackItem;
import dataloaders.MediaDataCache;
import dataloaders.MediaDataLoader;
import engine.PlayerComponents;
import engine.PlayerEngine;
import errors.PlaybackErrorHandler;
import playerevents.PlayerEvent;
import playerevents.PlayerState;

/** Runs the player screen's playback: the current item on the engine's player, and its state. */
public class PlayerManager {
    public PlayerEngine engine;
    public PlaybackItem currentItem;
    public PlayerState state;
    public MediaDataLoader dataLoader;
    public MediaDataCache dataCache;
    public PlaybackErrorHandler errorHandler;
    public PlayerComponents components;
    public Lifecycle lifecycle;
    /** True when the screen comes back with a saved state to re-apply. */
    public boolean isRestored;
    /** Where the next ad goes, in ms. */
    public long adPosition = C.TIME_UNSET;

    /**
     * INITIALIZE starts the current item: it is put on the player when the player has none, the
     * kept start position is applied, and playback begins.
     */
    public void dispatch(PlayerEvent event) {
        if (event != PlayerEvent.INITIALIZE || engine == null || engine.player == null) {
            return;
        }
        if (state == null) {
            state = new PlayerState();
        }
        if (engine.player.getMediaItemCount() == 0 && currentItem != null) {
            if (currentItem.mediaSource == null) {
                currentItem.mediaSource = components.host.buildMediaSource(currentItem);
            }
            engine.player.setMediaSource(currentItem.mediaSource);
            engine.player.prepare();
        }
        if (engine.startPosition != C.TIME_UNSET) {
            engine.player.seekTo(engine.startPosition);
        }
        engine.player.setPlayWhenReady(true);
    }

    public void setAdPosition(long position) {
        adPosition = position;
    }

    /** The ad networks are stand-ins in this build: an ad trigger ends here. */
    public void dispatch(AdEvent2 event) {
    }
}
