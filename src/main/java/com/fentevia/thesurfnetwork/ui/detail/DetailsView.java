/*
 * Callbacks through which DetailsPresenter updates the detail screen; those carrying request
 * results arrive on the Android main thread. setDetailsData gets a null watchlist status after the
 * initial load and the server reply after a watchlist change, so implementations must handle both.
 */
package com.fentevia.thesurfnetwork.ui.detail;

import com.fentevia.thesurfnetwork.data.model.Entitlement;
import com.fentevia.thesurfnetwork.data.model.RatingsResponse;
import com.fentevia.thesurfnetwork.data.model.details.Details;
import com.fentevia.thesurfnetwork.data.model.live.NowPlayingResponse;
import com.fentevia.thesurfnetwork.data.model.watch.Watch;
import com.fentevia.thesurfnetwork.data.model.watchlist.RecordWatchlistStatus;
import com.fentevia.thesurfnetwork.ui.BaseView;

public interface DetailsView extends BaseView {
    void setDetailsData(Details detailsData, RecordWatchlistStatus response, Entitlement entitlement);
    void showProgress();
    void hideProgress();
    void showError(String message);
    void showWatchlistStatus(RecordWatchlistStatus data);
    void ratingsSaved(RatingsResponse ratingsResponse);
    void setEntitlement(Entitlement entitlement);
    void startPlayer(Watch watch, boolean startOver);
    void changeNowPlayingData(NowPlayingResponse response);
}
