/*
 * Paints a window's background a solid color and returns new, default layout parameters, not the
 * window's current ones.
 */
package com.applovin.exoplayer2.event;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

public final class x_2 {

    public static WindowManager.LayoutParams a(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }
}
