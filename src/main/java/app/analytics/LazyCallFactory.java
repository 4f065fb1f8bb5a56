/*
 * Adapts a LazyValue to OkHttp's Call.Factory by resolving the real factory on each newCall. The
 * underlying factory need not exist until a request is made, and the held value must be a
 * Call.Factory or the cast throws.
 */
package app.analytics;

import lazy.LazyValue;

import okhttp3.Call;
import okhttp3.Request;

public final class LazyCallFactory implements Call.Factory {
    public final LazyValue delegate;

    public LazyCallFactory(LazyValue lazyFactory) {
        delegate = lazyFactory;
    }

    @Override
    public final Call newCall(Request request) {
        return ((Call.Factory) delegate.get()).newCall(request);
    }
}
