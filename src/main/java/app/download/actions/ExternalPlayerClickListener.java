/*
 * Starts an external video player on a download's link through a VIEW intent and opens that
 * player's store listing when it is not installed. The variant chosen at construction selects one
 * of two target packages. Both branches build the same intent from the download's link, title and
 * backdrop path, plus a User-Agent header read from the handler's settings at click time. Every
 * launch goes through startActivitySafely, which lets ActivityNotFoundException reach the catch
 * blocks in onClick. The dialog is hidden only when the player launch succeeds.
 */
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

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final int variant;
    public final DownloadHandler handler;
    public final Dialog dialog;
    public final Context context;
    public final Download download;

    /**
     * Keeps the references as given; context is the one every launch in onClick starts activities
     * from.
     */
    public ExternalPlayerClickListener(DownloadHandler handler, Download download, Context context, Dialog dialog, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    // Variant 0 opens the download in the SuperMe player, any other in MX Player;
    // if the player is missing, its store page is opened instead.
    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                DownloadHandler downloadHandler = this.handler;
                Download download = this.download;
                Context context = this.context;
                Dialog dialog = this.dialog;
                // Fails with NullPointerException when the handler is null, before any intent is
                // built or launched.
                Objects.requireNonNull(downloadHandler);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(download.link), "video/*");
                // Pinning the package means Android never shows a chooser: if that package cannot
                // handle the intent, startActivity throws ActivityNotFoundException and the catch
                // below runs.
                intent.setPackage("com.superme.player");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getBackdropPath());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", downloadHandler.holder.outer.item.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                // The same header bundle is stored under a second key, so a receiver reading
                // either key finds the User-Agent.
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
                    } catch (ActivityNotFoundException noStore) {
                    }
                    return;
                }
            }
            // Identical to variant 0 apart from the package name used for the launch and for the
            // store fallback; any variant other than 0 lands here.
            default: {
                DownloadHandler downloadHandler = this.handler;
                Download download = this.download;
                Context context = this.context;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(downloadHandler);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(download.link), "video/*");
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
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        startActivitySafely(context, marketIntent);
                    } catch (ActivityNotFoundException noStore) {
                    }
                    return;
                }
            }
        }
    }

    /**
     * Writes a fixed log line through Logger first, returns on a null intent, and otherwise calls
     * context.startActivity without catching, so launch failures propagate to onClick.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
