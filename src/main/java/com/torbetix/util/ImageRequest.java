package com.torbetix.util;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * An image request of the app's Glide request manager. The one-letter members are the same
 * options under their short names: T and L = load, j and d = centerCrop, P = fitCenter,
 * r = placeholder, R and g = diskCacheStrategy, O = transition, W = skipMemoryCache, J = into.
 */
public final class ImageRequest<T> {
    private RequestBuilder<T> builder;

    public ImageRequest(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public ImageRequest<T> load(String url) {
        builder = builder.load(url);
        return this;
    }

    public ImageRequest<T> centerCrop() {
        builder = builder.centerCrop();
        return this;
    }

    public ImageRequest<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        builder = builder.diskCacheStrategy(strategy);
        return this;
    }

    public ImageRequest<T> withOptions(RequestOptions options) {
        builder = builder.apply(options);
        return this;
    }

    /** The placeholder shown while the image loads (a drawable or colour resource). */
    public ImageRequest<T> withPosition(int placeholderId) {
        return r(placeholderId);
    }

    /** Loads at the image's own size, so that a view sized by its content shows it as it is, not stretched to the screen. */
    public void into(ImageView view) {
        builder.override(Target.SIZE_ORIGINAL).into(view);
    }

    public ImageRequest<T> T(String url) {
        return load(url);
    }

    public ImageRequest<T> L(String url) {
        return load(url);
    }

    public ImageRequest<T> j() {
        return centerCrop();
    }

    public ImageRequest<T> d() {
        return centerCrop();
    }

    public ImageRequest<T> P() {
        builder = builder.fitCenter();
        return this;
    }

    public ImageRequest<T> r(int placeholderId) {
        builder = builder.placeholder(placeholderId);
        return this;
    }

    public ImageRequest<T> R(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    public ImageRequest<T> g(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    @SuppressWarnings("unchecked")
    public ImageRequest<T> O(TransitionOptions<?, ?> options) {
        builder = builder.transition((TransitionOptions<?, ? super T>) options);
        return this;
    }

    public ImageRequest<T> W(boolean skip) {
        builder = builder.skipMemoryCache(skip);
        return this;
    }

    public void J(ImageView view) {
        into(view);
    }
}
