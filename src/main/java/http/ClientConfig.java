package http;

import com.torbetix.util.AppUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The client and Retrofit of the TMDB-shaped API (credits, external ids, languages), served under
 * the backend's base URL setting.
 */
public final class ClientConfig {

    public static final OkHttpClient client = new OkHttpClient.Builder().build();

    public static final Retrofit retrofit = ServiceFactory.retrofit(AppUtils.getTmdbBaseUrl(), client);

    private ClientConfig() {
    }
}
