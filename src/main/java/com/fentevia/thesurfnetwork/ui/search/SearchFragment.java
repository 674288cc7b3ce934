/*
 * Search screen built on leanback's SearchSupportFragment that acts as its own result provider.
 * Keystrokes ask SearchPresenter for suggestions, and submitted queries ask it for full results.
 * The presenter calls back renderSuggestions, which feeds record titles to displayCompletions, and
 * showSearchResults, which splits records into rows of five portrait cards in rowsAdapter. The
 * presenter is bound in onActivityCreated and onResume and unbound in onPause and onDestroy, so
 * only callbacks arriving while resumed are rendered.
 */
package com.fentevia.thesurfnetwork.ui.search;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.leanback.app.SearchSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.SearchEditText;

import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.Record;
import com.fentevia.thesurfnetwork.data.model.search.Search;
import com.fentevia.thesurfnetwork.data.model.search.Suggestion;
import com.fentevia.thesurfnetwork.widget.PortraitPresenter;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * {@link SearchFragment} provides search functionality.
 */

public class SearchFragment extends SearchSupportFragment implements SearchView,SearchSupportFragment.SearchResultProvider{
    private static final String TAG = "SearchFragment";

    /**
     * The number of items in each row of the search results
     */
    public static final int GRID_ROWS_NUMBER_OF_ITEMS_SIZE = 5;

    /**
     * Created in onActivityCreated, not onCreate, so getResultsAdapter returns null before that
     * point.
     */
    private ArrayObjectAdapter rowsAdapter;

    @Inject
    SearchPresenter searchPresenter;

    private static final String STATE_SEARCH_TYPE = "STATE_SEARCH_TYPE";
    private String searchType;
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        Log.i(TAG, "onCreate");

        AndroidSupportInjection.inject(this);
        super.onActivityCreated(savedInstanceState);
        ListRowPresenter rowsPresenter = new ListRowPresenter();
        // A ListRowPresenter draws each ListRow as a horizontal row with an optional header.
        rowsAdapter = new ArrayObjectAdapter(rowsPresenter);


        searchPresenter.bind(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering the provider in onCreate means the base class has it before its view is
        // built.
        setSearchResultProvider(this);
        setupEventListeners();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        SearchEditText editText = view.findViewById(R.id.lb_search_text_editor);
        // Installs a no-op dismiss listener on the leanback edit text, so dismissing the keyboard
        // triggers no further action.
        editText.setOnKeyboardDismissListener(() -> {
            //Do nothing
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds after a pause, because onPause cleared the presenter's view reference.
        searchPresenter.bind(this);
    }

    @Override
    public void onSaveInstanceState(final Bundle instanceState) {
        super.onSaveInstanceState(instanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unbinding in both onPause and onDestroy is harmless, since unbind only sets the
        // reference to null.
        searchPresenter.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        searchPresenter.unbind();
    }

    @Override
    public ObjectAdapter getResultsAdapter() {
        return rowsAdapter;
    }

    @Override
    public boolean onQueryTextChange(final String newQuery) {
        // Show suggestions for non-blank queries
        if (!newQuery.trim().isEmpty()) {
            searchPresenter.showSuggestions(newQuery);
        }
        // Runs on every text change, blank ones included, so existing result rows disappear as
        // soon as the query is edited.
        hideAllRows();
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(final String query) {
       // Blank or whitespace-only submissions send no request and leave the current rows in place.
       if(!query.trim().isEmpty()){
            searchPresenter.getSearch(query);
        }
        return true;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void renderSuggestions(Suggestion suggestions) {
        // Assumes getRecords() is non-null; the titles keep the record order.
        List<Record> records = suggestions.getRecords();
        List<String> autoSuggestionsList = new ArrayList<>();
        for(int i=0; i<records.size(); i++){
            autoSuggestionsList.add(records.get(i).getTitle());
        }

        // Each call passes a complete new list, so completions from an earlier keystroke are not
        // kept.
        displayCompletions(autoSuggestionsList);
    }

    @Override
    public void showSearchResults(Search search) {

        // Expects getRecords() to be non-null. Earlier rows are cleared first, so the results
        // replace them; an empty list leaves no rows.
        hideAllRows();
        if(search.getRecords().size() > 0) {
            // Rows needed is the ceiling of records divided by 5: 12 records gives 12 % 5 = 2, so
            // 12 / 5 + 1 = 3 rows; 10 gives 2; fewer than 5 keeps 1.
            int totalRowsNeeded = 1;
            if (search.getRecords().size() >= GRID_ROWS_NUMBER_OF_ITEMS_SIZE) {
                totalRowsNeeded = (search.getRecords().size() % GRID_ROWS_NUMBER_OF_ITEMS_SIZE == 0) ? search.getRecords().size() / GRID_ROWS_NUMBER_OF_ITEMS_SIZE : search.getRecords().size() / GRID_ROWS_NUMBER_OF_ITEMS_SIZE + 1;
            }
            for (int indexCounterForRow = 0; indexCounterForRow < totalRowsNeeded; indexCounterForRow++) {
                ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new PortraitPresenter(getActivity()));
                // A row is full when at least (row + 1) × 5 records exist; otherwise it is the
                // final partial row of size % 5 items. With 12 records, row 2 takes subList(10,
                // 12).
                if (search.getRecords().size() >= ((indexCounterForRow * GRID_ROWS_NUMBER_OF_ITEMS_SIZE) + GRID_ROWS_NUMBER_OF_ITEMS_SIZE)) {
                    listRowAdapter.addAll(0, search.getRecords().subList(indexCounterForRow * GRID_ROWS_NUMBER_OF_ITEMS_SIZE, (indexCounterForRow * GRID_ROWS_NUMBER_OF_ITEMS_SIZE) + GRID_ROWS_NUMBER_OF_ITEMS_SIZE));
                } else
                    listRowAdapter.addAll(0, search.getRecords().subList(indexCounterForRow * GRID_ROWS_NUMBER_OF_ITEMS_SIZE, indexCounterForRow * GRID_ROWS_NUMBER_OF_ITEMS_SIZE + search.getRecords().size() % GRID_ROWS_NUMBER_OF_ITEMS_SIZE));

                // Only the first row carries a header, holding the search title; later rows are
                // headerless and continue the same result list.
                if (indexCounterForRow == 0)
                    rowsAdapter.add(indexCounterForRow, new ListRow(new HeaderItem(search.getTitle()), listRowAdapter));
                else
                    rowsAdapter.add(indexCounterForRow, new ListRow(listRowAdapter));
            }
        }
        else {
            hideAllRows();
        }
    }

    @Override
    public void hideAllRows() {
        // Removes every row in one call; the size check skips the call when the adapter is already
        // empty.
        if(this.rowsAdapter.size() > 0)
            this.rowsAdapter.removeItems(0,this.rowsAdapter.size());
    }

    private void setupEventListeners() {
        setOnItemViewClickedListener(new SearchFragment.ItemViewClickedListener());
        setOnItemViewSelectedListener(new SearchFragment.ItemViewSelectedListener());
    }

    private final class ItemViewClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(final Presenter.ViewHolder itemViewHolder, final Object item,
                                  final RowPresenter.ViewHolder rowViewHolder, final Row row) {
        }
    }

    private final class ItemViewSelectedListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(
                final Presenter.ViewHolder itemViewHolder,
                final Object item,
                final RowPresenter.ViewHolder rowViewHolder,
                final Row row) {
        }
    }

}
