/*
 * Wraps the Glide singleton that Glide.get returns for a context. e returns a request manager for
 * the context, and b clears Glide's memory cache, which Glide requires to run on the main thread.
 */
package com.bumptech.glide;

import android.content.Context;

import app.util.GlideRequestManager;

/** Glide: e = with, and c(context).b() = get(context).clearMemory(). */
public final class c_2 {
    private final Glide glide;

    private c_2(Glide glide) {
        this.glide = glide;
    }

    public static GlideRequestManager e(Context context) {
        return GlideRequestManager.with(context);
    }

    public static c_2 c(Context context) {
        return new c_2(Glide.get(context));
    }

    public void b() {
        glide.clearMemory();
    }
}
