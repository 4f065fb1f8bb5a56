package downloader;

/** Stand-in for the Downloader library's extra result data (not served here), under the name the app gives it: a type only. */
public class AnimeDetailsCallback {
}
