/*
 * Opens a chosen video source in an external player app when clicked: playerIndex 0 targets one
 * package and any other value targets another. The intent carries the stream URL, title, poster
 * and a User-Agent header taken from the app settings. If the player is missing, the store page
 * for that package opens instead. The dialog is hidden only after a successful launch.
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
import com.torbetix.ui.vallevo.ValleVoHost;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import quality.QualityOption;

public final class PlayerLaunchClickListener implements View.OnClickListener {
    public final ValleVoHost host;
    /**
     * A raw list whose elements are cast to QualityOption; the element at position is the one that
     * plays.
     */
    public final ArrayList sources;
    public final int position;
    public final History history;
    public final Dialog dialog;
    /**
     * 0 selects the first player package, and every other value selects the second.
     */
    public final int playerIndex;

    @Override
    public final void onClick(View it) {
       // Both branches build the same intent and differ only in the package name used for the
       // player and for its store fallback.
       switch (playerIndex) {
           case 0: {
               ValleVoHost valleVoHost = host;
               Intent intent = new Intent("android.intent.action.VIEW");
               // `position` must be a valid index into `sources`, and every element must be a
               // `QualityOption`.
               intent.setDataAndType(Uri.parse(((QualityOption) sources.get(position)).url), "video/*");
               // setPackage pins the intent to this single app, so Android throws
               // ActivityNotFoundException instead of showing a chooser when the app is not
               // installed.
               intent.setPackage("com.superme.player");
               intent.putExtra("title", history.getTitle());
               intent.putExtra("poster", history.getPosterPath());
               Bundle headers = new Bundle();
               headers.putString("User-Agent", valleVoHost.owner.outer.appConfig.getSettings().getUserAgent());
               // The same header bundle goes under the standard media extra and under a plain
               // "headers" key, so a player reading either key gets the User-Agent.
               intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
               intent.putExtra("headers", headers);
               intent.putExtra("secure_uri", true);
               try {
                   startActivity(valleVoHost.owner.outer, intent);
                   // Reached only if startActivity did not throw, so a failed launch leaves the
                   // dialog open.
                   dialog.hide();
               } catch (ActivityNotFoundException e) {
                   // Player not installed: open its store page instead
                   Intent storeIntent = new Intent("android.intent.action.VIEW");
                   storeIntent.setData(Uri.parse("market://details?id=com.superme.player"));
                   // If no app handles market links either, the exception is caught and ignored,
                   // and the click has no visible effect.
                   try {
                       startActivity(valleVoHost.owner.outer, storeIntent);
                   } catch (ActivityNotFoundException noStore) {
                   }
               }
               break;
           }
           default: {
               ValleVoHost valleVoHost2 = host;
               Intent intent = new Intent("android.intent.action.VIEW");
               intent.setDataAndType(Uri.parse(((QualityOption) sources.get(position)).url), "video/*");
               intent.setPackage("com.mxtech.videoplayer.ad");
               intent.putExtra("title", history.getTitle());
               intent.putExtra("poster", history.getPosterPath());
               Bundle headers = new Bundle();
               headers.putString("User-Agent", valleVoHost2.owner.outer.appConfig.getSettings().getUserAgent());
               intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
               intent.putExtra("headers", headers);
               intent.putExtra("secure_uri", true);
               try {
                   startActivity(valleVoHost2.owner.outer, intent);
                   dialog.hide();
               } catch (ActivityNotFoundException e) {
                   // Player not installed: open its store page instead
                   Intent storeIntent = new Intent("android.intent.action.VIEW");
                   storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                   try {
                       startActivity(valleVoHost2.owner.outer, storeIntent);
                   } catch (ActivityNotFoundException noStore) {
                   }
               }
           }
       }

    }

    public PlayerLaunchClickListener(ValleVoHost host, ArrayList sources, int position, History history, Dialog dialog, int com) {
        this.playerIndex = com;
        this.host = host;
        this.sources = sources;
        this.position = position;
        this.history = history;
        this.dialog = dialog;
    }

    /**
     * Returns without doing anything when intent is null; the logger call runs before that check
     * every time.
     */
    public static void startActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
