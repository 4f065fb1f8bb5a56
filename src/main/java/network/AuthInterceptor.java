/*
 * An OkHttp interceptor: when the ConfigProvider holds a non-null access token, each request gets
 * a Bearer Authorization header, a fixed token header and a User-Agent from DeviceInfo2.
 */
package network;

import java.io.IOException;

import app.constants.AppConstants;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import p7.DeviceInfo2;
import config.ConfigProvider;

public final class AuthInterceptor implements Interceptor {

    public final ConfigProvider sessionManager;

    public AuthInterceptor(ConfigProvider manager) {
        this.sessionManager = manager;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        final ConfigProvider sessionManager = this.sessionManager;
        final Request.Builder builder = chain
                .request()
                .newBuilder();

        // Without a token the request passes unchanged; addHeader appends, so headers already set
        // stay beside the new values.
        if (sessionManager.getAuthToken().getAccessToken() != null) {
            builder.addHeader("Authorization",  "Bearer " + sessionManager.getAuthToken().getAccessToken());
            builder.addHeader("token", AppConstants.API_TOKEN);
            builder.addHeader("User-Agent", DeviceInfo2.getUserAgent());
        }

        Request request = builder.build();
        return chain.proceed(request);
    }
}
