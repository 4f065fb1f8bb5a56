package resolver;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

import app.extractor.DutragExtractor;
import app.extractor.JsonListCallback;
import app.extractor.MrdhanExtractor;
import quality.QualityOption;
import request.HttpRequest;

/**
 * Turns a server link into the playable addresses it stands for and hands them to {@link #callback}.
 * Links of the hosts that have their own extractor (app/extractor) go to it; any other link goes to the
 * resolver service: the settings' resolver URL ({@link #overrideUrl}) when one is set, else the app's
 * default ({@link #defaultUrl}), asked with the link appended and answering the "data" list of file/label
 * pairs. With no resolver URL the callback gets onError.
 */
public class LinkResolver {

    /** The resolver URL from the server's settings; each new resolver sets it when the settings give one. */
    public static String overrideUrl;
    /** The app's own resolver URL. */
    public static String defaultUrl;
    /** The User-Agent sent with the page requests. */
    public static String userAgent;
    /** The User-Agent the settings name, stored before a resolve when it is set. */
    public static String customUserAgent;
    /** The resolver key and code the media list rows set from the settings and AppConstants. */
    public static String key;
    public static String code;

    public final Context context;
    public DownloadItemHolder callback;

    public LinkResolver(Context context) {
        this.context = context;
        String url = new settings.SettingsProvider(context.getSharedPreferences(app.di2.AppModule.PREFERENCES,
                Context.MODE_PRIVATE)).getSettings().getResolverUrl();
        if (url != null && !url.isEmpty()) {
            overrideUrl = url;
        }
    }

    public void resolve(String link) {
        String host = link == null ? null : Uri.parse(link).getHost();
        if (host != null && host.endsWith("dutrag.com")) {
            DutragExtractor.extract(link, callback);
        } else if (host != null && host.endsWith("mrdhan.com")) {
            MrdhanExtractor.extract(link, callback);
        } else {
            String base = overrideUrl != null && !overrideUrl.isEmpty() ? overrideUrl : defaultUrl;
            if (link == null || base == null || base.isEmpty()) {
                callback.onError();
                return;
            }
            new HttpRequest<>(new HttpRequest.GetRequestBuilder<>(base + Uri.encode(link)))
                    .getAsString(new JsonListCallback(callback));
        }
    }

    /**
     * Receives the links found (multiQuality: the user picks one of them) or the failure. The callers name
     * the success method in several ways; each implements one of them, and {@link #onSuccess} reaches it.
     */
    public interface DownloadItemHolder {

        default void onSuccess(ArrayList<QualityOption> links, boolean multiQuality) {
            onTaskCompleted(links, multiQuality);
            onLinksResolved(links, multiQuality);
            onResolved(links, multiQuality);
            onQualitiesLoaded(links, multiQuality);
            onQualitiesFetched(links, multiQuality);
            onQualityLoaded(links, multiQuality);
            onStreamsLoaded(links, multiQuality);
            onStreamsResolved(links, multiQuality);
            onLinksFetched(links, multiQuality);
            showQualities(links, multiQuality);
            showQualityOptions(links, multiQuality);
        }

        default void onTaskCompleted(ArrayList<QualityOption> links, boolean multiQuality) {
        }

        default void onLinksResolved(ArrayList<QualityOption> links, boolean multiQuality) {
        }

        default void onResolved(ArrayList<QualityOption> links, boolean multiQuality) {
        }

        default void onQualitiesLoaded(ArrayList<QualityOption> links, boolean multiQuality) {
        }

        default void onQualitiesFetched(ArrayList<QualityOption> links, boolean multiQuality) {
        }

        default void onQualityLoaded(ArrayList<QualityOption> links, boolean multiQuality) {
        }

        default void onStreamsLoaded(ArrayList<QualityOption> links, boolean multiQuality) {
        }

        default void onStreamsResolved(ArrayList<QualityOption> links, boolean multiQuality) {
        }

        default void onLinksFetched(ArrayList<QualityOption> links, boolean multiQuality) {
        }

        default void showQualities(ArrayList<QualityOption> links, boolean multiQuality) {
        }

        default void showQualityOptions(ArrayList<QualityOption> links, boolean multiQuality) {
        }

        void onError();
    }
}
