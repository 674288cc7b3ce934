/*
 * Adapts every DataManager call onto the Retrofit APIs proxy or the key-value store and keeps no
 * state besides those two collaborators. Each network method supplies either a fixed relative path
 * or a URL taken from the data, reorders its arguments to match what APIs expects, and returns the
 * Observable unchanged. Subscribing, threading, retries and error handling are left to the caller.
 * Storage calls pass straight through, with no caching or key checks here.
 */
package com.fentevia.thesurfnetwork.data;

import com.google.gson.JsonObject;
import com.fentevia.thesurfnetwork.BuildConfig;
import com.fentevia.thesurfnetwork.data.apis.APIModule;
import com.fentevia.thesurfnetwork.data.apis.APIs;
import com.fentevia.thesurfnetwork.data.keyvalue.KeyValueDataSource;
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

/**
 * DataManager backed by the key-value store and the APIs proxy. Every request carries
 * BuildConfig.x_api_key as X-API_KEY. Fixed endpoints are paths relative to the base URL; URLs
 * taken from the data (row, record and category urls) are passed on as they are. Parameter names
 * here say what the presenters really pass, which differs from DataManager's names in places.
 */
public class AppDataManager implements DataManager {

    /**
     * Retrofit proxy that every network method delegates to; the methods here never call each
     * other.
     */
    private final APIs apis;
    /**
     * Backs storeString and getString only; no network method reads or writes it.
     */
    private final KeyValueDataSource keyValueDataSource;

    public AppDataManager(APIs apis, KeyValueDataSource keyValueDataSource) {
        this.apis = apis;
        this.keyValueDataSource = keyValueDataSource;
    }

    @Override
    public void storeString(String key, String value) {
        // Key and value go through unchanged, so keys such as the stored token are chosen by the
        // callers.
        keyValueDataSource.storeString(key, value);
    }

    @Override
    public String getString(String key) {
        return keyValueDataSource.getString(key);
    }

    @Override
    public Observable<Home> getHome() {
        // Unlike most calls here, no path argument is passed, only the key.
        return apis.getHome(BuildConfig.x_api_key);
    }

    @Override
    public Observable<Category> getCategory(String categoryUrl) {
        // The url comes from a Url record whose target is a category screen; it is forwarded
        // without being checked or rewritten.
        return apis.getCategory(categoryUrl, BuildConfig.x_api_key);
    }

    @Override
    public Observable<Subscription> getSubscriptionData() {
        // Both plan lists share one APIs method and differ only in this path.
        return apis.getSubscriptionPlans("plans.json", BuildConfig.x_api_key);
    }

    @Override
    public Observable<Subscription> getGoogleSubscriptionData() {
        // The path resolves against the base URL as plans/google.json, since APIModule's comment
        // requires the base to end with "/".
        return apis.getSubscriptionPlans("plans/google.json", BuildConfig.x_api_key);
    }

    @Override
    public Observable<AuthData> confirmAccessToken(String accessToken) {
        return apis.confirmAccessToken("activation/confirm.json", accessToken, BuildConfig.x_api_key);
    }

    @Override
    public Observable<Success> forgotPassword(String email) {
        // Builds a one-entry body whose key is "username" and whose value is the e-mail address
        // the caller passes.
        HashMap<String, String> userDetails = new HashMap<>();
        userDetails.put("username", email);
        return apis.forgotPassword("password/forgot.json", userDetails, BuildConfig.x_api_key);
    }

    @Override
    public Observable<SignOutResponse> signOut(String accessToken) {
        return apis.signOut("signout.json", accessToken, BuildConfig.x_api_key);
    }

    @Override
    public Observable<ActivationCheck> getCheckActivation(String partner, String activationCode, String deviceId) {
        // The order changes here: DataManager takes activationCode before deviceId, but APIs takes
        // deviceId first. Keep this swap if either signature changes.
        return apis.getCheckActivation("activation/check.json", partner, deviceId, activationCode, BuildConfig.x_api_key);
    }

    @Override
    public Observable<ActivationCode> getActivationCode(String partner, String devicePlatform, String deviceModel,
                                                        String deviceVersion, String deviceId, String appVersion) {
        return apis.getActivationCode("activation/code.json", partner, devicePlatform, deviceModel, deviceVersion,
                deviceId, appVersion, BuildConfig.x_api_key);
    }

    @Override
    public Observable<Response<JsonObject>> loginUser(String username, String password, String partner, String devicePlatform,
                                                      String deviceModel, String deviceVersion, String deviceId, String appVersion) {
        // Keys are the wire names of the fields; a null argument is stored as a null map value
        // rather than being left out.
        HashMap<String, String> loginDetails = new HashMap<>();
        loginDetails.put("username", username);
        loginDetails.put("password", password);
        loginDetails.put("partner", partner);
        loginDetails.put("devicePlatform", devicePlatform);
        loginDetails.put("deviceModel", deviceModel);
        loginDetails.put("deviceVersion", deviceVersion);
        loginDetails.put("deviceId", deviceId);
        loginDetails.put("appVersion", appVersion);
        // Returns the raw Response so the caller can read the HTTP status and parse the JsonObject
        // body itself.
        return apis.login("login.json", loginDetails, BuildConfig.x_api_key);
    }

    @Override
    public Observable<Response<JsonObject>> signUpUser(String firstName, String lastName, String username, String password,
                                                       boolean emailOptIn, String partner, String devicePlatform,
                                                       String deviceModel, String deviceId, String appVersion) {
        // Sign-up sends no deviceVersion, unlike login, and passes null for four trailing APIs
        // parameters.
        return apis.signUp("signup.json", firstName, lastName, username, password, emailOptIn, partner, devicePlatform,
                deviceModel, deviceId, appVersion, null, null, null, null, BuildConfig.x_api_key);
    }

    @Override
    public Observable<MyAccount> getMyAccount(String accessToken) {
        return apis.getMyAccount("account.json", accessToken, BuildConfig.x_api_key);
    }

    @Override
    public Observable<Library> getLibrary(String accessToken) {
        return apis.getLibrary("library.json", accessToken, BuildConfig.x_api_key);
    }

    @Override
    public Observable<Details> getDetails(final String detailsUrl) {
        return apis.getDetails(detailsUrl, BuildConfig.x_api_key);
    }

    @Override
    public Observable<Watchlist> getWatchlist(String accessToken) {
        return apis.getWatchlist("watchlist.json", accessToken, BuildConfig.x_api_key);
    }

    @Override
    public Observable<RecordWatchlistStatus> addWatchlist(final String accessToken, final String productId) {
        // The productId is spliced into the path, so "123" becomes "watchlist/123.json". Add,
        // remove and status all build this same path and differ only in which APIs method they
        // call.
        return apis.addWatchlist("watchlist/" + productId + ".json", accessToken, BuildConfig.x_api_key);
    }

    @Override
    public Observable<RecordWatchlistStatus> removeWatchlist(final String accessToken, final String productId) {
        return apis.removeWatchlist("watchlist/" + productId + ".json", accessToken, BuildConfig.x_api_key);
    }

    @Override
    public Observable<RecordWatchlistStatus> getWatchlistStatus(final String productId, final String accessToken) {
        // The argument order here is productId, then accessToken, the reverse of add and remove,
        // so callers must pass them in this order.
        return apis.getWatchlistStatus("watchlist/" + productId + ".json", accessToken, BuildConfig.x_api_key);
    }

    @Override
    public Observable<NowPlayingResponse> nowPlaying(final String productId, final String accessToken) {
        // Same productId-then-token order as getWatchlistStatus; the path is
        // "now_playing/<productId>.json".
        return apis.getNowPlaying("now_playing/" + productId + ".json", accessToken, BuildConfig.x_api_key);
    }

    @Override
    public Observable<Watch> getWatch(final String accessToken, final String productId) {
        // Back to token-then-productId order; the path is "watch/<productId>.json".
        return apis.getWatch("watch/" + productId + ".json", accessToken, BuildConfig.x_api_key);
    }

    @Override
    public Observable<Search> getSearch(String searchTerm) {
        // The term is passed as given; any encoding is left to Retrofit.
        return apis.getSearch("search.json", searchTerm, BuildConfig.x_api_key);
    }

    @Override
    public Observable<Suggestion> getSuggestion(String searchTerm) {
        // Same term handling as getSearch, against a different path.
        return apis.getSuggestion("suggestions.json", searchTerm, BuildConfig.x_api_key);
    }

    @Override
    public Observable<CategoryGrid> getCategoryGrid(String categoryUrl) {
        // The url comes from a Url record, as in getCategory; the grid screen uses its own model.
        return apis.getCategoryGrid(categoryUrl, BuildConfig.x_api_key);
    }

    @Override
    public Observable<Response<JsonObject>> getLive(String accessToken) {
        // Returns the raw Response, like loginUser, so the live screen parses the JSON itself.
        return apis.getLive("live.json", accessToken, BuildConfig.x_api_key);
    }

    @Override
    public Observable<Recommended> getRecommended(String accessToken, String rowUrl) {
        // rowUrl is a Row's url for a "recommended" row, forwarded as it is.
        return apis.getRecommended(rowUrl, accessToken, BuildConfig.x_api_key);
    }

    /**
     * Goes to the beacon URL setting, not to the base URL, and carries no API key.
     */
    @Override
    public Observable<ResponseBody> sendBeacon(
            String action,
            String event,
            double duration,
            double position, double level, double bandwidth, String version, double bitrate,
            boolean fullscreen, int volume, boolean mute, boolean captions, String provider, boolean viewable,
            String size, String site, String pid, String vid, String cust, String order, String product, Long cdn, String liveId) {
        // The beacon values are passed in declaration order. cdn is a boxed Long, so the caller
        // may pass null.
        return apis.sendBeacon(APIModule.beaconURL(), action, event, duration, position, level, bandwidth, version, bitrate,
                fullscreen, volume, mute, captions, provider, viewable, size, site, pid, vid, cust, order, product, cdn, liveId);
    }

    @Override
    public Observable<RatingsResponse> saveRatings(String accessToken, String productId, int rating) {
        // The rating is forwarded unchecked; nothing here enforces the 1 to 5 range.
        return apis.saveRatings("ratings/" + productId + ".json", accessToken, rating, BuildConfig.x_api_key);
    }

    @Override
    public Observable<RecentlyWatched> getRecentlyWatched(String accessToken, String rowUrl) {
        // rowUrl is a Row's url for a "recently-watched" row.
        return apis.getRecentlyWatched(rowUrl, accessToken, BuildConfig.x_api_key);
    }

    @Override
    public Observable<Entitlement> getEntitlement(String accessToken, String productId) {
        // The path is "entitlement/<productId>.json", with the token sent alongside.
        return apis.getEntitlement("entitlement/" + productId + ".json", accessToken, BuildConfig.x_api_key);
    }

    @Override
    public Observable<Response<JsonObject>> entitlement(String accessToken, String receiptId, String userId, String partner) {
        // The receipt, user and partner go before the token in the APIs call, which is the reverse
        // of this method's order.
        return apis.entitlement("receipt.json", receiptId, userId, partner, accessToken, BuildConfig.x_api_key);
    }

    @Override
    public Observable<Response<JsonObject>> cancelMembership(String accessToken) {
        // Returns the raw Response, so success or failure is judged by the caller from the status
        // code and body.
        return apis.cancelMembership("membership/cancel.json", accessToken, BuildConfig.x_api_key);
    }

    @Override
    public Observable<TnC> getTnC() {
        // Needs no token; the page's HTML arrives in TnC.
        return apis.getTnC("terms.json", BuildConfig.x_api_key);
    }

    @Override
    public Observable<Response<JsonObject>> restartMembership(String accessToken) {
        // Mirrors cancelMembership and uses a different path.
        return apis.restartMembership("membership/restart.json", accessToken, BuildConfig.x_api_key);
    }

    @Override
    public Observable<TnC> getPrivacyPolicy() {
        // Shares the TnC model with getTnC and differs only in path.
        return apis.getPrivacyPolicy("privacy.json", BuildConfig.x_api_key);
    }
}
