/*
 * Click handler for a download row and for two rows of the options dialog, with action choosing
 * the path: 0 routes the episode, 1 passes its link to AppUtils.downloadWithAdm, and any other
 * value to AppUtils.downloadWith1Dm. Routing checks the allowExternalDownloaders setting first,
 * then the episode's external and resolvable flags, and reads context, media and session from the
 * adapter through holder.outer().
 */
package app.ui.download;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.torbetix.R;
import com.torbetix.util.AppUtils;
import com.safedk.android.utils.Logger;

import app.ads2.AdDialogClickListener;
import app.constants.AppConstants;
import app.episodes.EpisodeItem;
import app.media.actions.DialogDismissListener;
import resolver.LinkResolver;

public final class DownloadClickListener implements View.OnClickListener {
    public final DownloadAdapter.DownloadViewHolder holder;
    public final EpisodeItem item;
    public final int action;

    public DownloadClickListener(DownloadAdapter.DownloadViewHolder downloadViewHolder, EpisodeItem episodeItem, int i) {
        action = i;
        holder = downloadViewHolder;
        item = episodeItem;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        EpisodeItem episodeItem = item;
        DownloadAdapter.DownloadViewHolder viewHolder = holder;
        switch (i) {
            case 0:
                // With external downloaders allowed, external links open in another app,
                // resolvable links go through LinkResolver with QualityPickerCallback so they
                // still reach the options sheet, and other links show the options dialog at once.
                if (holder.outer().session.getSettings().getAllowExternalDownloaders() == 1) {
                    if (episodeItem.getExternal() == 1) {
                        // ACTION_VIEW on the raw link lets the system choose an app to handle it;
                        // nothing is recorded on the adapter.
                        startActivity(holder.outer().context, new Intent(Intent.ACTION_VIEW,
                                Uri.parse(episodeItem.getLink())));
                        return;
                    } else if (episodeItem.getResolvable() == 1) {
                        // The resolver is stored on the adapter, and its callback is set before
                        // resolve runs.
                        holder.outer().downloader = new LinkResolver(holder.outer().context);
                        // A null or empty setting leaves LinkResolver.key at the value it already
                        // held.
                        if (holder.outer().session.getSettings().getResolverKey() != null && !holder.outer().session.getSettings().getResolverKey().isEmpty()) {
                            LinkResolver.key = holder.outer().session.getSettings().getResolverKey();
                        }
                        // key and code are static, so they apply to every LinkResolver,
                        // not just this instance.
                        LinkResolver.code = AppConstants.RESOLVER_KEY;
                        LinkResolver linkResolver = holder.outer().downloader;
                        linkResolver.callback = new QualityPickerCallback(holder, episodeItem);
                        linkResolver.resolve(episodeItem.getLink());
                        return;
                    } else {
                        Dialog dialog = new Dialog(holder.outer().context);
                        // Feature 1 is Window.FEATURE_NO_TITLE and ColorDrawable(0) is
                        // transparent, so only the layout's own views show.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_download_options);
                        // Not cancelable: back presses and outside touches leave it open, so it
                        // closes only through its own views.
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.withAdm);
                        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.withApp);
                        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.with1DM);
                        // The withAdm and with1DM rows reuse this class with actions 1 and 2,
                        // wrapped so the dialog closes before the handoff; withApp goes to
                        // AdDialogClickListener with the dialog.
                        linearLayout.setOnClickListener(dismissing(dialog, new DownloadClickListener(viewHolder, episodeItem, 1)));
                        linearLayout3.setOnClickListener(dismissing(dialog, new DownloadClickListener(viewHolder, episodeItem, 2)));
                        linearLayout2.setOnClickListener(new AdDialogClickListener(viewHolder, episodeItem, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 24));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        return;
                    }
                } else if (episodeItem.getExternal() == 1) {
                    startActivity(holder.outer().context, new Intent(Intent.ACTION_VIEW,
                            Uri.parse(episodeItem.getLink())));
                    return;
                } else if (episodeItem.getResolvable() == 1) {
                    holder.outer().downloader = new LinkResolver(holder.outer().context);
                    if (holder.outer().session.getSettings().getResolverKey() != null && !holder.outer().session.getSettings().getResolverKey().isEmpty()) {
                        LinkResolver.key = holder.outer().session.getSettings().getResolverKey();
                    }
                    LinkResolver.code = AppConstants.RESOLVER_KEY;
                    LinkResolver linkResolver2 = holder.outer().downloader;
                    linkResolver2.callback = new QualityDirectCallback(viewHolder, episodeItem);
                    linkResolver2.resolve(episodeItem.getLink());
                    return;
                } else {
                    holder.startDownload(episodeItem, episodeItem.getLink());
                    return;
                }
            // Action 1 comes from the withAdm row and passes the raw episode link, not a resolved
            // one.
            case 1:
                DownloadAdapter outer = holder.outer();
                AppUtils.downloadWithAdm(outer.context, episodeItem.getLink(), true, "", outer.media, outer.session, null, false);
                return;
            // Every action other than 0 and 1 lands here, so the with1DM row's value 2 is never
            // checked exactly.
            default:
                DownloadAdapter outer2 = holder.outer();
                AppUtils.downloadWith1Dm(outer2.context, episodeItem.getLink(), true, "", outer2.media, outer2.session, null, false);
                return;
        }
    }

    /**
     * Wraps a listener so the dialog is dismissed first and inner then runs with the same view.
     */
    private static View.OnClickListener dismissing(final Dialog dialog, final View.OnClickListener inner) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                inner.onClick(v);
            }
        };
    }

    /**
     * Logs a fixed call marker through Logger.d, then launches the intent from the given context;
     * a null intent is ignored after logging.
     */
    public static void startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
            return;

        context.startActivity(intent);
    }
}
