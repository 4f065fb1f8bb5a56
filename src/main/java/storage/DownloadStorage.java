package storage;

/** Where the download manager's files live; the implementation is DownloadStorageImpl. */
public interface DownloadStorage {
}
