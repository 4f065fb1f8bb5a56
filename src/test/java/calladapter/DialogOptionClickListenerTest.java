/*
 * Tests a Retrofit service whose OkHttp client never reaches the network: an interceptor answers
 * each request itself, with a status code taken from the path. DialogOptionClickListener.create()
 * supplies the call adapter that makes the method return SubscriptionHandle, and Gson decodes the
 * body into a String.
 */
package calladapter;

import io.reactivex.rxjava3.observers.TestObserver;

import kd.SubscriptionHandle;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

import org.junit.Test;

/** A service method returning the app's Observable runs the call and emits its body or its HTTP error. */
public class DialogOptionClickListenerTest {

    interface Service {
        @GET("items/{code}")
        SubscriptionHandle<String> item(@Path("code") int code);
    }

    private final Service service = new Retrofit.Builder()
            .baseUrl("http://localhost/")
            .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                // For items/404 the path segments are ["items", "404"], so get(1) gives the code;
                // a segment that isn't a number would throw NumberFormatException.
                int code = Integer.parseInt(chain.request().url().pathSegments().get(1));
                return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(code).message("status " + code)
                        .body(ResponseBody.create("\"body " + code + "\"", MediaType.get("application/json")))
                        .build();
            }).build())
            .addCallAdapterFactory(DialogOptionClickListener.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Service.class);

    @Test
    public void successfulResponseDeliversItsBody() {
        TestObserver<String> observer = new TestObserver<>();
        service.item(200).b(observer);
        observer.assertValue("body 200").assertComplete();
    }

    @Test
    public void errorResponseFailsWithItsHttpCode() {
        TestObserver<String> observer = new TestObserver<>();
        // Retrofit treats a 404 answer as unsuccessful, so the observer must get no value, only an
        // HttpException carrying code 404.
        service.item(404).b(observer);
        observer.assertNoValues();
        observer.assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 404);
    }
}
