package app.player.callbacks;

import com.appnext.core.callbacks.OnAdOpened;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

/**
 * Shared stateless instance. Opening an ad changes no player state.
 */
public final class NoOpAdOpenedListener implements OnAdOpened {
        public static final NoOpAdOpenedListener INSTANCE = new NoOpAdOpenedListener();
        @Override // com.appnext.core.callbacks.OnAdOpened
        public final void adOpened() {
            // Only reads a static field of the player; the value is not used
            int i = EasyPlexMainPlayer.NO_VALUE;
        }
    }
