/*
 * Drives the detail screen by running DataManager requests on the RxJava io scheduler and handing
 * each result to the bound DetailsView on the Android main thread. Loading details chains into an
 * entitlement lookup, and only that second result reaches the view, through setDetailsData.
 * Watchlist changes, ratings, playback lookup and now-playing calls each report through their own
 * view callback, and every failure becomes a showError message. bind has to come before any
 * request, because the offline branch calls the view directly; unbind clears the view and disposes
 * the stored subscriptions so late results are dropped. Authenticated calls read the user token
 * from DataManager under the "USER_TOKEN" key at the moment of the call.
 */
package com.fentevia.thesurfnetwork.ui.detail;

import android.util.Log;

import com.google.gson.Gson;
import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.data.model.Entitlement;
import com.fentevia.thesurfnetwork.data.model.RatingsResponse;
import com.fentevia.thesurfnetwork.data.model.details.Details;
import com.fentevia.thesurfnetwork.data.model.live.NowPlayingResponse;
import com.fentevia.thesurfnetwork.data.model.watch.Watch;
import com.fentevia.thesurfnetwork.data.model.watchlist.RecordWatchlistStatus;
import com.fentevia.thesurfnetwork.ui.BasePresenter;
import com.fentevia.thesurfnetwork.util.Connectivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class DetailsPresenter implements BasePresenter<DetailsView> {

    private static final String TAG = "HomePresenter";
    private final Connectivity connectivity;
    private DataManager dataManager;
    /**
     * Most of these handles are set in the matching request's onSubscribe, and a repeat call
     * overwrites the handle of the earlier one, so unbind reaches only the most recent
     * subscription of each kind.
     */
    private Disposable getDetailsDataDisposable, addWatchlistDisposable, removeWatchlistDisposable,
            saveRatingsDisposable, getEntitlementDisposable, getWatchDisposable, sendBeaconDisposable, nowPlayingDisposable;

    /**
     * Null from construction until bind and again after unbind; every callback that touches the
     * view checks it first, which is how results that arrive after unbind are ignored.
     */
    private DetailsView detailsView;

    private Gson gson;

    /**
     * Dagger can build the presenter from this constructor, and DetailsPresenterModule also calls
     * it directly with a fresh Gson.
     */
    @Inject
    public DetailsPresenter(final Connectivity connectivity, final DataManager dataManager, Gson gson) {
        this.connectivity = connectivity;
        this.dataManager = dataManager;
        this.gson = gson;
    }

    @Override
    public void bind(DetailsView view) {
        detailsView = view;
    }

    @Override
    public void unbind() {
        // Clearing the view first means a callback already queued on the main thread finds null
        // and does nothing, even when its subscription is not among those disposed below.
        detailsView = null;
        if (getDetailsDataDisposable != null && !getDetailsDataDisposable.isDisposed()) {
            getDetailsDataDisposable.dispose();
        }

        if (addWatchlistDisposable != null && !addWatchlistDisposable.isDisposed()) {
            addWatchlistDisposable.dispose();
        }

        if (removeWatchlistDisposable != null && !removeWatchlistDisposable.isDisposed()) {
            removeWatchlistDisposable.dispose();
        }

        if (saveRatingsDisposable != null && !saveRatingsDisposable.isDisposed()) {
            saveRatingsDisposable.dispose();
        }

        if (getEntitlementDisposable != null && !getEntitlementDisposable.isDisposed()) {
            getEntitlementDisposable.dispose();
        }

        if (getWatchDisposable != null && !getWatchDisposable.isDisposed()) {
            getWatchDisposable.dispose();
        }

        if (nowPlayingDisposable != null && !nowPlayingDisposable.isDisposed()) {
            nowPlayingDisposable.dispose();
        }
    }

    /**
     * Fetches the details, then passes them to getEntitlement instead of the view, so the screen
     * is filled only after both requests succeed. A failure in either request shows that request's
     * message. If the view was unbound before the details arrive, the entitlement request is never
     * made.
     */
    public void getDetailsData(String detailsUrl) {
        if (connectivity.isConnected()) {
            // subscribeOn moves the network work off the main thread, and observeOn brings the
            // callbacks back to it, so the view can be touched safely in onNext and onError.
            dataManager.getDetails(detailsUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Details>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            getDetailsDataDisposable = d;
                        }

                        @Override
                        public void onNext(Details response) {
                            if (detailsView != null) {
                                getEntitlement(response);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (detailsView != null) {
                                detailsView.showError(e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Offline, no request is made; the fixed message goes straight to the view, which must
            // already be bound.
            detailsView.showError("Device is not connected to network");
        }
    }

    /**
     * Adds the product from detailsData.getVideo() to the watchlist under the stored token. On
     * success the view first shows the returned status, then is refreshed with the details, that
     * status and the entitlement.
     */
    public void addWatchlist(final Details detailsData, final Entitlement entitlement) {
        if (connectivity.isConnected()) {
            dataManager.addWatchlist(dataManager.getString("USER_TOKEN"), detailsData.getVideo().getProductId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<RecordWatchlistStatus>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addWatchlistDisposable = d;
                        }

                        @Override
                        public void onNext(RecordWatchlistStatus response) {
                            if (detailsView != null) {
                                detailsView.showWatchlistStatus(response);
                                // Only the exact string "true" sets favorite; any other value
                                // leaves the entitlement's flag as it was. equals is called on
                                // getFavorite(), so the response must carry a non-null favorite
                                // value. The caller's Entitlement object is changed in place.
                                if (response.getFavorite().equals("true")) {
                                    entitlement.setFavorite(true);
                                }
                                detailsView.setDetailsData(detailsData, response, entitlement);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (detailsView != null) {
                                detailsView.showError(e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            detailsView.showError("Device is not connected to network");
        }
    }

    /**
     * Mirrors addWatchlist for removal: the same token and product id go to the server, and the
     * view is shown the status and then refreshed.
     */
    public void removeWatchlist(final Details detailsData, final Entitlement entitlement) {
        if (connectivity.isConnected()) {
            dataManager.removeWatchlist(dataManager.getString("USER_TOKEN"), detailsData.getVideo().getProductId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<RecordWatchlistStatus>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            removeWatchlistDisposable = d;
                        }

                        @Override
                        public void onNext(RecordWatchlistStatus response) {
                            if (detailsView != null) {
                                detailsView.showWatchlistStatus(response);
                                // The favorite flag is cleared unless the reply still says "true";
                                // for example, a reply of "false" clears it, while "true" leaves
                                // the entitlement untouched.
                                if (!response.getFavorite().equals("true")) {
                                    entitlement.setFavorite(false);
                                }
                                detailsView.setDetailsData(detailsData, response, entitlement);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (detailsView != null) {
                                detailsView.showError(e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            detailsView.showError("Device is not connected to network");
        }
    }

    /**
     * Sends the rating for the product unchanged (there is no range check here) and passes the
     * server's RatingsResponse to the view as it is.
     */
    public void saveRatings(final Details detailsData, int ratings) {
        if (connectivity.isConnected()) {
            dataManager.saveRatings(dataManager.getString("USER_TOKEN"), detailsData.getVideo().getProductId(), ratings)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<RatingsResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            saveRatingsDisposable = d;
                        }

                        @Override
                        public void onNext(RatingsResponse response) {
                            if (detailsView != null) {
                                detailsView.ratingsSaved(response);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (detailsView != null) {
                                detailsView.showError(e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            detailsView.showError("Device is not connected to network");
        }
    }

    /**
     * Looks up the user's entitlement for the product; this is the second step of getDetailsData
     * but can also be called alone with details already held.
     */
    public void getEntitlement(final Details detailsData) {
        if (connectivity.isConnected()) {
            dataManager.getEntitlement(dataManager.getString("USER_TOKEN"), detailsData.getVideo().getProductId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Entitlement>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            getEntitlementDisposable = d;
                        }

                        @Override
                        public void onNext(Entitlement entitlement) {
                            if (detailsView != null) {
                                // No watchlist call has happened on this path, so the status
                                // argument is null and the view has to handle that.
                                detailsView.setDetailsData(detailsData, null, entitlement);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (detailsView != null) {
                                detailsView.showError(e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            detailsView.showError("Device is not connected to network");
        }
    }

    /**
     * Fetches the playback data for the product and starts the player with it; startOver is not
     * interpreted here, only passed through to startPlayer.
     */
    public void getWatch(final Details detailsData, final boolean startOver) {
        if (connectivity.isConnected()) {
            dataManager.getWatch(dataManager.getString("USER_TOKEN"), detailsData.getVideo().getProductId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Watch>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            getWatchDisposable = d;
                        }

                        @Override
                        public void onNext(Watch watch) {
                            if (detailsView != null) {
                                detailsView.startPlayer(watch, startOver);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (detailsView != null) {
                                detailsView.showError(e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            detailsView.showError("Device is not connected to network");
        }
    }

    /**
     * Forwards all the player metrics to DataManager unchanged. The reply is only logged, and
     * onSubscribe keeps no handle, so unbind does not dispose this request; errors still reach the
     * view if it is bound.
     */
    public void sendBeacon(String action, String event, double duration, double position, double
            level, double bandwidth, String version,
                           double bitrate, boolean fullscreen, int volume, boolean mute,
                           boolean captions, String provider, boolean viewable, String size,
                           String site, String pid, String vid,
                           String cust, String order, String product, Long cdn, String liveId
    ) {
        if (connectivity.isConnected()) {
            dataManager.sendBeacon(action, event, duration, position, level, bandwidth, version,
                    bitrate, fullscreen, volume, mute,
                    captions, provider, viewable, size,
                    site, pid, vid,
                    cust, order, product, cdn, liveId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            Log.d("sendBeacon", responseBody.toString());
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (detailsView != null) {
                                detailsView.showError(e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            detailsView.showError("Device is not connected to network");
        }
    }

    /**
     * Counts as logged in only when a token is stored and not empty: a null token or "" gives
     * false, and any other string gives true.
     */
    public boolean getIsLogin() {
        String token = dataManager.getString("USER_TOKEN");
        return token != null && !token.isEmpty();
    }

    /**
     * Refreshes the now-playing data for a product. Unlike the other calls, the product id comes
     * before the token in the argument order. The reply replaces the view's now-playing data
     * through changeNowPlayingData.
     */
    public void callNowPlayingApi(String productId) {
        if (connectivity.isConnected()) {
            dataManager.nowPlaying(productId
                    , dataManager.getString("USER_TOKEN"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NowPlayingResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            nowPlayingDisposable = d;
                        }

                        @Override
                        public void onNext(NowPlayingResponse response) {
                            if (detailsView != null) {
                                detailsView.changeNowPlayingData(response);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (detailsView != null) {
                                detailsView.showError(e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            detailsView.showError("Device is not connected to network");
        }
    }
}
