/*
 * Details screen that loads one item's data through DetailsPresenter and shows it as a vertical
 * list of rows. The launching intent supplies the details path and target, which are fetched while
 * a spinner overlay covers the container. The presenter then calls setDetailsData, which builds
 * the adapter: the top overview row, one list row per non-empty related group chosen by its row
 * style, and a final bottom-details row. The fragment is the top row's click handler, so its
 * buttons turn into presenter calls whose results come back through startPlayer,
 * showWatchlistStatus and ratingsSaved. The presenter is bound in onActivityCreated and onResume
 * and unbound in onPause, so callbacks only arrive while the fragment is resumed.
 */
package com.fentevia.thesurfnetwork.ui.detail;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.DetailsSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.DetailsOverviewLogoPresenter;
import androidx.leanback.widget.DetailsOverviewRow;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.fentevia.thesurfnetwork.Constants;
import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.Entitlement;
import com.fentevia.thesurfnetwork.data.model.RatingsResponse;
import com.fentevia.thesurfnetwork.data.model.Record;
import com.fentevia.thesurfnetwork.data.model.details.Details;
import com.fentevia.thesurfnetwork.data.model.details.Related;
import com.fentevia.thesurfnetwork.data.model.live.NowPlayingResponse;
import com.fentevia.thesurfnetwork.data.model.watch.Watch;
import com.fentevia.thesurfnetwork.data.model.watchlist.RecordWatchlistStatus;
import com.fentevia.thesurfnetwork.ui.categories.CategoryActivity;
import com.fentevia.thesurfnetwork.ui.grid.GridActivity;
import com.fentevia.thesurfnetwork.ui.spinner.SpinnerFragment;
import com.fentevia.thesurfnetwork.widget.Advertisement1Presenter;
import com.fentevia.thesurfnetwork.widget.BottomDetailsPresenter;
import com.fentevia.thesurfnetwork.widget.CustomHeaderRowPresenter;
import com.fentevia.thesurfnetwork.widget.CustomListRowPresenter;
import com.fentevia.thesurfnetwork.widget.LandscapePresenter;
import com.fentevia.thesurfnetwork.widget.LandscapeProgressPresenter;
import com.fentevia.thesurfnetwork.widget.MarqueePresenter;
import com.fentevia.thesurfnetwork.widget.PortraitPresenter;
import com.fentevia.thesurfnetwork.widget.ResourcesConstants;
import com.fentevia.thesurfnetwork.widget.SquarePresenter;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class DetailsFragment extends DetailsSupportFragment implements DetailsView, TopDetailsViewHolder.TopDetailsViewHolderOnClickHandler {
    String path;
    String target="";
    /**
     * Kept as a field so ratingsSaved can close the rating dialog that onClickRate opened.
     */
    Dialog dialog;
    private ArrayObjectAdapter arrayObjectAdapter;
    ClassPresenterSelector classPresenterSelector;
    CustomTopFullWidthDetailsOverviewRowPresenter customTopFullWidthDetailsOverviewRowPresenter;
    CustomListRowPresenter listRowPresenter;
    private DetailsOverviewRow detailsOverviewRow;
    /**
     * These two lists are given to CustomListRowPresenter by reference before setDetailsData adds
     * the ids of advertisement and marquee rows, so the presenter sees ids that are added later.
     */
    public List<Long> advertisementIndexArrays = new ArrayList<>();
    public List<Long> marqueeIndexArrays = new ArrayList<>();
    @Inject
    DetailsPresenter detailsPresenter;
    SpinnerFragment spinnerFragment;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection runs before super so detailsPresenter is set before it is used just below.
        AndroidSupportInjection.inject(this);
        super.onActivityCreated(savedInstanceState);
        detailsPresenter.bind(this);
        FragmentActivity activity = getActivity();
        // Fails fast with NullPointerException if the fragment is not attached, instead of failing
        // later on getIntent.
        Objects.requireNonNull(activity);
        Intent intent = activity.getIntent();
        path = intent.getStringExtra("DETAILS_URL");
        target = intent.getStringExtra("TARGET");
        // The fetch starts before spinnerFragment exists, and the spinner is created only because
        // showProgress adds that same instance.
        detailsPresenter.getDetailsData(path);
        spinnerFragment=new SpinnerFragment();
        showProgress();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding again is needed because onPause unbinds the presenter every time the fragment
        // leaves the foreground.
        detailsPresenter.bind(this);
        // A shared static flag asks for a reload of the same path; it is cleared at once so the
        // reload happens only on this resume.
        if(Constants.REFRESH_DETAILS_PAGE){
            detailsPresenter.getDetailsData(path);
            Constants.REFRESH_DETAILS_PAGE=false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        detailsPresenter.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        // The background colour is applied before super so the view already has the page colour
        // while the base class sets up the view.
        view.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.page_background));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showProgress() {
        // Adds the spinner over the details_fragment container; the check skips it when the
        // fragment has no manager, as when it is detached.
        if(getFragmentManager()!=null)
            getFragmentManager().beginTransaction().add(R.id.details_fragment,spinnerFragment).commit();
    }

    @Override
    public void hideProgress() {
        // Removes the same spinnerFragment instance that showProgress added, so both must use this
        // one field.
        if(getFragmentManager()!=null)
            getFragmentManager().beginTransaction().remove(spinnerFragment).commit();
    }



    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
    }

    /**
     * Rebuilds the whole screen on each call: new presenters, a new adapter, then rows added in
     * display order, with the top row first and the bottom row last.
     */
    @Override
    public void setDetailsData(Details detailsData,RecordWatchlistStatus recordWatchlistStatus, Entitlement entitlement) {
        CustomHeaderRowPresenter headerRowPresenter = new CustomHeaderRowPresenter();
        // Rows built below with a null HeaderItem, such as marquee, advertisement and bottom rows,
        // then show no header.
        headerRowPresenter.setNullItemVisibilityGone(true);
        listRowPresenter = new CustomListRowPresenter(FocusHighlight.ZOOM_FACTOR_NONE,marqueeIndexArrays,advertisementIndexArrays);
        listRowPresenter.setHeaderPresenter(headerRowPresenter);
        listRowPresenter.setShadowEnabled(false);
        listRowPresenter.setSelectEffectEnabled(false);
        listRowPresenter.setHoverCardPresenterSelector(null);

        classPresenterSelector = new ClassPresenterSelector();
        arrayObjectAdapter = new ArrayObjectAdapter(classPresenterSelector);
        // The login flag is read from the presenter at build time, so a later login change shows
        // only after this method runs again.
        customTopFullWidthDetailsOverviewRowPresenter = new CustomTopFullWidthDetailsOverviewRowPresenter(target,detailsPresenter.getIsLogin(),this,recordWatchlistStatus,entitlement);
        CustomTopDetailsPresenter detailsOverviewRowPresenter = new CustomTopDetailsPresenter(customTopFullWidthDetailsOverviewRowPresenter,
                new DetailsOverviewLogoPresenter());
        detailsOverviewRowPresenter.setBackgroundColor(
                ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.page_background));
        detailsOverviewRowPresenter.setActionsBackgroundColor(
                ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.page_background));
        // The selector picks a presenter by row class: DetailsOverviewRow goes to the top
        // presenter, and ListRow, registered below, goes to listRowPresenter.
        classPresenterSelector.addClassPresenter(DetailsOverviewRow.class,detailsOverviewRowPresenter);
        setAdapter(arrayObjectAdapter);
        detailsOverviewRow = new DetailsOverviewRow(detailsData);
        arrayObjectAdapter.add(detailsOverviewRow);
        classPresenterSelector.addClassPresenter(ListRow.class, listRowPresenter);

        // Row id for each related row; it advances only for groups that have records, so empty
        // groups leave no gap in the ids.
        long index=0;
        List<Related> relatedList = detailsData.getVideo().getRelated();
        if(relatedList!=null){
            for (Related related : relatedList) {
                // Example: styles portrait with 3 records, landscape with 0 and marquee with 2
                // give portrait id 0, skip landscape, give marquee id 1 and add 1 to
                // marqueeIndexArrays, and then the bottom row gets id 2.
                if(related.getRecords() != null && related.getRecords().size() > 0){
                    // A row style matching no case adds no row but still advances the index.
                    switch (related.getRowStyle()) {
                        case "marquee":
                            ArrayObjectAdapter marqueePresenterArrayObjectAdapter = new ArrayObjectAdapter(new MarqueePresenter(getActivity()));
                            marqueePresenterArrayObjectAdapter.addAll(0, related.getRecords());
                            marqueeIndexArrays.add(index);
                            arrayObjectAdapter.add(new ListRow(index,null,marqueePresenterArrayObjectAdapter));
                            break;
                        case "advertisement_1":
                            ArrayObjectAdapter advertisement1PresenterArrayObjectAdapter = new ArrayObjectAdapter(new Advertisement1Presenter(getActivity()));
                            advertisement1PresenterArrayObjectAdapter.addAll(0, related.getRecords());
                            arrayObjectAdapter.add(new ListRow(index,null,advertisement1PresenterArrayObjectAdapter));
                            advertisementIndexArrays.add(index);
                            break;
                        case "landscape":
                            ArrayObjectAdapter landscapePresenterArrayObjectAdapter = new ArrayObjectAdapter(new LandscapePresenter(getActivity()));
                            landscapePresenterArrayObjectAdapter.addAll(0, related.getRecords());
                            arrayObjectAdapter.add(new ListRow(index,new HeaderItem(index, related.getRowTitle()),landscapePresenterArrayObjectAdapter));
                            break;
                        case "portrait":
                            ArrayObjectAdapter portraitPresenterArrayObjectAdapter = new ArrayObjectAdapter(new PortraitPresenter(getActivity()));
                            portraitPresenterArrayObjectAdapter.addAll(0, related.getRecords());
                            arrayObjectAdapter.add(new ListRow(index,new HeaderItem(index, related.getRowTitle()),portraitPresenterArrayObjectAdapter));
                            break;
                        case "square":
                            ArrayObjectAdapter squarePresenterArrayObjectAdapter = new ArrayObjectAdapter(new SquarePresenter(getActivity()));
                            squarePresenterArrayObjectAdapter.addAll(0, related.getRecords());
                            arrayObjectAdapter.add(new ListRow(index,new HeaderItem(index, related.getRowTitle()),squarePresenterArrayObjectAdapter));
                            break;
                        case "landscape-progress":
                            ArrayObjectAdapter landscapeProgressPresenterArrayObjectAdapter = new ArrayObjectAdapter(new LandscapeProgressPresenter(getActivity()));
                            landscapeProgressPresenterArrayObjectAdapter.addAll(0, related.getRecords());
                            arrayObjectAdapter.add(new ListRow(index,new HeaderItem(index, related.getRowTitle()),landscapeProgressPresenterArrayObjectAdapter));
                            break;
                    }
                    index++;
                }
            }
        }
        // The bottom row holds the Details object itself, not a Record, so the click listener
        // below ignores it.
        ArrayObjectAdapter bottomDetailsPresenterArrayObjectAdapter = new ArrayObjectAdapter(new BottomDetailsPresenter(getActivity()));
        bottomDetailsPresenterArrayObjectAdapter.addAll(0, Collections.singleton(detailsData));
        arrayObjectAdapter.add(new ListRow(index,null,bottomDetailsPresenterArrayObjectAdapter));

        // Registered after the rows so it applies to the adapter built above.
        setOnItemViewClickedListener(new ItemViewClickedListener());
        hideProgress();
    }

    @Override
    public void changeNowPlayingData(NowPlayingResponse nowPlayingResponse){
    }

    @Override
    public void showWatchlistStatus(RecordWatchlistStatus recordWatchlistStatus) {
        // Only the exact strings true and false produce a message; any other value shows nothing
        // and leaves the grid flag unchanged.
        if (recordWatchlistStatus.getFavorite().equals("true")) {
            // Raises the shared static grid-refresh flag, since the watchlist changed.
            Constants.REFRESH_GRID_PAGE=true;
            Toast.makeText(getActivity(),"Added to watchlist.", Toast.LENGTH_SHORT).show();
        } else if (recordWatchlistStatus.getFavorite().equals("false")) {
            Constants.REFRESH_GRID_PAGE=true;
            Toast.makeText(getActivity(),"Removed from watchlist.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void ratingsSaved(RatingsResponse ratingsResponse) {
        // The dialog may already have been closed by the user, because it is cancelable, so it is
        // dismissed only if still showing.
        if(dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
        Toast.makeText(getActivity(),"Ratings saved.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setEntitlement(Entitlement entitlement) {

    }

    /**
     * Result of the presenter's getWatch; the Watch and the start-over flag travel as extras to
     * the player activity.
     */
    @Override
    public void startPlayer(Watch watch, boolean startOver) {
        Intent startLeanbackPlayerActivity = new Intent(getActivity(), LeanbackPlayerActivity.class);
        startLeanbackPlayerActivity.putExtra("WATCH",watch);
        startLeanbackPlayerActivity.putExtra("STARTOVER",startOver);
        getActivity().startActivity(startLeanbackPlayerActivity);
    }

    @Override
    public void onClickWatchlist(Details detailsData, boolean addToWatchlist, Entitlement entitlement) {
        if(addToWatchlist){
            detailsPresenter.addWatchlist(detailsData, entitlement);
        }else{
            detailsPresenter.removeWatchlist(detailsData, entitlement);
        }
    }

    @Override
    public void onClickWatchNow(Details detailsData) {
        // Makes the same call as onClickStartOver; only onClickResume passes false.
        detailsPresenter.getWatch(detailsData,true);
    }

    @Override
    public void onClickEpisode(Details detailsData) {
        // Adapter position 0 is the top overview row, so 1 selects the first related row, or the
        // bottom row when no related group had records.
        setSelectedPosition(1, true);
    }

    @Override
    public void onClickStartOver(Details detailsData) {
        detailsPresenter.getWatch(detailsData,true);
    }

    @Override
    public void onClickResume(Details detailsData) {
        detailsPresenter.getWatch(detailsData,false);
    }

    @Override
    public void onClickTrailer(Details detailsData) {
        // A trailer plays straight from its manifest URL with the title and needs no presenter
        // call and no Watch object.
        Intent startLeanbackPlayerActivity = new Intent(getActivity(), LeanbackPlayerActivity.class);
        startLeanbackPlayerActivity.putExtra("TRAILER_URL",detailsData.getVideo().getTrailer().getManifestUrl());
        startLeanbackPlayerActivity.putExtra("TITLE",detailsData.getVideo().getTitle());
        getActivity().startActivity(startLeanbackPlayerActivity);
    }

    @Override
    public void onClickRate(Details detailsData) {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_ratings);
        dialog.setCancelable(true);
        RatingBar ratingBar = dialog.findViewById(R.id.ratingbar);
        AppCompatTextView text_description =dialog.findViewById(R.id.text_description);
        AppCompatTextView text_title =dialog.findViewById(R.id.text_title);
        // The stored rating picks the starting description: 1 to 5 map to a phrase and any other
        // value, such as 0, clears it.
        long progressValue=detailsData.getVideo().getRating().getRating();
        if(progressValue==1){
            text_description.setText("I hated it");
        }else if(progressValue==2){
            text_description.setText("Didn’t like it");
        }else if(progressValue==3){
            text_description.setText("Like it");
        }else if(progressValue==4){
            text_description.setText("Really like it");
        }else if(progressValue==5){
            text_description.setText("Loved it");
        }else{
            text_description.setText("");
        }
        text_title.setText(detailsData.getVideo().getTitleMed());
        ratingBar.setRating(detailsData.getVideo().getRating().getRating());
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The same mapping is applied on every change; a float that is not a whole number,
                // such as 2.5, matches no branch and clears the text.
                if(rating==1){
                    text_description.setText("I hated it");
                }else if(rating==2){
                    text_description.setText("Didn’t like it");
                }else if(rating==3){
                    text_description.setText("Like it");
                }else if(rating==4){
                    text_description.setText("Really like it");
                }else if(rating==5){
                    text_description.setText("Loved it");
                }else{
                    text_description.setText("");
                }
            }
        });
        Button dialogButton = dialog.findViewById(R.id.button_save);
        dialogButton.setBackground(ResourcesConstants.getSelectorDrawable());
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The float rating is rounded before saving, so 3.5 is sent as 4; the dialog stays
                // open until ratingsSaved dismisses it.
                detailsPresenter.saveRatings(detailsData,Math.round(ratingBar.getRating()));
            }
        });
        dialog.show();
    }

    private final class ItemViewClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(
                final Presenter.ViewHolder itemViewHolder,
                final Object item,
                final RowPresenter.ViewHolder rowViewHolder,
                final Row row) {
            // Only Record items react to clicks; each one first shows its title in a toast.
            if (item instanceof Record) {
                Record record = (Record) item;
                Toast.makeText(getActivity(), record.getTitle(), Toast.LENGTH_SHORT).show();
                if (record.getUrl() != null) {
                    // Navigation depends on the URL's target: category-rows opens CategoryActivity
                    // and category-grid opens GridActivity, and both need a non-null target and
                    // url.
                    if (record.getUrl().getTarget()!=null && record.getUrl().getUrl()!=null && record.getUrl().getTarget().equals("category-rows")) {
                        Intent startCategoryActivity = new Intent(getActivity(), CategoryActivity.class);
                        startCategoryActivity.putExtra("CATEGORY_URL", record.getUrl().getUrl());
                        startActivity(startCategoryActivity);
                    } else if (record.getUrl().getTarget()!=null && record.getUrl().getUrl()!=null && record.getUrl().getTarget().equals("category-grid")) {
                        Intent startGridActivity = new Intent(getActivity(), GridActivity.class);
                        startGridActivity.putExtra("CATEGORY_URL", record.getUrl().getUrl());
                        startActivity(startGridActivity);
                    } else if (record.getUrl().getTarget()!=null && record.getUrl().getUrl()!=null && (record.getUrl().getTarget().equals("detail-movie") || record.getUrl().getTarget().equals("detail-season") || record.getUrl().getTarget().equals("detail-episode"))) {
                        Intent startDetailsActivity = new Intent(getActivity(), DetailsActivity.class);
                        startDetailsActivity.putExtra("DETAILS_URL", record.getUrl().getUrl());
                        startDetailsActivity.putExtra("TARGET", record.getUrl().getTarget());
                        startActivity(startDetailsActivity);
                    }
                }

            }
        }
    }
}
