/*
 * Click listener that dismisses the dialog it was built with. The int passed at construction picks
 * a branch in onClick. RemoveFromHistoryClickListener passes 0 to 3 for the cancel and close
 * buttons of its confirmation dialog. Values 4 to 28 and any other value reach branches that also
 * end in dismiss(). Nothing besides that one dialog is touched, so the dialog given must be the
 * one whose views carry this listener.
 */
package app.ui.browse;

import android.app.Dialog;
import android.view.View;

import app.ads.AdController;
import app.ads.InterstitialAdManager;
import app.ads.ServerAdapter;
import app.ads.MediaListAdapter;
import app.networks.NetworkAdapter;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

public final class DialogDismissListener implements android.view.View.OnClickListener{
    /**
     * Branch selector; any int is accepted, and values outside 0 to 28 go to the default branch,
     * which also just dismisses.
     */
    public final int action;
    public final Dialog dialog;
    public DialogDismissListener(Dialog dialog, int n) {
        this.action = n;
        // The switch has only a default label, so the dialog is stored for every action value and
        // the final field is always assigned.
        switch (this.action){default:this.dialog = dialog;}
    }
// Every action only closes the dialog; some first read a holder's constant.
@Override public final void onClick(View it) { switch (action){
case 0:{ dialog.dismiss(); }break;
case 1:{ dialog.dismiss();}break;
case 2:{dialog.dismiss();}break;
case 3:{dialog.dismiss();}break;
// Cases 4 through 25 copy the field into a local and read a static constant before dismissing;
// cases 0 to 3, 26 to 28 and the default dismiss through the field directly.
case 4:{Dialog dialog = this.dialog; int viewType = SeriesAdapter.SeriesViewHolder.viewType; dialog.dismiss(); }break;
case 5:{Dialog dialog = this.dialog; int viewType = SeriesAdapter.SeriesViewHolder.viewType; dialog.dismiss(); }break;
case 6:{Dialog dialog = this.dialog; int viewType = AnimesAdapter.AnimeViewHolder.ITEM_VIEW_TYPE;dialog.dismiss();}break;
case 7:{Dialog dialog = this.dialog; int viewType = AnimesAdapter.AnimeViewHolder.ITEM_VIEW_TYPE;dialog.dismiss();}break;
case 8:{Dialog dialog = this.dialog; int viewType = StreamsAdapter.StreamViewHolder.ITEM_VIEW_TYPE;dialog.dismiss();}break;
case 9:{Dialog dialog = this.dialog; int viewType = StreamsAdapter.StreamViewHolder.ITEM_VIEW_TYPE;dialog.dismiss();}break;
case 10:{Dialog dialog = this.dialog; int viewType = HistoryAdapter.HistoryViewHolder.VIEW_TYPE;dialog.dismiss();}break;
case 11:{Dialog dialog = this.dialog; int viewType = HistoryAdapter.HistoryViewHolder.VIEW_TYPE;dialog.dismiss();}break;
case 12:{Dialog dialog = this.dialog; int viewType = NetworkAdapter.NetworkViewHolder.viewType;dialog.dismiss();}break;
case 13:{Dialog dialog = this.dialog; int noValue = EasyPlexMainPlayer.NO_VALUE;dialog.dismiss();}break;
case 14:{Dialog dialog = this.dialog; int noValue = EasyPlexMainPlayer.NO_VALUE;dialog.dismiss();}break;
case 15:{Dialog dialog = this.dialog; int viewType = ServerAdapter.MovieResumeHolder.TYPE;dialog.dismiss();}break;
case 16:{Dialog dialog = this.dialog; int viewType = app.ads.MediaAdapter.MediaViewHolder.TYPE; dialog.dismiss(); }break;
case 17:{Dialog dialog = this.dialog; int viewType = AdController.AdControllerListener.VIEW_TYPE;dialog.dismiss();}break;
case 18:{Dialog dialog = this.dialog; int viewType = MediaListAdapter.MediaViewHolder.TYPE;dialog.dismiss();}break;
case 19:{Dialog dialog = this.dialog; int viewType = ServerAdapter.MediaAdapterAdHandler.VIEW_TYPE;dialog.dismiss();}break;
case 20:{Dialog dialog = this.dialog; int viewType = InterstitialAdManager.LiveViewHolder.TYPE;dialog.dismiss();}break;
case 21:{ Dialog dialog = this.dialog; int viewType = MediaListAdapter.MediaViewHolder.TYPE; dialog.dismiss();}break;
case 22:{ Dialog dialog = this.dialog; int viewType = MediaListAdapter.MediaViewHolder.TYPE; dialog.dismiss(); } break;
case 23:{Dialog dialog = this.dialog; int viewType = MediaListAdapter.MediaViewHolder.TYPE; dialog.dismiss();}break;
case 24:{ Dialog dialog = this.dialog; int viewType = MediaListAdapter.MediaViewHolder.TYPE; dialog.dismiss();}break;
case 25:{Dialog dialog = this.dialog; int viewType = MediaListAdapter.MediaViewHolder.TYPE; dialog.dismiss(); } break;
// Values 26 to 28 behave exactly like the default branch.
case 26:{dialog.dismiss();}break;
case 27:{dialog.dismiss();}break;
case 28:{dialog.dismiss();}break;
default:{dialog.dismiss();}break;
}} }
