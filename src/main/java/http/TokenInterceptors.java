package http;

import okhttp3.Interceptor;

/** The interceptors the API clients add; each asks the backend for JSON. */
public final class TokenInterceptors {

    public static final Interceptor INSTANCE = new HeaderInterceptor();

    public static final Interceptor networkInterceptor = new HeaderInterceptor();

    public static final Interceptor syncInterceptor = new HeaderInterceptor();

    private TokenInterceptors() {
    }
}
