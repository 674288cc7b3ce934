package com.fentevia.thesurfnetwork.widget;

import android.widget.LinearLayout;

import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;

import java.util.List;

/**
 * Adjusts each row's grid layout by matching the ListRow id against the marquee and advertisement
 * id lists. A row in both lists gets both treatments.
 */
public class CustomListRowPresenter extends ListRowPresenter {
    public List<Long> advertisementIndexArrays;
    public List<Long> marqueeIndexArrays;


    public CustomListRowPresenter(int focusZoomFactor, List<Long> marqueeIndexArrays, List<Long> advertisementIndexArrays) {
        super(focusZoomFactor);

        this.advertisementIndexArrays = advertisementIndexArrays;
        this.marqueeIndexArrays = marqueeIndexArrays;
    }

    @Override
    protected void onBindRowViewHolder(RowPresenter.ViewHolder vh, Object item) {

        ListRow row = (ListRow) item;
        // New params on every bind, so a left margin set for an advertisement row never carries
        // over when its holder is recycled for another row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        /**  -marquee rows get no top margin and no grid padding--------*/
        if (marqueeIndexArrays.contains(row.getId())) {
            layoutParams.topMargin = 0;
            ((ViewHolder) vh).getGridView().setPadding(0, 0, 0, 0);
        } else {
            // Leanback pads the grid for the row's expanded state, so setting that state again
            // gives back the padding a recycled marquee row's holder was left without.
            setRowViewExpanded(vh, vh.isExpanded());
        }


        /**--  advertisement rows are shifted right by a fixed left margin -------*/
        if (advertisementIndexArrays.contains(row.getId())) {
            layoutParams.leftMargin = 98;
            ((ViewHolder) vh).getGridView().setLayoutParams(layoutParams);
        } else {
            ((ViewHolder) vh).getGridView().setLayoutParams(layoutParams);
        }
        // Layout changes are applied before the default binding runs.
        super.onBindRowViewHolder(vh, item);
    }

    @Override
    protected void initializeRowViewHolder(RowPresenter.ViewHolder holder) {
        // Row shadows are turned off for every row this presenter builds, before the first row
        // builds the shadow helper that all rows share.
        setShadowEnabled(false);
        super.initializeRowViewHolder(holder);
    }
}
