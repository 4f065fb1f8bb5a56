/*
 * Opens the first video of a media item in an external player chosen by a stored action code, then
 * hides the dialog it was attached to. Codes 0 and 1 pick VLC and MX Player, and every other value
 * falls to the web cast branch. The link always comes from element 0 of the media's video list, so
 * that list must be non-empty and its first entry must be an EpisodeItem.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import app.episodes.EpisodeItem;

public final class MediaDialogClickListener implements View.OnClickListener {
// if action 0 then VLC 1 then MX 2 then web

                public final int action;
                /**
                 * Only its callback's controller is read, for the Android context and the settings
                 * provider.
                 */
                public final AdsController.AdsCallback.AdsMediaHolder owner;
                public final Media media;
                public final Dialog dialog;
                @Override
                public final void onClick(View view) {
                    switch(action){
                        case 0 : {
                                     // The VLC call also receives the episode item itself, while
                                     // the other two branches pass the settings provider instead.
                                     AppUtils.openInVlc(owner.callback.controller.context, ((EpisodeItem) media.getVideos().get(0)).getLink(),media,
                                                (EpisodeItem) media.getVideos().get(0));
                                                dialog.hide();
                                    break;
                        }
                                
                        case 1 : {
                                    AppUtils.openInMxPlayer(owner.callback.controller.context, ((EpisodeItem) media.getVideos().get(0)).getLink(),media,
                                              owner.callback.controller.settingsProvider);
                                              dialog.hide();
                                    break;
                        }

                        default : {
                            AppUtils.openInWebCast(owner.callback.controller.context, ((EpisodeItem) media.getVideos().get(0)).getLink(),media,
                                      owner.callback.controller.settingsProvider);
                                      // hide() leaves the dialog object intact, unlike dismiss(),
                                      // so the same dialog can be shown again.
                                      dialog.hide();
                        }
                        
                    }
                    }
                                        
  public MediaDialogClickListener(AdsController.AdsCallback.AdsMediaHolder owner, Media media, Dialog dialog, int action) {

                     this.owner = owner;
                     this.media = media;
                     this.dialog = dialog;
                     this.action = action;
                            
        }
        
        

}
