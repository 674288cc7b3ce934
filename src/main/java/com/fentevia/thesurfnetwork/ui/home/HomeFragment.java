/*
 * Shows the home screen as a leanback browse list whose rows come from a Home model supplied by
 * HomePresenter. onActivityCreated injects and binds the presenter, builds the row presenter and
 * adapter, then calls getHome. The presenter answers through the HomeView callbacks, and
 * setHomeData rebuilds every row, picking a card presenter from each row's style and collecting
 * the ids of advertisement and marquee rows into two lists handed to CustomListRowPresenter. Tabs
 * on the custom title view reload the rows or open other screens, with live TV, watchlist and
 * library gated on a stored login token, and back presses open an exit dialog.
 */
package com.fentevia.thesurfnetwork.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.app.HeadersSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowHeaderPresenter;
import androidx.leanback.widget.RowPresenter;

import com.fentevia.thesurfnetwork.Constants;
import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.Home;
import com.fentevia.thesurfnetwork.data.model.Record;
import com.fentevia.thesurfnetwork.data.model.live.Live;
import com.fentevia.thesurfnetwork.ui.categories.CategoryActivity;
import com.fentevia.thesurfnetwork.ui.detail.DetailsActivity;
import com.fentevia.thesurfnetwork.ui.detail.PlayerActivity;
import com.fentevia.thesurfnetwork.ui.grid.GridActivity;
import com.fentevia.thesurfnetwork.ui.login.LoginActivity;
import com.fentevia.thesurfnetwork.ui.search.SearchActivity;
import com.fentevia.thesurfnetwork.ui.settings.SettingsActivity;
import com.fentevia.thesurfnetwork.widget.Advertisement1Presenter;
import com.fentevia.thesurfnetwork.widget.CustomHeaderRowPresenter;
import com.fentevia.thesurfnetwork.widget.CustomListRowPresenter;
import com.fentevia.thesurfnetwork.widget.CustomTitleView;
import com.fentevia.thesurfnetwork.widget.LandscapePresenter;
import com.fentevia.thesurfnetwork.widget.LandscapeProgressPresenter;
import com.fentevia.thesurfnetwork.widget.MarqueePresenter;
import com.fentevia.thesurfnetwork.widget.PortraitPresenter;
import com.fentevia.thesurfnetwork.widget.ResourcesConstants;
import com.fentevia.thesurfnetwork.widget.SquarePresenter;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class HomeFragment extends BrowseSupportFragment implements HomeView, HomeActivity.OnBackPressedListener {

    /**
     * Set by AndroidSupportInjection at the start of onActivityCreated, so it is null before that
     * point; it is package-private so the members injector can assign it.
     */
    @Inject
    HomePresenter homePresenter;
    /**
     * Holds one ListRow per displayed home row; created in onActivityCreated and emptied before
     * each reload.
     */
    private ArrayObjectAdapter rowsAdapter;
    /**
     * Built with the two index lists below, so the row presenter holds the same list objects that
     * setHomeData fills.
     */
    CustomListRowPresenter listRowPresenter;
    private CustomTitleView customTitleView;

    /**
     * Row ids, not adapter positions, of advertisement rows; setHomeData clears and refills this
     * same list object instead of reassigning it, so it stays the instance passed to
     * listRowPresenter.
     */
    public List<Long> advertisementIndexArrays = new ArrayList<>();
    /**
     * Row ids of marquee rows, kept in the same way as advertisementIndexArrays.
     */
    public List<Long> marqueeIndexArrays = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        // Replace the default top margin of the rows container with a 94dp offset
        if (root != null) {
            FrameLayout frameLayout = root.findViewById(R.id.browse_container_dock);
            // The cast assumes the dock's layout params support margins; any other LayoutParams
            // type would throw ClassCastException here.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            Resources resources = inflater.getContext().getResources();
            // 94dp is converted to pixels for the current display density and truncated by the int
            // cast, so topOffset is 188 at density 2.0 and 141 at density 1.5.
            int topOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 94.0f, resources.getDisplayMetrics());
            lp.topMargin = -resources.getDimensionPixelSize(R.dimen.lb_browse_rows_margin_top) + topOffset;
            frameLayout.setLayoutParams(lp);
        }

        return root;
    }

    /**
     * Registers this fragment with the host so back presses reach onBackPressed; requireNonNull
     * throws if the fragment is detached, and the host must be a HomeActivity or the cast throws.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Objects.requireNonNull(getActivity());
        ((HomeActivity) getActivity()).setOnBackPressedListener(this);
    }

    /**
     * Order matters: injection runs first so homePresenter is set before bind, setupUIElements
     * runs before setupEventListeners because the latter uses the customTitleView it assigns, and
     * getHome comes after the adapter is set because its callbacks add rows to rowsAdapter.
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onActivityCreated(savedInstanceState);

        homePresenter.bind(this);

        // The spinner stays until setHomeData or showError hides it.
        getProgressBarManager().enableProgressBar();
        getProgressBarManager().show();

        setupUIElements();
        setupEventListeners();

        CustomHeaderRowPresenter headerPresenter = new CustomHeaderRowPresenter();
        // Advertisement and marquee rows get a null HeaderItem in setHomeData; this flag governs
        // how those header-less rows are shown.
        headerPresenter.setNullItemVisibilityGone(true);

        // The index lists are passed by reference while still empty; setHomeData fills them later.
        listRowPresenter = new CustomListRowPresenter(FocusHighlight.ZOOM_FACTOR_NONE, marqueeIndexArrays, advertisementIndexArrays);

        listRowPresenter.setHeaderPresenter(headerPresenter);
        listRowPresenter.setShadowEnabled(false);
        listRowPresenter.setSelectEffectEnabled(false);
        // nullify hover card presenter
        listRowPresenter.setHoverCardPresenterSelector(null);

        rowsAdapter = new ArrayObjectAdapter(listRowPresenter);
        // Stable ids rely on every ListRow id being distinct, which holds because setHomeData
        // gives each row a different counter value.
        rowsAdapter.setHasStableIds(true);
        setAdapter(rowsAdapter);
        // Selects the first row without a scroll animation.
        setSelectedPosition(0, false);

        homePresenter.getHome();
    }

    /**
     * Reloads only when the static Constants.REFRESH_HOME_PAGE flag is set, then resets it so
     * later resumes skip the reload; the presenter is bound again first so its callbacks reach
     * this view.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (Constants.REFRESH_HOME_PAGE) {
            homePresenter.bind(this);
            rowsAdapter.clear();

            showProgress();
            homePresenter.getHome();

            Constants.REFRESH_HOME_PAGE = false;
        }
    }

    /**
     * The background color is applied on every start, before the superclass start; getView must be
     * non-null here or requireNonNull throws.
     */
    @Override
    public void onStart() {
        Objects.requireNonNull(getView()).setBackgroundColor(Color.parseColor("#363636"));
        super.onStart();
    }

    /**
     * Unbinding cancels any request still in flight so its callbacks do not reach the destroyed
     * view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        homePresenter.unbind();
    }

    /**
     * This method is to initialize the navigation settings
     */
    private void setupUIElements() {
        // The title view must be a CustomTitleView or the cast throws; setupEventListeners reaches
        // the tab views through this field.
        customTitleView = (CustomTitleView) getTitleView();

        // With headers disabled the header sidebar is not shown, so rows are browsed without it.
        setHeadersState(HEADERS_DISABLED);
        // The header selection listener is registered but does nothing.
        getHeadersSupportFragment().setOnHeaderViewSelectedListener(new HeadersSupportFragment.OnHeaderViewSelectedListener() {
            @Override
            public void onHeaderSelected(RowHeaderPresenter.ViewHolder viewHolder, Row row) {

            }
        });

        // enable headers transition when back key is pressed by default.
        setHeadersTransitionOnBackEnabled(true);
    }

    /**
     * This method is to initialize the event listeners
     */
    private void setupEventListeners() {

        // Clicks on cards inside the rows go to ItemViewClickedListener, which routes Record items
        // by their URL target.
        setOnItemViewClickedListener(new ItemViewClickedListener());

        // Each tab first marks itself selected on the title view; the Home tab then empties the
        // rows and requests a fresh load, so the spinner shows until setHomeData refills them.
        customTitleView.textViewHome.setOnClickListener(v -> {
            customTitleView.setSelected(v);
            rowsAdapter.clear();
            showProgress();
            homePresenter.getHome();
        });

        customTitleView.textViewLiveTV.setOnClickListener(v -> {
            customTitleView.setSelected(v);
            // Login means a non-empty stored USER_TOKEN; when logged in, the presenter's live
            // response ends in startPlayerLive or redirectToSubscribe, otherwise the login screen
            // opens.
            if (homePresenter.getIsLogin()) {
                homePresenter.getLive();
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });

        customTitleView.textViewWatchlist.setOnClickListener(v -> {
            customTitleView.setSelected(v);
            // Watchlist and library both require login and open GridActivity, distinguished only
            // by the extra's key, whose value repeats the key.
            if (homePresenter.getIsLogin()) {
                Intent i = new Intent(getActivity(), GridActivity.class);

                // Bundle up the arguments into an Intent
                i.putExtra("WATCHLIST", "WATCHLIST");
                startActivity(i);
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });

        customTitleView.textViewLibrary.setOnClickListener(v -> {
            customTitleView.setSelected(v);
            if (homePresenter.getIsLogin()) {
                Intent i = new Intent(getActivity(), GridActivity.class);

                // Bundle up the arguments into an Intent
                i.putExtra("LIBRARY", "LIBRARY");
                startActivity(i);
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });

        // Search and settings open without any login check.
        customTitleView.textViewSearch.setOnClickListener(v -> {
            customTitleView.setSelected(v);
            startActivity(new Intent(getActivity(), SearchActivity.class));
        });

        customTitleView.textViewSetting.setOnClickListener(v -> {
            customTitleView.setSelected(v);
            startActivity(new Intent(getActivity(), SettingsActivity.class));
        });
    }

    @Override
    public void showProgress() {
        getProgressBarManager().show();
    }

    @Override
    public void hideProgress() {
        getProgressBarManager().hide();
    }

    /**
     * Hides the spinner before the toast, since an error ends the load that showProgress started.
     */
    @Override
    public void showError(String message) {
        hideProgress();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Rebuilds every row from scratch. The counter i is the id of both the ListRow and its
     * HeaderItem, and is also the value stored in the index lists. Rows with null or empty records
     * are skipped without using an id, while unknown styles still use one. For rows [square with 3
     * records, marquee with 2, "hero" with 1, advertisement_1 with 1], the adapter gets rows with
     * ids 0, 1 and 3 at positions 0, 1 and 2, marqueeIndexArrays becomes [1] and
     * advertisementIndexArrays becomes [3].
     */
    @Override
    public void setHomeData(Home data) {
        // The index lists are cleared first so ids from an earlier load do not carry into this
        // one.
        advertisementIndexArrays.clear();
        marqueeIndexArrays.clear();
        if (rowsAdapter != null && rowsAdapter.size() > 0) {
            rowsAdapter.clear();
        }
        hideProgress();

        /**
         * Setup data
         * */
        int i = 0;
        for (com.fentevia.thesurfnetwork.data.model.Row row : data.getRows()) {
            if (row.getRecords() != null && row.getRecords().size() > 0) {
                // Each non-empty row's style must be non-null, since switching on a null String
                // throws NullPointerException.
                switch (row.getRowStyle()) {
                    case "square":
                        SquarePresenter squarePresenter = new SquarePresenter(getActivity());
                        ArrayObjectAdapter square = new ArrayObjectAdapter(squarePresenter);
                        // Records are inserted at position 0 of the new, empty adapter, so they
                        // keep the order the model gives.
                        square.addAll(0, row.getRecords());

                        rowsAdapter.add(new ListRow(i, new HeaderItem(i, row.getTitle()), square));
                        i++;
                        break;

                    case "portrait":
                        PortraitPresenter portraitPresenter = new PortraitPresenter(getActivity());
                        ArrayObjectAdapter portrait = new ArrayObjectAdapter(portraitPresenter);
                        portrait.addAll(0, row.getRecords());

                        rowsAdapter.add(new ListRow(i, new HeaderItem(i, row.getTitle()), portrait));
                        i++;
                        break;

                    case "landscape":
                        LandscapePresenter landscapePresenter = new LandscapePresenter(getActivity());
                        ArrayObjectAdapter landscape = new ArrayObjectAdapter(landscapePresenter);
                        landscape.addAll(0, row.getRecords());

                        rowsAdapter.add(new ListRow(i, new HeaderItem(i, row.getTitle()), landscape));
                        i++;
                        break;

                    case "landscape-progress":
                        LandscapeProgressPresenter landscapeProgressPresenter = new LandscapeProgressPresenter(getActivity());
                        ArrayObjectAdapter landscapeProgress = new ArrayObjectAdapter(landscapeProgressPresenter);
                        landscapeProgress.addAll(0, row.getRecords());

                        rowsAdapter.add(new ListRow(i, new HeaderItem(i, row.getTitle()), landscapeProgress));
                        i++;
                        break;

                    case "advertisement_1":
                        Advertisement1Presenter advertisement1Presenter = new Advertisement1Presenter(getActivity());
                        ArrayObjectAdapter advertisement1 = new ArrayObjectAdapter(advertisement1Presenter);
                        advertisement1.addAll(0, row.getRecords());

                        // Advertisement rows get no header item, and their id is recorded for the
                        // row presenter.
                        rowsAdapter.add(new ListRow(i, null, advertisement1));
                        advertisementIndexArrays.add((long) i);
                        i++;
                        break;

                    case "marquee":
                        MarqueePresenter marqueePresenter = new MarqueePresenter(getActivity());
                        ArrayObjectAdapter marquee = new ArrayObjectAdapter(marqueePresenter);
                        marquee.addAll(0, row.getRecords());

                        rowsAdapter.add(new ListRow(i, null, marquee));
                        marqueeIndexArrays.add((long) i);
                        i++;
                        break;

                    default:
                        // unknown styles still take up a row id
                        i++;
                        break;
                }
            }
        }

        // Both range notifications cover every row, so all bound rows are redrawn with the new
        // content.
        rowsAdapter.notifyArrayItemRangeChanged(0, rowsAdapter.size());
        rowsAdapter.notifyItemRangeChanged(0, rowsAdapter.size());
    }

    @Override
    public void startPlayerLive(Live data) {
        Intent i = new Intent(getActivity(), PlayerActivity.class);

        // Bundle up the arguments into an Intent
        i.putExtra("LIVE", data);
        getActivity().startActivity(i);
    }

    @Override
    public void redirectToSubscribe() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    /**
     * Shows a confirm-exit dialog instead of leaving at once; "no" or a back press on the dialog
     * only dismisses it, while "yes" dismisses it and finishes the host activity.
     */
    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_exit);
        dialog.setCancelable(true);

        final Button buttonNo = dialog.findViewById(R.id.button_no);
        buttonNo.setBackground(ResourcesConstants.getSelectorDrawable());
        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final Button buttonYes = dialog.findViewById(R.id.button_yes);
        buttonYes.setBackground(ResourcesConstants.getSelectorDrawable());
        buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getActivity().finish();
            }
        });

        dialog.show();
    }

    /**
     * Routes clicks on Record cards by their URL target; clicks on any other item type are
     * ignored.
     */
    private final class ItemViewClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(
                final Presenter.ViewHolder itemViewHolder,
                final Object item,
                final RowPresenter.ViewHolder rowViewHolder,
                final Row row) {

            if (item instanceof Record) {
                // Every Record click shows its title as a short toast, even when no screen is
                // opened.
                Toast.makeText(getActivity(), ((Record) item).getTitle(), Toast.LENGTH_SHORT).show();

                if (((Record) item).getUrl() != null) {
                    // Target "category-rows" opens CategoryActivity and "category-grid" opens
                    // GridActivity, each receiving the record's URL as CATEGORY_URL; both the
                    // target and the URL must be non-null.
                    if (((Record) item).getUrl().getTarget() != null && ((Record) item).getUrl().getUrl() != null && ((Record) item).getUrl().getTarget().equals("category-rows")) {
                        Intent i = new Intent(getActivity(), CategoryActivity.class);

                        // Bundle up the arguments into an Intent
                        i.putExtra("CATEGORY_URL", ((Record) item).getUrl().getUrl());
                        startActivity(i);
                    } else if (((Record) item).getUrl().getTarget() != null && ((Record) item).getUrl().getUrl() != null && ((Record) item).getUrl().getTarget().equals("category-grid")) {
                        Intent i = new Intent(getActivity(), GridActivity.class);

                        // Bundle up the arguments into an Intent
                        i.putExtra("CATEGORY_URL", ((Record) item).getUrl().getUrl());
                        startActivity(i);
                    } else if (((Record) item).getUrl().getTarget() != null && ((Record) item).getUrl().getUrl() != null
                            && (((Record) item).getUrl().getTarget().equals("detail-movie")
                            || ((Record) item).getUrl().getTarget().equals("detail-season")
                            || ((Record) item).getUrl().getTarget().equals("detail-episode"))) {
                        // The three detail targets share DetailsActivity, which receives both the
                        // URL and the target, so for "detail-season" TARGET carries
                        // "detail-season". Any other target, or a null target or URL, opens
                        // nothing.
                        Intent i = new Intent(getActivity(), DetailsActivity.class);

                        // Bundle up the arguments into an Intent
                        i.putExtra("DETAILS_URL", ((Record) item).getUrl().getUrl());
                        i.putExtra("TARGET", ((Record) item).getUrl().getTarget());
                        startActivity(i);
                    }
                }
            }
        }
    }
}
