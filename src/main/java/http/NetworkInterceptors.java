package http;

import okhttp3.Interceptor;

/** The interceptors the API clients add; each asks the backend for JSON. */
public final class NetworkInterceptors {

    public static final Interceptor secondaryInterceptor = new HeaderInterceptor();

    public static final Interceptor tertiaryInterceptor = new HeaderInterceptor();

    public static final Interceptor endpointsInterceptor = new HeaderInterceptor();

    private NetworkInterceptors() {
    }
}
