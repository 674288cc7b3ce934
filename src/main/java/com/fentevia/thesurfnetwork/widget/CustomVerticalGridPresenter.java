/*
 * Makes a vertical grid presenter that applies one spacing value to each grid it sets up, using it
 * as given between columns and scaled up between rows.
 */
package com.fentevia.thesurfnetwork.widget;

import androidx.leanback.widget.VerticalGridPresenter;
import androidx.leanback.widget.VerticalGridView;

public class CustomVerticalGridPresenter extends VerticalGridPresenter {

    int itemSpacing;
    VerticalGridView gridView;

    public CustomVerticalGridPresenter(int zoomFactor, boolean useFocusDimmer, int itemSpacing) {
        super(zoomFactor, useFocusDimmer);
        this.itemSpacing = itemSpacing;
    }

    @Override
    protected void initializeGridViewHolder(ViewHolder vh) {
        super.initializeGridViewHolder(vh);
        // Keeps the grid of the most recently initialized holder.
        gridView = vh.getGridView();

        // Vertical spacing is 1.2 times the horizontal spacing.
        gridView.setHorizontalSpacing(itemSpacing);
        // For example, itemSpacing 25 gives 25 * 1.2 = 30, so columns are 25 pixels apart and rows
        // 30.
        gridView.setVerticalSpacing((int) Math.round(itemSpacing * 1.2));
    }
}
