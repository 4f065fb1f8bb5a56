package imaging;

import com.bumptech.glide.request.RequestOptions;

/** The app's Glide options. */
public final class ImageOptions {
    private ImageOptions() {
    }

    /** Glide's default request options, with nothing set. */
    public static RequestOptions defaultOptions() {
        return new RequestOptions();
    }
}
