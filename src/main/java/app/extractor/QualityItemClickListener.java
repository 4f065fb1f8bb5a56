package app.extractor;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

import quality.QualityOption;
import resolver.LinkResolver;

/**
 * A row of the qualities dialog: row i stands for the video id and key at i. The link behind them is
 * made by the video host's converter, which this app does not reach, so the holder is told the
 * resolution failed.
 */
public final class QualityItemClickListener implements DialogInterface.OnClickListener {
    public final QualityDialogCallback callback;
    public final Context context;
    public final CharSequence[] keys;
    public final CharSequence[] videoIds;
    public final ArrayList<QualityOption> items;
    public final LinkResolver.DownloadItemHolder holder;

    public QualityItemClickListener(QualityDialogCallback callback, Context context, CharSequence[] keys,
                                    CharSequence[] videoIds, ArrayList<QualityOption> items, LinkResolver.DownloadItemHolder holder) {
        this.callback = callback;
        this.context = context;
        this.keys = keys;
        this.videoIds = videoIds;
        this.items = items;
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        holder.onError();
    }
}
