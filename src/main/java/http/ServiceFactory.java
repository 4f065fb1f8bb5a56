package http;

import calladapter.DialogOptionClickListener;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's Retrofit instances: Gson bodies, the kd.h_2 call adapter, and a client that
 * follows the base-URL setting.
 */
public final class ServiceFactory {

    private ServiceFactory() {
    }

    public static Retrofit retrofit(String baseUrl, OkHttpClient client) {
        HeaderInterceptor.builtFor(baseUrl);
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.newBuilder().addInterceptor(new HeaderInterceptor()).build())
                .addCallAdapterFactory(DialogOptionClickListener.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /** The service of the given Retrofit's base URL and converters, over another client. */
    public static Object create(Retrofit retrofit, OkHttpClient client, Class<?> service) {
        return retrofit.newBuilder().client(client.newBuilder().addInterceptor(new HeaderInterceptor()).build())
                .build().create(service);
    }
}
