/*
 * Presenter for the content of the top details row: it inflates a custom layout into a
 * TopDetailsViewHolder and binds each Details item to it. The target string, login flag, click
 * handler, watchlist status and entitlement are fixed at construction and reused for every bind. A
 * different state therefore needs a new presenter instance, which DetailsFragment builds on each
 * data load.
 */
package com.fentevia.thesurfnetwork.ui.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.Entitlement;
import com.fentevia.thesurfnetwork.data.model.details.Details;
import com.fentevia.thesurfnetwork.data.model.watchlist.RecordWatchlistStatus;

public class CustomTopFullWidthDetailsOverviewRowPresenter extends Presenter {

    Entitlement entitlement;
    String target = "";
    /**
     * Read only when a view holder is created, so a change after the first onCreateViewHolder
     * would not reach holders that already exist.
     */
    boolean isLogin = false;
    /**
     * Receives the button clicks of every holder this presenter creates, so they all report back
     * to one handler.
     */
    TopDetailsViewHolder.TopDetailsViewHolderOnClickHandler topDetailsViewHolderOnClickHandler;
    RecordWatchlistStatus recordWatchlistStatus;

    public CustomTopFullWidthDetailsOverviewRowPresenter(String target,boolean isLogin,
                                             TopDetailsViewHolder.TopDetailsViewHolderOnClickHandler topDetailsViewHolderOnClickHandler,
                                                         RecordWatchlistStatus recordWatchlistStatus,Entitlement entitlement) {
        this.target=target;
        this.isLogin=isLogin;
        this.topDetailsViewHolderOnClickHandler=topDetailsViewHolderOnClickHandler;
        this.recordWatchlistStatus=recordWatchlistStatus;
        this.entitlement = entitlement;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_fullwidth_details_overview_top_row, parent, false);

        // The parent is also passed to the holder, together with the login flag and the click
        // handler, so those are set once per inflated view and not on each bind.
        return new TopDetailsViewHolder(view,parent,isLogin,topDetailsViewHolderOnClickHandler);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // The cast requires the row item to be a Details; any other object throws
        // ClassCastException.
        Details details = (Details) item;
        TopDetailsViewHolder holder = (TopDetailsViewHolder) viewHolder;
        holder.bind(details,target,recordWatchlistStatus,entitlement);
    }

    /**
     * Nothing is released here, so a recycled holder keeps its previous binding until the next
     * bind overwrites it.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }
}
