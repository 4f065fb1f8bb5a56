/*
 * Wraps one Glide RequestManager for a context and hands out ImageRequest builders, each built on
 * a fresh bitmap or drawable request from that manager.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.torbetix.util.ImageRequest;

/**
 * The app's Glide request manager: i = asBitmap, j = asDrawable, s = load (as a drawable).
 */
public final class GlideRequestManager {
    private final RequestManager requestManager;

    private GlideRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static GlideRequestManager with(Context context) {
        // Glide.with ties the manager to the given context, so requests follow that context's
        // lifecycle.
        return new GlideRequestManager(Glide.with(context));
    }

    public ImageRequest<Bitmap> asBitmap() {
        return new ImageRequest<>(requestManager.asBitmap());
    }

    public ImageRequest<Bitmap> i() {
        return asBitmap();
    }

    public ImageRequest<Drawable> j() {
        return new ImageRequest<>(requestManager.asDrawable());
    }

    public ImageRequest<Drawable> s(String url) {
        // Each call starts from a new drawable request before loading the url, so separate loads
        // don't share a builder.
        return j().load(url);
    }
}
