package downloads;

/** A download screen; the DI graph injects it as it does DownloadHostFragment. */
public class DownloadPlayerFragment extends DownloadHostFragment {}
