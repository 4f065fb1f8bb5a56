/*
 * Launches the stream url picked at index in an external video player chosen by action, with the
 * history entry's title and poster and the configured User-Agent as a request header. Action 0
 * targets one player package and any other value a second one; the two branches build the same
 * intent and differ only in that package. If the package is not installed, a store details page
 * for it is opened instead. Every launch goes through startActivityLogged.
 */
package app.vallevo;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.torbetix.data.local.entity.History;
import com.torbetix.ui.vallevo.ValleVoPlayerHost;
import com.safedk.android.utils.Logger;
import quality.QualityOption;

import java.util.ArrayList;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final int action;
    public final ArrayList options;
    public final Dialog dialog;
    public final History history;
    public final int index;
    public final ValleVoPlayerHost host;

    @Override
    public final void onClick(View v) {
        Intent intent;
        switch (this.action) {
            case 0:
                // Because setPackage below restricts this VIEW intent to one package, no chooser
                // appears, and an absent package makes startActivity throw
                // ActivityNotFoundException.
                intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption)options.get(index)).url), "video/*");
                intent.setPackage("com.superme.player");
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                // One Bundle holding only User-Agent is attached under two keys, the platform HTTP
                // headers extra and a plain "headers" extra, so a player reading either one
                // receives it.
                Bundle extras = new Bundle();
                extras.putString("User-Agent", host.owner.activity.appConfig.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
                intent.putExtra("headers", extras);
                intent.putExtra("secure_uri", true);

                try {
                    startActivityLogged(host.owner.activity, intent);
                    // The dialog is hidden only after a successful launch, and it stays visible on
                    // the fallback path.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    intent = new Intent("android.intent.action.VIEW");
                    // This opens the store's page for the same package. If no app handles this
                    // intent either, the second exception is swallowed and the tap shows nothing.
                    intent.setData(Uri.parse("market://details?id=com.superme.player"));
                    try {
                        startActivityLogged(host.owner.activity, intent);
                    } catch (ActivityNotFoundException noStore) {
                    }
                }
                break;

            // Any action other than 0 lands here, e.g. 1 or 5.
            default:
                intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption)options.get(index)).url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                Bundle extras1 = new Bundle();
                extras1.putString("User-Agent", host.owner.activity.appConfig.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras1);
                intent.putExtra("headers", extras1);
                intent.putExtra("secure_uri", true);

                try {
                    startActivityLogged(host.owner.activity, intent);
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        startActivityLogged(host.owner.activity, intent);
                    } catch (ActivityNotFoundException noStore) {
                    }
                }
                break;
        }

    }

    public ExternalPlayerClickListener(ValleVoPlayerHost host, ArrayList options, int index, History history, Dialog dialog, int action) {
        this.action = action;
        this.host = host;
        this.options = options;
        this.index = index;
        this.history = history;
        this.dialog = dialog;
    }

    // Logs the call and skips a null intent
    public static void startActivityLogged(Activity activity, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

}
