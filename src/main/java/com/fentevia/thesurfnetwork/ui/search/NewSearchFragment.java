/*
 * Shows search results as a fixed-column leanback grid of portrait cards under a custom search
 * title view, with a centred no-result message laid over the grid area. Typing in the title view
 * reaches onTextChanged, which hides the message, shows the progress bar and asks the injected
 * SearchPresenter for results. The presenter then calls showSearchResults, which refills the
 * single adapter or reveals the message. The presenter is bound in onActivityCreated and onResume
 * and unbound in onPause, so replies that arrive while paused never reach this fragment. Clicking
 * a Record opens a category, grid or details screen chosen from its URL target.
 */
package com.fentevia.thesurfnetwork.ui.search;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.VerticalGridPresenter;

import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.Record;
import com.fentevia.thesurfnetwork.data.model.search.Search;
import com.fentevia.thesurfnetwork.data.model.search.Suggestion;
import com.fentevia.thesurfnetwork.ui.categories.CategoryActivity;
import com.fentevia.thesurfnetwork.ui.detail.DetailsActivity;
import com.fentevia.thesurfnetwork.ui.grid.GridActivity;
import com.fentevia.thesurfnetwork.widget.CustomTitleViewSearch;
import com.fentevia.thesurfnetwork.widget.CustomVerticalGridPresenter;
import com.fentevia.thesurfnetwork.widget.PortraitPresenter;
import com.fentevia.thesurfnetwork.widget.ResourcesConstants;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class NewSearchFragment extends VerticalGridSupportFragment implements SearchView, CustomTitleViewSearch.SearchTextChangedHandler {
    @Inject
    SearchPresenter searchPresenter;

    VerticalGridPresenter verticalGridPresenter;
    private ArrayObjectAdapter arrayObjectAdapter;
    private CustomTitleViewSearch customTitleView;
    private AppCompatTextView noResultTextView;
    /**
     * Tied to SearchFragment's row size of 5, so this grid shows five cards across, the same width
     * as one row there.
     */
    private int COLUMNS = SearchFragment.GRID_ROWS_NUMBER_OF_ITEMS_SIZE;
    String gridType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may return no view; in that case the layout changes and the no-result
        // message are skipped.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            FrameLayout gridDock = view.findViewById(R.id.browse_grid_dock);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) gridDock.getLayoutParams();
            Resources res = inflater.getContext().getResources();
            // The dock's top margin cancels leanback's standard browse-rows top margin and then
            // adds 140dp, so the grid starts 140dp down whatever that dimension is. For instance,
            // with the dimension at 168px and a density of 2, the margin is -168 + 280 = 112px.
            int offset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140, res.getDisplayMetrics());
            lp.topMargin = -res.getDimensionPixelSize(R.dimen.lb_browse_rows_margin_top) + offset;
            gridDock.setLayoutParams(lp);

            // The message view is built in code and added to the grid dock, starting GONE; only
            // showSearchResults makes it visible and only onTextChanged hides it again.
            noResultTextView = new AppCompatTextView(getActivity());
            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(),"fonts/avenir_next_demi_bold.ttf");
            noResultTextView.setTypeface(typeface);
            // Pixel units are used because getDimension already returns pixels; passing the value
            // as sp would scale it a second time.
            noResultTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.textsize_search_no_result));
            noResultTextView.setGravity(Gravity.CENTER);
            noResultTextView.setText(getActivity().getResources().getString(R.string.search_no_result));
            noResultTextView.setVisibility(View.GONE);
            // Full width plus CENTER gravity places the message in the middle of the dock, both
            // horizontally and vertically.
            FrameLayout.LayoutParams noResultParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,  FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            FrameLayout fl = view.findViewById(R.id.browse_grid_dock);
            fl.addView(noResultTextView,noResultParams);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 20dp in pixels, passed as the presenter's item spacing.
        int itemSpacing = Math.round(ResourcesConstants.convertDpToPixel(20, requireActivity()));
        // Focus zoom is turned off, and shadows are disabled two lines below, so focused cards
        // keep their size and flat look.
        verticalGridPresenter = new CustomVerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_NONE, false, itemSpacing);
        verticalGridPresenter.setNumberOfColumns(COLUMNS);
        verticalGridPresenter.setShadowEnabled(false);
        // The grid presenter is set in onCreate, before onCreateView, so the grid view is built
        // with these columns and spacing.
        setGridPresenter(verticalGridPresenter);
        
        final PortraitPresenter portraitPresenter = new PortraitPresenter(getActivity());
        // Every item, whatever its type, is rendered by the one PortraitPresenter instance.
        PresenterSelector presenterSelector = new PresenterSelector() {
            @Override
            public Presenter getPresenter(Object o) {
                return portraitPresenter;
            }
        };
        // Created once per fragment instance and reused; showSearchResults clears and refills this
        // same adapter rather than replacing it.
        arrayObjectAdapter = new ArrayObjectAdapter(presenterSelector);
        setAdapter(arrayObjectAdapter);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        // Injection runs before super so searchPresenter is set before it is bound a few lines
        // below.
        AndroidSupportInjection.inject(this);
        super.onActivityCreated(savedInstanceState);

        // Needs the title view, which exists only after onCreateView; the cast fails if the
        // layout's title view is not a CustomTitleViewSearch.
        setupUIElements();
        setupEventListeners();
        arrayObjectAdapter.setHasStableIds(true);

        // Binding here and again in onResume is harmless, because bind only overwrites the
        // presenter's single view reference.
        searchPresenter.bind(this);
    }

    @Override
    public void onResume() {
        searchPresenter.bind(this);
        getProgressBarManager().enableProgressBar();
        super.onResume();
    }

    @Override
    public void onPause() {
        // After this, the presenter drops any suggestion or result responses until onResume binds
        // again.
        searchPresenter.unbind();
        super.onPause();
    }

    @Override
    public void onStart() {
        // Throws if the fragment has no view, since requireNonNull rejects a null getView().
        Objects.requireNonNull(getView()).setBackgroundColor(Color.parseColor("#363636"));
        super.onStart();
    }

    private void setupUIElements() {
        customTitleView = (CustomTitleViewSearch) getTitleView();
        customTitleView.setCustomEventListener(this);
    }

    private void setupEventListeners() {
        setOnItemViewClickedListener(new ItemViewClickedListener());
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String message) {
        // Only the spinner is hidden; no message is shown, and the no-result text keeps whatever
        // visibility it had.
        getProgressBarManager().hide();
    }

    @Override
    public void renderSuggestions(Suggestion suggestions) {
    }

    @Override
    public void showSearchResults(Search search) {
        // Clearing first means an empty or missing record list also removes the previous results.
        arrayObjectAdapter.clear();
        getProgressBarManager().hide();
        // A null or empty record list leads to the no-result message, and the title keeps its
        // previous text.
        if(search.getRecords() != null && search.getRecords().size() > 0) {
            List<Record> records = search.getRecords();
            customTitleView.setTitleText(search.getTitle());

            // Inserting at index 0 of the just-cleared adapter keeps the server's record order.
            arrayObjectAdapter.addAll(0, records);
        }
        else {
            // The message is not hidden on the success path; onTextChanged hides it before each
            // new query instead.
            noResultTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideAllRows() {
    }

    @Override
    public void onTextChanged(String searchText) {
        noResultTextView.setVisibility(View.GONE);

        // The spinner is shown before the request. It is hidden in showSearchResults or showError,
        // and the offline branch of getSearch ends in showError.
        getProgressBarManager().show();
        searchPresenter.getSearch(searchText);
    }

    private final class ItemViewClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(final Presenter.ViewHolder itemViewHolder, final Object item,
                                  final RowPresenter.ViewHolder rowViewHolder, final Row row) {

            if (item instanceof Record) {
                // The title toast appears on every Record click, even when no screen is opened.
                Toast.makeText(getActivity(), ((Record) item).getTitle(), Toast.LENGTH_SHORT).show();


                // Records with no URL, a null target or url, or a target other than the five below
                // only produce the toast.
                if (((Record) item).getUrl() != null) {

                    // Targets are matched by exact, case-sensitive string equality.
                    if (((Record) item).getUrl().getTarget() != null && ((Record) item).getUrl().getUrl() != null && ((Record) item).getUrl().getTarget().equals("category-rows")) {
                        Intent intent = new Intent(getActivity(), CategoryActivity.class);
                        intent.putExtra("CATEGORY_URL", ((Record) item).getUrl().getUrl());
                        startActivity(intent);
                    } else if (((Record) item).getUrl().getTarget() != null && ((Record) item).getUrl().getUrl() != null && ((Record) item).getUrl().getTarget().equals("category-grid")) {

                        Intent intent = new Intent(getActivity(), GridActivity.class);
                        intent.putExtra("CATEGORY_URL", ((Record) item).getUrl().getUrl());
                        startActivity(intent);

                    } else if (((Record) item).getUrl().getTarget() != null && ((Record) item).getUrl().getUrl() != null && (((Record) item).getUrl().getTarget().equals("detail-movie") || ((Record) item).getUrl().getTarget().equals("detail-season") || ((Record) item).getUrl().getTarget().equals("detail-episode"))) {

                        // All three detail targets open DetailsActivity, which receives the raw
                        // target string alongside the URL.
                        Intent intent = new Intent(getActivity(), DetailsActivity.class);
                        intent.putExtra("DETAILS_URL", ((Record) item).getUrl().getUrl());
                        intent.putExtra("TARGET", ((Record) item).getUrl().getTarget());
                        startActivity(intent);
                    }
                }
            }
        }
    }
}
