/*
 * Launches the stream chosen in a quality dialog in an external video player whose package depends
 * on kind, passing title, poster and a user-agent header. If no activity handles the package-bound
 * intent, the ActivityNotFoundException is caught and the store page for that package opens
 * instead. The dialog is hidden only after a launch that does not throw.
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
import com.torbetix.ui.animes.AnimeQualityListener;
import com.safedk.android.utils.Logger;

import quality.QualityOption;

import java.util.ArrayList;

public final class VideoPlayerClickListener2 implements View.OnClickListener {

    public final int kind;
    public final AnimeQualityListener adapter;
    public final ArrayList links;
    public final int position;
    public final History history;
    public final Dialog dialog;

    public VideoPlayerClickListener2(AnimeQualityListener adapter, ArrayList links, int position, History history, Dialog dialog, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.links = links;
        this.position = position;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // kind 0 opens the stream in SuperMe Player, any other kind in MX Player
        String playerPackage = kind == 0 ? "com.superme.player" : "com.mxtech.videoplayer.ad";

        Intent i2 = new Intent(Intent.ACTION_VIEW);
        // Position indexes the links list; for example, position 0 takes the first QualityOption's
        // url.
        Uri videoUri = Uri.parse(((QualityOption) links.get(position)).url);
        i2.setDataAndType(videoUri, "video/*");

        i2.setPackage(playerPackage);
        i2.putExtra("title", history.getTitle());
        i2.putExtra("poster", history.getPosterPath());
        Bundle bundle4 = new Bundle();
        // Only a User-Agent header is sent, read from getUserAgent.
        bundle4.putString("User-Agent", adapter.owner.host.settingsManager.getSettings().getUserAgent());


        i2.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle4);
        i2.putExtra("headers", bundle4);
        i2.putExtra("secure_uri", true);
        try {


            startActivitySafely(adapter.owner.host, i2);
            // Hiding comes after the launch, so a failed launch leaves the dialog visible while
            // the store page opens.
            dialog.hide();
        } catch (ActivityNotFoundException e) {

            Intent i2Up = new Intent(Intent.ACTION_VIEW);
            // The store link reuses playerPackage, so the fallback always points at the player
            // that was tried.
            i2Up.setData(Uri.parse("market://details?id=" + playerPackage));

            startActivitySafely(adapter.owner.host, i2Up);
        }
    }

    /**
     * Ignores a null intent. ActivityNotFoundException from startActivity is not caught here and
     * reaches onClick's catch.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        activity.startActivity(intent);
    }

}
