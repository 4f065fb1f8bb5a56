package app.download.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.torbetix.data.local.entity.Download;
import com.safedk.android.utils.Logger;

import java.util.Objects;

public final class WebVideoCastClickListener implements View.OnClickListener {
    public final int variant;
    public final DownloadHandler handler;
    public final Dialog dialog;
    public final Context context;
    public final Download download;
    /**
     * Stream address handed to the player as intent data; unlike in ExternalPlayerClickListener,
     * it is passed in separately from the download.
     */
    public final String url;

    /**
     * Stores the six values unchanged and checks none of them, so a null download or context
     * surfaces only when a button is clicked.
     */
    public WebVideoCastClickListener(DownloadHandler handler, String url, Download download, Context context, Dialog dialog, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.url = url;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    // Opens the url in Web Video Cast (0, 1, 4), the SuperMe player (2, 5) or MX Player (others);
    // if the app is missing, its store page is opened instead.
    @Override
    public final void onClick(View view) {
        // Variants 0, 1 and 4 target one package and hide the dialog whether or not the launch
        // works. Variants 2 and 5 target a second package, while 3 and every value outside 0 to 5
        // target a third, and these hide it only on success. For example, variant 4 with its app
        // missing opens the store and hides the dialog, while variant 5 in the same case opens the
        // store and leaves the dialog open.
        switch (this.variant) {
            case 0: {
                DownloadHandler downloadHandler = this.handler;
                String url = this.url;
                Download download = this.download;
                Context context = this.context;
                Dialog dialog = this.dialog;
                // Throws NullPointerException for a null handler before any intent exists, so
                // nothing is launched and the dialog is not hidden.
                Objects.requireNonNull(downloadHandler);
                Intent intent = new Intent("android.intent.action.VIEW");
                // The data comes from the url field, not from the download's link; the download
                // contributes only the title and poster extras.
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                // A null download fails here with NullPointerException, after the handler check
                // has passed and before any launch.
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getBackdropPath());
                Bundle bundle = new Bundle();
                // The User-Agent is read through the handler's holder chain at click time rather
                // than at construction, so each click uses whatever the settings return at that
                // moment.
                bundle.putString("User-Agent", downloadHandler.holder.outer.item.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                // The one bundle is put under both header keys, so a receiver reading either key
                // gets the same User-Agent.
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    startActivitySafely(context, intent);
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        startActivitySafely(context, marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                // Sits outside the try, so it runs after a successful launch, after the store
                // fallback, and after both fail; only an exception other than
                // ActivityNotFoundException skips it.
                dialog.hide();
                return;
            }
            // Builds and launches exactly the same intent as variant 0, with the same hide-always
            // ending.
            case 1: {
                DownloadHandler downloadHandler = this.handler;
                String url = this.url;
                Download download = this.download;
                Context context = this.context;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(downloadHandler);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getBackdropPath());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", downloadHandler.holder.outer.item.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    startActivitySafely(context, intent);
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        startActivitySafely(context, marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                dialog.hide();
                return;
            }
            // Same intent for a different package; unlike variants 0, 1 and 4, this one hides the
            // dialog only when the launch succeeds.
            case 2: {
                DownloadHandler downloadHandler = this.handler;
                String url = this.url;
                Download download = this.download;
                Context context = this.context;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(downloadHandler);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.superme.player");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getBackdropPath());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", downloadHandler.holder.outer.item.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    startActivitySafely(context, intent);
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.superme.player"));
                    try {
                        startActivitySafely(context, marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return;
                }
            }
            // Same as the default branch, targeting the third package, and it hides the dialog
            // only on success.
            case 3: {
                DownloadHandler downloadHandler = this.handler;
                String url = this.url;
                Download download = this.download;
                Context context = this.context;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(downloadHandler);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getBackdropPath());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", downloadHandler.holder.outer.item.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    startActivitySafely(context, intent);
                    // Hiding follows the launch inside the try, so it is skipped whenever
                    // startActivitySafely throws.
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        startActivitySafely(context, marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return;
                }
            }
            // Repeats variant 0 exactly: the first package, and a hide that runs on success and on
            // failure alike.
            case 4: {
                DownloadHandler downloadHandler = this.handler;
                String url = this.url;
                Download download = this.download;
                Context context = this.context;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(downloadHandler);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getBackdropPath());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", downloadHandler.holder.outer.item.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    startActivitySafely(context, intent);
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        startActivitySafely(context, marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                dialog.hide();
                return;
            }
            // Repeats variant 2: the second package, with the dialog left open when the app is
            // missing.
            case 5: {
                DownloadHandler downloadHandler = this.handler;
                String url = this.url;
                Download download = this.download;
                Context context = this.context;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(downloadHandler);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.superme.player");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getBackdropPath());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", downloadHandler.holder.outer.item.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    startActivitySafely(context, intent);
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.superme.player"));
                    try {
                        startActivitySafely(context, marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return;
                }
            }
            // Handles every value outside 0 to 5, such as 6 or -1, with the same intent and
            // success-only hide as variant 3.
            default: {
                DownloadHandler downloadHandler = this.handler;
                String url = this.url;
                Download download = this.download;
                Context context = this.context;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(downloadHandler);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getBackdropPath());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", downloadHandler.holder.outer.item.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                // The secure_uri extra is set to true in every branch, and nothing in this class
                // reads it back.
                intent.putExtra("secure_uri", true);
                try {
                    startActivitySafely(context, intent);
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        startActivitySafely(context, marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    // Ends without hiding the dialog, matching variants 2, 3 and 5.
                    return;
                }
            }
        }
    }

    /**
     * Logs a fixed line through Logger, skips a null intent, then calls context.startActivity with
     * no catch, so ActivityNotFoundException and any other launch failure propagate to the calling
     * branch.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
