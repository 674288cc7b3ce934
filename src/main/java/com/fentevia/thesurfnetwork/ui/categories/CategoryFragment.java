/*
 * Injects and binds its presenter once the activity exists, then builds a rows adapter around a
 * custom list-row presenter with headers disabled. It shows a progress bar and requests the
 * category whose URL arrived in the host activity's CATEGORY_URL extra. The presenter answers
 * through setCategoryData, which turns each non-empty data row into a ListRow whose card presenter
 * depends on the row style, or through showError; both hide the progress bar. Clicking a record
 * can open another category, a grid or a details screen, depending on its URL target.
 */
package com.fentevia.thesurfnetwork.ui.categories;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.Category;
import com.fentevia.thesurfnetwork.data.model.Record;
import com.fentevia.thesurfnetwork.ui.detail.DetailsActivity;
import com.fentevia.thesurfnetwork.ui.grid.GridActivity;
import com.fentevia.thesurfnetwork.widget.Advertisement1Presenter;
import com.fentevia.thesurfnetwork.widget.CustomHeaderRowPresenter;
import com.fentevia.thesurfnetwork.widget.CustomListRowPresenter;
import com.fentevia.thesurfnetwork.widget.CustomTitleViewCategory;
import com.fentevia.thesurfnetwork.widget.LandscapePresenter;
import com.fentevia.thesurfnetwork.widget.LandscapeProgressPresenter;
import com.fentevia.thesurfnetwork.widget.MarqueePresenter;
import com.fentevia.thesurfnetwork.widget.PortraitPresenter;
import com.fentevia.thesurfnetwork.widget.SquarePresenter;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Browse screen showing the rows of a category.
 */
public class CategoryFragment extends BrowseSupportFragment implements CategoryView{

    /**
     * Ids of marquee rows here and of advertisement rows below. Both lists are handed to
     * listRowPresenter at construction while still empty, and setCategoryData fills them as those
     * rows are added.
     */
    public List<Long> advertisementIndexArrays = new ArrayList<>();
    public List<Long> marqueeIndexArrays = new ArrayList<>();


    private ArrayObjectAdapter rowsAdapter;
    private CustomTitleViewCategory customTitleView;

    @Inject
    CategoryPresenter categoryPresenter;

    CustomListRowPresenter listRowPresenter;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Moves the rows dock so its top margin cancels the Leanback rows margin and adds 110dp
        // instead. For example, a 100px dimension on a 2.0-density screen gives -100 + 220 =
        // 120px; the int cast drops any fraction.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (v != null) {
            FrameLayout frameLayout = v.findViewById(R.id.browse_container_dock);
            // Assumes the dock view exists and carries MarginLayoutParams; otherwise this line
            // throws.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            Resources resources = inflater.getContext().getResources();
            int rowsMarginTop = resources.getDimensionPixelSize(R.dimen.lb_browse_rows_margin_top);
            int topOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110f, resources.getDisplayMetrics());
            marginLayoutParams.topMargin = -rowsMarginTop + topOffset;
            frameLayout.setLayoutParams(marginLayoutParams);
        }
        return v;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        // Injection fills categoryPresenter, which bind and getCategory use below; without it
        // those calls throw a NullPointerException.
        AndroidSupportInjection.inject(this);
        super.onActivityCreated(savedInstanceState);
        setupUIElements();
        setupEventListeners();

        CustomHeaderRowPresenter headerPresenter = new CustomHeaderRowPresenter();
        headerPresenter.setNullItemVisibilityGone(true);

        // Built before the rows adapter because the adapter takes it as its presenter.
        listRowPresenter = new CustomListRowPresenter(FocusHighlight.ZOOM_FACTOR_NONE, marqueeIndexArrays, advertisementIndexArrays);

        listRowPresenter.setHeaderPresenter(headerPresenter);

        listRowPresenter.setShadowEnabled(false);
        listRowPresenter.setSelectEffectEnabled(false);
        listRowPresenter.setHoverCardPresenterSelector(null);

        rowsAdapter = new ArrayObjectAdapter(listRowPresenter);
        // Stable ids rely on each ListRow getting a distinct id from the counter in
        // setCategoryData.
        rowsAdapter.setHasStableIds(true);
        setAdapter(rowsAdapter);

        setSelectedPosition(0, false);
        // Binding must come before getCategory, because the presenter calls back into this view,
        // and does so at once when offline.
        categoryPresenter.bind(this);

        // If the extra is absent, null is passed on as the category URL.
        String redirectUrl = getActivity().getIntent().getStringExtra("CATEGORY_URL");

        // The progress bar stays visible until setCategoryData or showError hides it.
        getProgressBarManager().enableProgressBar();
        getProgressBarManager().show();

        categoryPresenter.getCategory(redirectUrl);
    }

    @Override
    public void onStart() {

        // Runs before super.onStart; requireNonNull throws if onCreateView returned no view.
        Objects.requireNonNull(getView()).setBackgroundColor(Color.parseColor("#363636"));
        super.onStart();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter once the fragment is destroyed.
        categoryPresenter.unbind();
    }

    private void setupUIElements() {
        customTitleView = (CustomTitleViewCategory) getTitleView();
        // With headers disabled, rows show only their cards; the header selection listener below
        // does nothing.
        setHeadersState(HEADERS_DISABLED);
        getHeadersSupportFragment().setOnHeaderViewSelectedListener(new HeadersSupportFragment.OnHeaderViewSelectedListener() {
            @Override
            public void onHeaderSelected(RowHeaderPresenter.ViewHolder vh, Row row) {
            }
        });

        setHeadersTransitionOnBackEnabled(true);
    }

    private void setupEventListeners() {
        setOnItemViewClickedListener(new ItemViewClickedListener());
    }

    @Override
    public void showError(String message) {
        // Hides the progress bar; the message itself is not displayed.
        getProgressBarManager().hide();

    }

    @Override
    public void setCategoryData(Category categoryData) {
        getProgressBarManager().hide();
        // getRows must not be null, or the loop below throws a NullPointerException.
        List<com.fentevia.thesurfnetwork.data.model.Row> rowList= categoryData.getRows();

        customTitleView.setTitleText(categoryData.getTitle());


        // Row ids count only rows that have records, and rows with unknown styles still use up an
        // id. Example: marquee with 3 records, square with none, style foo with 2, portrait with
        // 5. Marquee gets id 0, square gets no id, foo uses id 1 without adding a row, and
        // portrait gets id 2.
        long id=0;
        for (com.fentevia.thesurfnetwork.data.model.Row row:rowList){

            if (row.getRecords() != null && row.getRecords().size()>0){

                // A null row style throws here, since switching on a null String throws a
                // NullPointerException.
                switch (row.getRowStyle()){
                    // Marquee rows get no header, and their id is recorded in marqueeIndexArrays,
                    // the list given to listRowPresenter.
                    case "marquee":
                    {
                        ArrayObjectAdapter marqueeRowAdapter = new ArrayObjectAdapter(new MarqueePresenter(getActivity()));

                        marqueeRowAdapter.addAll(0, row.getRecords());

                        marqueeIndexArrays.add(id);
                        rowsAdapter.add(new ListRow(id, null, marqueeRowAdapter));
                        break;
                    }

                    // Advertisement rows also have no header, and their id goes to
                    // advertisementIndexArrays.
                    case "advertisement_1":
                    {
                        ArrayObjectAdapter advertisement1RowAdapter = new ArrayObjectAdapter(new Advertisement1Presenter(getActivity()));

                        advertisement1RowAdapter.addAll(0, row.getRecords());


                        rowsAdapter.add(new ListRow(id, null, advertisement1RowAdapter));
                        advertisementIndexArrays.add(id);

                        break;
                    }
                    // Square, portrait, landscape and landscape-progress rows differ only in card
                    // presenter; each gets a HeaderItem titled from the data row that shares the
                    // row's id.
                    case "square":
                    {
                        ArrayObjectAdapter squareRowAdapter = new ArrayObjectAdapter(new SquarePresenter(getActivity()));

                        squareRowAdapter.addAll(0, row.getRecords());

                        HeaderItem rowHeader = new HeaderItem(id, row.getTitle());
                        rowsAdapter.add(new ListRow(id, rowHeader, squareRowAdapter));
                        break;
                    }
                    case "portrait":
                    {
                        ArrayObjectAdapter portraitRowAdapter = new ArrayObjectAdapter(new PortraitPresenter(getActivity()));

                        portraitRowAdapter.addAll(0, row.getRecords());

                        HeaderItem rowHeader = new HeaderItem(id, row.getTitle());
                        rowsAdapter.add(new ListRow(id, rowHeader, portraitRowAdapter));
                        break;
                    }
                    case "landscape":
                    {
                        ArrayObjectAdapter landscapeRowAdapter = new ArrayObjectAdapter(new LandscapePresenter(getActivity()));

                        landscapeRowAdapter.addAll(0, row.getRecords());

                        HeaderItem rowHeader = new HeaderItem(id, row.getTitle());
                        rowsAdapter.add(new ListRow(id, rowHeader, landscapeRowAdapter));
                        break;
                    }
                    case "landscape-progress":
                    {
                        ArrayObjectAdapter landscapeProgressRowAdapter = new ArrayObjectAdapter(new LandscapeProgressPresenter(getActivity()));

                        landscapeProgressRowAdapter.addAll(0, row.getRecords());

                        HeaderItem rowHeader = new HeaderItem(id, row.getTitle());
                        rowsAdapter.add(new ListRow(id, rowHeader, landscapeProgressRowAdapter));
                        break;
                    }

                    // Any other style adds no row, yet id is still advanced below.
                    default: {
                        break;
                    }
                }
                id++;
            }
        }
    }

    /**
     * A click on a Record shows its title as a toast, then navigates only when the record's URL
     * has both a target and a URL. category-rows opens another CategoryActivity and category-grid
     * opens a GridActivity, each with CATEGORY_URL. detail-movie, detail-season and detail-episode
     * open DetailsActivity with DETAILS_URL and TARGET. Clicks on non-Record items are ignored.
     */
    private final class ItemViewClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(final Presenter.ViewHolder itemViewHolder, final Object item,
                                  final RowPresenter.ViewHolder rowViewHolder, final Row row) {
            if (item instanceof Record){
                Toast.makeText(getActivity(), ((Record) item).getTitle(), Toast.LENGTH_SHORT).show();

                if(((Record) item).getUrl()!=null){
                    // The null checks run before equals, so a record with a missing target or URL
                    // falls through every branch instead of throwing.
                    if (((Record) item).getUrl().getTarget()!=null && ((Record) item).getUrl().getUrl()!=null && ((Record) item).getUrl().getTarget().equals("category-rows")){
                        Intent intent = new Intent(getActivity(), CategoryActivity.class);
                        intent.putExtra("CATEGORY_URL", ((Record) item).getUrl().getUrl());
                        startActivity(intent);

                    }else if (((Record) item).getUrl().getTarget()!=null && ((Record) item).getUrl().getUrl()!=null && ((Record) item).getUrl().getTarget().equals("category-grid")){
                        Intent intent = new Intent(getActivity(), GridActivity.class);
                        intent.putExtra("CATEGORY_URL", ((Record) item).getUrl().getUrl());
                        startActivity(intent);

                    }else if (((Record) item).getUrl().getTarget()!=null && ((Record) item).getUrl().getUrl()!=null && (((Record) item).getUrl().getTarget().equals("detail-movie") || ((Record) item).getUrl().getTarget().equals("detail-season") || ((Record) item).getUrl().getTarget().equals("detail-episode"))){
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
