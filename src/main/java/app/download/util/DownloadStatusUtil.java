package app.download.util;

/**
 * Reads the download manager's status codes: 190 pending, 192 running, 193 fetching metadata,
 * 194 waiting to retry, 195 waiting for network, 197 paused, 198 stopped, 200 and above finished,
 * 400 and above failed.
 */
public final class DownloadStatusUtil {
    public static final int STATUS_PAUSED = 197;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_ERROR = 400;

    private DownloadStatusUtil() {
    }

    public static boolean isPaused(int statusCode) {
        return statusCode == STATUS_PAUSED;
    }

    /** Failed downloads are finished too. */
    public static boolean isFinished(int statusCode) {
        return statusCode >= STATUS_SUCCESS;
    }

    public static boolean isError(int statusCode) {
        return statusCode >= STATUS_ERROR;
    }
}
