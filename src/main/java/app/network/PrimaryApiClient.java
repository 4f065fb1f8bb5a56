/*
 * Builds, once at class load, an OkHttpClient carrying the token interceptor, plus a Retrofit
 * instance on the app's base URL with a custom call adapter factory and Gson JSON conversion. Both
 * are shared static singletons.
 */
package app.network;

import calladapter.DialogOptionClickListener;

import com.torbetix.util.AppUtils;

import http.TokenInterceptors;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PrimaryApiClient {

    public static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(TokenInterceptors.INSTANCE).build();


    public static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(AppUtils.getBaseUrl())
            .addCallAdapterFactory(
                    DialogOptionClickListener.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build();
}
