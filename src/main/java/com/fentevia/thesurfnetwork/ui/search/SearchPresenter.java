/*
 * Fetches suggestions and search results for a term through DataManager on an RxJava io thread and
 * hands them, on the Android main thread, to whichever SearchView is bound. Views attach with bind
 * and detach with unbind. Both requests first check Connectivity and, when offline, report an
 * error straight to the view instead of making a request. The Disposable from each subscription is
 * not kept, so unbind does not stop a request in flight; its response is simply dropped if no view
 * is bound when it arrives.
 */
package com.fentevia.thesurfnetwork.ui.search;

import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.data.model.search.Search;
import com.fentevia.thesurfnetwork.data.model.search.Suggestion;
import com.fentevia.thesurfnetwork.ui.BasePresenter;
import com.fentevia.thesurfnetwork.util.Connectivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * {@link SearchPresenter} is used to ask for a search for the keywords in {@link SearchFragment}.
 */

public class SearchPresenter implements BasePresenter<SearchView> {
    private static final String TAG = "SearchPresenter";

    private final DataManager dataManager;
    private final Connectivity connectivity;
    /**
     * A single slot: the most recent bind wins, so only one view receives callbacks at a time.
     */
    private SearchView searchView;

    @Inject
    public SearchPresenter(final DataManager manager, final Connectivity connectivity) {
        this.dataManager = manager;
        this.connectivity = connectivity;
    }

    // Called by the search fragments when they become active
    public void bind(final SearchView searchView) {
        this.searchView = searchView;
    }

    // Called by the search fragments when they are paused
    public void unbind() {
        this.searchView = null;
    }

    /*************
    * Get Suggestions
    ***************/
    public void showSuggestions(final String term) {
        if (connectivity.isConnected()) {
            // subscribeOn moves the network call onto the io scheduler, and observeOn brings every
            // callback back to the main thread, where the view methods touch UI.
            dataManager.getSuggestion(term)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Suggestion>() {
                        @Override
                        public void onSubscribe(final Disposable d) {
                            //do Nothing
                        }

                        @Override
                        public void onNext(final Suggestion suggestion) {
                            // Delivered to whichever view is bound when the response arrives,
                            // and dropped while none is.
                            if (searchView != null) {
                                searchView.renderSuggestions(suggestion);
                            }

                        }

                        @Override
                        public void onError(final Throwable e) {
                            // The message comes from the Throwable and may be null.
                            if (searchView != null) {
                                searchView.showError(e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {
                            //Do Nothing
                        }
                    });
        } else {
            // This branch calls the view without a null check, so it relies on a view being bound
            // when showSuggestions is called.
            searchView.hideProgress();
            searchView.showError("Device is not connected to network");
        }
    }

    /*************
    * Get search results
    ***************/
    public void getSearch(final String term) {
        if (connectivity.isConnected()) {

            // Same thread handling as the suggestions request: work on io, callbacks on the main
            // thread.
            dataManager.getSearch(term)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Search>() {
                        @Override
                        public void onSubscribe(final Disposable d) {
                            //do Nothing
                        }

                        @Override
                        public void onNext(final Search search) {
                            // Results are dropped if the view was unbound before the response
                            // arrived.
                            if (searchView != null) {
                                searchView.showSearchResults(search);
                            }
                        }

                        @Override
                        public void onError(final Throwable e) {
                            if (searchView != null) {
                                searchView.showError(e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {
                            //Do Nothing
                        }
                    });
        } else {
            // Like the suggestions branch, this relies on a bound view; showError is what hides
            // NewSearchFragment's spinner in this case.
            searchView.hideProgress();
            searchView.showError("Device is not connected to network");
        }
    }
}
