/*
 * Declares the backend's HTTP endpoints as Retrofit methods, each returning an RxJava Observable
 * of a parsed model. Except for home.json, every endpoint takes its URL from the caller through
 * @Url, resolved against the Retrofit base URL, so paths are built outside this interface. Methods
 * typed Response<JsonObject> emit the status and headers for any HTTP code, while model-typed
 * methods deliver non-2xx replies as errors. Form posts send URL-encoded fields, and other
 * parameters travel as query strings or headers.
 */
package com.fentevia.thesurfnetwork.data.apis;

import com.google.gson.JsonObject;
import com.fentevia.thesurfnetwork.data.model.ActivationCheck;
import com.fentevia.thesurfnetwork.data.model.ActivationCode;
import com.fentevia.thesurfnetwork.data.model.AuthData;
import com.fentevia.thesurfnetwork.data.model.Category;
import com.fentevia.thesurfnetwork.data.model.CategoryGrid;
import com.fentevia.thesurfnetwork.data.model.Entitlement;
import com.fentevia.thesurfnetwork.data.model.Home;
import com.fentevia.thesurfnetwork.data.model.RatingsResponse;
import com.fentevia.thesurfnetwork.data.model.RecentlyWatched;
import com.fentevia.thesurfnetwork.data.model.Recommended;
import com.fentevia.thesurfnetwork.data.model.SignOutResponse;
import com.fentevia.thesurfnetwork.data.model.Success;
import com.fentevia.thesurfnetwork.data.model.TnC;
import com.fentevia.thesurfnetwork.data.model.account.MyAccount;
import com.fentevia.thesurfnetwork.data.model.details.Details;
import com.fentevia.thesurfnetwork.data.model.library.Library;
import com.fentevia.thesurfnetwork.data.model.live.NowPlayingResponse;
import com.fentevia.thesurfnetwork.data.model.search.Search;
import com.fentevia.thesurfnetwork.data.model.search.Suggestion;
import com.fentevia.thesurfnetwork.data.model.subscription.Subscription;
import com.fentevia.thesurfnetwork.data.model.watch.Watch;
import com.fentevia.thesurfnetwork.data.model.watchlist.RecordWatchlistStatus;
import com.fentevia.thesurfnetwork.data.model.watchlist.Watchlist;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Every call sends the X-API_KEY header from apiKey; calls needing a signed-in user also send
 * X-ACCESS_TOKEN. With the RxJava adapter, nothing is sent until an Observable is subscribed, and
 * each new subscription repeats the request.
 */
public interface APIs {

    /**
     * This is the only fixed path, and it is resolved against the base URL set on the Retrofit
     * instance.
     */
    @GET("home.json")
    Observable<Home> getHome(@Header("X-API_KEY") String apiKey);

    @GET
    Observable<CategoryGrid> getCategoryGrid(@Url String url, @Header("X-API_KEY") String apiKey);

    @GET
    Observable<Category> getCategory(@Url String url, @Header("X-API_KEY") String apiKey);

    /**
     * Retrofit URL-encodes query and appends it to url; a null query leaves the parameter out.
     */
    @GET
    Observable<Search> getSearch(@Url String url, @Query("query") String query, @Header("X-API_KEY") String apiKey);

    @GET
    Observable<Suggestion> getSuggestion(@Url String url, @Query("query") String query, @Header("X-API_KEY") String apiKey);

    /**
     * Each device field becomes a query parameter, and null values are dropped rather than sent
     * empty.
     */
    @GET
    Observable<ActivationCode> getActivationCode(@Url String url, @Query("partner") String partner, @Query("devicePlatform") String devicePlatform, @Query("deviceModel") String deviceModel,
                                                 @Query("deviceVersion") String deviceVersion, @Query("deviceId") String deviceId, @Query("appVersion") String appVersion,
                                                 @Header("X-API_KEY") String apiKey);

    @GET
    Observable<Response<JsonObject>> getLive(@Url String url, @Header("X-ACCESS_TOKEN") String accessToken, @Header("X-API_KEY") String apiKey);

    /**
     * Sends only partner, deviceId and activation_code as query parameters, with no access token
     * header.
     */
    @GET
    Observable<ActivationCheck> getCheckActivation(@Url String url, @Query("partner") String partner, @Query("deviceId") String deviceId, @Query("activation_code") String activationCode,
                                                   @Header("X-API_KEY") String apiKey);

    @FormUrlEncoded
    @POST
    Observable<Response<JsonObject>> login(@Url String url, @FieldMap HashMap<String, String> loginDetails, @Header("X-API_KEY") String apiKey);

    @FormUrlEncoded
    @POST
    Observable<Response<JsonObject>> signUp(@Url String url, @Field("first_name") String firstName, @Field("last_name") String lastName, @Field("username") String username, @Field("password") String password,
                                            @Field("email_opt_in") boolean isEmailSubscribed, @Field("partner") String partner, @Field("devicePlatform") String devicePlatform, @Field("deviceModel") String deviceModel,
                                            @Field("deviceId") String deviceId, @Field("appVersion") String appVersion, @Field("country") String countryCode, @Field("city") String city, @Field("state") String state,
                                            @Field("zip") String zipcode, @Header("X-API_KEY") String apiKey);

    @FormUrlEncoded
    @POST
    Observable<Success> forgotPassword(@Url String url, @FieldMap HashMap<String, String> userDetails, @Header("X-API_KEY") String apiKey);

    /**
     * Unlike signOut, the token goes in the query string and the POST carries no form body.
     */
    @POST
    Observable<AuthData> confirmAccessToken(@Url String url, @Query("access_token") String accessToken, @Header("X-API_KEY") String apiKey);

    @FormUrlEncoded
    @POST
    Observable<Response<JsonObject>> entitlement(@Url String url, @Field("receipt_id") String receiptId, @Field("user_id") String userId, @Field("partner") String partner,
                                                 @Header("X-ACCESS_TOKEN") String accessToken, @Header("X-API_KEY") String userGuid);

    @FormUrlEncoded
    @POST
    Observable<Response<JsonObject>> cancelMembership(@Url String url, @Field("access_token") String accessToken, @Header("X-API_KEY") String apiKey);

    @FormUrlEncoded
    @POST
    Observable<Response<JsonObject>> restartMembership(@Url String url, @Field("access_token") String accessToken, @Header("X-API_KEY") String apiKey);

    @GET
    Observable<MyAccount> getMyAccount(@Url String url, @Header("X-ACCESS_TOKEN") String accessToken, @Header("X-API_KEY") String apiKey);

    @FormUrlEncoded
    @POST
    Observable<SignOutResponse> signOut(@Url String url, @Field("access_token") String accessToken, @Header("X-API_KEY") String apiKey);

    @GET
    Observable<Details> getDetails(@Url String url, @Header("X-API_KEY") String apiKey);

    @GET
    Observable<Entitlement> getEntitlement(@Url String url, @Header("X-ACCESS_TOKEN") String accessToken, @Header("X-API_KEY") String userGuid);

    @GET
    Observable<Watch> getWatch(@Url String url, @Header("X-ACCESS_TOKEN") String accessToken, @Header("X-API_KEY") String apiKey);

    /**
     * The privacy policy and the terms share the TnC model, and only the url differs between the
     * two calls.
     */
    @GET
    Observable<TnC> getPrivacyPolicy(@Url String url, @Header("X-API_KEY") String apiKey);

    @GET
    Observable<TnC> getTnC(@Url String url, @Header("X-API_KEY") String apiKey);

    @GET
    Observable<RecentlyWatched> getRecentlyWatched(@Url String url, @Header("X-ACCESS_TOKEN") String accessToken, @Header("X-API_KEY") String apiKey);

    @GET
    Observable<Recommended> getRecommended(@Url String url, @Header("X-ACCESS_TOKEN") String accessToken, @Header("X-API_KEY") String apiKey);

    @GET
    Observable<Subscription> getSubscriptionPlans(@Url String url, @Header("X-API_KEY") String apiKey);

    @GET
    Observable<RecordWatchlistStatus> getWatchlistStatus(@Url String url, @Header("X-ACCESS_TOKEN") String accessToken, @Header("X-API_KEY") String apiKey);

    @GET
    Observable<Watchlist> getWatchlist(@Url String url, @Header("X-ACCESS_TOKEN") String accessToken, @Header("X-API_KEY") String apiKey);

    /**
     * Sends a POST with no body, so everything besides the two headers must be encoded in url.
     */
    @POST
    Observable<RecordWatchlistStatus> addWatchlist(@Url String url, @Header("X-ACCESS_TOKEN") String accessToken, @Header("X-API_KEY") String apiKey);

    /**
     * This is the DELETE counterpart of addWatchlist, and both return the same
     * RecordWatchlistStatus model as getWatchlistStatus.
     */
    @DELETE
    Observable<RecordWatchlistStatus> removeWatchlist(@Url String url, @Header("X-ACCESS_TOKEN") String accessToken, @Header("X-API_KEY") String apiKey);

    @GET
    Observable<Library> getLibrary(@Url String url, @Header("X-ACCESS_TOKEN") String accessToken, @Header("X-API_KEY") String apiKey);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> sendBeacon(@Url String url, @Field("action") String action, @Field("event") String event, @Field("duration") double duration,
                                        @Field("position") double position,
                                        @Field("level") double level, @Field("bandwidth") double bandwidth, @Field("version") String version, @Field("bitrate") double bitrate,
                                        @Field("fullscreen") boolean isFullscreen,
                                        @Field("volume") int volume, @Field("mute") boolean isMuted, @Field("captions") boolean captions, @Field("provider") String provider,
                                        @Field("viewable") boolean isViewable,
                                        @Field("size") String size, @Field("site") String site, @Field("pid") String pid, @Field("vid") String vid, @Field("cust") String cust,
                                        @Field("order") String order,
                                        @Field("product") String product, @Field("cdn") Long cdn, @Field("lid") String lid);

    @GET
    Observable<NowPlayingResponse> getNowPlaying(@Url String url, @Header("X-ACCESS_TOKEN") String accessToken, @Header("X-API_KEY") String apiKey);

    /**
     * rating is appended as a query parameter, for example rating=4, and the POST itself has no
     * body.
     */
    @POST
    Observable<RatingsResponse> saveRatings(@Url String url, @Header("X-ACCESS_TOKEN") String accessToken, @Query("rating") int rating, @Header("X-API_KEY") String apiKey);
}
