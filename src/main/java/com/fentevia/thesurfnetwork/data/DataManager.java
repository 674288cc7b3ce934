/*
 * Declares the app's data-access contract: a synchronous string key-value store plus RxJava
 * Observables that wrap remote API calls. Methods that need authorization take the access token as
 * an argument on every call instead of reading it from the store, so callers must fetch it and
 * pass it in. Typed methods emit parsed model objects, while those returning Response<JsonObject>
 * emit the raw HTTP response.
 */
package com.fentevia.thesurfnetwork.data;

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

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface DataManager {

    // Key value stores
    void storeString(String key, String value);
    /**
     * Reads what storeString saved under the same key; both key-value methods return directly,
     * unlike every network method.
     */
    String getString(String key);

    // Network APIs
    Observable<com.fentevia.thesurfnetwork.data.model.Home> getHome();

    /**
     * Takes a full category URL rather than an id, so the caller decides the endpoint path;
     * getCategoryGrid follows the same pattern.
     */
    Observable<Category> getCategory(String categoryUrl);
    Observable<Subscription> getSubscriptionData();
    /**
     * Emits the same Subscription type as getSubscriptionData, so callers choose between the two
     * sources.
     */
    Observable<Subscription> getGoogleSubscriptionData();
    Observable<AuthData> confirmAccessToken(String accessToken);
    Observable<Success> forgotPassword(String email);
    Observable<SignOutResponse> signOut(String accessToken);
    Observable<ActivationCheck> getCheckActivation(String partner, String activationCode, String deviceId);
    Observable<ActivationCode> getActivationCode(String partner, String devicePlatform, String deviceModel, String deviceVersion,String deviceId,String appVersion);
    /**
     * Raw Response results mean callers must check the HTTP status and parse the JsonObject
     * themselves. The arguments are all positional Strings, and signUpUser has no deviceVersion,
     * so its argument list does not line up with this one.
     */
    Observable<Response<JsonObject>> loginUser(String username, String password, String partner, String devicePlatform, String deviceModel, String deviceVersion, String deviceId, String appVersion);
    Observable<Response<JsonObject>> signUpUser(String firstName, String lastName, String username, String password, boolean emailOptIn, String partner, String devicePlatform, String deviceModel, String deviceId, String appVersion);


    Observable<MyAccount> getMyAccount(String accessToken);
    Observable<Library> getLibrary(String accessToken);
    Observable<Details> getDetails(final String detailsUrl);

    //Watchlist
    Observable<Watchlist> getWatchlist(String accessToken);
    /**
     * addWatchlist and removeWatchlist take (accessToken, productId), but getWatchlistStatus takes
     * (productId, accessToken); both are Strings, so a swapped pair still compiles.
     */
    Observable<RecordWatchlistStatus> addWatchlist(final String accessToken, final String productId);
    Observable<RecordWatchlistStatus> removeWatchlist(final String accessToken, final String productId);
    Observable<RecordWatchlistStatus> getWatchlistStatus(final String productId, final String accessToken);

    /**
     * nowPlaying takes productId first while getWatch takes accessToken first, so the argument
     * order must be checked at every call site.
     */
    Observable<NowPlayingResponse> nowPlaying(final String productId, final String accessToken);
    Observable<Watch> getWatch(final String accessToken, final String productId);


    // Search APIs
    Observable<Search> getSearch(String searchTerm);
    Observable<Suggestion> getSuggestion(String searchTerm);
    Observable<CategoryGrid> getCategoryGrid(String categoryUrl);

    Observable<Response<JsonObject>> getLive(String accessToken);
    /**
     * Takes a row URL, like getRecentlyWatched, so the request goes to an address supplied by the
     * caller.
     */
    Observable<Recommended> getRecommended(String accessToken, String rowUrl);

    /**
     * The many adjacent doubles, booleans and Strings are positional, so swapping two of them (for
     * example site and pid) still compiles. cdn is a boxed Long, so it may be null.
     */
    Observable<ResponseBody> sendBeacon(
            String action,
            String event,
            double duration,
            double position, double level, double bandwidth, String version, double bitrate,
            boolean fullscreen, int volume, boolean mute, boolean captions, String provider, boolean viewable,
            String size, String site, String pid, String vid, String cust, String order, String product, Long cdn, String liveId);

    Observable<RatingsResponse> saveRatings(String accessToken, String productId, int rating);
    Observable<RecentlyWatched> getRecentlyWatched(String accessToken, String rowUrl);

    Observable<Entitlement> getEntitlement(String auth_token, String entitlement);

    /**
     * Unlike the other account calls, this takes no access token, and the end date is passed as a
     * String.
     */
    Observable<Response<JsonObject>> entitlement(String entitlement, String plan_name, String entitlement_end_date, String site);

    /**
     * cancelMembership and restartMembership return raw responses, so callers judge success from
     * the status and body.
     */
    Observable<Response<JsonObject>> cancelMembership(String accessToken);


    Observable<TnC> getTnC();

    Observable<Response<JsonObject>> restartMembership(String accessToken);

    /**
     * Returns the same TnC model as getTnC, so the privacy policy and the terms share one response
     * shape.
     */
    Observable<TnC> getPrivacyPolicy();
}
