/*
 * Loads a category for one bound view. bind stores the view, and getCategory either reports an
 * offline error at once or subscribes to the data manager's category stream, fetching on an IO
 * thread and delivering on the main thread to setCategoryData or showError. unbind clears the view
 * and disposes the stored subscription. bind must precede getCategory, because every outcome calls
 * the stored view.
 */
package com.fentevia.thesurfnetwork.ui.categories;

import com.google.gson.Gson;
import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.data.model.Category;
import com.fentevia.thesurfnetwork.ui.BasePresenter;
import com.fentevia.thesurfnetwork.util.Connectivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CategoryPresenter implements BasePresenter<CategoryView> {
    private static final String TAG = "HomePresenter";
    private final Connectivity connectivity;
    /**
     * Null until bind is called and again after unbind.
     */
    private CategoryView categoryView;
    private DataManager dataManager;
    private Gson gson;
    private Disposable getCategoryDisposable;

    @Inject
    public CategoryPresenter(final Connectivity connectivity, final DataManager dataManager, Gson gson) {
        this.connectivity = connectivity;
        this.dataManager = dataManager;

        this.gson = gson;

    }


    @Override
    public void bind(CategoryView categoryView) {
        this.categoryView = categoryView;
    }

    @Override
    public void unbind() {
        this.categoryView = null;

        // Cancels a pending request, so its result or error never reaches the unbound view.
        if (getCategoryDisposable != null && !getCategoryDisposable.isDisposed()) {
            getCategoryDisposable.dispose();
        }
    }

    public void getCategory(String catUrl){

        // When offline, no request is made and the error is reported at once on the calling
        // thread.
        if (connectivity.isConnected()) {

            // The fetch runs on an IO thread and results arrive on the main thread, so the view
            // callbacks may touch the UI.
            dataManager.getCategory(catUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Category>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so unbind can dispose it; each getCategory call overwrites the
                            // previous one.
                            getCategoryDisposable = d;
                        }

                        @Override
                        public void onNext(Category category) {

                            categoryView.setCategoryData(category);

                        }

                        @Override
                        public void onError(Throwable e) {
                            // getMessage may be null, in which case showError receives null.
                            categoryView.showError(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }else {
            categoryView.showError("Device is not connected to network");
        }
    }
}
