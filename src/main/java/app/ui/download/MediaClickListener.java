package app.ui.download;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.vallevo.ValleVoActivity;

/**
 * Opens a related series (RelatedAdapter's rows on the series screen) in the series screen, with
 * the title under the extra "movie" as the other openers hand it on.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final Media media;
    public final Context context;

    public MediaClickListener(Media media, Context context) {
        this.media = media;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, ValleVoActivity.class);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }
}
