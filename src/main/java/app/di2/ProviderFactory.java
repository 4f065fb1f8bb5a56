/*
 * A single factory class serves many bindings, and the providerId fixed at construction picks
 * which one. get() switches on that id. Some ids build their object inline: a VPN check, a remote
 * service, a sync API and plain new instances. Network service ids are sent to provideApiService
 * and configuration string ids to provideConfigValue, and both switch on the same id again.
 * Several API branches change static builders in ApiClient, guarded by whether the logging
 * interceptor is already present, so that shared state is set up once and reused. The map
 * constructor sets id 28, whose branch reads a map from the stored provider.
 */
package app.di2;

import android.util.Base64;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.network.PrimaryApiClient;
import app.network.SecondaryApiClient;
import cache.CacheStore;
import connectivity.NetworkStateChecker;
import dagger.internal.Factory;
import http.ClientConfig;
import http.Interceptors;
import http.NetworkInterceptors;
import remote.RemoteService;
import http.RequestInterceptors;
import http.RetrofitConfig;
import http.ServiceFactory;
import http.TokenInterceptors;
import javax.inject.Provider;
import app.model.PlayerViewState;
import network.ApiClient;
import network.ApiService;
import params.ParamMap;
import parser.RequestParser;
import parser.ResponseParser;
import remote.Endpoints;
import tokens.SessionStore;
import tokens.TokenManager;
import sync.SyncApi;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class ProviderFactory implements bc.d_2 {
  /**
   * The module is cast to AppModule by ids 2 and 23 and by config ids 9, 11, 24 and 26, so it must
   * be an AppModule whenever those ids are used.
   */
  public ProviderFactory(AppModule module, int providerId) {
    this.module = module;
    this.providerId = providerId;
  }

  /**
   * Ids 3, 5, 8 and 19 derive a client from a shared base client, add one interceptor and set
   * 60-second connect, read and write timeouts before passing it to ServiceFactory.create. Id 14
   * delegates to ApiClient. Ids 15, 16 and the default lazily configure static builders. Id 20
   * from get() reaches the default branch.
   */
  public ApiService provideApiService() {
    switch (providerId) {
      case 3: {
        // newBuilder works on a copy of the shared client's settings, so the added interceptor and
        // timeouts affect only the client built here.
        OkHttpClient.Builder builder = ClientConfig.client.newBuilder().addInterceptor(Interceptors.clientInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        OkHttpClient client = builder.connectTimeout(60L, unit).readTimeout(60L, unit)
          .writeTimeout(60L, unit).build();
        ApiService service = (ApiService) ServiceFactory.create(ClientConfig.retrofit, client, ApiService.class);
        // If the created service is null, this throws NullPointerException with the given message.
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
      }
      case 5: {
        OkHttpClient.Builder builder = PrimaryApiClient.client.newBuilder().addInterceptor(Interceptors.primaryInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        OkHttpClient client = builder.connectTimeout(60L, unit).readTimeout(60L, unit)
          .writeTimeout(60L, unit).build();
        ApiService service = (ApiService) ServiceFactory.create(PrimaryApiClient.retrofit, client, ApiService.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
      }
      case 8: {
        OkHttpClient.Builder builder = SecondaryApiClient.client.newBuilder().addInterceptor(NetworkInterceptors.secondaryInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        OkHttpClient client = builder.connectTimeout(60L, unit).readTimeout(60L, unit)
          .writeTimeout(60L, unit).build();
        ApiService service = (ApiService) ServiceFactory.create(SecondaryApiClient.retrofit, client, ApiService.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
      }
      case 14: {
        ApiService service = ApiClient.createService(ApiService.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
      }
      case 15: {
        OkHttpClient.Builder clientBuilder = ApiClient.secondaryClientBuilder;
        List<Interceptor> interceptors = clientBuilder.interceptors();
        HttpLoggingInterceptor logging = ApiClient.loggingInterceptor;
        // the shared builder is set up only once
        if (!interceptors.contains(logging)) {
          clientBuilder.addInterceptor(logging);
          ApiClient.secondaryRetrofitBuilder.client(clientBuilder.build());
          ApiClient.retrofit = ApiClient.retrofitBuilder.build();
        }
        ApiService service = ApiClient.secondaryRetrofit.create(ApiService.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
      }
      case 16: {
        OkHttpClient.Builder clientBuilder = ApiClient.secondaryClientBuilder;
        List<Interceptor> interceptors = clientBuilder.interceptors();
        HttpLoggingInterceptor logging = ApiClient.loggingInterceptor;
        // Cases 15 and 16 test the same secondaryClientBuilder. Whichever runs first adds the
        // logging interceptor, and the other then skips its setup block. The tertiary network
        // interceptor is therefore added only if id 16 is served first.
        if (!interceptors.contains(logging)) {
          clientBuilder.addInterceptor(logging).addNetworkInterceptor(NetworkInterceptors.tertiaryInterceptor);
          Retrofit.Builder retrofitBuilder = ApiClient.tertiaryRetrofitBuilder;
          retrofitBuilder.client(clientBuilder.build());
          ApiClient.retrofit = retrofitBuilder.build();
        }
        ApiService service = ApiClient.tertiaryRetrofit.create(ApiService.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
      }
      case 19: {
        OkHttpClient.Builder builder = ApiClient.baseClient.newBuilder().addInterceptor(RequestInterceptors.baseInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        OkHttpClient client = builder.connectTimeout(60L, unit).readTimeout(60L, unit)
          .writeTimeout(60L, unit).build();
        ApiService service = (ApiService) ServiceFactory.create(ApiClient.baseRetrofit, client, ApiService.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
      }
      default: {
        OkHttpClient.Builder clientBuilder = ApiClient.clientBuilder;
        List<Interceptor> interceptors = clientBuilder.interceptors();
        HttpLoggingInterceptor logging = ApiClient.loggingInterceptor;
        // The default branch adds the logging, header and token network interceptors only on the
        // first call. It then builds ApiClient.retrofit from the static retrofitBuilder, so later
        // calls reuse that same Retrofit instance.
        if (!interceptors.contains(logging)) {
          clientBuilder.addInterceptor(logging).addInterceptor(new ApiClient.HeaderInterceptor(null))
            .addNetworkInterceptor(TokenInterceptors.networkInterceptor);
          Retrofit.Builder retrofitBuilder = ApiClient.retrofitBuilder;
          retrofitBuilder.client(clientBuilder.build());
          ApiClient.retrofit = retrofitBuilder.build();
        }
        ApiService service = ApiClient.retrofit.create(ApiService.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
      }
    }
  }

  /**
   * Ids 9, 11, 24 and 26 ask the AppModule for their value. The others decode a fixed Base64
   * constant with flag 0 and return its bytes as a String. Id 27 arrives here from get() and takes
   * the default branch.
   */
  public String provideConfigValue() {
    switch (providerId) {
      case 9:
        return ((AppModule) module).provideBaseUrl();
      case 10: {
        // reads the shared client so its class is initialized
        OkHttpClient client = SecondaryApiClient.client;
        byte[] bytes = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0);
        // new String(bytes) decodes with the platform default charset.
        return new String(bytes);
      }
      case 11:
        return ((AppModule) module).provideApiKey();
      case 12: {
        OkHttpClient client = SecondaryApiClient.client;
        byte[] bytes = Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), 0);
        return new String(bytes);
      }
      case 24:
        return ((AppModule) module).provideUserAgent();
      case 25: {
        OkHttpClient client = ClientConfig.client;
        byte[] bytes = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0);
        return new String(bytes);
      }
      case 26:
        return ((AppModule) module).provideAppLocale();
      default: {
        OkHttpClient client = ClientConfig.client;
        byte[] bytes = Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), 0);
        return new String(bytes);
      }
    }
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0: {
        // true when an active interface looks like a VPN tunnel
        try {
          Iterator iterator = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
          // name changes only when an interface is up, so a down interface is tested under the
          // last up interface's name, or "" before any. For example, [wlan0 up, tun0 down] tests
          // "wlan0" twice and returns false.
          String name = "";
          while (iterator.hasNext()) {
            NetworkInterface networkInterface = (NetworkInterface) iterator.next();
            if (networkInterface.isUp()) {
              name = networkInterface.getName();
            }
            // This is a substring match, so names such as "tun0" or "ppp1" count, and the first
            // match ends the scan.
            if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
              return true;
            }
          }
        } catch (SocketException e) {
          // If listing the interfaces throws, the trace is printed and the method falls through to
          // false.
          e.printStackTrace();
        }
        return false;
      }
      case 1: {
        // The same per-call client pattern is used here, with a new Retrofit derived from
        // Endpoints.retrofit so the shared Retrofit keeps its own client.
        OkHttpClient.Builder builder = Endpoints.client.newBuilder().addInterceptor(NetworkInterceptors.endpointsInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        OkHttpClient client = builder.connectTimeout(60L, unit).readTimeout(60L, unit)
          .writeTimeout(60L, unit).build();
        RemoteService service = Endpoints.retrofit.newBuilder().client(client).build().create(RemoteService.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
      }
      case 2:
        // Ids 2 and 23 wrap the module in a new object on every call, and no caching happens in
        // this class.
        return new ConfigProvider((AppModule) module);
      case 3:
        return provideApiService();
      case 4:
        return new ResponseParser();
      case 5:
        return provideApiService();
      case 6:
        return new SessionStore();
      case 7:
        return new TokenManager();
      case 8:
        return provideApiService();
      case 9:
        return provideConfigValue();
      case 10:
        return provideConfigValue();
      case 11:
        return provideConfigValue();
      case 12:
        return provideConfigValue();
      case 13:
        return new RequestParser();
      case 14:
        return provideApiService();
      case 15:
        return provideApiService();
      case 16:
        return provideApiService();
      case 17:
        return new NetworkStateChecker();
      case 18:
        return new PlayerViewState();
      case 19:
        return provideApiService();
      case 20:
        return provideApiService();
      case 21:
        return new CacheStore();
      case 22: {
        // Only an interceptor is added here, so this client keeps RetrofitConfig.client's timeouts
        // instead of the 60-second ones used elsewhere.
        OkHttpClient client = RetrofitConfig.client.newBuilder().addInterceptor(TokenInterceptors.syncInterceptor).build();
        SyncApi syncApi = RetrofitConfig.retrofit.newBuilder().client(client).build().create(SyncApi.class);
        Objects.requireNonNull(syncApi, "Cannot return null from a non-@Nullable @Provides method");
        return syncApi;
      }
      case 23:
        return new EndpointProvider((AppModule) module);
      case 24:
        return provideConfigValue();
      case 25:
        return provideConfigValue();
      case 26:
        return provideConfigValue();
      case 27:
        return provideConfigValue();
      default: {
        // This branch is meant for the map constructor (id 28), where module is a Provider. The
        // map is fetched from it again on every get() and wrapped in a new ParamMap.
        Map map = (Map) ((Provider) module).get();
        return new ParamMap(map);
      }
    }
  }

  /**
   * Fixing providerId at 28 sends every get() call to the default branch, which reads this map
   * provider.
   */
  public ProviderFactory(Provider<Map<String, String>> module) {
    providerId = 28;
    this.module = module;
  }

  /**
   * Holds an AppModule or a map Provider depending on the constructor, so branches cast it to the
   * type they expect.
   */
  public final Object module;

  /**
   * Picks the branch in all three switch methods and never changes after construction.
   */
  public
  final
  int providerId;
}
