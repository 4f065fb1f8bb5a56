/*
 * Opens one video of a media item, chosen by position, in an external player selected by the
 * action code, then hides the dialog. Code 0 selects VLC, 1 selects MX Player and any other code
 * takes the web cast path. position must be a valid index into the media's video list, whose
 * entries are read as EpisodeItem.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import app.episodes.EpisodeItem;

public final class MediaOptionClickListener implements View.OnClickListener {
// if action 0 then VLC 1 then MX 2 then web

            public final int action;
            public final AdsController.AdsCallback.AdsMediaHolder owner;
            public final Media media;
            /**
             * The same index supplies the link and, in the VLC branch, the episode passed along
             * with it.
             */
            public final int position;
            public final Dialog dialog;


            @Override
            public final void onClick(View view) {
                switch(action){
                        case 0 : {
                                // VLC gets the episode item as well as its link, while MX Player
                                // and web cast get the controller's settings provider instead.
                                AppUtils.openInVlc(owner.callback.controller.context, ((EpisodeItem) media.getVideos().get(position)).getLink(),media,
                                (EpisodeItem) media.getVideos().get(position));
                                dialog.hide();
                                break;
                            }
                            case 1 : {
                                AppUtils.openInMxPlayer(owner.callback.controller.context, ((EpisodeItem) media.getVideos().get(position)).getLink(),media,
                                owner.callback.controller.settingsProvider);
                                dialog.hide();
                                break;
                            }

                            // Action 2 and any unlisted code reach this branch, which hides the
                            // dialog just as the other two do.
                            default :{
                                AppUtils.openInWebCast(owner.callback.controller.context, ((EpisodeItem) media.getVideos().get(position)).getLink(),media,
                                owner.callback.controller.settingsProvider);
                                dialog.hide();
                            }
                        }
        }

         public MediaOptionClickListener(AdsController.AdsCallback.AdsMediaHolder owner, Media media, int position, Dialog dialog, int action) {

                         this.owner = owner;
                         this.media = media;
                         this.position = position;
                         this.dialog = dialog;
                         this.action = action;
        }
}
