/*
 * Overview-row presenter that swaps in its own details presenter and logo presenter and keeps the
 * base class's row binding unchanged.
 */
package com.fentevia.thesurfnetwork.ui.detail;

import androidx.leanback.widget.DetailsOverviewLogoPresenter;
import androidx.leanback.widget.FullWidthDetailsOverviewRowPresenter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowPresenter;

public class CustomTopDetailsPresenter extends FullWidthDetailsOverviewRowPresenter {

    public CustomTopDetailsPresenter(Presenter detailsPresenter, DetailsOverviewLogoPresenter logoPresenter) {
        super(detailsPresenter, logoPresenter);
    }


    @Override
    protected void onBindRowViewHolder(RowPresenter.ViewHolder holder, Object item) {
        super.onBindRowViewHolder(holder, item); }

    /**
     * The empty body stops the base class from positioning the logo view, so the logo presenter's
     * view keeps whatever layout its own parameters give it.
     */
    @Override
    protected void onLayoutLogo(ViewHolder viewHolder, int oldState, boolean logoChanged) {
    }






}
