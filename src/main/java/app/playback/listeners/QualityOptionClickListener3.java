/*
 * Opens the quality at a given position in an external player for the first item of a plans
 * response, then hides the dialog. The action code picks the player: 0 is VLC, 1 is MX Player and
 * any other value is the web cast path. The context and settings provider come through two owner
 * hops, from the ServerPickerCallback to its item holder's callback controller. All three branches
 * receive the settings provider and a MediaItem2 rather than an episode.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import com.torbetix.util.AppUtils;

import java.util.ArrayList;

import media.MediaItem2;
import plans.PlansResponse;
import quality.QualityOption;

public final class QualityOptionClickListener3 implements View.OnClickListener {
// if action 0 then VLC 1 then MX 2 then web
        public final int action;
        public final ServerPickerCallback owner;
        public final ArrayList items;
        public final int position;
        /**
         * Only element 0 of its items is ever used, cast to MediaItem2, so the response must hold
         * at least one item.
         */
        public final PlansResponse source;
        public final Dialog dialog;


        @Override
        public final void onClick(View view) {

                switch (action) {
                            case 0: {
                                    // The url comes from the chosen position and the item from
                                    // index 0. For example, position 1 with a single-item response
                                    // opens the second quality of that one item.
                                    AppUtils.openInVlc(this.owner.owner.callback.controller.context,
                                            ((QualityOption) this.items.get(this.position)).url,
                                            (MediaItem2) this.source.getItems().get(0),
                                            this.owner.owner.callback.controller.settingsProvider);
                                    this.dialog.hide();
                                    break;
                            }
                            case 1: {
                                    AppUtils.openInMxPlayer(this.owner.owner.callback.controller.context,
                                            ((QualityOption) this.items.get(this.position)).url,
                                            (MediaItem2) this.source.getItems().get(0),
                                            this.owner.owner.callback.controller.settingsProvider);
                                    this.dialog.hide();
                                    break;
                            }

                            // Any action other than 0 or 1 reaches this web cast branch.
                            default: {
                                    AppUtils.openInWebCast(this.owner.owner.callback.controller.context,
                                            ((QualityOption) this.items.get(this.position)).url,
                                            (MediaItem2) this.source.getItems().get(0),
                                            this.owner.owner.callback.controller.settingsProvider);
                                    this.dialog.hide();
                            }

                    }



        }


    public QualityOptionClickListener3(ServerPickerCallback owner, ArrayList items, int position, PlansResponse source, Dialog dialog, int action) {

            this.owner = owner;
            this.items = items;
            this.position = position;
            this.source = source;
            this.dialog = dialog;
            this.action = action;
        }
    }
