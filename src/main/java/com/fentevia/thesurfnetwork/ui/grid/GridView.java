/*
 * Lists the callbacks GridPresenter makes on the bound screen. There is one per kind of data, each
 * receiving the loaded model, and showError for a failed request or no network.
 */
package com.fentevia.thesurfnetwork.ui.grid;

import com.fentevia.thesurfnetwork.data.model.CategoryGrid;
import com.fentevia.thesurfnetwork.data.model.library.Library;
import com.fentevia.thesurfnetwork.data.model.watchlist.Watchlist;
import com.fentevia.thesurfnetwork.ui.BaseView;

public interface GridView extends BaseView {
    void showError(String error);
    void setCategoryGridData(CategoryGrid categoryGrid);
    void setWatchlistGridData(Watchlist watchlist);
    void setLibraryGridData(Library library);
}
