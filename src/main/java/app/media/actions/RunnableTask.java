package app.media.actions;

import com.torbetix.data.local.entity.Media;

/**
 * kind 0 stores the media through the repository's dao. Any other kind updates the existing
 * record through the same insert, which replaces a stored row with the same key.
 */
public final class RunnableTask implements nd.a_2 {
    public final int kind;
    public final WatchlistObserver3 owner;
    public final Media media;

    public RunnableTask(WatchlistObserver3 owner,
                        Media media, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                WatchlistObserver3 owner = this.owner;
                Media media = this.media;
                owner.host.outer.mediaRepository.mediaDao.insert(media);
                return;
            }
            default: {
                WatchlistObserver3 owner = this.owner;
                Media media = this.media;
                owner.host.outer.mediaRepository.mediaDao.insert(media);
            }
        }
    }
}
