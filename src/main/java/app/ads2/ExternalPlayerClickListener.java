/*
 * Opens the selected quality's video URL in an external player app, passing the title, the poster
 * and the app's User-Agent header as extras. The kind picks the player package: 0 picks one, any
 * other value picks a second, and the two intents are otherwise built the same way. If that player
 * is not installed, a store page for the same package is opened instead. The quality dialog is
 * hidden only when the player itself started. Every launch goes through safeStartActivity, which
 * logs each call.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.torbetix.data.local.entity.History;
import com.torbetix.ui.animes.DetailsQualityListener;
import com.safedk.android.utils.Logger;

import quality.QualityOption;

import java.util.ArrayList;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    /**
     * Picks the target player: 0 for the first package, any other value for the second.
     */
    public final int kind;
    public final DetailsQualityListener owner;
    /**
     * Quality list; the entry at position must be a QualityOption, and its url is what gets
     * played.
     */
    public final ArrayList items;
    public final int position;
    public final History history;
    public final Dialog dialog;

    public ExternalPlayerClickListener(DetailsQualityListener owner, ArrayList items, int position, History history, Dialog dialog, int i) {
        this.kind = i;
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) this.items.get(this.position)).url), "video/*");
                intent.setPackage("com.superme.player");
                intent.putExtra("title", this.history.getTitle());
                intent.putExtra("poster", this.history.getPoster());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", this.owner.listener.activity.settingsManager.getSettings().getUserAgent());
                // The same header bundle goes under both the platform header key and a plain
                // "headers" key, so a player reading either one gets the User-Agent.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    safeStartActivity(this.owner.listener.activity, intent);
                    // Runs only after a successful start; an ActivityNotFoundException jumps to
                    // the catch and leaves the dialog open.
                    this.dialog.hide();
                } catch (ActivityNotFoundException notFound) {
                    // The store fallback uses the market: scheme with the same package id that
                    // setPackage targeted above.
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=com.superme.player"));
                    // If nothing handles market: URIs, the store page is skipped.
                    try {
                        safeStartActivity(this.owner.listener.activity, storeIntent);
                    } catch (ActivityNotFoundException noStore) {
                    }
                }
                return;
            }
            // Every kind other than 0, negatives included, lands here.
            default: {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) this.items.get(this.position)).url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", this.history.getTitle());
                intent.putExtra("poster", this.history.getPoster());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", this.owner.listener.activity.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    safeStartActivity(this.owner.listener.activity, intent);
                    this.dialog.hide();
                } catch (ActivityNotFoundException notFound) {
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        safeStartActivity(this.owner.listener.activity, storeIntent);
                    } catch (ActivityNotFoundException noStore) {
                    }
                }
                return;
            }
        }
    }

    // Logs the call and starts the activity; a null intent is ignored.
    public static void safeStartActivity(Activity activity, Intent intent) {
        // Logging comes before the null check, so a call with a null intent is still logged.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // ActivityNotFoundException propagates to the caller, and that is what triggers the store
        // fallback in onClick.
        activity.startActivity(intent);
    }
}
