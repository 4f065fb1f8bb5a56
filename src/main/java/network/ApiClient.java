package network;

import com.torbetix.util.AppUtils;

import java.io.IOException;

import app.di2.AppModule;
import http.ServiceFactory;
import tokens.TokenManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * The shared clients and Retrofit builders of the backend API, all under the base URL setting
 * (AppUtils.getBaseUrl). The app's providers add their interceptors to the builders once and
 * rebuild retrofit from them.
 */
public final class ApiClient {

    public static final HttpLoggingInterceptor loggingInterceptor =
            new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);

    public static final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().addInterceptor(new http.HeaderInterceptor());

    public static final OkHttpClient.Builder secondaryClientBuilder = new OkHttpClient.Builder().addInterceptor(new http.HeaderInterceptor());

    public static final OkHttpClient baseClient = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor(null)).build();

    public static final Retrofit baseRetrofit = ServiceFactory.retrofit(AppUtils.getBaseUrl(), baseClient);

    public static final Retrofit.Builder retrofitBuilder = baseRetrofit.newBuilder();

    public static final Retrofit.Builder secondaryRetrofitBuilder = baseRetrofit.newBuilder();

    public static final Retrofit secondaryRetrofit = baseRetrofit;

    /** The subtitles API, served under the base URL. */
    public static final Retrofit tertiaryRetrofit = ServiceFactory.retrofit(AppUtils.getSubtitlesBaseUrl(), baseClient);

    public static final Retrofit.Builder tertiaryRetrofitBuilder = tertiaryRetrofit.newBuilder();

    /** The last Retrofit built from a builder above. */
    public static Retrofit retrofit = baseRetrofit;

    private ApiClient() {
    }

    public static <S> S createService(Class<S> service) {
        return baseRetrofit.create(service);
    }

    /** Asks the backend for JSON, and sends the signed-in user's token when there is one. */
    public static final class HeaderInterceptor implements Interceptor {

        public HeaderInterceptor(Object unused) {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder().header("Accept", "application/json");
            String token = AppModule.hasApplication() ? new TokenManager(AppModule.preferences()).getToken().getAccessToken() : null;
            if (token != null && chain.request().header("Authorization") == null) {
                builder.header("Authorization", "Bearer " + token);
            }
            return chain.proceed(builder.build());
        }
    }
}
