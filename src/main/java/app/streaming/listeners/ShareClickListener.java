/*
 * A two-stage share handler for the details screen. A listener with actionType 0 does not share;
 * it only installs a new type 1 listener on binding.shareButton that carries the same title and
 * slug. A type 1 listener builds an ACTION_SEND text/plain intent whose message holds the title,
 * the site name, a streaming link built from the slug and the app URL from config. It then starts
 * that intent through the SafeDK-logged helper.
 */
package app.streaming.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.torbetix.ui.streaming.StreamingetailsActivity;
import com.safedk.android.utils.Logger;

import java.util.Objects;

public final class ShareClickListener implements View.OnClickListener{
    public final int actionType;
    public final StreamingetailsActivity activity;
    public final String title;
    public final String movieSlug;
    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                StreamingetailsActivity activity = this.activity;
				String mediaTitle = this.title;
				String mediaSlug = this.movieSlug;
				// Because only shareButton's listener is replaced, the share intent starts on a
				// later tap of that button, not on this click.
				activity.binding.shareButton.setOnClickListener(new ShareClickListener(activity, mediaTitle, mediaSlug, 1));
				return;
            default:
                StreamingetailsActivity activity2 = this.activity;
				String mediaTitle2 = this.title;
				String mediaSlug2 = this.movieSlug;
				int i = StreamingetailsActivity.NO_FLAGS;
				Objects.requireNonNull(activity2);
				Intent intent = new Intent();
				intent.setAction("android.intent.action.SEND");
				Bundle bundle = new Bundle();
				// The parsed Uris are joined into the string through toString, so the links appear
				// as plain text. A null slug would show up as the text "null" in the link.
				bundle.putString("android.intent.extra.TEXT", "Seen  '" + mediaTitle2 + "' on " + activity2.settings.getConfig().getSiteName() + "  yet ?" + Uri.parse("https://streaming-app.example/streaming/" + mediaSlug2) + " -  Install the application via " + Uri.parse(activity2.settings.getConfig().getAppUrl()));
				intent.putExtras(bundle);
				intent.setType("text/plain");
				startActivityLogged(activity2, intent);
				break;
        }
    }
    
    public ShareClickListener(StreamingetailsActivity activity, String title, String movieSlug, int value) {
        this.actionType = value;
        this.activity = activity;
        this.title = title;
        this.movieSlug = movieSlug;
    }

    // Logs the call for SafeDK, then starts the activity unless the intent is null.
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
