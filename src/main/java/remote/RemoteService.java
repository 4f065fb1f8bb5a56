/*
 * Declares two Retrofit GET calls that each fill the tmdb and code path segments and yield a Media
 * handle.
 */
package remote;

import com.torbetix.data.local.entity.Media;

import kd.SubscriptionHandle;

import retrofit2.http.GET;
import retrofit2.http.Path;

/** The featured row's detail requests (MediaRepository.remote). */
public interface RemoteService {

    @GET("media/detail/{tmdb}/{code}")
    SubscriptionHandle<Media> fetchFavoriteState(@Path("tmdb") String tmdb, @Path("code") String code);

    /**
     * Takes the same argument pair as the call above; only the path prefix differs.
     */
    @GET("stream/show/{tmdb}/{code}")
    SubscriptionHandle<Media> fetchShareInfo(@Path("tmdb") String tmdb, @Path("code") String code);
}
