/*
 * Opens the first quality option's url for the first item of a plans response in an external
 * player, then hides the dialog. The action code picks the player: 0 is VLC, 1 is MX Player and
 * any other value is the web cast path. Both lists must therefore hold at least one entry. The
 * context and settings provider come from the ServerPickerCallback's item holder.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import com.torbetix.util.AppUtils;

import java.util.ArrayList;

import media.MediaItem2;
import plans.PlansResponse;
import quality.QualityOption;

public final class SourceOptionClickListener2 implements View.OnClickListener {
// if action 0 then VLC 1 then MX 2 then web
        public final int action;
        public final ServerPickerCallback owner;
        /**
         * Only element 0 is read, cast to QualityOption, which is why no chosen index is stored.
         */
        public final ArrayList items;

        public final PlansResponse source;
        public final Dialog dialog;


        @Override
        public final void onClick(View view) {

                switch (action) {
                            case 0: {
                                AppUtils.openInVlc(owner.owner.callback.controller.context, ((QualityOption) items.get(0)).url, (MediaItem2) source.getItems().get(0), owner.owner.callback.controller.settingsProvider);
                                this.dialog.hide();
                                break;
                            }
                            case 1: {
                                AppUtils.openInMxPlayer(owner.owner.callback.controller.context, ((QualityOption) items.get(0)).url, (MediaItem2) source.getItems().get(0), owner.owner.callback.controller.settingsProvider);
                                this.dialog.hide();
                                break;
                            }

                            // Action 2 and any unlisted code reach this branch, which hides the
                            // dialog afterwards just as the others do.
                            default: {
                                 AppUtils.openInWebCast(owner.owner.callback.controller.context, ((QualityOption) items.get(0)).url, (MediaItem2) source.getItems().get(0), owner.owner.callback.controller.settingsProvider);
                                this.dialog.hide();
                                }

                            }

                    }


    public SourceOptionClickListener2(ServerPickerCallback owner, ArrayList items, PlansResponse source, Dialog dialog, int action) {

            this.owner = owner;
            this.items = items;
            this.source = source;
            this.dialog = dialog;
            this.action = action;
        }
    }
