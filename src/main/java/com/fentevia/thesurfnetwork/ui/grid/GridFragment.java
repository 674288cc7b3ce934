/*
 * Shows records in a five-column grid and picks the source from the launching activity's intent: a
 * category URL, the watchlist or the library. onActivityCreated injects the presenter, binds this
 * fragment as its view, shows the progress bar and starts the matching request. The presenter
 * answers through one of the set...GridData methods or showError, and each of these hides the
 * progress bar. The fragment binds again in onResume and unbinds in onPause, so answers that
 * arrive while it is paused are dropped. Clicking a record opens another screen chosen by the
 * record's URL target.
 */
package com.fentevia.thesurfnetwork.ui.grid;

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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.VerticalGridPresenter;

import com.fentevia.thesurfnetwork.Constants;
import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.CategoryGrid;
import com.fentevia.thesurfnetwork.data.model.Record;
import com.fentevia.thesurfnetwork.data.model.library.Library;
import com.fentevia.thesurfnetwork.data.model.watchlist.Watchlist;
import com.fentevia.thesurfnetwork.ui.categories.CategoryActivity;
import com.fentevia.thesurfnetwork.ui.detail.DetailsActivity;
import com.fentevia.thesurfnetwork.widget.CustomTitleViewCategory;
import com.fentevia.thesurfnetwork.widget.CustomVerticalGridPresenter;
import com.fentevia.thesurfnetwork.widget.PortraitPresenter;
import com.fentevia.thesurfnetwork.widget.ResourcesConstants;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Shows the records of a category, the watchlist or the library in a grid.
 */
public class GridFragment extends VerticalGridSupportFragment implements GridView {
    /**
     * Passed to the grid presenter in onCreate, so each row of the grid holds five cards.
     */
    private static final int COLUMNS = 5;
    /**
     * Holds the intent extra key that matched in onActivityCreated. It stays null when none of the
     * three extras is present, and onResume reads it to decide whether a refresh reloads the
     * watchlist.
     */
    String gridType;
    @Inject
    GridPresenter gridPresenter;
    /**
     * Set in setupUIElements. Each data callback writes the loaded model's title here.
     */
    private CustomTitleViewCategory customTitleView;
    /**
     * Created in onCreate, before any presenter callback can arrive. The data callbacks clear it
     * and refill it.
     */
    private ArrayObjectAdapter arrayObjectAdapter;
    /**
     * Built in onCreateView and placed over the grid in the same dock frame. It starts hidden, and
     * only a data callback with no records shows it.
     */
    private AppCompatTextView noResultTextView;
    VerticalGridPresenter verticalGridPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Super builds the leanback grid layout, including the browse_grid_dock frame that is
        // adjusted below.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        if (v != null) {

            FrameLayout gridDock = v.findViewById(R.id.browse_grid_dock);
            // The dock's top margin becomes 100dp minus the library's default rows top margin. For
            // example, at density 2 the 100dp is 200px, so a 60px default margin would give a top
            // margin of 140px.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) gridDock.getLayoutParams();
            Resources r = inflater.getContext().getResources();
            int topOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, r.getDisplayMetrics());
            mlp.topMargin = -r.getDimensionPixelSize(R.dimen.lb_browse_rows_margin_top) + topOffset;
            gridDock.setLayoutParams(mlp);

            // The message uses a font loaded from the assets and text size from a dimension
            // resource. It is centered in a full-width, wrap-height box that is itself centered in
            // the dock.
            noResultTextView = new AppCompatTextView(getActivity());
            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/avenir_next_demi_bold.ttf");
            noResultTextView.setTypeface(typeface);
            noResultTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.textsize_search_no_result));
            noResultTextView.setGravity(Gravity.CENTER);
            noResultTextView.setText(getActivity().getResources().getString(R.string.video_no_result));
            noResultTextView.setVisibility(View.GONE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
            );

            ((FrameLayout) v.findViewById(R.id.browse_grid_dock)).addView(noResultTextView, layoutParams);
        }

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 20dp converted to pixels and rounded, then passed as the bottom margin to the custom
        // grid presenter. requireNonNull throws if the fragment has no activity yet.
        int marginBottom = Math.round(ResourcesConstants.convertDpToPixel(20, Objects.requireNonNull(getActivity())));
        // Focus zoom is turned off here, and shadows are turned off just below.
        verticalGridPresenter = new CustomVerticalGridPresenter(
                FocusHighlight.ZOOM_FACTOR_NONE,
                false,
                marginBottom
        );
        verticalGridPresenter.setNumberOfColumns(COLUMNS);
        verticalGridPresenter.setShadowEnabled(false);
        setGridPresenter(verticalGridPresenter);

        PortraitPresenter portraitPresenter = new PortraitPresenter(getActivity());

        // Returns the same portrait presenter for every item, so all records render as portrait
        // cards.
        PresenterSelector presenterSelector = new PresenterSelector() {
            @Override
            public Presenter getPresenter(Object item) {
                return portraitPresenter;
            }
        };

        arrayObjectAdapter = new ArrayObjectAdapter(presenterSelector);
        setAdapter(arrayObjectAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection must run before gridPresenter is used a few lines below.
        AndroidSupportInjection.inject(this);
        super.onActivityCreated(savedInstanceState);

        setupUIElements();
        setupEventListeners();

        arrayObjectAdapter.setHasStableIds(true);
        // Binding happens before the request starts, so the first answer reaches this view.
        gridPresenter.bind(this);

        // Shown before the request starts, so the first data or error callback hides it.
        getProgressBarManager().enableProgressBar();
        getProgressBarManager().show();

        // The extras are checked in the order CATEGORY_URL, WATCHLIST, LIBRARY, and the first
        // non-null, non-empty one wins. Only the category value is passed on; the other two only
        // need to be non-empty. If none matches, no request starts and the progress bar stays
        // shown.
        Intent intent = Objects.requireNonNull(getActivity()).getIntent();
        if (intent != null) {
            if (intent.getStringExtra("CATEGORY_URL") != null
                    && !intent.getStringExtra("CATEGORY_URL").isEmpty()) {
                String categoryURL = intent.getStringExtra("CATEGORY_URL");
                gridType = "CATEGORY_URL";
                gridPresenter.getGridCategory(categoryURL);
            } else if (intent.getStringExtra("WATCHLIST") != null
                    && !intent.getStringExtra("WATCHLIST").isEmpty()) {
                gridType = "WATCHLIST";
                gridPresenter.getWatchlist();
            } else if (intent.getStringExtra("LIBRARY") != null
                    && !intent.getStringExtra("LIBRARY").isEmpty()) {
                gridType = "LIBRARY";
                gridPresenter.getLibrary();
            }
        }
    }

    @Override
    public void onResume() {
        // Binding again is needed because onPause unbinds.
        gridPresenter.bind(this);
        // The global flag is cleared after this check whatever the grid type. A category or
        // library grid therefore uses up the flag without reloading.
        if (Constants.REFRESH_GRID_PAGE) {
            if (gridType.equals("WATCHLIST")) {
                getProgressBarManager().enableProgressBar();
                getProgressBarManager().show();
                // Hidden while the reload runs; an empty answer shows it again.
                noResultTextView.setVisibility(View.GONE);
                gridPresenter.getWatchlist();
            }
            Constants.REFRESH_GRID_PAGE = false;
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        gridPresenter.unbind();
        super.onPause();
    }

    @Override
    public void onStart() {
        // The fixed background color is set on every start, before super.onStart.
        Objects.requireNonNull(getView()).setBackgroundColor(Color.parseColor("#363636"));
        super.onStart();
    }

    private void setupUIElements() {
        // The cast throws ClassCastException unless the title view is a CustomTitleViewCategory.
        customTitleView = (CustomTitleViewCategory) getTitleView();
    }

    private void setupEventListeners() {
        setOnItemViewClickedListener(new ItemViewClickedListener());
    }

    /**
     * The error text is not shown. Only the progress bar is hidden, and the grid keeps what it
     * last held.
     */
    @Override
    public void showError(String error) {
        getProgressBarManager().hide();
    }

    @Override
    public void setCategoryGridData(CategoryGrid categoryGrid) {
        // Clearing first makes a reload replace the cards rather than append to them.
        arrayObjectAdapter.clear();
        getProgressBarManager().hide();
        customTitleView.setTitleText(categoryGrid.getTitle());
        List<Record> records = categoryGrid.getRecords();
        // A null or empty record list shows the no-result message instead of cards.
        if (records != null && records.size() > 0) {
            arrayObjectAdapter.addAll(0, records);
        } else {
            noResultTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setWatchlistGridData(Watchlist watchlist) {
        // Same steps as the category callback, with the title and records taken from the
        // watchlist.
        arrayObjectAdapter.clear();
        getProgressBarManager().hide();
        List<Record> records = watchlist.getRecords();
        customTitleView.setTitleText(watchlist.getTitle());
        if (records != null && records.size() > 0) {
            arrayObjectAdapter.addAll(0, records);
        } else {
            noResultTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setLibraryGridData(Library library) {
        // Same steps as the category callback, with the title and records taken from the library.
        arrayObjectAdapter.clear();
        getProgressBarManager().hide();
        customTitleView.setTitleText(library.getTitle());
        List<Record> records = library.getRecords();
        if (records != null && records.size() > 0) {
            arrayObjectAdapter.addAll(0, records);
        } else {
            noResultTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the category, grid or details screen for a clicked record, depending on its target.
     */
    private final class ItemViewClickedListener implements OnItemViewClickedListener {
        /**
         * Shows the record's title in a toast first, then routes by target. "category-rows" opens
         * CategoryActivity with CATEGORY_URL. "category-grid" opens GridActivity with
         * CATEGORY_URL, which reaches this fragment again in category mode. "detail-movie",
         * "detail-season" and "detail-episode" open DetailsActivity with DETAILS_URL and TARGET.
         * Any other target, or a null target or URL, leaves only the toast.
         */
        @Override
        public void onItemClicked(
                final Presenter.ViewHolder itemViewHolder,
                final Object item,
                final RowPresenter.ViewHolder rowViewHolder,
                final Row row
        ) {
            // Items that are not Record instances are ignored.
            if (item instanceof Record) {
                Toast.makeText(getActivity(), ((Record) item).getTitle(), Toast.LENGTH_SHORT).show();
                if (((Record) item).getUrl() != null) {
                    if (((Record) item).getUrl().getTarget() != null
                            && ((Record) item).getUrl().getUrl() != null
                            && ((Record) item).getUrl().getTarget().equals("category-rows")) {
                        Intent categoryIntent = new Intent(getActivity(), CategoryActivity.class);
                        categoryIntent.putExtra("CATEGORY_URL", ((Record) item).getUrl().getUrl());
                        startActivity(categoryIntent);
                    } else if (((Record) item).getUrl().getTarget() != null
                            && ((Record) item).getUrl().getUrl() != null
                            && ((Record) item).getUrl().getTarget().equals("category-grid")) {
                        Intent gridIntent = new Intent(getActivity(), GridActivity.class);
                        gridIntent.putExtra("CATEGORY_URL", ((Record) item).getUrl().getUrl());
                        startActivity(gridIntent);
                    } else if (((Record) item).getUrl().getTarget() != null
                            && ((Record) item).getUrl().getUrl() != null
                            && (((Record) item).getUrl().getTarget().equals("detail-movie")
                            || ((Record) item).getUrl().getTarget().equals("detail-season")
                            || ((Record) item).getUrl().getTarget().equals("detail-episode"))) {
                        Intent detailIntent = new Intent(getActivity(), DetailsActivity.class);
                        detailIntent.putExtra("DETAILS_URL", ((Record) item).getUrl().getUrl());
                        detailIntent.putExtra("TARGET", ((Record) item).getUrl().getTarget());
                        startActivity(detailIntent);
                    }
                }
            }
        }
    }
}
