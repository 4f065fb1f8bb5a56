package http;

import com.torbetix.util.AppUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the backend for JSON, and sends each request to the base-URL setting as it is now: a
 * request for the backend the clients were built with (at class load) goes to the backend the
 * setting names when it is sent.
 */
public final class HeaderInterceptor implements Interceptor {

    private static HttpUrl builtFor;

    /** Records the backend the clients are built for, once. */
    static synchronized void builtFor(String baseUrl) {
        if (builtFor == null) {
            builtFor = HttpUrl.get(baseUrl);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl current = HttpUrl.get(AppUtils.getBaseUrl());
        builtFor(current.toString());
        HttpUrl url = request.url();
        if (url.host().equals(builtFor.host()) && url.port() == builtFor.port()) {
            url = url.newBuilder().scheme(current.scheme()).host(current.host()).port(current.port()).build();
        }
        Request.Builder builder = request.newBuilder().url(url);
        if (request.header("Accept") == null) {
            builder.header("Accept", "application/json");
        }
        return chain.proceed(builder.build());
    }
}
