/*
 * Opens a chosen quality's url in an external player and then hides the sheet dialog. Two indexes
 * are kept apart: position picks the url from the quality list, while index picks which of the
 * media's videos is handed to VLC as the episode. Action 0 is VLC, 1 is MX Player and any other
 * value takes the web cast path.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import java.util.ArrayList;

import app.episodes.EpisodeItem;
import quality.QualityOption;

public final class QualityClickListener implements View.OnClickListener {

            public final int action;
            public final CastQualityCallback owner;
            /**
             * This is a raw list whose entries are cast to QualityOption, and position must fall
             * inside it.
             */
            public final ArrayList items;
            public final int position;
            public final Media media;
            /**
             * Only the VLC branch reads this index; the MX Player and web cast branches ignore it.
             */
            public final int index;
            public final Dialog dialog;

            @Override
            public final void onClick(View view) {
            switch(action){
                    case 0 : {
                        AppUtils.openInVlc(owner.holder.callback.controller.context, ((QualityOption)items.get(position)).url,media,
                        (EpisodeItem) media.getVideos().get(index));
                        dialog.hide();
                        break;
                        }
                    case 1 : {
                        AppUtils.openInMxPlayer(owner.holder.callback.controller.context, ((QualityOption)items.get(position)).url,media,
                        owner.holder.callback.controller.settingsProvider);
                        dialog.hide();
                        break;
                         }

                        // Action 2 and any unknown code land here.
                        default :{
                        AppUtils.openInWebCast(owner.holder.callback.controller.context, ((QualityOption)items.get(position)).url,media,
                        owner.holder.callback.controller.settingsProvider);
                        dialog.hide();
                            }
                        }  
        }


                 public QualityClickListener(CastQualityCallback owner, ArrayList items, int position, Media media, int index, Dialog dialog,int action) {

                         this.owner = owner;
                         this.items = items;
                         this.position = position;
                         this.media = media;
                         this.index = index;
                         this.dialog = dialog;
                         this.action = action;
                }
        }
