/*
 * Mirrors the primary client but installs the request interceptor instead of the token
 * interceptor. The OkHttpClient and the Retrofit instance are static, built when the class first
 * loads, and use the same base URL, call adapter and Gson converter.
 */
package app.network;

import calladapter.DialogOptionClickListener;

import com.torbetix.util.AppUtils;

import http.RequestInterceptors;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SecondaryApiClient {

    public static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(RequestInterceptors.INSTANCE).build();


    public static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(AppUtils.getBaseUrl())
            .addCallAdapterFactory(
                    DialogOptionClickListener.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build();
}
