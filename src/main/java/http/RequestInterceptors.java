package http;

import okhttp3.Interceptor;

/** The interceptors the API clients add; each asks the backend for JSON. */
public final class RequestInterceptors {

    public static final Interceptor INSTANCE = new HeaderInterceptor();

    public static final Interceptor baseInterceptor = new HeaderInterceptor();

    private RequestInterceptors() {
    }
}
