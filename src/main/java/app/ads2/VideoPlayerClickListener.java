/*
 * Opens the chosen video in an external player app when the user taps a dialog option. The type
 * decides which player package the intent targets. The link comes from the video at index in the
 * first episode's video list, and the title and poster come from that episode. If the player is
 * not installed, the user is sent to that package's store page.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.safedk.android.utils.Logger;

import plans.PlansResponse;

/**
 * The type Video player click listener.
 */
public final class VideoPlayerClickListener implements View.OnClickListener {

    /**
     * The observer whose activity starts the external video player.
     */
    public final AnimeDetailsActivity.StreamSelectionCallback holder;
    /**
     * The response holding the episodes and their videos.
     */
    public final PlansResponse source;
    /**
     * A dialog box used to present available player options to the user.
     */
    public final Dialog dialog;
    /**
     * Position of the video in the first episode's video list.
     */
    public final int index;
    /**
     * 0 targets one player package, and any other value targets the second one.
     */
    public final int type;

    /**
     * Instantiates a new Video player click listener.
     *
     * @param holder   the holder
     * @param source   the source
     * @param index    the index
     * @param dialog   the dialog
     * @param type     the type
     */
    public VideoPlayerClickListener(AnimeDetailsActivity.StreamSelectionCallback holder, PlansResponse source, int index, Dialog dialog, int type) {
        this.type = type;

        this.holder = holder;
        this.source = source;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {

            case 0: {


                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Reads the first episode only, so the response must hold at least one episode and
                // index must be valid within its videos, or get throws.
                intent.setDataAndType(Uri.parse(source.getEpisodes().get(0).getVideos().get(index).getLink()), "video/*");
                // Setting the package limits the intent to that one app, so
                // ActivityNotFoundException is raised when it is absent.
                intent.setPackage("com.superme.player");
                intent.putExtra("title", source.getEpisodes().get(0).getName());
                intent.putExtra("poster", source.getEpisodes().get(0).getPosterPath());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", holder.activity.settings.getSettings().getUserAgent());
                // The User-Agent bundle is put under two extra keys so that either key a player
                // reads finds it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    startActivitySafely(holder.activity, intent);
                    // The dialog is hidden only after the player started without an exception.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // When the player is missing, a market URI for the same package opens its
                    // store listing.
                    final Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setData(Uri.parse("market://details?id=com.superme.player"));
                    try {
                        // If no store app can handle the URI either, the exception is swallowed
                        // and the dialog stays open.
                        startActivitySafely(holder.activity, intent2);
                    } catch (ActivityNotFoundException noStore) {
                    }
                }
                break;

            }
            default: {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(source.getEpisodes().get(0).getVideos().get(index).getLink()), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", source.getEpisodes().get(0).getName());
                intent.putExtra("poster", source.getEpisodes().get(0).getPosterPath());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", holder.activity.settings.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    startActivitySafely(holder.activity, intent);
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    final Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        startActivitySafely(holder.activity, intent2);
                    } catch (ActivityNotFoundException noStore) {
                    }
                }
                break;
            }
        }

    }

    
    /**
     * Writes a fixed debug log line, returns quietly for a null intent, and otherwise starts the
     * activity. ActivityNotFoundException is not caught here and reaches the caller.
     */
    public static void startActivitySafely(final Activity activity, final Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
