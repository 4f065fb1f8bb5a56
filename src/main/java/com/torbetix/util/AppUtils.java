package com.torbetix.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.torbetix.data.local.entity.Media;

import app.episodes.EpisodeItem;
import app.model3.PlaybackItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/** Helpers the screens share: layout sizes, formatting, system bars, images and outside apps. */
public final class AppUtils {

    /**
     * The one setting all base URLs come from: the backend's root URL, ending in '/'. The start
     * command and the tests set it (e.g. -Dtorbetix.base_url=http://127.0.0.1:8080/).
     */
    public static final String BASE_URL_PROPERTY = "torbetix.base_url";

    /**
     * The setting that holds the app's API code, the {code} every request carries until the server's
     * settings name one (e.g. -Dtorbetix.api_code=...). The start command and the tests set it.
     */
    public static final String API_CODE_PROPERTY = "torbetix.api_code";

    public static final String VLC_PACKAGE = "org.videolan.vlc";
    public static final String MX_PLAYER_PACKAGE = "com.mxtech.videoplayer.ad";
    public static final String WEB_VIDEO_CAST_PACKAGE = "com.instantbits.cast.webvideo";
    public static final String ADM_PACKAGE = "com.dv.adm";
    public static final String ONE_DM_PACKAGE = "idm.internet.download.manager";

    /** Counts the interstitials shown; reset once an ad has opened. */
    public static int adCounter;

    public static int DEFAULT_FLAG;
    public static int value;
    public static int defaultValue;
    public static int baseValue;
    public static int initState;

    private static final AtomicInteger NOTIFICATION_IDS = new AtomicInteger();

    private AppUtils() {
    }

    /** The backend's base URL, from the one setting (see BASE_URL_PROPERTY). */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            throw new IllegalStateException("The base URL is not set: start with -D" + BASE_URL_PROPERTY + "=http://host:port/");
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /** The app's API code, from its setting (see API_CODE_PROPERTY); null while it is not set. */
    public static String getApiCode() {
        return System.getProperty(API_CODE_PROPERTY);
    }

    /** The TMDB-shaped API, served under the backend's base URL. */
    public static String getTmdbBaseUrl() {
        return getBaseUrl() + "tmdb/";
    }

    /** The subtitles API, served under the backend's base URL. */
    public static String getSubtitlesBaseUrl() {
        return getBaseUrl() + "subtitles/";
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** h:mm:ss, or m:ss under an hour; a remaining time gets a leading minus. */
    public static String formatTime(long millis, boolean remaining) {
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        String text = hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60)
                : String.format(Locale.US, "%d:%02d", minutes, seconds % 60);
        return remaining ? "-" + text : text;
    }

    /** A view count as 999, 1.2K or 3.4M. */
    public static String formatCount(long count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        if (count < 1_000_000) {
            return String.format(Locale.US, "%.1fK", count / 1000.0);
        }
        return String.format(Locale.US, "%.1fM", count / 1_000_000.0);
    }

    /**
     * A server date (yyyy-MM-dd) as the lists show it, e.g. "Mar 05, 2021". A title without the date (a series
     * has its first air date instead) fails to parse, as the lists expect.
     */
    public static String formatDate(String date) throws ParseException {
        if (date == null) {
            throw new ParseException("no date", 0);
        }
        return new SimpleDateFormat("MMM dd, yyyy", Locale.US)
                .format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
    }

    /** A new notification id for each call; the last digit tells the kind. */
    public static int generateNotificationId(int kind) {
        return NOTIFICATION_IDS.incrementAndGet() * 10 + kind;
    }

    /** The id the resume points are saved under on this device. */
    public static String getDeviceId(Context context) {
        return String.valueOf(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    /** The signed-in user's id, from the profile that the login keeps (ConfigProvider); 0 for a guest. */
    public static Integer getUserId(Context context) {
        Integer id = new config.ConfigProvider(context.getSharedPreferences(app.di2.AppModule.PREFERENCES,
                Context.MODE_PRIVATE)).getUser().getId();
        return id != null ? id : 0;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** A local file's path for file: and content: URIs; any other URI (http...) as it stands. */
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equals(uri.getScheme())) {
            String[] column = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, column, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
            return null;
        }
        return uri.toString();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Hides the status and navigation bars after delayMs (a swipe shows them for a while). */
    public static void hideSystemBars(Activity activity, boolean hide, int delayMs) {
        View decor = activity.getWindow().getDecorView();
        int flags = hide
                ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decor.postDelayed(() -> decor.setSystemUiVisibility(flags), delayMs);
    }

    /** Lets the content draw under the status bar (when drawBehind) and colours the bar. */
    public static void setStatusBar(Activity activity, boolean drawBehind, int color) {
        if (drawBehind) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Makes the toolbar the action bar, without its title (the screens draw their own). */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, View appBar) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /** Shows the toolbar's home button; the tab's screen answers it (android.R.id.home). */
    public static void setupDrawer(FragmentActivity activity, Toolbar toolbar) {
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /** Puts the app's logo at the head of the toolbar. */
    public static void setupHeader(FragmentActivity activity, Toolbar toolbar) {
        toolbar.setLogo(activity.getApplicationInfo().loadIcon(activity.getPackageManager()));
    }

    /** Loads an image at its own size: a view sized by its content shows it as it is, not stretched to the screen. */
    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL).into(view);
    }

    public static void loadAvatar(Context context, ImageView view, String url) {
        Glide.with(context).load(url).circleCrop().placeholder(com.torbetix.R.drawable.ic_avatar)
                .override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL).into(view);
    }

    /** The app's logo: its launcher icon. */
    public static void loadLogo(Context context, ImageView view) {
        view.setImageDrawable(context.getApplicationInfo().loadIcon(context.getPackageManager()));
    }

    /**
     * Plays a trailer in the in-app player, as the trailer screen does: a direct URL as it is, a YouTube id or
     * link through the link resolver (its first quality); one the resolver can't read opens in whatever app
     * shows it.
     */
    public static void startTrailer(Context context, String trailer, String title, String image, Object settings, String id) {
        if (trailer != null && trailer.contains("://") && !trailer.contains("youtube")) {
            playTrailer(context, trailer, title, image);
            return;
        }
        String url = trailer != null && trailer.contains("youtube") ? trailer : "https://www.youtube.com/watch?v=" + trailer;
        resolver.LinkResolver resolver = new resolver.LinkResolver(context);
        resolver.callback = new resolver.LinkResolver.DownloadItemHolder() {
            @Override
            public void onSuccess(java.util.ArrayList<quality.QualityOption> links, boolean multiQuality) {
                if (links.isEmpty()) {
                    onError();
                } else {
                    playTrailer(context, links.get(0).url, title, image);
                }
            }

            @Override
            public void onError() {
                start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        };
        resolver.resolve(url);
    }

    private static void playTrailer(Context context, String url, String title, String image) {
        Intent intent = new Intent().setClassName(context, "com.torbetix.ui.player.activities.EasyPlexMainPlayer");
        intent.putExtra("easyplex_media_key", PlaybackItem.create("4", null, null, "trailer", title, url, image,
                null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null,
                0.0f, null, null, 0));
        start(context, intent);
    }

    /** Starts the in-app player on one episode link of media, with the list id and season. */
    public static void playWithSource(Context context, Media media, String listId, int season, EpisodeItem link) {
        Intent intent = new Intent().setClassName(context, "com.torbetix.ui.player.activities.EasyPlexMainPlayer");
        intent.putExtra("easyplex_media_key", PlaybackItem.create(media.getId(), null, null, "streaming", media.getTitle(), listId, media.getPosterPath(), null, null, null, null, null, null, null, null, null, null, season, null, null, null, 0, 0, null, null, 0.0f, link.getLink(), link.getServer(), link.getIndex()));
        intent.putExtra("movie", media);
        start(context, intent);
    }

    /** Opens an upcoming title's page, which loads the title by the id in its "upcoming" extra. */
    public static void openPage(Context context, String name, String poster, Integer id, Object settings, String title) {
        start(context, new Intent().setClassName(context, "com.torbetix.ui.upcoming.UpcomingTitlesActivity").putExtra("upcoming", id.intValue()));
    }

    public static void openInVlc(Context context, String url, Object media, Object settings) {
        openInPlayer(context, url, VLC_PACKAGE);
    }

    public static void openInMxPlayer(Context context, String url, Object media, Object settings) {
        openInPlayer(context, url, MX_PLAYER_PACKAGE);
    }

    public static void openInWebCast(Context context, String url, Object media, Object settings) {
        openInPlayer(context, url, WEB_VIDEO_CAST_PACKAGE);
    }

    /**
     * Plays a movie's stream in the in-app player: the item (server, link, drm of the chosen
     * video, the movie's title, images and flags, the genre) under "easyplex_media_key", and the
     * movie under "movie".
     */
    public static void recordPlayback(Context activity, com.torbetix.data.local.entity.Media movie, String url,
                                      String server, String genre, app.episodes.EpisodeItem video) {
        app.model3.PlaybackItem item = app.model3.PlaybackItem.create(movie.getId(), null, server, "0",
                movie.getTitle(), url, movie.getBackdropPath(), null, null, null, null, null, null, null, null,
                null, movie.getPremium(), video.getHls(), null, movie.getImdbExternalId(), movie.getPosterPath(),
                movie.getHasIntro(), movie.getIntroStart(), genre, null, movie.getVoteAverage(),
                video.getDrmLicenseUri(), video.getDrmUuid(), video.getDrm());
        Intent intent = new Intent().setClassName(activity, "com.torbetix.ui.player.activities.EasyPlexMainPlayer");
        intent.putExtra("easyplex_media_key", item);
        intent.putExtra("movie", movie);
        start(activity, intent);
    }

    /** Plays one of a media's videos in the in-app player, as recordPlayback does, with no genre known. */
    public static void startMainStream(Context context, com.torbetix.data.local.entity.Media media, String url,
                                       String server, app.episodes.EpisodeItem video) {
        recordPlayback(context, media, url, server, null, video);
    }

    /** The settings' theme mode: "dark" or "light" forces it, any other value follows the system. */
    public static void applyTheme(String mode, Activity activity) {
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode("dark".equals(mode)
                ? androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES : "light".equals(mode)
                ? androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
                : androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Offers a movie to the connected cast device: a queue menu (play now, next, add) anchored at
     * the given view, for the url with the movie's title, the subtitle line and its poster.
     */
    public static void castMedia(Context context, com.torbetix.data.local.entity.Media media, String subtitle,
                                 String url, View anchor) {
        com.google.android.gms.cast.MediaMetadata metadata =
                new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, media.getTitle());
        metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE, subtitle);
        metadata.addImage(new com.google.android.gms.common.images.WebImage(Uri.parse(media.getPosterPath())));
        com.google.android.gms.cast.MediaInfo mediaInfo = new com.google.android.gms.cast.MediaInfo.Builder(url)
                .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
        com.google.android.gms.cast.framework.CastSession session = app.ads2.CastSessionUtil.currentCastSession(context);
        if (session == null || session.getRemoteMediaClient() == null) {
            return;
        }
        app.cast.CastQueueManager queueManager = app.cast.CastQueueManager.getInstance(context);
        androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(context, anchor);
        popup.getMenuInflater().inflate(queueManager.detached || queueManager.getCount() == 0
                ? com.torbetix.R.menu.detached_popup_add_to_queue : com.torbetix.R.menu.popup_add_to_queue, popup.getMenu());
        popup.setOnMenuItemClickListener(new app.download.actions.QueueMenuItemListener(context, mediaInfo,
                session.getRemoteMediaClient(), 0));
        popup.show();
    }

    /**
     * Opens the in-app download dialog for one of a movie's stream links: its url and referer, and
     * the movie's id, title (also the file name, letters, digits, '_' and '-' only) and poster.
     */
    public static void download(Context context, Media media, String url, app.links.StreamLink link) {
        com.torbetix.ui.downloadmanager.ui.adddownload.AddInitParams params =
                new com.torbetix.ui.downloadmanager.ui.adddownload.AddInitParams();
        params.url = url;
        params.referer = link.getReferer();
        params.type = "0";
        params.mediaId = media.getId();
        params.mediaName = media.getTitle();
        params.fileName = media.getTitle().replaceAll("[^a-zA-Z0-9_-]", "");
        params.posterPath = media.getPosterPath();
        com.torbetix.ui.downloadmanager.ui.adddownload.AddDownloadDialog.newInstance(params)
                .show(((FragmentActivity) context).getSupportFragmentManager(), "add_download_dialog");
    }

    /**
     * Downloads an episode's link in the app as a movie's link is (DownloadAdapter): the add-download dialog for the
     * link, the row's kind ("1" a series episode, "anime" an anime's), id, episode name (also the file name, letters,
     * digits, '_' and '-' only) and poster, saved in the downloads folder; the row goes into the app's download table,
     * where the Downloads tab's tap finds it by that id.
     */
    public static void downloadEpisode(Context context, String url, repository.MediaRepository repository,
                                       com.torbetix.data.local.entity.Download download) {
        com.torbetix.ui.downloadmanager.ui.adddownload.AddInitParams params =
                new com.torbetix.ui.downloadmanager.ui.adddownload.AddInitParams();
        params.url = url;
        params.type = download.typeDownload;
        params.mediaId = download.getId();
        params.mediaName = download.episodeName;
        params.fileName = download.episodeName.replaceAll("[^a-zA-Z0-9_-]", "");
        params.posterPath = download.getPosterPath();
        params.dirPath = Uri.parse(((app.preferences2.AppPreferences) app.downloads.DownloadSettings.getPreferences(context))
                .getSaveDownloadsPath());
        com.torbetix.ui.downloadmanager.ui.adddownload.AddDownloadDialog.newInstance(params)
                .show(((FragmentActivity) context).getSupportFragmentManager(), "add_download_dialog");
        new Thread(() -> repository.downloadDao.insert(download)).start();
    }

    /**
     * The download-table row of an episode's download: keyed by the episode's id, with its kind, the title's id, name,
     * premium flag, poster and backdrop, the episode's name, number and id, its position in the season and the season's
     * number and id, which the Downloads tab's tap hands the player (DownloadHandler).
     */
    public static com.torbetix.data.local.entity.Download episodeDownload(String kind, String mediaId, String serieName,
            String posterPath, Media title, media.MediaItem2 episode, int position, String seasonNumber) {
        String id = String.valueOf(episode.getId());
        com.torbetix.data.local.entity.Download download = new com.torbetix.data.local.entity.Download(id, id,
                title != null ? title.getBackdropPath() : null, episode.getName(), "");
        download.typeDownload = kind;
        download.setPremium(title != null ? title.getPremium() : 0);
        download.setPosterPath(posterPath);
        download.serieId = mediaId;
        download.serieName = serieName;
        download.episodeName = episode.getName();
        download.episodeNumber = episode.getEpisodeNumber();
        download.episodeTmdb = id;
        download.position = position;
        download.currentSeasons = seasonNumber;
        download.seasonsNumber = episode.getSeasonId();
        return download;
    }

    /**
     * The download options of an episode's link where the settings allow external downloaders, as a movie's link
     * has them (DownloadClickListener): its app row downloads the episode in the app (downloadEpisode), its close
     * button dismisses it; the caller attaches the ADM and 1DM rows and shows it.
     */
    public static android.app.Dialog episodeDownloadOptions(Context context, String url, repository.MediaRepository repository,
                                                            com.torbetix.data.local.entity.Download download) {
        android.app.Dialog dialog = new android.app.Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(com.torbetix.R.layout.dialog_download_options);
        dialog.setCancelable(false);
        dialog.findViewById(com.torbetix.R.id.withApp).setOnClickListener(v -> {
            downloadEpisode(context, url, repository, download);
            dialog.dismiss();
        });
        dialog.findViewById(com.torbetix.R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    /** Hands the link to the ADM downloader (its store page when it isn't installed). */
    public static void downloadWithAdm(Context context, String url, boolean secure, Object title,
                                       Object media, Object settings, Object item, boolean headers) {
        openInApp(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), ADM_PACKAGE);
    }

    /** Hands the link to the 1DM downloader (its store page when it isn't installed). */
    public static void downloadWith1Dm(Context context, String url, boolean secure, Object title,
                                       Object media, Object settings, Object item, boolean headers) {
        openInApp(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), ONE_DM_PACKAGE);
    }

    /** Streams the picked link in whatever video app the device offers. */
    public static void startStreaming(Context context, String url, Object settings, Object stream) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        start(context, intent);
    }

    private static void openInPlayer(Context context, String url, String playerPackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.putExtra("secure_uri", true);
        openInApp(context, intent, playerPackage);
    }

    /** Starts the intent in the given app, or opens that app's store page when it is missing. */
    private static void openInApp(Context context, Intent intent, String appPackage) {
        intent.setPackage(appPackage);
        try {
            start(context, intent);
        } catch (ActivityNotFoundException e) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage)));
        }
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // Ad helpers of the details screens. Each network's switch is 1 when on; the SDKs are stand-ins.

    /** Puts an AdMob banner for the unit into the container. */
    public static void loadBanner(Context context, android.view.ViewGroup container, String unitId) {
        container.addView(new com.google.android.gms.ads.AdView(context));
    }

    /** The trailer screen's banner: an AdMob banner for the unit (none given: the default unit). */
    public static void setupAds(Context context, android.view.ViewGroup container, String unitId) {
        loadBanner(context, container, unitId);
    }

    /** The AdMob interstitial switch; the unit id is loaded with the screen's own ad calls, so nothing loads here. */
    public static void loadInterstitial(Activity activity, int enabled) {
    }

    public static void loadUnityInterstitial(Activity activity, int enabled, String placementId, settings.SettingsProvider settings) {
        if (enabled == 1 && placementId != null) {
            com.unity3d.ads.UnityAds.show(activity, placementId, null);
        }
    }

    public static void loadAppnextInterstitial(int enabled, int show, settings.SettingsProvider settings, Activity activity) {
        if (enabled == 1 && show == 1) {
            new com.appnext.ads.interstitial.Interstitial(activity, settings.getSettings().getAppnextPlacementId()).showAd();
        }
    }

    public static void loadVungleInterstitial(int enabled, String placementId, settings.SettingsProvider settings) {
        if (enabled == 1 && placementId != null) {
            com.vungle.warren.Vungle.loadAd(placementId, null);
        }
    }

    public static void showApplovinInterstitial(int enabled, int show, boolean ready, com.applovin.mediation.ads.MaxInterstitialAd interstitial) {
        if (enabled == 1 && show == 1 && ready) {
            interstitial.showAd();
        }
    }

    /** Applies the configured app language (a code such as "fr") to the screen's resources. */
    public static void applyLanguage(String language, Activity activity) {
        if (language == null || language.isEmpty()) {
            return;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        android.content.res.Configuration config = activity.getResources().getConfiguration();
        config.setLocale(locale);
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
    }

    // The series screen's ad calls.

    /** The popup (popup_enabled 1): the page at popupUrl in a dialog over the screen. */
    public static void showPopup(Activity activity, int enabled, String popupId, String popupUrl) {
        if (enabled == 1 && popupUrl != null) {
            android.webkit.WebView page = new android.webkit.WebView(activity);
            page.setWebViewClient(new android.webkit.WebViewClient());
            page.loadUrl(popupUrl);
            android.app.Dialog popup = new android.app.Dialog(activity);
            popup.setContentView(page);
            popup.show();
        }
    }

    /**
     * The interstitial of the network the settings name (one of the networks' names in the strings), for the
     * unit: shown once it has loaded.
     */
    public static void loadInterstitialAd(Activity activity, String network, String unitId, String key) {
        if (activity.getString(com.torbetix.R.string.admob).equals(network)) {
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, unitId, new com.google.android.gms.ads.AdRequest.Builder().build(),
                    new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                            ad.show(activity);
                        }
                    });
        } else if (activity.getString(com.torbetix.R.string.facebook).equals(network)) {
            com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(activity, unitId);
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new com.facebook.ads.InterstitialAdListener() {
                @Override public void onError(com.facebook.ads.Ad a, com.facebook.ads.AdError error) {}
                @Override public void onAdLoaded(com.facebook.ads.Ad a) { ad.show(); }
                @Override public void onAdClicked(com.facebook.ads.Ad a) {}
                @Override public void onLoggingImpression(com.facebook.ads.Ad a) {}
                @Override public void onInterstitialDisplayed(com.facebook.ads.Ad a) {}
                @Override public void onInterstitialDismissed(com.facebook.ads.Ad a) {}
            }).build());
        } else if (activity.getString(com.torbetix.R.string.applovin).equals(network)) {
            com.applovin.mediation.ads.MaxInterstitialAd ad = new com.applovin.mediation.ads.MaxInterstitialAd(unitId, activity);
            ad.setListener(new com.applovin.mediation.MaxAdListener() {
                @Override public void onAdLoaded(com.applovin.mediation.MaxAd a) { ad.showAd(); }
                @Override public void onAdDisplayed(com.applovin.mediation.MaxAd a) {}
                @Override public void onAdHidden(com.applovin.mediation.MaxAd a) {}
                @Override public void onAdClicked(com.applovin.mediation.MaxAd a) {}
                @Override public void onAdLoadFailed(String id, com.applovin.mediation.MaxError error) {}
                @Override public void onAdDisplayFailed(com.applovin.mediation.MaxAd a, com.applovin.mediation.MaxError error) {}
            });
            ad.loadAd();
        } else if (activity.getString(com.torbetix.R.string.unityads).equals(network)) {
            loadUnityInterstitial(activity, 1, unitId, null);
        } else if (activity.getString(com.torbetix.R.string.vungle).equals(network)) {
            com.vungle.warren.Vungle.loadAd(unitId, new com.vungle.warren.LoadAdCallback() {
                @Override public void onAdLoad(String id) { com.vungle.warren.Vungle.playAd(id, new com.vungle.warren.AdConfig(), null); }
                @Override public void onError(String id, com.vungle.warren.error.VungleException e) {}
            });
        } else if (activity.getString(com.torbetix.R.string.ironsource).equals(network)) {
            com.ironsource.mediationsdk.IronSource.setInterstitialListener(new com.ironsource.mediationsdk.sdk.InterstitialListener() {
                @Override public void onInterstitialAdReady() { com.ironsource.mediationsdk.IronSource.showInterstitial(unitId); }
                @Override public void onInterstitialAdLoadFailed(com.ironsource.mediationsdk.logger.IronSourceError error) {}
                @Override public void onInterstitialAdOpened() {}
                @Override public void onInterstitialAdClosed() {}
                @Override public void onInterstitialAdShowSucceeded() {}
                @Override public void onInterstitialAdShowFailed(com.ironsource.mediationsdk.logger.IronSourceError error) {}
                @Override public void onInterstitialAdClicked() {}
            });
            com.ironsource.mediationsdk.IronSource.loadInterstitial();
        } else if (activity.getString(com.torbetix.R.string.appnext).equals(network)) {
            com.appnext.ads.interstitial.Interstitial ad = new com.appnext.ads.interstitial.Interstitial(activity, unitId);
            ad.loadAd();
            ad.showAd();
        } else if (activity.getString(com.torbetix.R.string.startapp).equals(network)) {
            com.startapp.sdk.adsbase.StartAppAd.showAd(activity);
        } else if (activity.getString(com.torbetix.R.string.appodeal).equals(network)) {
            com.appodeal.ads.Appodeal.show(activity, com.appodeal.ads.Appodeal.INTERSTITIAL);
        }
    }

    /** Shows the configured banner image in the container. */
    public static void showBannerImage(Activity activity, android.widget.FrameLayout container, String imageUrl) {
        ImageView image = new ImageView(activity);
        loadImage(activity, image, imageUrl);
        container.addView(image);
    }

    /** The video interstitial (enabled "1"): Unity Ads' ad for the placement, as the other screens show it. */
    public static void loadVideoAd(Activity activity, String enabled, String unitId, settings.SettingsProvider settings) {
        loadUnityInterstitial(activity, "1".equals(enabled) ? 1 : 0, unitId, settings);
    }

    public static void logAdEvent(String key, String value) {
        android.util.Log.d("AppUtils", "ad event " + key + "=" + value);
    }

    public static void loadNativeAd(String url, String id, settings.SettingsProvider settings, Activity activity) {
    }

    public static void loadExtraAd(String url, String id, settings.SettingsProvider settings) {
    }

    public static void showMaxInterstitialAd(String unitId, String placement, boolean ready, com.applovin.mediation.ads.MaxInterstitialAd interstitial) {
        if (ready) {
            interstitial.showAd();
        }
    }

    /** Casts the media's link to the connected device, titled with the episode and its genre. */
    public static void startCast(Activity activity, com.torbetix.data.local.entity.Media media, String genre, String title, String userAgent) {
        com.google.android.gms.cast.framework.CastSession session = com.google.android.gms.cast.framework.CastContext
                .getSharedInstance(activity).getSessionManager().getCurrentCastSession();
        if (session == null || !session.isConnected() || session.getRemoteMediaClient() == null) {
            return;
        }
        com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(
                com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, title);
        metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE, genre);
        com.google.android.gms.cast.MediaInfo info = new com.google.android.gms.cast.MediaInfo.Builder(media.getLink())
                .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
        session.getRemoteMediaClient().queueLoad(new com.google.android.gms.cast.MediaQueueItem[]{
                new com.google.android.gms.cast.MediaQueueItem.Builder(info).setAutoplay(true).build()}, 0, 0, null);
    }
}
