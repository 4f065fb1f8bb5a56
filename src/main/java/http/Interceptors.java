package http;

import okhttp3.Interceptor;

/** The interceptors the API clients add; each asks the backend for JSON. */
public final class Interceptors {

    public static final Interceptor clientInterceptor = new HeaderInterceptor();

    public static final Interceptor primaryInterceptor = new HeaderInterceptor();

    private Interceptors() {
    }
}
