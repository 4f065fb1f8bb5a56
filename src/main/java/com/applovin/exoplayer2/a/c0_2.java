package com.applovin.exoplayer2.a;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

/** Outline: the close button dismisses the dialog, which is shown with the given layout parameters. */
public final class c0_2 {
    private c0_2() {
    }

    public static void a(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams params) {
        closeButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
