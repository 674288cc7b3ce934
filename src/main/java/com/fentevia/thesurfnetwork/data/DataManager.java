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

/**
 * The app's single access point for key-value storage and the network APIs. Callers get their
 * results through Observables.
 */
public interface DataManager {

    // Key value stores
    void storeString(String key, String value);
    String getString(String key);

    // Network APIs
    Observable<com.fentevia.thesurfnetwork.data.model.Home> getHome();

    Observable<Category> getCategory(String slug);
    Observable<Subscription> getSubscriptionData();
    Observable<Subscription> getGoogleSubscriptionData();
    Observable<AuthData> confirmAccessToken(String access_token);
    Observable<Success> forgotPassword(String email);
    Observable<SignOutResponse> signOut(String key);
    Observable<ActivationCheck> getCheckActivation(String activationCode, String token, String site);
    Observable<ActivationCode> getActivationCode(String appName, String token, String site, String path,String image_path,String lang);
    /**
     * Returns the raw Response, so callers must check the HTTP status and parse the JsonObject
     * themselves.
     */
    Observable<Response<JsonObject>> loginUser(String username, String password, String site, String device_id, String platform, String language, String country, String token);
    /**
     * The String arguments are positional and can be swapped without a compile error, so call
     * sites must keep this exact order.
     */
    Observable<Response<JsonObject>> signUpUser(String username, String password, String name, String last_name, boolean has_accepted_newsletter_offer, String site, String device_id, String platform, String language, String country);


    Observable<MyAccount> getMyAccount(String authorization);
    Observable<Library> getLibrary(String authorization);
    Observable<Details> getDetails(final String asset_id);

    //Watchlist
    Observable<Watchlist> getWatchlist(String authorization);
    Observable<RecordWatchlistStatus> addWatchlist(final String asset_id, final String authorization);
    Observable<RecordWatchlistStatus> removeWatchlist(final String asset_id, final String authorization);
    Observable<RecordWatchlistStatus> getWatchlistStatus(final String asset_id, final String authorization);

    Observable<NowPlayingResponse> nowPlaying(final String site, final String category_slug);
    Observable<Watch> getWatch(final String asset_id, final String authorization);


    // Search APIs
    Observable<Search> getSearch(String searchTerm);
    Observable<Suggestion> getSuggestion(String searchTerm);
    Observable<CategoryGrid> getCategoryGrid(String slug);

    /**
     * Like loginUser, this hands back the unparsed body together with its status.
     */
    Observable<Response<JsonObject>> getLive(String authorization);
    Observable<Recommended> getRecommended(String videoId, String site);

    /**
     * The many adjacent doubles, booleans and Strings are positional, so swapping two of them (for
     * example web and ott) still compiles. The timestamp is a boxed Long, so it may be null.
     */
    Observable<ResponseBody> sendBeacon(
            String eventType,
            String platform,
            double age_group,
            double gender, double latitude, double longitude, String subscriber_name, double content_length,
            boolean sales_package, int organisation, boolean is_live, boolean is_free, String title, boolean cast_to_tv,
            String genre, String web, String ott, String app, String tablet, String language, String cookie, Long timestamp, String identifier);

    Observable<RatingsResponse> saveRatings(String content_id, String site, int rating);
    Observable<RecentlyWatched> getRecentlyWatched(String site, String authorization);

    Observable<Entitlement> getEntitlement(String auth_token, String entitlement);

    /**
     * All four values are plain Strings, including the end date, so their format is not checked
     * here.
     */
    Observable<Response<JsonObject>> entitlement(String entitlement, String plan_name, String entitlement_end_date, String site);

    /**
     * Returns the raw Response, so callers must check the status and read the body themselves.
     */
    Observable<Response<JsonObject>> cancelMembership(String auth_token);


    Observable<TnC> getTnC();

    /**
     * Returns the raw Response, so callers must check the status and read the body themselves.
     */
    Observable<Response<JsonObject>> restartMembership(String authorization);

    /**
     * Uses the same TnC model as getTnC, so both screens can share one parsing path.
     */
    Observable<TnC> getPrivacyPolicy();
}
