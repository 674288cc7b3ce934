/*
 * Fetches a category grid, the watchlist or the library through DataManager and passes the result
 * to the GridView bound at that moment. Each fetch checks connectivity first; when offline it
 * reports a fixed error message instead of calling DataManager. Requests run on the io scheduler
 * and deliver on the main thread. Results and errors go to the view only if it is still bound, so
 * anything that arrives after unbind is dropped.
 */
package com.fentevia.thesurfnetwork.ui.grid;

import com.google.gson.Gson;
import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.data.model.CategoryGrid;
import com.fentevia.thesurfnetwork.data.model.library.Library;
import com.fentevia.thesurfnetwork.data.model.watchlist.Watchlist;
import com.fentevia.thesurfnetwork.ui.BasePresenter;
import com.fentevia.thesurfnetwork.util.Connectivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * This class controls data fetch for the grid page.
 */
public class GridPresenter implements BasePresenter<GridView> {

    private static final String TAG = "HomePresenter";
    /**
     * Set by bind and cleared by unbind. Every callback checks it for null, because a request can
     * finish after the view has gone.
     */
    private GridView gridView;
    private final Connectivity connectivity;
    private DataManager dataManager;
    private Gson gson;

    @Inject
    public GridPresenter(
            Connectivity connectivity,
            DataManager dataManager,
            Gson gson) {
        this.connectivity = connectivity;
        this.dataManager = dataManager;
        this.gson = gson;
    }

    /**
     * Replaces any view bound before, so the presenter serves one view at a time.
     */
    @Override
    public void bind(GridView view) {
        gridView = view;
    }

    @Override
    public void unbind() {
        gridView = null;
    }

    /**
     * The subscription's Disposable is not kept. Unbinding only stops delivery, while the request
     * itself keeps running.
     */
    public void getGridCategory(String categoryURL) {
        if (connectivity.isConnected()) {
            dataManager.getCategoryGrid(categoryURL)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CategoryGrid>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CategoryGrid categoryGrid) {
                            if (gridView != null) {
                                gridView.setCategoryGridData(categoryGrid);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (gridView != null) {
                                gridView.showError(e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else if (gridView != null) {
            gridView.showError("Device is not connected to network");
        }
    }

    public void getWatchlist() {
        if (connectivity.isConnected()) {
            // The stored USER_TOKEN string is read at call time and sent with the request.
            dataManager.getWatchlist(dataManager.getString("USER_TOKEN"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Watchlist>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Watchlist watchlist) {
                            if (gridView != null) {
                                gridView.setWatchlistGridData(watchlist);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (gridView != null) {
                                gridView.showError(e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else if (gridView != null) {
            gridView.showError("Device is not connected to network");
        }
    }

    public void getLibrary() {
        if (connectivity.isConnected()) {
            // The library request uses the same USER_TOKEN lookup as the watchlist request.
            dataManager.getLibrary(dataManager.getString("USER_TOKEN"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Library>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Library library) {
                            if (gridView != null) {
                                gridView.setLibraryGridData(library);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (gridView != null) {
                                gridView.showError(e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else if (gridView != null) {
            gridView.showError("Device is not connected to network");
        }
    }

}
