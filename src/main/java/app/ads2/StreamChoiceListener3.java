package app.ads2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.media.actions.ActionClickListener;
import app.media.actions.ActionClickListener2;
import app.media.listeners.DialogDismissClickListener;
import app.playback.listeners.SettingsDialogs;
import app.playback.listeners.StreamOptionClickListener;
import app.playback.listeners.StreamSelectionCallback;
import app.vallevo.EpisodeDownloadClickListener;
import app.vallevo.PlayerLaunchClickListener;
import app.vallevo.ValleVoDownloadClickListener;
import app.settings.handlers.DismissClickListener;

import com.torbetix.R;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.animes.AnimeQualityListener;
import com.torbetix.ui.animes.DetailsQualityListener;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.torbetix.ui.vallevo.ValleVoHandler;
import com.torbetix.ui.vallevo.ValleVoMenuHost;
import com.torbetix.ui.vallevo.ValleVoHost;
import com.torbetix.ui.vallevo.ValleVoPlayerHost;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

import quality.QualityOption;
import plans.PlansResponse;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One click listener shared by seven callers. `kind` selects the branch in onClick, and that
 * branch casts `target` and `source` back to the types its constructor took. A target whose type
 * does not match `kind` throws ClassCastException on the first click.
 */
public final class StreamChoiceListener3 implements DialogInterface.OnClickListener {
    // Selects which caller this listener serves; each constructor sets its own value.
    public final int kind;
    public final Object target;
    /**
     * Holds QualityOption entries. The clicked index selects one of them, so the index must be
     * below items.size().
     */
    public final ArrayList items;
    public final History history;
    /**
     * A PlansResponse for kinds 0 to 5 and a CastSession for kind 6. It is typed Object so one
     * field serves both.
     */
    public final Object source;
    public final Media media;

    public StreamChoiceListener3(AnimeQualityListener target, ArrayList items, History history, PlansResponse source, Media media) {
        this.kind = 0;
        this.target = target;
        this.items = items;
        this.history = history;
        this.source = source;
        this.media = media;
    }

    public StreamChoiceListener3(DetailsQualityListener target, ArrayList items, History history, PlansResponse source, Media media) {
        this.kind = 1;
        this.target = target;
        this.items = items;
        this.history = history;
        this.source = source;
        this.media = media;
    }

    /**
     * Kinds 2 to 5 take the source before the items, unlike kinds 0 and 1. The overload is chosen
     * by the target type alone.
     */
    public StreamChoiceListener3(ValleVoHandler target, PlansResponse source, ArrayList items, History history, Media media) {
        this.kind = 2;
        this.target = target;
        this.source = source;
        this.items = items;
        this.history = history;
        this.media = media;
    }

    public StreamChoiceListener3(ValleVoPlayerHost target, PlansResponse source, ArrayList items, History history, Media media) {
        this.kind = 3;
        this.target = target;
        this.source = source;
        this.items = items;
        this.history = history;
        this.media = media;
    }

    public StreamChoiceListener3(ValleVoMenuHost target, PlansResponse source, ArrayList items, History history, Media media) {
        this.kind = 4;
        this.target = target;
        this.source = source;
        this.items = items;
        this.history = history;
        this.media = media;
    }

    public StreamChoiceListener3(ValleVoHost target, PlansResponse source, ArrayList items, History history, Media media) {
        this.kind = 5;
        this.target = target;
        this.source = source;
        this.items = items;
        this.history = history;
        this.media = media;
    }

    /**
     * The cast session is passed in here, while kinds 2 to 5 read it from the activity. Media
     * comes before history in this constructor only.
     */
    public StreamChoiceListener3(StreamSelectionCallback target, CastSession source, ArrayList items, Media media, History history) {
        this.kind = 6;
        this.target = target;
        this.source = source;
        this.items = items;
        this.media = media;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        switch (kind) {
            case 0:
                AnimeQualityListener target = (AnimeQualityListener) this.target;
                ArrayList items = this.items;
                History history = this.history;
                PlansResponse source = (PlansResponse) this.source;
                Media media = this.media;
                // With the player chooser enabled, offer the players in a bottom dialog; otherwise play directly.
                if (target.owner.activity.appConfig.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(target.owner.activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                    // setContentView, or the window throws once content exists.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    // Colour 0 is fully transparent, so only the layout's own background is drawn.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    // Copying the current attributes keeps everything except the gravity and size
                    // changed below.
                    params.copyFrom(dialog.getWindow().getAttributes());
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the chooser fills the window
                    // and anchors its content to the bottom edge.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlcLayout = dialog.findViewById(R.id.vlc);
                    LinearLayout mxLayout = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexLayout = dialog.findViewById(R.id.easyplexPlayer);
                    ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new MediaActionClickListener(target, items, index, history));
                    vlcLayout.setOnClickListener(new VideoPlayerClickListener2(target, items, index, history, dialog, 0));
                    mxLayout.setOnClickListener(new VideoPlayerClickListener2(target, items, index, history, dialog, 1));
                    easyplexLayout.setOnClickListener(new HistoryItemClickListener(target, items, index, history, source, media, dialog));
                    dialog.show();
                    // The computed attributes are written back to the window only once the dialog
                    // is showing.
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 5));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // With the chooser off, the selected quality's link goes straight to the
                    // player.
                    AnimeDetailsActivity.launchPlayer(target.owner.activity, ((QualityOption) items.get(index)).url, history, source, media);
                }
                break;
            case 1:
                // Same flow as kind 0, but the VLC and MX options use ExternalPlayerClickListener.
                DetailsQualityListener target2 = (DetailsQualityListener) this.target;
                ArrayList items2 = this.items;
                History history2 = this.history;
                PlansResponse source2 = (PlansResponse) this.source;
                Media media2 = this.media;
                if (target2.owner.activity.appConfig.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog2 = new Dialog(target2.owner.activity);
                    dialog2.requestWindowFeature(1);
                    dialog2.setContentView(R.layout.dialog_bottom_stream);
                    dialog2.setCancelable(false);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams params2 = new WindowManager.LayoutParams();
                    params2.copyFrom(dialog2.getWindow().getAttributes());
                    params2.gravity = 80;
                    params2.width = -1;
                    params2.height = -1;
                    LinearLayout vlcLayout2 = dialog2.findViewById(R.id.vlc);
                    LinearLayout mxLayout2 = dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexLayout2 = dialog2.findViewById(R.id.easyplexPlayer);
                    ((LinearLayout) dialog2.findViewById(R.id.webCast)).setOnClickListener(new MediaActionClickListener(target2, items2, index, history2));
                    vlcLayout2.setOnClickListener(new ExternalPlayerClickListener(target2, items2, index, history2, dialog2, 0));
                    mxLayout2.setOnClickListener(new ExternalPlayerClickListener(target2, items2, index, history2, dialog2, 1));
                    easyplexLayout2.setOnClickListener(new HistoryItemClickListener(target2, items2, index, history2, source2, media2, dialog2));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params2);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog2, 6));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params2);
                } else {
                    AnimeDetailsActivity.launchPlayer(target2.owner.activity, ((QualityOption) items2.get(index)).url, history2, source2, media2);
                }
                break;
            case 2:
                ValleVoHandler target3 = (ValleVoHandler) this.target;
                PlansResponse source3 = (PlansResponse) this.source;
                ArrayList items3 = this.items;
                History history3 = this.history;
                Media media3 = this.media;
                // A null session, or one that is not connected, means local playback. Only a
                // connected session sends the link to the cast device and skips the chooser.
                Session session = target3.owner.activity.castSession;
                if (session == null || !session.isConnected()) {
                    if (target3.owner.activity.appConfig.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog3 = new Dialog(target3.owner.activity);
                        dialog3.requestWindowFeature(1);
                        dialog3.setContentView(R.layout.dialog_bottom_stream);
                        dialog3.setCancelable(false);
                        dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams params3 = new WindowManager.LayoutParams();
                        params3.copyFrom(dialog3.getWindow().getAttributes());
                        params3.gravity = 80;
                        params3.width = -1;
                        params3.height = -1;
                        LinearLayout vlcLayout3 = dialog3.findViewById(R.id.vlc);
                        LinearLayout mxLayout3 = dialog3.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexLayout3 = dialog3.findViewById(R.id.easyplexPlayer);
                        ((LinearLayout) dialog3.findViewById(R.id.webCast)).setOnClickListener(new ValleVoDownloadClickListener(target3, source3, items3, index, dialog3, 0));
                        vlcLayout3.setOnClickListener(new ValleVoDownloadClickListener(target3, source3, items3, index, dialog3, 1));
                        mxLayout3.setOnClickListener(new ValleVoDownloadClickListener(target3, source3, items3, index, dialog3, 2));
                        easyplexLayout3.setOnClickListener(new HistoryItemClickListener(target3, items3, index, history3, source3, media3, dialog3));
                        dialog3.show();
                        dialog3.getWindow().setAttributes(params3);
                        dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog3, 23));
                        dialog3.show();
                        dialog3.getWindow().setAttributes(params3);
                    } else {
                        ValleVoActivity.launchPlayerAlt(target3.owner.activity, ((QualityOption) items3.get(index)).url, history3, source3, media3);
                    }
                } else {
                    // Casting ignores the player-chooser setting. History and media are not passed
                    // on this path.
                    target3.owner.castStream(source3, ((QualityOption) items3.get(index)).url);
                }
                break;
            case 3:
                ValleVoPlayerHost target4 = (ValleVoPlayerHost) this.target;
                PlansResponse source4 = (PlansResponse) this.source;
                ArrayList items4 = this.items;
                History history4 = this.history;
                Media media4 = this.media;
                Session session2 = target4.owner.activity.castSession;
                if (session2 == null || !session2.isConnected()) {
                    if (target4.owner.activity.appConfig.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog4 = new Dialog(target4.owner.activity);
                        dialog4.requestWindowFeature(1);
                        dialog4.setContentView(R.layout.dialog_bottom_stream);
                        dialog4.setCancelable(false);
                        dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams params4 = new WindowManager.LayoutParams();
                        params4.copyFrom(dialog4.getWindow().getAttributes());
                        params4.gravity = 80;
                        params4.width = -1;
                        params4.height = -1;
                        LinearLayout vlcLayout4 = dialog4.findViewById(R.id.vlc);
                        LinearLayout mxLayout4 = dialog4.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexLayout4 = dialog4.findViewById(R.id.easyplexPlayer);
                        ((LinearLayout) dialog4.findViewById(R.id.webCast)).setOnClickListener(new ActionClickListener2(target4, source4, items4, index, dialog4));
                        vlcLayout4.setOnClickListener(new app.vallevo.ExternalPlayerClickListener(target4, items4, index, history4, dialog4, 0));
                        mxLayout4.setOnClickListener(new app.vallevo.ExternalPlayerClickListener(target4, items4, index, history4, dialog4, 1));
                        easyplexLayout4.setOnClickListener(new HistoryItemClickListener(target4, items4, index, history4, source4, media4, dialog4));
                        dialog4.show();
                        dialog4.getWindow().setAttributes(params4);
                        dialog4.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog4, 24));
                        dialog4.show();
                        dialog4.getWindow().setAttributes(params4);
                    } else {
                        ValleVoActivity.launchPlayerAlt(target4.owner.activity, ((QualityOption) items4.get(index)).url, history4, source4, media4);
                    }
                } else {
                    target4.owner.castStream(source4, ((QualityOption) items4.get(index)).url);
                }
                break;
            case 4:
                ValleVoMenuHost target5 = (ValleVoMenuHost) this.target;
                PlansResponse source5 = (PlansResponse) this.source;
                ArrayList items5 = this.items;
                History history5 = this.history;
                Media media5 = this.media;
                Session session3 = target5.owner.activity.castSession;
                if (session3 == null || !session3.isConnected()) {
                    if (target5.owner.activity.appConfig.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog5 = new Dialog(target5.owner.activity);
                        dialog5.requestWindowFeature(1);
                        dialog5.setContentView(R.layout.dialog_bottom_stream);
                        dialog5.setCancelable(false);
                        dialog5.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams params5 = new WindowManager.LayoutParams();
                        params5.copyFrom(dialog5.getWindow().getAttributes());
                        params5.gravity = 80;
                        params5.width = -1;
                        params5.height = -1;
                        LinearLayout vlcLayout5 = dialog5.findViewById(R.id.vlc);
                        LinearLayout mxLayout5 = dialog5.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexLayout5 = dialog5.findViewById(R.id.easyplexPlayer);
                        ((LinearLayout) dialog5.findViewById(R.id.webCast)).setOnClickListener(new EpisodeDownloadClickListener(target5, source5, items5, index, dialog5, 0));
                        vlcLayout5.setOnClickListener(new EpisodeDownloadClickListener(target5, source5, items5, index, dialog5, 1));
                        mxLayout5.setOnClickListener(new EpisodeDownloadClickListener(target5, source5, items5, index, dialog5, 2));
                        easyplexLayout5.setOnClickListener(new HistoryItemClickListener(target5, items5, index, history5, source5, media5, dialog5));
                        dialog5.show();
                        dialog5.getWindow().setAttributes(params5);
                        dialog5.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog5, 26));
                        dialog5.show();
                        dialog5.getWindow().setAttributes(params5);
                    } else {
                        ValleVoActivity.launchPlayerAlt(target5.owner.activity, ((QualityOption) items5.get(index)).url, history5, source5, media5);
                    }
                } else {
                    target5.owner.castStream(source5, ((QualityOption) items5.get(index)).url);
                }
                break;
            case 5:
                ValleVoHost target6 = (ValleVoHost) this.target;
                PlansResponse source6 = (PlansResponse) this.source;
                ArrayList items6 = this.items;
                History history6 = this.history;
                Media media6 = this.media;
                Session session4 = target6.owner.activity.castSession;
                if (session4 == null || !session4.isConnected()) {
                    if (target6.owner.activity.appConfig.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog6 = new Dialog(target6.owner.activity);
                        dialog6.requestWindowFeature(1);
                        dialog6.setContentView(R.layout.dialog_bottom_stream);
                        dialog6.setCancelable(false);
                        dialog6.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams params6 = new WindowManager.LayoutParams();
                        params6.copyFrom(dialog6.getWindow().getAttributes());
                        params6.gravity = 80;
                        params6.width = -1;
                        params6.height = -1;
                        LinearLayout vlcLayout6 = dialog6.findViewById(R.id.vlc);
                        LinearLayout mxLayout6 = dialog6.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexLayout6 = dialog6.findViewById(R.id.easyplexPlayer);
                        ((LinearLayout) dialog6.findViewById(R.id.webCast)).setOnClickListener(new ActionClickListener2(target6, source6, items6, index, dialog6));
                        vlcLayout6.setOnClickListener(new PlayerLaunchClickListener(target6, items6, index, history6, dialog6, 0));
                        mxLayout6.setOnClickListener(new PlayerLaunchClickListener(target6, items6, index, history6, dialog6, 1));
                        easyplexLayout6.setOnClickListener(new HistoryItemClickListener(target6, items6, index, history6, source6, media6, dialog6));
                        dialog6.show();
                        dialog6.getWindow().setAttributes(params6);
                        dialog6.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog6, 27));
                        dialog6.show();
                        dialog6.getWindow().setAttributes(params6);
                    } else {
                        ValleVoActivity.launchPlayerAlt(target6.owner.activity, ((QualityOption) items6.get(index)).url, history6, source6, media6);
                    }
                } else {
                    target6.owner.castStream(source6, ((QualityOption) items6.get(index)).url);
                }
                break;
            // Kind 6 lands here, and so would any value outside 0 to 5.
            default:
                StreamSelectionCallback target7 = (StreamSelectionCallback) this.target;
                CastSession source7 = (CastSession) this.source;
                ArrayList items7 = this.items;
                Media media7 = this.media;
                History history7 = this.history;
                // Throws NullPointerException right away if the callback is null, before any
                // dialog is built.
                Objects.requireNonNull(target7);
                // Uses the session handed to the constructor rather than reading one from an
                // activity.
                if (source7 == null || !source7.isConnected()) {
                    if (target7.holder.parent.activity.appConfig.getSettings().getPlayerChooser() == 1) {
                        // The dialog is built on the activity's `context` field, not on the
                        // activity itself as in the other kinds.
                        Dialog dialog7 = new Dialog(target7.holder.parent.activity.context);
                        dialog7.requestWindowFeature(1);
                        dialog7.setContentView(R.layout.dialog_bottom_stream);
                        dialog7.setCancelable(false);
                        dialog7.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams params7 = new WindowManager.LayoutParams();
                        params7.copyFrom(dialog7.getWindow().getAttributes());
                        params7.gravity = 80;
                        params7.width = -1;
                        params7.height = -1;
                        LinearLayout vlcLayout7 = dialog7.findViewById(R.id.vlc);
                        LinearLayout mxLayout7 = dialog7.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexLayout7 = dialog7.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastLayout = dialog7.findViewById(R.id.webCast);
                        vlcLayout7.setOnClickListener(new StreamOptionClickListener(target7, items7, index, media7, dialog7, 0));
                        mxLayout7.setOnClickListener(new StreamOptionClickListener(target7, items7, index, media7, dialog7, 1));
                        // VLC, MX and web cast share StreamOptionClickListener, told apart by 0, 1
                        // and 2. It receives media instead of history.
                        webCastLayout.setOnClickListener(new StreamOptionClickListener(target7, items7, index, media7, dialog7, 2));
                        // EasyPlex gets ActionClickListener here, which carries both media and
                        // history.
                        easyplexLayout7.setOnClickListener(new ActionClickListener(target7, media7, history7, items7, index, dialog7));
                        dialog7.show();
                        dialog7.getWindow().setAttributes(params7);
                        dialog7.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog7, 27));
                        dialog7.show();
                        dialog7.getWindow().setAttributes(params7);
                    } else {
                        SettingsDialogs.SettingsDialogListener.playStream(target7.holder.parent, media7, 0, history7, ((QualityOption) items7.get(index)).url);
                    }
                } else {
                    // Casting passes media along with the link, unlike kinds 2 to 5.
                    SettingsDialogs.SettingsDialogListener.castStream(target7.holder.parent, source7, ((QualityOption) items7.get(index)).url, media7);
                }
                break;
        }
    }
}
