package sync;

import app.extractor.AuthResponse;

import kd.SubscriptionHandle;

import retrofit2.http.GET;
import retrofit2.http.Path;

/** The purchase-code (licence) check of the session (MediaRepository.sessionApi). */
public interface SyncApi {

    @GET("license/check/{code}")
    SubscriptionHandle<AuthResponse> checkSubscription(@Path("code") String code);
}
