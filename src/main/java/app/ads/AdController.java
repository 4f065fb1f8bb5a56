package app.ads;

import com.torbetix.data.local.entity.History;

import repository.MediaRepository;
import settings.SettingsProvider;

/**
 * What a stream row's ad callbacks reach through their {@link AdControllerListener}: the
 * repository and the history entry to store, and the settings the ad placements come from.
 */
public class AdController {
    public MediaRepository mediaRepository;
    public History history;
    public SettingsProvider settingsProvider;

    /** The row the ad callbacks belong to; both fields name the owning controller. */
    public static class AdControllerListener {
        /** Read by the dialog and ad-error callbacks only for the class to be loaded. */
        public static int VIEW_TYPE;
        public static int adErrorState;

        public AdController controller;
        public AdController adController;
    }
}
