package calladapter;

import androidx.annotation.Nullable;

import io.reactivex.rxjava3.core.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kd.SubscriptionHandle;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * The Retrofit call adapter factory of the API clients. A service method that returns kd.h_2 or
 * kd.SubscriptionHandle gets an Observable that runs the call when subscribed and emits the body of
 * a successful response, or fails with an HttpException; the other RxJava 3 types go to
 * RxJava3CallAdapterFactory.
 */
public final class DialogOptionClickListener extends CallAdapter.Factory {
    private final CallAdapter.Factory rxJava3 = RxJava3CallAdapterFactory.create();

    public static DialogOptionClickListener create() {
        return new DialogOptionClickListener();
    }

    @Nullable
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> rawType = getRawType(returnType);
        if (rawType != kd.h_2.class && rawType != SubscriptionHandle.class) {
            return rxJava3.get(returnType, annotations, retrofit);
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(rawType.getName() + " return type must be parameterized");
        }
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, SubscriptionHandle<Object>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public SubscriptionHandle<Object> adapt(Call<Object> call) {
                return new SubscriptionHandle<>(Observable.fromCallable(() -> {
                    Response<Object> response = call.clone().execute();
                    if (!response.isSuccessful()) {
                        throw new HttpException(response);
                    }
                    return response.body();
                }));
            }
        };
    }
}
