/*
 * Clears one whole table through the stored MediaRepository when run: type 0 empties mediaDao,
 * type 1 historyDao, and any other value downloadDao.
 */
package callbacks;

import repository.MediaRepository;

public final class RepositoryTask implements nd.a_2 {
    public final int type;
    public final MediaRepository repository;

    public RepositoryTask(MediaRepository mediaRepository, int type) {
        this.type = type;
        this.repository = mediaRepository;
    }

    @Override
    public final void run() {
        MediaRepository mediaRepository;
        switch (this.type) {
            case 0:
                mediaRepository = this.repository;
                mediaRepository.mediaDao.deleteAll();
                return;
            case 1:
                mediaRepository = this.repository;
                mediaRepository.historyDao.deleteAll();
                return;
            // Every code other than 0 and 1, including negatives, lands here, so an unexpected
            // code wipes downloads rather than failing.
            default:
                mediaRepository = this.repository;
                mediaRepository.downloadDao.deleteAll();
                return;
        }
    }
}
