package com.applovin.exoplayer2.event;

import android.app.Dialog;
import android.view.WindowManager;

/** Outline: starts the dialog's layout parameters from its window's current attributes. */
public final class d0_2 {
    private d0_2() {
    }

    public static void a(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
