package remote;

import com.torbetix.util.AppUtils;

import http.ServiceFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/** The client and Retrofit of RemoteService, under the backend's base URL setting. */
public final class Endpoints {

    public static final OkHttpClient client = new OkHttpClient.Builder().build();

    public static final Retrofit retrofit = ServiceFactory.retrofit(AppUtils.getBaseUrl(), client);

    private Endpoints() {
    }
}
