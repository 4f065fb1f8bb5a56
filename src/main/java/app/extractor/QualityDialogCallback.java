package app.extractor;

import android.content.Context;

import java.util.ArrayList;

import app.links.QualitiesCallback;
import quality.QualityOption;
import resolver.LinkResolver;

/** Lists a video-links answer's qualities in a dialog; the chosen one goes to the holder with the qualities in items. */
public class QualityDialogCallback implements QualitiesCallback {
    public final Context context;
    public final ArrayList<QualityOption> items;
    public final LinkResolver.DownloadItemHolder holder;

    public QualityDialogCallback(Context context, ArrayList<QualityOption> items, LinkResolver.DownloadItemHolder holder) {
        this.context = context;
        this.items = items;
        this.holder = holder;
    }
}
