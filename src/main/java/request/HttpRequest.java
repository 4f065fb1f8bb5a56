package request;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import error.RequestError;
import listener.StringResponseListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import resolver.LinkResolver;

/**
 * A GET request for a page that a link extractor reads. The body comes back as text on the main thread;
 * a failed request or a status outside 2xx comes back as a {@link RequestError}.
 */
public class HttpRequest<T> {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;

    public HttpRequest(GetRequestBuilder<T> builder) {
        this.url = builder.url;
    }

    public void getAsString(StringResponseListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Request.Builder request = new Request.Builder().url(url);
        if (LinkResolver.userAgent != null) {
            request.header("User-Agent", LinkResolver.userAgent);
        }
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(new RequestError(0, String.valueOf(e.getMessage()))));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                int code = response.code();
                response.close();
                if (response.isSuccessful()) {
                    main.post(() -> listener.onResponse(body));
                } else {
                    main.post(() -> listener.onError(new RequestError(code, body)));
                }
            }
        });
    }

    /** The address of a GET request. */
    public static class GetRequestBuilder<T> {

        final String url;

        public GetRequestBuilder(String url) {
            this.url = url;
        }
    }
}
