/*
 * Handles a tap on one entry of a list of playable links for a media item; position names the
 * tapped entry. Each link is routed in a fixed priority. Embed links open in EmbedActivity, and
 * resolvable links go through LinkResolver. Plain links are cast when a Cast session is connected,
 * offered in a bottom player chooser when the settings enable it, or else played directly. Kind 0
 * and the default kind read sources from the first item of the first group, and they differ only
 * in which callback, option kinds and player they use. Kind 1 reads episode links and hands every
 * step to the holder.
 */
package app.media.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.safedk.android.utils.Logger;

import app.episodes.EpisodeItem;
import app.seasons.MediaGroup;
import media.MediaItem2;
import com.torbetix.data.model.MediaSource;
import resolver.LinkResolver;
import app.media.actions.DialogDismissListener;
import app.constants.AppConstants;

public final class MediaLinkClickListener implements DialogInterface.OnClickListener {
   /**
    * Kind 1 uses media.getLinks(); every other value uses the group sources. Kind 0 builds chooser
    * options 4 to 7 and falls back to startPlayer, while the default branch builds options 0 to 3
    * and falls back to startMainPlayer.
    */
   public final int kind;

   /**
    * Supplies dialogState, from which the context and settings are read and into which the current
    * linkResolver is written.
    */
   public final SearchAdapter.MediaListViewHolder holder;
   public final Media media;

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        switch(this.kind) {
            case 0:
                // The checks run in a set order, so a source flagged as both embed and resolvable
                // opens as an embed. Only the exact value 1 counts as set, so a flag of 2 falls
                // through to the next check. Sources are indexed by position, so the list must
                // stay aligned with the entries shown in the dialog.
                if(((MediaSource)((MediaItem2)((MediaGroup)this.media.getGroups().get(0)).getItems().get(0)).getSources().get(position)).getEmbed() == 1) {
                    Intent intent = new Intent(this.holder.dialogState.context, EmbedActivity.class);
                    // The embed activity gets the source address under the "link" extra.
                    intent.putExtra("link", ((MediaSource)((MediaItem2)((MediaGroup)this.media.getGroups().get(0)).getItems().get(0)).getSources().get(position)).getLink());
                    safeStartActivity(this.holder.dialogState.context, intent);
                } else if(((MediaSource)((MediaItem2)((MediaGroup)this.media.getGroups().get(0)).getItems().get(0)).getSources().get(position)).getResolvable() == 1) {
                    // A new resolver replaces any earlier one in dialogState, so only the latest
                    // one can be reached from there.
                    this.holder.dialogState.linkResolver = new LinkResolver(this.holder.dialogState.context);
                    // key is a static field shared by all LinkResolver instances. When the
                    // settings key is null or empty it is left untouched, so a key set by an
                    // earlier click stays in force.
                    if(this.holder.dialogState.settings.getSettings().getResolverKey() != null && !this.holder.dialogState.settings.getSettings().getResolverKey().isEmpty()) {
                        LinkResolver.key = this.holder.dialogState.settings.getSettings().getResolverKey();
                    }

                    LinkResolver.code = AppConstants.RESOLVER_CODE;
                    // The callback is set before resolve() is called so that the result reaches
                    // QualitySelectionCallback.
                    this.holder.dialogState.linkResolver.callback = new QualitySelectionCallback(this.holder, this.media);
                    this.holder.dialogState.linkResolver.resolve(((MediaSource)((MediaItem2)((MediaGroup)this.media.getGroups().get(0)).getItems().get(0)).getSources().get(position)).getLink());
                } else {
                    // getSharedInstance returns the app-wide Cast context. A null or disconnected
                    // session sends the link to local playback instead.
                    Session castSession = CastContext.getSharedInstance(this.holder.dialogState.context).getSessionManager().getCurrentCastSession();
                    if(castSession != null && castSession.isConnected()) {
                        this.holder.castSource(this.media, ((MediaSource)((MediaItem2)((MediaGroup)this.media.getGroups().get(0)).getItems().get(0)).getSources().get(position)).getLink());
                    } else {
                        if(this.holder.dialogState.settings.getSettings().getPlayerChooserEnabled() == 1) {
                            // Bottom dialog that lets the user pick the player
                            Dialog dialog = new Dialog(this.holder.dialogState.context);
                            // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested
                            // before setContentView.
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(R.layout.dialog_bottom_stream);
                            // Back presses and touches outside the window do not close this
                            // dialog, which leaves the close button and the player rows as the
                            // ways out.
                            dialog.setCancelable(false);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            android.view.WindowManager.LayoutParams params = new android.view.WindowManager.LayoutParams();
                            params.copyFrom(dialog.getWindow().getAttributes());
                            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the
                            // screen, anchored at the bottom, over the transparent background set
                            // above.
                            params.gravity = 80;
                            params.width = -1;
                            params.height = -1;
                            LinearLayout vlcLayout = (LinearLayout)dialog.findViewById(R.id.vlc);
                            LinearLayout mxPlayerLayout = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
                            LinearLayout easyplexLayout = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout webCastLayout = (LinearLayout)dialog.findViewById(R.id.webCast);
                            // Kinds 4 to 7 go to the vlc, mxPlayer, webCast and easyplexPlayer
                            // rows, in that order. The default branch wires the same rows with
                            // kinds 0 to 3.
                            vlcLayout.setOnClickListener(new MediaOptionClickListener(this.holder, this.media, position, dialog, 4));
                            mxPlayerLayout.setOnClickListener(new MediaOptionClickListener(this.holder, this.media, position, dialog, 5));
                            webCastLayout.setOnClickListener(new MediaOptionClickListener(this.holder, this.media, position, dialog, 6));
                            easyplexLayout.setOnClickListener(new MediaOptionClickListener(this.holder, this.media, position, dialog, 7));
                            // The layout parameters are applied after show(), once the dialog's
                            // window has been created.
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            // The close button's listener gets kind 24 here and kind 22 in the
                            // default branch.
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 24));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        } else {
                            // Without the chooser, kind 0 plays through startPlayer, while the
                            // default branch uses startMainPlayer.
                            this.holder.startPlayer(this.media, ((MediaSource)((MediaItem2)((MediaGroup)this.media.getGroups().get(0)).getItems().get(0)).getSources().get(position)).getLink(), this.media.getPlaybackInfo());
                        }

                    }
                }
                break;
            case 1:
                // Episode links are indexed directly by position in media.getLinks(), without
                // going through groups.
                if(((EpisodeItem)this.media.getLinks().get(position)).getEmbed() == 1) {
                    this.holder.openEmbed(((EpisodeItem)this.media.getLinks().get(position)).getLink());
                } else if(((EpisodeItem)this.media.getLinks().get(position)).getResolvable() == 1) {
                    // For episodes, resolving, embed opening, casting, the chooser and playback
                    // all happen inside holder methods, which get the position and the selected
                    // EpisodeItem.
                    this.holder.resolveItem(this.media, position, (EpisodeItem)this.media.getLinks().get(position));
                } else {
                    Session castSession = CastContext.getSharedInstance(this.holder.dialogState.context).getSessionManager().getCurrentCastSession();
                    if(castSession != null && castSession.isConnected()) {
                        this.holder.castLink(this.media, ((EpisodeItem)this.media.getLinks().get(position)).getLink());
                    } else if(this.holder.dialogState.settings.getSettings().getPlayerChooserEnabled() == 1) {
                        this.holder.showPlayerDialog(this.media, position, (EpisodeItem)this.media.getLinks().get(position));
                    } else {
                        this.holder.playItem(this.media, position, (EpisodeItem)this.media.getLinks().get(position));
                    }
                }
                break;
            default:
                // This follows the same routing as kind 0, except for the resolver callback, the
                // option kinds, the close-button kind and the fallback player.
                if(((MediaSource)((MediaItem2)((MediaGroup)this.media.getGroups().get(0)).getItems().get(0)).getSources().get(position)).getEmbed() == 1) {
                    Intent intent = new Intent(this.holder.dialogState.context, EmbedActivity.class);
                    intent.putExtra("link", ((MediaSource)((MediaItem2)((MediaGroup)this.media.getGroups().get(0)).getItems().get(0)).getSources().get(position)).getLink());
                    safeStartActivity(this.holder.dialogState.context, intent);
                } else if(((MediaSource)((MediaItem2)((MediaGroup)this.media.getGroups().get(0)).getItems().get(0)).getSources().get(position)).getResolvable() == 1) {
                    this.holder.dialogState.linkResolver = new LinkResolver(this.holder.dialogState.context);
                    if(this.holder.dialogState.settings.getSettings().getResolverKey() != null && !this.holder.dialogState.settings.getSettings().getResolverKey().isEmpty()) {
                        LinkResolver.key = this.holder.dialogState.settings.getSettings().getResolverKey();
                    }

                    LinkResolver.code = AppConstants.RESOLVER_CODE;
                    // AlternateQualitySelectionCallback receives the resolver result here, where kind 0 uses
                    // QualitySelectionCallback.
                    this.holder.dialogState.linkResolver.callback = new AlternateQualitySelectionCallback(this.holder, this.media);
                    // The result of resolving this link reaches AlternateQualitySelectionCallback,
                    // which was set on the line above.
                    this.holder.dialogState.linkResolver.resolve(((MediaSource)((MediaItem2)((MediaGroup)this.media.getGroups().get(0)).getItems().get(0)).getSources().get(position)).getLink());
                } else {
                    Session castSession = CastContext.getSharedInstance(this.holder.dialogState.context).getSessionManager().getCurrentCastSession();
                    if(castSession != null && castSession.isConnected()) {
                        this.holder.castSource(this.media, ((MediaSource)((MediaItem2)((MediaGroup)this.media.getGroups().get(0)).getItems().get(0)).getSources().get(position)).getLink());
                    } else {
                        if(this.holder.dialogState.settings.getSettings().getPlayerChooserEnabled() == 1) {
                            // Bottom dialog that lets the user pick the player
                            Dialog dialog = new Dialog(this.holder.dialogState.context);
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(R.layout.dialog_bottom_stream);
                            dialog.setCancelable(false);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            android.view.WindowManager.LayoutParams params = new android.view.WindowManager.LayoutParams();
                            params.copyFrom(dialog.getWindow().getAttributes());
                            params.gravity = 80;
                            params.width = -1;
                            params.height = -1;
                            LinearLayout vlcLayout = (LinearLayout)dialog.findViewById(R.id.vlc);
                            LinearLayout mxPlayerLayout = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
                            LinearLayout easyplexLayout = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout webCastLayout = (LinearLayout)dialog.findViewById(R.id.webCast);
                            vlcLayout.setOnClickListener(new MediaOptionClickListener(this.holder, this.media, position, dialog, 0));
                            mxPlayerLayout.setOnClickListener(new MediaOptionClickListener(this.holder, this.media, position, dialog, 1));
                            webCastLayout.setOnClickListener(new MediaOptionClickListener(this.holder, this.media, position, dialog, 2));
                            easyplexLayout.setOnClickListener(new MediaOptionClickListener(this.holder, this.media, position, dialog, 3));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 22));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        } else {
                            if(castSession != null && castSession.isConnected()) {
                                this.holder.castSource(this.media, ((MediaSource)((MediaItem2)((MediaGroup)this.media.getGroups().get(0)).getItems().get(0)).getSources().get(position)).getLink());
                            } else {
                                // Plays the selected source in the main player with the media's
                                // saved playback info.
                                this.holder.startMainPlayer(this.media, ((MediaSource)((MediaItem2)((MediaGroup)this.media.getGroups().get(0)).getItems().get(0)).getSources().get(position)).getLink(), this.media.getPlaybackInfo());
                            }
                        }

                    }
                }
        }

    }

    /**
     * Neither argument is checked, so a null holder or media fails only when a list entry is
     * tapped.
     */
    public MediaLinkClickListener(SearchAdapter.MediaListViewHolder holder, Media media, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
    }

    // Logs the call through SafeDK, then starts the activity; a null intent is ignored
    public static void safeStartActivity(Context context, Intent intent) {
        // The debug line is written before the null check, so it is logged even when no activity
        // starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
