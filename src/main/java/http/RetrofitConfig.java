package http;

import com.torbetix.util.AppUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/** The client and Retrofit of the sync (session and licence) API, under the backend's base URL. */
public final class RetrofitConfig {

    public static final OkHttpClient client = new OkHttpClient.Builder().build();

    public static final Retrofit retrofit = ServiceFactory.retrofit(AppUtils.getBaseUrl(), client);

    private RetrofitConfig() {
    }
}
