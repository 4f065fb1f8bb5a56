package app.cast;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torbetix.ui.casts.CastDetailsActivity;

import app.credits.CreditsResponse;

/**
 * The social buttons of the actor screen: index 0 opens the actor's Facebook page, 1 Instagram, 2 Twitter, each
 * from the id the credits response holds. A button whose id is empty opens nothing.
 */
public final class DialogButtonListener implements View.OnClickListener {
    static final String[] PROFILE_URLS = {"https://www.facebook.com/", "https://www.instagram.com/", "https://twitter.com/"};

    public final CastDetailsActivity activity;
    public final CreditsResponse credits;
    public final int index;

    public DialogButtonListener(CastDetailsActivity activity, CreditsResponse credits, int index) {
        this.activity = activity;
        this.credits = credits;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        String id = index == 0 ? credits.getFacebookId() : index == 1 ? credits.getInstagramId() : credits.getTwitterId();
        if (id != null && !id.isEmpty()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PROFILE_URLS[index] + id)));
        }
    }
}
