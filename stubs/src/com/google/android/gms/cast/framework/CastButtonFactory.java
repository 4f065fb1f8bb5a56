package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

/** Stand-in for Google Cast's CastButtonFactory (not served here): hands back the menu's route item. */
public final class CastButtonFactory {
    private CastButtonFactory() {}

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        return menu.findItem(menuResourceId);
    }
}
