/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and Retrofit generates the
 * implementation. Each annotated method becomes one request, with its path, query, form fields or
 * multipart parts filled from the arguments. Most content routes end in a {code} path segment, and
 * paged lists add a page query. Methods return either a Retrofit Call, which sends nothing until
 * the caller executes or enqueues it, or a SubscriptionHandle, which Retrofit can only produce
 * through a call adapter registered for that type. No method declares an Authorization header;
 * AuthInterceptor is the code that adds one.
 */
package network;

import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.MediaSource;
import com.torbetix.data.model.credits.Cast;
import com.torbetix.data.model.genres.GenresByID;
import com.torbetix.data.model.media.Resume;
import com.torbetix.data.model.report.Report;
import com.torbetix.data.model.suggestions.Suggest;
import com.torbetix.data.model.upcoming.Upcoming;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.remote.response.MediaPage;
import app.model3.AccountResponse;
import app.model2.UserProfile;
import app.model2.AuthToken;
import app.model2.ActiveStatus;
import comment.Comment;
import app.credits.CreditsResponse;
import media.MediaItem2;
import episodes.LatestEpisodesResponse;
import app.episodes.EpisodeItem;
import app.responses.ExternalIdsResponse;
import languages.LanguageItem;
import app.subtitles.SearchResultItem;
import search.SearchResponse;
import settings.SettingsResponse;
import ads.AdsResponse;
import plans.PlansResponse;
import kd.SubscriptionHandle;
import app.content.HomeContent;
import app.extractor.AuthResponse;

public interface ApiService {
    /**
     * Posts username and password as a form-encoded body and delivers the AuthToken through a
     * SubscriptionHandle, while resetLink and changePassword just below return plain Calls.
     */
    @FormUrlEncoded
    @POST("login")
    SubscriptionHandle<AuthToken> login(
            @Field("username") String username,
            @Field("password") String password
    );

    //Change Password model
    @FormUrlEncoded
    @POST("password/email")
    Call<AuthToken> resetLink(@Field("email") String email);

    /**
     * Sends the reset token, the email and the new password twice; both password fields go out
     * exactly as passed, so nothing in this interface checks that the two match.
     */
    @FormUrlEncoded
    @POST("password/reset")
    Call<AuthToken> changePassword(
            @Field("token") String token,
            @Field("email") String email,
            @Field("password") String password,
            @Field("password_confirmation") String password_confirmation
    );
    //End change forget password model
    @FormUrlEncoded
    @POST("addPlanToUser")
    Call<UserProfile> addPlanToUser(
            @Field("stripe_token") String stripe_token,
            @Field("stripe_plan_id") String stripe_plan_id,
            @Field("stripe_plan_price") String stripe_plan_price,
            @Field("pack_name") String pack_name,
            @Field("pack_duration") String pack_duration);

    /**
     * Every form field is sent as the string passed in; a null argument makes Retrofit leave that
     * field out of the body rather than send an empty value.
     */
    @FormUrlEncoded
    @POST("updatePaypal")
    Call<UserProfile> updatePaypal(
            @Field("pack_id") String pack_id,
            @Field("transaction_id") String transaction_id,
            @Field("pack_name") String pack_name,
            @Field("pack_duration") String pack_duration,
            @Field("type") String type);

    /**
     * This and cancelPaypalSubscription are parameterless GETs, so nothing but the request headers
     * identifies whose subscription is meant.
     */
    @GET("cancelSubscription")
    SubscriptionHandle<UserProfile>  cancelSubscription();

    @GET("cancelSubscriptionPaypal")
    SubscriptionHandle<UserProfile>   cancelPaypalSubscription();

    @GET("user")
    SubscriptionHandle<UserProfile> user();

    @FormUrlEncoded
    @POST("register")
    SubscriptionHandle<AuthToken> register(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password
    );

    /**
     * Exchanges a single token field for an AuthToken, the same one-field form shape that
     * loginGoogle below uses on its own route.
     */
    @FormUrlEncoded
    @POST("social/loginFacebook")
    Call<AuthToken> loginFacebook(
            @Field("token") String token
    );

    @FormUrlEncoded
    @POST("social/loginGoogle")
    Call<AuthToken> loginGoogle(
            @Field("token") String token
    );

    //email verify
    @POST("email/resend")
    Call<UserProfile> sendConfirmationMail();


    @GET("ads")
    SubscriptionHandle<AdsResponse> selectApp();

    /**
     * Sends the string as the raw request body through whichever converter the Retrofit instance
     * has; the same account/update route is also reached as a form PUT by updateProfile and
     * updateProfileWithPassword further down.
     */
    @PUT("account/update")
    SubscriptionHandle<AccountResponse> updateSettings(@Body String json);

    @GET("license/check/{code}")
    SubscriptionHandle<AuthResponse> findCountry(@Path("code") String code);

    @GET("installs/store")
    SubscriptionHandle<SettingsResponse> getInstallStoreDetail();

    @GET("settings/{code}")
    SubscriptionHandle<SettingsResponse> getUserSettings(@Path("code") String code);

    @GET("plans/plans/{code}")
    SubscriptionHandle<PlansResponse> findUserById(@Path("code") String code);

    //home content start
    @GET("movies/byviews/{code}")
    Call<MediaPage> getMoviesByViews(
            @Path("code") String code,
            @Query("page") int page
    );

    /**
     * Like getMoviesByViews above and the ten methods after this one, it takes a {code} path
     * segment and an int page that is always sent, so page 3 yields movies/byyear/{code}?page=3.
     * Only the media kind and the sort word in the path differ among them.
     */
    @GET("movies/byyear/{code}")
    Call<MediaPage> getMoviesByYear(
            @Path("code") String code,
            @Query("page") int page

    );

    @GET("movies/latestadded/{code}")
    Call<MediaPage> getLatestMovies(
            @Path("code") String code,
            @Query("page") int page

    );

    @GET("movies/byrating/{code}")
    Call<MediaPage> getMoviesByRating(
            @Path("code") String code,
            @Query("page") int page
    );


    @GET("series/byviews/{code}")
    Call<MediaPage> getSeriesByViews(
            @Path("code") String code,
            @Query("page") int page

    );

    @GET("series/byyear/{code}")
    Call<MediaPage> getSeriesByYear(
            @Path("code") String code,
            @Query("page") int page

    );

    @GET("series/latestadded/{code}")
    Call<MediaPage> getLatestSeries(
            @Path("code") String code,
            @Query("page") int page

    );

    @GET("series/byrating/{code}")
    Call<MediaPage> getSeriesByRating(
            @Path("code") String code,
            @Query("page") int page
    );


    @GET("animes/byviews/{code}")
    Call<MediaPage> getAnimesByViews(
            @Path("code") String code,
            @Query("page") int page

    );

    @GET("animes/byyear/{code}")
    Call<MediaPage> getAnimesByYear(
            @Path("code") String code,
            @Query("page") int page

    );

    @GET("animes/latestadded/{code}")
    Call<MediaPage> getLatestAnimes(
            @Path("code") String code,
            @Query("page") int page

    );

    @GET("animes/byrating/{code}")
    Call<MediaPage> getAnimesByRating(
            @Path("code") String code,
            @Query("page") int page
    );

    /**
     * genres/list, categories/list and networks/lists all decode into GenresByID; getGenresById
     * further down uses networks/list, singular, which is a separate route.
     */
    @GET("genres/list/{code}")
    SubscriptionHandle<GenresByID> getGenres(
            @Path("code") String code
    );

    @GET("categories/list/{code}")
    SubscriptionHandle<GenresByID> getCategoriesList(
            @Path("code") String code
    );

    @GET("networks/lists/{code}")
    SubscriptionHandle<GenresByID> getNetworksList(
            @Path("code") String code
    );



    //movies genre
    @GET("genres/movies/show/{id}/{code}")
    Call<MediaPage> getMoviesByGenreCall(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * Same route as getMoviesByGenreCall above but with an Integer id, an int page and a
     * SubscriptionHandle. Retrofit writes the Integer as decimal text, so equal values give
     * identical URLs, while a null id makes Retrofit throw when it builds the request.
     */
    @GET("genres/movies/show/{id}/{code}")
    SubscriptionHandle<MediaPage> getMoviesByGenreId(
            @Path("id") Integer id,
            @Path("code") String code,
            @Query("page") int page
    );

    /**
     * An Integer page lets the caller pass null, in which case Retrofit drops the page query
     * entirely, whereas the int page parameters elsewhere are always sent.
     */
    @GET("genres/movies/all/{code}")
    Call<MediaPage> getMovieGenreAll(
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("genres/series/all/{code}")
    Call<MediaPage> getSeriesGenreAll(
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * Identical route, parameters and return type to getGenreItemsAll below, so either one
     * produces the same request.
     */
    @GET("genres/series/show/{id}/{code}")
    Call<MediaPage> getSeriesGenreItems(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("genres/animes/all/{code}")
    Call<MediaPage> getAnimeGenreAll(
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * The showPlayer routes for series and anime return a SubscriptionHandle and always send page,
     * while the matching show routes return a Call with an optional page.
     */
    @GET("genres/series/showPlayer/{id}/{code}")
    SubscriptionHandle<MediaPage> getSeriesPlayerGenre(
            @Path("id") Integer id,
            @Path("code") String code,
            @Query("page") int page
    );
    @GET("genres/animes/showPlayer/{id}/{code}")
    SubscriptionHandle<MediaPage> getAnimeGenrePlayer(
            @Path("id") Integer id,
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("genres/animes/show/{id}/{code}")
    Call<MediaPage> getAnimeGenreShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("genres/series/show/{id}/{code}")
    Call<MediaPage> getGenreItemsAll(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * The type segment picks the media kind: "movies" gives genres/movies/all/{code}, the same
     * route as getMovieGenreAll, yet here the reply decodes as Cast rather than MediaPage.
     */
    @GET("genres/{type}/all/{code}")
    Call<Cast> getGenreCast(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page
    );


    /**
     * findStreamById and findStreams declare the same GET stream/show route with the same
     * parameters and return type, so they are interchangeable.
     */
    @GET("stream/show/{id}/{code}")
    SubscriptionHandle<Media> findStreamById(@Path("id") String id, @Path("code") String code);

    @GET("stream/show/{id}/{code}")
    SubscriptionHandle<Media> findStreams(
            @Path("id") String id,
            @Path("code") String code
    );

    @GET("categories/streaming/show/{id}/{code}")
    Call<MediaPage> getCategoryStreaming(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * Hits the same route as getCategoryStreaming but sends no page query at all and takes the id
     * as an Integer.
     */
    @GET("categories/streaming/show/{id}/{code}")
    SubscriptionHandle<MediaPage> getCategoryStreamingById(
            @Path("id") Integer id,
            @Path("code") String code
    );

    @GET("cast/detail/{id}/{code}")
    SubscriptionHandle<Cast> getCastDetail(
            @Path("id") String id,
            @Path("code") String code
    );

    @GET("filmographie/detail/{id}/{code}")
    Call<MediaPage> getFilmographyDetail(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("networks/media/show/{id}/{code}")
    Call<MediaPage> getNetworkMedia(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("networks/list/{code}")
    SubscriptionHandle<GenresByID> getGenresById(
            @Path("code") String code
    );
    //End movies genre

    //anime video format


    @GET("animes/show/{id}/{code}")
    SubscriptionHandle<Media> getAnime(
            @Path("id") String id,
            @Path("code") String code
    );

    /**
     * Shares the animes/season route with the getAnimeSeasons declaration right after it; only the
     * decoded type differs, PlansResponse here and EpisodeItem there.
     */
    @GET("animes/season/{seasons_id}/{code}")
    SubscriptionHandle<PlansResponse> getAnimeSeason(
            @Path("seasons_id") String season_id,
            @Path("code") String code
    );

    /** The player's episode list: one anime season with its episodes. */
    @GET("animes/season/{seasons_id}/{code}")
    SubscriptionHandle<EpisodeItem> getAnimeSeasons(
            @Path("seasons_id") String season_id,
            @Path("code") String code
    );

    /**
     * Overloads the method above but targets animes/seasons, plural, with an optional page and
     * returns a Call of MediaItem2; Java chooses between the two by argument count.
     */
    @GET("animes/seasons/{seasons_id}/{code}")
    Call<MediaItem2> getAnimeSeasons(
            @Path("seasons_id") String season_id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("animes/episode/{episode_imdb}/{code}")
    SubscriptionHandle<EpisodeItem> getAnimeEpisodeByImdb(
            @Path("episode_imdb") String episode_imdb,
            @Path("code") String code
    );

    @GET("animes/substitle/{episode_imdb}/{code}")
    SubscriptionHandle<MediaSource> getAnimeEpisodeSubtitles(
            @Path("episode_imdb") String episode_imdb,
            @Path("code") String code
    );
    /**
     * The int id is written as plain decimal in the path, with zero or negative values sent as
     * they are.
     */
    @GET("animes/relateds/{id}/{code}")
    SubscriptionHandle<PlansResponse> getRelatedAnimes(
            @Path("id") int id,
            @Path("code") String code
    );

    @GET("animes/showEpisodeNotif/{id}/{code}")
    SubscriptionHandle<PlansResponse> getNextAnimeEpisode(
            @Path("id") String id,
            @Path("code") String code
    );

    /**
     * Keyed by an episode_tmdb value on the episodeshow route, whereas getAnimeEpisodeByImdb above
     * is keyed by episode_imdb on the episode route.
     */
    @GET("animes/episodeshow/{episode_tmdb}/{code}")
    SubscriptionHandle<PlansResponse> getAnimeEpisodeIMDB(
            @Path("episode_tmdb") String episode_tmdb,
            @Path("code") String code
    );


    //Comment start
    @GET("media/detail/comments/{id}/{code}")
    SubscriptionHandle<PlansResponse> getMovieComments(
            @Path("id") int id,
            @Path("code") String code
    );

    /**
     * The comment readers differ only in the path prefix for each media kind and all take an int
     * id plus the {code} segment; getEpisodeAnimeComments alone decodes into
     * details.MediaDetailResponse instead of PlansResponse.
     */
    @GET("media/episodes/comments/{id}/{code}")
    SubscriptionHandle<PlansResponse> getEpisodeComments(
            @Path("id") int id,
            @Path("code") String code
    );

    /**
     * Same route and parameter types as findSeriesById near the end of this interface.
     */
    @GET("media/series/detail/comments/{id}/{code}")
    SubscriptionHandle<PlansResponse> getSeriesComments(@Path("id") int id,
                                                        @Path("code") String code
    );

    @GET("media/episodesanimes/comments/{id}/{code}")
    SubscriptionHandle<details.MediaDetailResponse> getEpisodeAnimeComments(
            @Path("id") int id,
            @Path("code") String code
    );

    @GET("media/animes/detail/comments/{id}/{code}")
    SubscriptionHandle<PlansResponse> getAnimeDetailComments(
            @Path("id") int id,
            @Path("code") String code
    );

    @GET("media/detail/{tmdb}/{code}")
    SubscriptionHandle<Media> loadMovieSource(
            @Path("tmdb") String tmdb,
            @Path("code") String code
    );

    /**
     * The type segment selects the resource under media/. getRecentGenreItems below sends the same
     * request shape but decodes into MediaPage, so each type value must be paired with the method
     * whose response type fits what that route returns.
     */
    @GET("media/{type}/{code}")
    Call<LatestEpisodesResponse> getLatestEpisodes(
            @Path("type") String medai_type,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("media/{type}/{code}")
    Call<MediaPage> getRecentGenreItems(@Path("type") String type, @Path("code") String code, @Query("page") Integer page);

    @GET("media/relateds/{id}/{code}")
    SubscriptionHandle<PlansResponse> getMediaRelateds(
            @Path("id") int id,
            @Path("code") String code
    );
    /**
     * All five add-comment methods post the same two form fields, comments_message and movie_id,
     * and differ only in the route; movie_id is a String here although the comment readers take an
     * int id.
     */
    @POST("media/episode/addcomment")
    @FormUrlEncoded
    SubscriptionHandle<Comment> addEpisodeComment(
            @Field("comments_message") String comments_message,
            @Field("movie_id") String movie_id
    );

    @POST("media/episodeAnime/addcomment")
    @FormUrlEncoded
    SubscriptionHandle<Comment> addAnimeEpisodeComment(
            @Field("comments_message") String comments_message,
            @Field("movie_id") String movie_id
    );



    @POST("media/series/addcomment")
    @FormUrlEncoded
    SubscriptionHandle<Comment> addSerieComment(
            @Field("comments_message") String comments_message,
            @Field("movie_id") String movie_id
    );

    @POST("media/addcomment")
    @FormUrlEncoded
    SubscriptionHandle<Comment> addMovieComment(
            @Field("comments_message") String comments_message,
            @Field("movie_id") String movie_id
    );
    @POST("media/animes/addcomment")
    @FormUrlEncoded
    SubscriptionHandle<Comment> addAnimeComment(
            @Field("comments_message") String comments_message,
            @Field("movie_id") String movie_id
    );
    //Comment end

    //User start
    @FormUrlEncoded
    @POST("passwordcheck")
    SubscriptionHandle<AccountResponse> accountData(
            @Field("app_password") String app_password
    );

    /**
     * Form PUT with name and email only; the variant below adds a password field, so the choice of
     * method decides whether a password is sent.
     */
    @FormUrlEncoded
    @PUT("account/update")
    Call<UserProfile> updateProfile(
            @Field("name") String name,
            @Field("email") String email
    );

    @FormUrlEncoded
    @PUT("account/update")
    Call<UserProfile> updateProfileWithPassword(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password
    );

    @Multipart
    @POST("user/avatar")
    Call<UserProfile> userAvatar(@Part MultipartBody.Part file);

    @GET("user/logout")
    SubscriptionHandle<UserProfile> logout();

    //User end

    //Movie Start
    @POST("movie/addtofav/{movieid}")
    SubscriptionHandle<AccountResponse> addToWatchlist(@Path("movieid") String movieid);

    /**
     * Same POST movie/addtofav route as addToWatchlist just above. The movie, serie, anime and
     * streaming favourites each come as add, remove and check calls that take the id as movieid,
     * and removal uses DELETE.
     */
    @POST("movie/addtofav/{movieid}")
    SubscriptionHandle<AccountResponse> addMovieToWatchlist(
            @Path("movieid") String movieid
    );

    @DELETE("movie/removefromfav/{movieid}")
    SubscriptionHandle<AccountResponse> removeMovieFromWatchlist(
            @Path("movieid") String movieid
    );

    @GET("movie/isMovieFavorite/{movieid}")
    SubscriptionHandle<AccountResponse> movieViewFavorite(
            @Path("movieid") String movieid
    );

    /**
     * Reads media/suggestedcontent/{code}; it takes no search term, only the code segment.
     */
    @GET("media/suggestedcontent/{code}")
    SubscriptionHandle<PlansResponse> search(@Path("code") String code);


    @POST("serie/addtofav/{movieid}")
    SubscriptionHandle<AccountResponse> addSeriesToWatchlist(
            @Path("movieid") String movieid
    );

    @DELETE("serie/removefromfav/{movieid}")
    SubscriptionHandle<AccountResponse> removeSeriesFromWatchlist(
            @Path("movieid") String movieid
    );

    @GET("serie/isMovieFavorite/{movieid}")
    SubscriptionHandle<AccountResponse> checkFavorite(
            @Path("movieid") String movieid
    );

    @POST("anime/addtofav/{movieid}")
    SubscriptionHandle<AccountResponse> addAnimeToFavorites(
            @Path("movieid") String movieid
    );

    @DELETE("anime/removefromfav/{movieid}")
    SubscriptionHandle<AccountResponse> deleteFavorite(
            @Path("movieid") String movieid
    );

    @GET("anime/isMovieFavorite/{movieid}")
    SubscriptionHandle<AccountResponse> isAnimeFavorite(
            @Path("movieid") String movieid
    );

    @POST("streaming/addtofav/{movieid}")
    SubscriptionHandle<AccountResponse> addStreamingToFavorites(
            @Path("movieid") String movieid
    );

    @DELETE("streaming/removefromfav/{movieid}")
    SubscriptionHandle<AccountResponse> removeFavorite(
            @Path("movieid") String movieid
    );

    @GET("streaming/isMovieFavorite/{movieid}")
    SubscriptionHandle<AccountResponse> streamingIsFavorite(
            @Path("movieid") String movieid
    );

    @GET("streaming/relateds/{id}/{code}")
    SubscriptionHandle<PlansResponse> getStreamingRelated(
            @Path("id") int id,
            @Path("code") String code
    );

    //End Movie

    @GET("account/isSubscribed")
    SubscriptionHandle<ActiveStatus> subscriptionStatus();

    @GET("subscription/checkexpiration")
    SubscriptionHandle<AccountResponse> isExpired();

    /**
     * A DELETE with the id in the path and no body.
     */
    @DELETE("media/delete/comments/{movie_id}")
    SubscriptionHandle<AccountResponse> deleteComment(@Path("movie_id") String movie_id);

    @GET("media/randomMovie/{code}")
    SubscriptionHandle<Media> getSuggestedMovie(@Path("code") String code);

    /**
     * Reads from movies/resume/show with an id and the code, while sendResume at the end of this
     * interface writes through movies/sendResume.
     */
    @GET("movies/resume/show/{id}/{code}")
    SubscriptionHandle<Resume> getResumeById(
            @Path("id") String id,
            @Path("code") String code);

    @GET("upcoming/latest/{code}")
    SubscriptionHandle<PlansResponse> getUpComming(@Path("code") String code);

    /**
     * Requests media/homecontent/{code} and decodes the reply into HomeContent.
     */
    @GET("media/homecontent/{code}")
    SubscriptionHandle<HomeContent> getPlans(@Path("code") String code);

    @GET("upcoming/show/{id}/{code}")
    SubscriptionHandle<Upcoming> getUpcomingItemDetail(@Path("id") int id,
                                                       @Path("code") String code);

    /**
     * Unlike the routes above, this method and the next four carry no {code} segment and pass the
     * key as an api_key query value, so the key appears in the request URL.
     */
    @GET("movie/{id}/credits")
    SubscriptionHandle<CreditsResponse> getMovieCredits(@Path("id") int movieId, @Query("api_key") String apiKey);

    @GET("tv/{id}/credits")
    SubscriptionHandle<CreditsResponse> getCredits(@Path("id") int tvId, @Query("api_key") String apiKey);

    /**
     * Requests person/{id}/external_ids but decodes into CreditsResponse, whereas getExternalIds
     * below uses ExternalIdsResponse for the tv route.
     */
    @GET("person/{id}/external_ids")
    SubscriptionHandle<CreditsResponse> getIMdbID(@Path("id") int personId, @Query("api_key") String apiKey);

    @GET("tv/{id}/external_ids")
    SubscriptionHandle<ExternalIdsResponse> getExternalIds(@Path("id") String tmdbId, @Query("api_key")String apiKey);

    @GET("configuration/languages")
    SubscriptionHandle<List<LanguageItem>> getCategories(@Query("api_key")String apiKey);

    /**
     * Whatever id holds is URL-encoded into a single path segment.
     */
    @GET("search/{id}/{code}")
    SubscriptionHandle<SearchResponse> searchTitles(
            @Path("id") String id,
            @Path("code") String code);


    /**
     * report and sendSuggest share one shape: code in the path, with title and message as form
     * fields; the Java parameter comments_message fills the field named message.
     */
    @POST("report/{code}")
    @FormUrlEncoded
    SubscriptionHandle<Report> report(@Path("code") String code,
                                          @Field("title") String title,
                                          @Field("message") String comments_message);

    @POST("suggest/{code}")
    @FormUrlEncoded
    SubscriptionHandle<Suggest> sendSuggest(@Path("code") String code,
                                            @Field("title") String title,
                                            @Field("message") String comments_message);

    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/imdbid-{imdb}")
    SubscriptionHandle<List<SearchResultItem>> searchByImdb(
            @Path("imdb") String imdb
    );

    /**
     * For epnumber 3, imdb 42 and seasonnumber 1 the path becomes
     * search/episode-3/imdbid-42/season-1.
     */
    @GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    @Headers("User-Agent: TemporaryUserAgent")
    SubscriptionHandle<List<SearchResultItem>> searchEpisode(
            @Path("epnumber") String epnumber,
            @Path("imdb") String imdb,
            @Path("seasonnumber") String seasonnumber
    );

    @GET("series/show/{tmdb}/{code}")
    SubscriptionHandle<Media> getSeries(
            @Path("tmdb") String tmdb,
            @Path("code") String code
    );

    /** The series' comments (the series screen's comments dialog and its reload after a delete). */
    @GET("media/series/detail/comments/{seasons_id}/{code}")
    SubscriptionHandle<PlansResponse> findSeriesById(
            @Path("seasons_id") int seasons_id,
            @Path("code") String code
    );

    /** One series season with its episodes, as the player's up next reads it. */
    @GET("series/season/{seasons_id}/{code}")
    SubscriptionHandle<PlansResponse> getSending(
            @Path("seasons_id") String seasons_id,
            @Path("code") String code
    );

    /** The player's episode list: one series season with its episodes. */
    @GET("series/season/{seasons_id}/{code}")
    SubscriptionHandle<EpisodeItem> getSerieSeasons(
            @Path("seasons_id") String seasons_id,
            @Path("code") String code
    );

    /**
     * This method, getSeriesEpisode, getNextSeriesEpisode, getRelated and
     * getSeriesEpisodeSubtitles mirror the anime calls on series/ routes, with the same parameter
     * and return types.
     */
    @GET("series/episodeshow/{episode_tmdb}/{code}")
    SubscriptionHandle<PlansResponse> getSeriesEpisodeTMDBDetail(
            @Path("episode_tmdb") String episode_tmdb,
            @Path("code") String code
    );

    @GET("series/episode/{episode_imdb}/{code}")
    SubscriptionHandle<EpisodeItem> getSeriesEpisode(
            @Path("episode_imdb") String episode_imdb,
            @Path("code") String code
    );

    @GET("series/showEpisodeNotif/{id}/{code}")
    SubscriptionHandle<PlansResponse> getNextSeriesEpisode(
            @Path("id") String media_id,
            @Path("code") String code
    );

    @GET("series/relateds/{id}/{code}")
    SubscriptionHandle<PlansResponse> getRelated(
            @Path("id") int id,
            @Path("code") String code
    );

    @GET("series/substitle/{episode_imdb}/{code}")
    SubscriptionHandle<MediaSource> getSeriesEpisodeSubtitles(
            @Path("episode_imdb") String episode_imdb,
            @Path("code") String code
    );

    /**
     * user_resume_id is an Integer, so passing null leaves that field out of the form, while
     * resumeWindow, resumePosition and movieDuration are ints and are always sent, zero included.
     */
    @FormUrlEncoded
    @POST("movies/sendResume/{code}")
    SubscriptionHandle<Resume> sendResume(
            @Path("code") String code,
            @Field("user_resume_id") Integer id,
            @Field("tmdb") String tmdb,
            @Field("resumeWindow") int wind,
            @Field("resumePosition") int sec,
            @Field("movieDuration") int dura,
            @Field("deviceId") String deviceId);


}
