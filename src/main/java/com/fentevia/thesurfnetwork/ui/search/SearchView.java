/*
 * Callbacks through which SearchPresenter pushes loading state, errors, suggestions and results
 * into the bound screen. Both search fragments implement it, each leaving some callbacks empty.
 */
package com.fentevia.thesurfnetwork.ui.search;

import com.fentevia.thesurfnetwork.data.model.search.Search;
import com.fentevia.thesurfnetwork.data.model.search.Suggestion;
import com.fentevia.thesurfnetwork.ui.BaseView;

public interface SearchView extends BaseView {
    void showProgress();
    void hideProgress();
    /**
     * The message can be null when it comes from a Throwable that has none.
     */
    void showError(String message);
    void renderSuggestions(Suggestion suggestions);
    void showSearchResults(Search search);
    void hideAllRows();
}
