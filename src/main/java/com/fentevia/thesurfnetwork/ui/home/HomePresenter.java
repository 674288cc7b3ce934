/*
 * Loads home-page and live-stream data through DataManager observables, subscribing on the io
 * scheduler and observing on the main thread, and reports results to the bound HomeView. getHome
 * is the entry point. For a logged-in user, the Home result passes through getRecommendedForYou
 * and then getRecentlyWatched, each of which may fetch extra records for a matching row before
 * setHomeData is called; a logged-out user gets the Home directly. bind must come before any
 * request, because the callbacks and offline branches call homeView.
 */
package com.fentevia.thesurfnetwork.ui.home;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.data.model.Home;
import com.fentevia.thesurfnetwork.data.model.RecentlyWatched;
import com.fentevia.thesurfnetwork.data.model.Recommended;
import com.fentevia.thesurfnetwork.data.model.Row;
import com.fentevia.thesurfnetwork.data.model.live.Live;
import com.fentevia.thesurfnetwork.ui.BasePresenter;
import com.fentevia.thesurfnetwork.util.Connectivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

import javax.inject.Inject;

import retrofit2.Response;

public class HomePresenter implements BasePresenter<HomeView> {
    private static final String TAG = "HomePresenter";

    /**
     * Null until bind is called, and null again after unbind.
     */
    private HomeView homeView;
    /**
     * Checked before every request; when offline, no request is made and the view is told at once.
     */
    private final Connectivity connectivity;
    private DataManager dataManager;
    /**
     * Used only by getLive to turn the response body into a Live.
     */
    private Gson gson;

    /**
     * Kept so unbind() can cancel a pending live, home, recommended or recently-watched request.
     */
    Disposable getLiveDisposable, getHomeDisposable, getRecommendedDisposable, getRecentlyWatchedDisposable;

    @Inject
    public HomePresenter(final Connectivity connectivity, final DataManager dataManager, Gson gson) {
        this.connectivity = connectivity;
        this.dataManager = dataManager;
        this.gson = gson;
    }

    @Override
    public void bind(HomeView view) {
        this.homeView = view;
    }

    @Override
    public void unbind() {
        // After this, homeView is null. The getLive callbacks check for that; the home chain's
        // requests are cancelled, so their callbacks don't run.
        this.homeView = null;

        if (getLiveDisposable != null && !getLiveDisposable.isDisposed()) {
            getLiveDisposable.dispose();
        }
        if (getHomeDisposable != null && !getHomeDisposable.isDisposed()) {
            getHomeDisposable.dispose();
        }
        if (getRecommendedDisposable != null && !getRecommendedDisposable.isDisposed()) {
            getRecommendedDisposable.dispose();
        }
        if (getRecentlyWatchedDisposable != null && !getRecentlyWatchedDisposable.isDisposed()) {
            getRecentlyWatchedDisposable.dispose();
        }
    }

    /**
     * Looks for the URL of a row whose category is "recommended"; if several rows match, the last
     * one with a non-empty URL wins. Each row's category must be non-null because equals is called
     * on it. With no such URL the fetch is skipped and the chain goes straight to
     * getRecentlyWatched; for example, a "recommended" row whose URL is "" leaves the Home
     * unchanged.
     */
    public void getRecommendedForYou(Home data) {
        if (connectivity.isConnected()) {
            String urlRecommended = "";
            for (int i = 0; i < data.getRows().size(); i++) {
                if (data.getRows().get(i).getCategory().equals("recommended")) {
                    if (data.getRows().get(i).getUrl() != null && !data.getRows().get(i).getUrl().isEmpty()) {
                        urlRecommended = data.getRows().get(i).getUrl();
                    }
                }
            }

            if (!urlRecommended.isEmpty()) {
                // When reached from getHome, the token is non-empty, since that branch requires
                // login.
                dataManager.getRecommended(dataManager.getString("USER_TOKEN"), urlRecommended)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Recommended>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                getRecommendedDisposable = d;
                            }

                            @Override
                            public void onNext(Recommended modelRecommended) {
                                // Records replace those of every "recommended" row, and only when
                                // the response has at least one; a null or empty list leaves the
                                // rows as the home response gave them. The chain continues to
                                // getRecentlyWatched either way.
                                if (modelRecommended.getRecords() != null) {
                                    if (modelRecommended.getRecords().size() > 0) {
                                        for (int i = 0; i < data.getRows().size(); i++) {
                                            if (data.getRows().get(i).getCategory().equals("recommended")) {
                                                data.getRows().get(i).setRecords(modelRecommended.getRecords());
                                            }
                                        }
                                    }
                                }

                                getRecentlyWatched(data);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // An error ends the chain here, so setHomeData is not called for
                                // this load; HomeFragment's showError hides the spinner.
                                homeView.showError(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            } else {
                getRecentlyWatched(data);
            }
        } else {
            // Offline: the spinner is hidden and the chain stops before setHomeData.
            homeView.hideProgress();
            homeView.showError("Device is not connected to network");
        }
    }

    /**
     * Follows the same pattern as getRecommendedForYou, but for the "recently-watched" row, and it
     * is the last step: every path that neither fails nor finds the device offline ends in
     * setHomeData with the possibly updated Home.
     */
    public void getRecentlyWatched(Home data) {
        if (connectivity.isConnected()) {
            String urlRecentlyWatched = "";
            for (int i = 0; i < data.getRows().size(); i++) {
                if (data.getRows().get(i).getCategory().equals("recently-watched")) {
                    if (data.getRows().get(i).getUrl() != null && !data.getRows().get(i).getUrl().isEmpty()) {
                        urlRecentlyWatched = data.getRows().get(i).getUrl();
                    }
                }
            }

            if (!urlRecentlyWatched.isEmpty()) {
                dataManager.getRecentlyWatched(dataManager.getString("USER_TOKEN"), urlRecentlyWatched)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<RecentlyWatched>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                getRecentlyWatchedDisposable = d;
                            }

                            @Override
                            public void onNext(RecentlyWatched modelRecentlyWatched) {
                                // As with the recommended row, only a non-empty list replaces the
                                // records, and setHomeData follows either way.
                                if (modelRecentlyWatched.getRecords() != null) {
                                    if (modelRecentlyWatched.getRecords().size() > 0) {
                                        for (int i = 0; i < data.getRows().size(); i++) {
                                            if (data.getRows().get(i).getCategory().equals("recently-watched")) {
                                                data.getRows().get(i).setRecords(modelRecentlyWatched.getRecords());
                                            }
                                        }
                                    }
                                }

                                homeView.setHomeData(data);
                            }

                            @Override
                            public void onError(Throwable e) {
                                homeView.showError(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            } else {
                homeView.setHomeData(data);
            }
        } else {
            homeView.hideProgress();
            homeView.showError("Device is not connected to network");
        }
    }

    /**
     * Starts a load; onSubscribe saves the Disposable so unbind can cancel it.
     */
    public void getHome() {
        if (connectivity.isConnected()) {
            dataManager.getHome()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Home>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            getHomeDisposable = d;
                        }

                        @Override
                        public void onNext(Home data) {
                            // Login is checked when the response arrives, not when the request
                            // starts.
                            if (getIsLogin()) {
                                getRecommendedForYou(data);
                            } else {
                                homeView.setHomeData(data);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            homeView.showError(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            homeView.hideProgress();
            homeView.showError("Device is not connected to network");
        }
    }

    /**
     * Fetches the live stream for the stored token and reads the JSON body's "status" field to
     * choose the outcome.
     */
    public void getLive() {
        if (connectivity.isConnected()) {
            dataManager.getLive(dataManager.getString("USER_TOKEN"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<JsonObject>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            getLiveDisposable = d;
                        }

                        @Override
                        public void onNext(Response<JsonObject> value) {
                            if (homeView != null) {
                                JsonObject objectJSON = null;
                                if (value.body() != null) {
                                    objectJSON = value.body().getAsJsonObject();
                                }

                                // status is "" when the body is null or has no "status" member; ""
                                // matches neither branch below, so such a response leaves the view
                                // untouched.
                                String status;
                                if (objectJSON != null) {
                                    if (objectJSON.get("status") != null) {
                                        status = objectJSON.get("status").getAsString();
                                    } else {
                                        status = "";
                                    }
                                } else {
                                    status = "";
                                }

                                // "success" maps the whole body, not a single member, into Live
                                // and starts the player; "error" sends the user to subscribe,
                                // which HomeFragment handles by opening the login screen.
                                if (status.equals("success")) {
                                    Type liveType = new TypeToken<Live>() {
                                    }.getType();
                                    Live dataLive = gson.fromJson(value.body(), liveType);
                                    homeView.startPlayerLive(dataLive);
                                } else if (status.equals("error")) {
                                    homeView.redirectToSubscribe();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (homeView != null) {
                                homeView.showError(e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // Only an error is shown here; the live tab never shows the spinner, so there is
            // nothing to hide.
            homeView.showError("Device is not connected to network");
        }
    }

    /**
     * Login means a stored USER_TOKEN that is neither null nor empty.
     */
    public boolean getIsLogin() {
        String token = dataManager.getString("USER_TOKEN");

        return token != null && !token.isEmpty();
    }
}
