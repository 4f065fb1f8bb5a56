package http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Asks the backend for JSON, unless the request already names what it accepts. */
public final class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("Accept") != null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Accept", "application/json").build());
    }
}
