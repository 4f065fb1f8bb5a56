/*
 * Sets a dialog's feature, layout and cancelability, then returns its window.
 */
package com.applovin.exoplayer2.event;

import android.app.Dialog;
import android.view.Window;

public final class w_2 {

    public static Window a(Dialog dialog, int featureId, int layoutResID, boolean cancelable) {
        // Window features must be requested before setContentView adds content.
        dialog.requestWindowFeature(featureId);
        dialog.setContentView(layoutResID);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }
}
