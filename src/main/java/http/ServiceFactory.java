package http;

import calladapter.DialogOptionClickListener;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the app's Retrofit instances: Gson bodies and the kd.h_2 call adapter. */
public final class ServiceFactory {

    private ServiceFactory() {
    }

    public static Retrofit retrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(DialogOptionClickListener.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /** The service of the given Retrofit's base URL and converters, over another client. */
    public static Object create(Retrofit retrofit, OkHttpClient client, Class<?> service) {
        return retrofit.newBuilder().client(client).build().create(service);
    }
}
