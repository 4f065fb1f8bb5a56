/*
 * Ad-loaded callback whose method does nothing, so a load event is accepted and ignored.
 */
package app.player.callbacks;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class NoOpAdLoadedListener implements OnAdLoaded {
        /**
         * One shared instance is enough because the class holds no state.
         */
        public static final NoOpAdLoadedListener INSTANCE = new NoOpAdLoadedListener();
        @Override // com.appnext.core.callbacks.OnAdLoaded
        public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {}
    }
