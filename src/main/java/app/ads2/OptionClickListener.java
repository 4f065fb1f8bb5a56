/*
 * Handles a tap in a list of quality options by sending the chosen option's url to whichever
 * screen or helper built the list. Each constructor fixes the branch number and stores its host,
 * media and extra objects as plain Objects, and onClick casts them back according to that branch,
 * so host type and branch must stay paired. Depending on the branch the url is played, downloaded
 * or cast to a connected Cast session. When the player chooser mode setting is 1, it is instead
 * offered in a bottom sheet whose four player rows each get a listener carrying the same options
 * list and tapped index.
 */
package app.ads2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.torbetix.R;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.util.AppUtils;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;
import java.util.List;

import app.media.actions.ActionClickListener;
import app.media.actions.ConfigContainer2;
import app.media.actions.DialogDismissListener;
import app.media.actions.StreamOptionClickListener2;
import quality.QualityOption;
import app.playback.listeners.DismissDialogClickListener;
import app.playback.listeners.HistoryActionClickListener;
import app.playback.listeners.QualityOptionClickListener;
import app.playback.listeners.QualityPickerCallback;
import app.playback.listeners.QualitySelectionCallback;
import app.playback.listeners.SettingsDialogs;
import app.playback.listeners.SourceQualityClickListener;
import app.model.PlayerViewState;
import app.player.callbacks.QualityResolverCallback;
import app.model3.PlaybackItem;
import app.vallevo.DownloadPickCallback;
import app.vallevo.QualityPickCallback;
import app.servers.ServerGroup;
import servers.ServerItem;
import app.episodes.EpisodeItem;
import app.media.listeners.DialogDismissClickListener;
import app.media.listeners.DownloadOptionClickListener2;
import app.media.listeners.SearchAdapter;
import app.playback.listeners.AdsController;
import plans.PlansResponse;
import media.MediaItem2;
import com.torbetix.data.model.MediaSource;

public final class OptionClickListener implements DialogInterface.OnClickListener {
    // Selects which kind of host handles the chosen link.
    public final int branch;
    /**
     * Object that receives the chosen url; its concrete type is fixed by branch and cast back in
     * onClick, so it cannot be changed independently of branch.
     */
    public final Object host;
    /**
     * The item being played: a ServerGroup for branch 0, a MediaItem2 for 1, 6 and 7, a Media for
     * 2 to 5, and a PlansResponse for 8 and 9.
     */
    public final Object media;
    /**
     * Branch-specific companion value: the full source list for 0, 1, 6 and 7, an EpisodeItem for
     * 2, 3 and 5, a label String for 4, and a History for 8 and 9.
     */
    public final Object extra;
    /**
     * QualityOption in the same order as the labels shown in the list, so the tapped index i picks
     * the matching url.
     */
    public final ArrayList items;
    /**
     * Index of the source the options were fetched for: it picks the entry from extra in branches
     * 0, 1, 6 and 7, is used to look up media's videos in some paths of branches 3 and 5, and is
     * otherwise passed on as the index.
     */
    public final int position;

    /**
     * i is the row the user tapped, so items.get(i) is the matching QualityOption; an i outside
     * items throws IndexOutOfBoundsException. Each case returns right after its action, so none
     * falls through to the next.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Branch numbers come only from the constructors: 0 to 8 select their own case, and 9, set
        // by the QualityPickerCallback constructor, lands in default.
        switch (branch) {
            // Plays through the adapter with the ServerItem at position in extra; for example i =
            // 1 and position = 2 play the second option's url against the third ServerItem.
            case 0:
                ((QualityPickerCallback2) host).adapter.playStream((ServerGroup) media, ((QualityOption) items.get(i)).url, (ServerItem) ((List) extra).get(position));
                return;
            // Same lookup as branch 0, but the owner downloads the url instead of playing it, with
            // a MediaSource taken from extra.
            case 1:
                ((VideoQualityCallback) host).owner.downloadStream((MediaItem2) media, ((QualityOption) items.get(i)).url, (MediaSource) ((List) extra).get(position));
                return;
            case 2: {
                AdManager2.ActivityHolderB.StreamHolder itemB = (AdManager2.ActivityHolderB.StreamHolder) host;
                Media selectedMedia = (Media) media;
                ArrayList links = items;
                EpisodeItem source = (EpisodeItem) extra;
                int index = position;
                // Cast state is read from the shared CastContext on each tap, so a session
                // connected after the list was built still counts; the chooser setting only
                // matters when no session is connected.
                CastSession currentCastSession = CastContext.getSharedInstance(itemB.parent.outer.context).getSessionManager().getCurrentCastSession();
                if (currentCastSession == null || !currentCastSession.isConnected()) {
                    // Any mode other than 1 skips the chooser and plays at once, passing both the
                    // url and the quality label of the tapped option.
                    if (itemB.parent.outer.settingsManager.getSettings().getPlayerChooserMode() != 1) {
                        AdManager2.ActivityHolderB.playSelectedStream(itemB.parent, selectedMedia, ((QualityOption) links.get(i)).url, ((QualityOption) links.get(i)).quality, index);
                        return;
                    }
                    // Mode 1 builds a bottom sheet: feature 1 is Window.FEATURE_NO_TITLE, and a
                    // ColorDrawable of colour 0 makes the window background transparent so only
                    // the layout's own background shows.
                    Dialog dialog = new Dialog(itemB.parent.outer.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    // Not cancelable, so back presses and outside taps do not close it; the close
                    // button's listener below is given the dialog for that.
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for both sizes, so the
                    // sheet sits at the bottom and spans the window.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Every row's listener gets the same options list and tapped index i, so
                    // whichever player is picked receives the url chosen in the list; the easyplex
                    // row uses a separate constructor that takes media before the list.
                    vlcLayout.setOnClickListener(new ActionClickListener(itemB, links, i, selectedMedia, source, dialog));
                    mxPlayerLayout.setOnClickListener(new StreamOptionClickListener2(itemB, links, i, selectedMedia, index, dialog, 0));
                    webCastLayout.setOnClickListener(new StreamOptionClickListener2(itemB, links, i, selectedMedia, index, dialog, 1));
                    easyplexLayout.setOnClickListener(new StreamOptionClickListener2(itemB, selectedMedia, links, i, index, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                // With a connected session the tapped url goes straight to the cast device and the
                // chooser setting is not consulted.
                itemB.parent.castStream(selectedMedia, currentCastSession, ((QualityOption) links.get(i)).url);
                return;
            }
            // Unlike branches 2 and 5, the cast session is the one the activity keeps in its own
            // castSession field rather than a fresh CastContext lookup.
            case 3: {
                MovieDetailsActivity.ItemB itemB = (MovieDetailsActivity.ItemB) host;
                Media selectedMedia = (Media) media;
                ArrayList links = items;
                int index = position;
                EpisodeItem source = (EpisodeItem) extra;
                Session session = itemB.outer.castSession;
                if (session != null && session.isConnected()) {
                    MovieDetailsActivity activity = itemB.outer;
                    String url = ((QualityOption) links.get(i)).url;
                    AppUtils.castMedia(activity, selectedMedia, null, url, activity.binding.playButton);
                    return;
                } else if (itemB.outer.appConfig.getSettings().getPlayerChooserMode() == 1) {
                    itemB.outer.showStreamDialog(selectedMedia, index, ((QualityOption) links.get(i)).url, (EpisodeItem) selectedMedia.getVideos().get(index));
                    return;
                } else {
                    itemB.outer.saveHistoryAndPlay(selectedMedia, index, ((QualityOption) links.get(i)).url, source);
                    return;
                }
            }
            case 4: {
                // Replaces the player's current request with one built for the tapped url and
                // prepares it right away.
                QualityResolverCallback playerCallback = (QualityResolverCallback) host;
                Media selectedMedia = (Media) media;
                String label = (String) extra;
                ArrayList links = items;
                int index = position;
                // The media id is passed twice as a string, and episode index and seek increment
                // are carried over from the controller, which must be a PlayerViewState. Server
                // name, language and quality label come from the first video, so media needs at
                // least one video or get(0) throws.
                playerCallback.player.currentRequest = PlaybackItem.create(String.valueOf(selectedMedia.getId()), String.valueOf(selectedMedia.getId()), label, "0", selectedMedia.getTitle(), ((QualityOption) links.get(i)).url, selectedMedia.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, index, null, selectedMedia.getExternalId(), selectedMedia.getPosterPath(), ((PlayerViewState) playerCallback.player.getController()).getEpisodeIndex(), ((PlayerViewState) playerCallback.player.getController()).getSeekIncrement(), playerCallback.player.genreName, null, selectedMedia.getMediaType(), ((EpisodeItem) selectedMedia.getVideos().get(0)).getServerName(), ((EpisodeItem) selectedMedia.getVideos().get(0)).getLanguage(), ((EpisodeItem) selectedMedia.getVideos().get(0)).getQualityLabel());
                EasyPlexMainPlayer easyPlexMainPlayer = playerCallback.player;
                easyPlexMainPlayer.prepareAndPlay(easyPlexMainPlayer.currentRequest);
                return;
            }
            // Same flow as branch 2, but settings come from itemD.parent.outer and the chooser
            // rows use DownloadOptionClickListener2 where branch 2 uses
            // StreamOptionClickListener2.
            case 5: {
                SearchAdapter.MediaListViewHolder.ActivityHolderD itemD = (SearchAdapter.MediaListViewHolder.ActivityHolderD) host;
                Media selectedMedia = (Media) media;
                ArrayList links = items;
                EpisodeItem source = (EpisodeItem) extra;
                int index = position;
                CastSession currentCastSession = CastContext.getSharedInstance(itemD.parent.outer.context).getSessionManager().getCurrentCastSession();
                if (currentCastSession == null || !currentCastSession.isConnected()) {
                    if (itemD.parent.outer.settings.getSettings().getPlayerChooserMode() != 1) {
                        if (currentCastSession == null || !currentCastSession.isConnected()) {
                            // The direct path passes the tapped url together with the link of
                            // media's video at position, so position must be a valid index into
                            // getVideos().
                            SearchAdapter.MediaListViewHolder.ActivityHolderD.openPlayer(itemD.parent, selectedMedia, ((QualityOption) links.get(i)).url, ((EpisodeItem) selectedMedia.getVideos().get(index)).getLink());
                            return;
                        } else {
                            itemD.parent.castMedia(selectedMedia, ((QualityOption) links.get(i)).url);
                            return;
                        }
                    }
                    Dialog dialog = new Dialog(itemD.parent.outer.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                    vlcLayout.setOnClickListener(new ActionClickListener(itemD, links, i, selectedMedia, source, dialog));
                    mxPlayerLayout.setOnClickListener(new DownloadOptionClickListener2(itemD, links, i, selectedMedia, index, dialog, 0));
                    webCastLayout.setOnClickListener(new DownloadOptionClickListener2(itemD, links, i, selectedMedia, index, dialog, 1));
                    easyplexLayout.setOnClickListener(new DownloadOptionClickListener2(itemD, selectedMedia, links, i, index, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                // Connected session: the url is cast and no chooser is shown.
                itemD.parent.castMedia(selectedMedia, ((QualityOption) links.get(i)).url);
                return;
            }
            // Plays through the parent with the MediaSource at position in extra; branch 7 below
            // is identical except that it downloads.
            case 6:
                ((QualityPickCallback) host).parent.playStream((MediaItem2) media, ((QualityOption) items.get(i)).url, (MediaSource) ((List) extra).get(position));
                return;
            case 7:
                ((DownloadPickCallback) host).parent.downloadStream((MediaItem2) media, ((QualityOption) items.get(i)).url, (MediaSource) ((List) extra).get(position));
                return;
            // Cast state comes from the shared CastContext of the controller's context, reached
            // through outer.callback.
            case 8: {
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) host;
                PlansResponse details = (PlansResponse) media;
                ArrayList links = items;
                History history = (History) extra;
                int index = position;
                CastSession currentCastSession = CastContext.getSharedInstance(qualitySelectionCallback.outer.callback.controller.context).getSessionManager().getCurrentCastSession();
                if (currentCastSession == null || !currentCastSession.isConnected()) {
                    // Direct play passes the History from extra and position along with the tapped
                    // url.
                    if (qualitySelectionCallback.outer.callback.controller.settings.getSettings().getPlayerChooserMode() != 1) {
                        AdsController.AdsCallback.playMedia(qualitySelectionCallback.outer.callback, details, history, index, ((QualityOption) links.get(i)).url);
                        return;
                    }
                    Dialog dialog = new Dialog(qualitySelectionCallback.outer.callback.controller.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Three rows share QualityOptionClickListener, told apart by the last argument
                    // 0, 1 and 2; the easyplex row instead gets HistoryActionClickListener, which
                    // also receives the History and position.
                    vlcLayout.setOnClickListener(new QualityOptionClickListener(qualitySelectionCallback, links, i, details, dialog, 0));
                    mxPlayerLayout.setOnClickListener(new QualityOptionClickListener(qualitySelectionCallback, links, i, details, dialog, 1));
                    webCastLayout.setOnClickListener(new QualityOptionClickListener(qualitySelectionCallback, links, i, details, dialog, 2));
                    easyplexLayout.setOnClickListener(new HistoryActionClickListener(qualitySelectionCallback, details, history, index, links, i, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                // Casting also passes the entry's title as the label, and the history entry.
                AdsController.castMedia(qualitySelectionCallback.outer.callback.controller, details, ((QualityOption) links.get(i)).url, currentCastSession, qualitySelectionCallback.outer.history.getTitle(), history);
                return;
            }
            // Reached by branch 9; unlike branch 8 it never looks up a Cast session, so only the
            // chooser mode decides between direct play and the sheet.
            default: {
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) host;
                ArrayList links = items;
                PlansResponse details = (PlansResponse) media;
                History history = (History) extra;
                int index = position;
                if (qualityPickerCallback.parent.callback.controller.settings.getSettings().getPlayerChooserMode() != 1) {
                    AdsController.AdsCallback.playMedia(qualityPickerCallback.parent.callback, details, history, index, ((QualityOption) links.get(i)).url);
                    return;
                }
                Dialog dialog = new Dialog(qualityPickerCallback.parent.callback.controller.context);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Same layout as branch 8, with SourceQualityClickListener in place of
                // QualityOptionClickListener and 5 as the close listener's second argument.
                vlcLayout.setOnClickListener(new SourceQualityClickListener(qualityPickerCallback, links, i, details, dialog, 0));
                mxPlayerLayout.setOnClickListener(new SourceQualityClickListener(qualityPickerCallback, links, i, details, dialog, 1));
                webCastLayout.setOnClickListener(new SourceQualityClickListener(qualityPickerCallback, links, i, details, dialog, 2));
                easyplexLayout.setOnClickListener(new HistoryActionClickListener(qualityPickerCallback, details, history, index, links, i, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
        }
    }

    /**
     * Branch 4: extra is the label String that becomes the PlaybackItem's third argument, and
     * position is passed to it as the index.
     */
    public OptionClickListener(QualityResolverCallback playerCallback, Media media, String label, ArrayList arrayList, int i) {
        this.branch = 4;
        this.host = playerCallback;
        this.media = media;
        this.extra = label;
        this.items = arrayList;
        this.position = i;
    }

    /**
     * Branch 3: here the index comes before the EpisodeItem, unlike the other Media constructors.
     */
    public OptionClickListener(MovieDetailsActivity.ItemB itemB, Media media, ArrayList arrayList, int i, EpisodeItem episodeSource) {
        this.branch = 3;
        this.host = itemB;
        this.media = media;
        this.items = arrayList;
        this.position = i;
        this.extra = episodeSource;
    }

    /**
     * Branch 8: history is stored in extra, while casting later reads its title from the
     * callback's own outer history.
     */
    public OptionClickListener(QualitySelectionCallback qualitySelectionCallback, PlansResponse details, ArrayList arrayList, History history, int i) {
        this.branch = 8;
        this.host = qualitySelectionCallback;
        this.media = details;
        this.items = arrayList;
        this.extra = history;
        this.position = i;
    }

    /**
     * Branch 9, which onClick handles in its default case; this overload takes the list before
     * details.
     */
    public OptionClickListener(QualityPickerCallback qualityPickerCallback, ArrayList arrayList, PlansResponse details, History history, int i) {
        this.branch = 9;
        this.host = qualityPickerCallback;
        this.items = arrayList;
        this.media = details;
        this.extra = history;
        this.position = i;
    }

    /**
     * Branch 0: extra keeps the whole server list so onClick can pick the ServerItem at position.
     */
    public OptionClickListener(QualityPickerCallback2 qualityPickerCallback2, ServerGroup serverGroup, ArrayList arrayList, List list, int i) {
        this.branch = 0;
        this.host = qualityPickerCallback2;
        this.media = serverGroup;
        this.items = arrayList;
        this.extra = list;
        this.position = i;
    }

    /**
     * Branch 1, which ends in downloadStream; extra is the source list indexed by position.
     */
    public OptionClickListener(VideoQualityCallback videoQualityCallback, MediaItem2 serverGroup, ArrayList arrayList, List list, int i) {
        this.branch = 1;
        this.host = videoQualityCallback;
        this.media = serverGroup;
        this.items = arrayList;
        this.extra = list;
        this.position = i;
    }

    /**
     * Branch 2: extra is the EpisodeItem later handed to the ActionClickListener row.
     */
    public OptionClickListener(AdManager2.ActivityHolderB.StreamHolder itemB, Media media, ArrayList arrayList, EpisodeItem episodeSource, int i) {
        this.branch = 2;
        this.host = itemB;
        this.media = media;
        this.items = arrayList;
        this.extra = episodeSource;
        this.position = i;
    }

    /**
     * Branch 5, taking the same arguments as branch 2 for an ActivityHolderD host.
     */
    public OptionClickListener(SearchAdapter.MediaListViewHolder.ActivityHolderD itemD, Media media, ArrayList arrayList, EpisodeItem episodeSource, int i) {
        this.branch = 5;
        this.host = itemD;
        this.media = media;
        this.items = arrayList;
        this.extra = episodeSource;
        this.position = i;
    }

    /**
     * Branch 6, the play counterpart of branch 7.
     */
    public OptionClickListener(QualityPickCallback qualityPickCallback, MediaItem2 serverGroup, ArrayList arrayList, List list, int i) {
        this.branch = 6;
        this.host = qualityPickCallback;
        this.media = serverGroup;
        this.items = arrayList;
        this.extra = list;
        this.position = i;
    }

    /**
     * Branch 7: downloads the chosen url with the MediaSource at position in extra.
     */
    public OptionClickListener(DownloadPickCallback downloadPickCallback, MediaItem2 serverGroup, ArrayList arrayList, List list, int i) {
        this.branch = 7;
        this.host = downloadPickCallback;
        this.media = serverGroup;
        this.items = arrayList;
        this.extra = list;
        this.position = i;
    }
}
