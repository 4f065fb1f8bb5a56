package app.playback.listeners;

/** History mode 0 for an anime episode: as for a series episode, with the anime media type. */
public class AnimeSourceObserver extends EpisodeSourceObserver {
    public AnimeSourceObserver(AdsController.AdsCallback callback) {
        super(callback, "anime");
    }
}
