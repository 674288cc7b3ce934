/*
 * Leanback row-header presenter that inflates custom_header_item and writes a row's HeaderItem
 * name into its header_label view. An item must be null or a Row; both a null item and a Row
 * without a header item take the null-header path.
 */
package com.fentevia.thesurfnetwork.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowHeaderPresenter;
import androidx.leanback.widget.RowHeaderView;

import com.fentevia.thesurfnetwork.R;

public class CustomHeaderRowPresenter extends RowHeaderPresenter {

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout root's own layout params are dropped.
        View view = inflater.inflate(R.layout.custom_header_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        HeaderItem headerItem = item == null ? null : ((Row) item).getHeaderItem();

        ViewHolder vh = (ViewHolder) viewHolder;

        if (headerItem == null) {
            // A null header clears the text, and hides the view only when the presenter is set to
            // hide null items. Otherwise the view keeps its current visibility.
            ((RowHeaderView) viewHolder.view.findViewById(R.id.header_label)).setText(null);
            if (isNullItemVisibilityGone()) {
                viewHolder.view.setVisibility(View.GONE);
            }
        } else {
            // header_label must be a RowHeaderView in the layout for this line and the null
            // branch's cast to work.
            final RowHeaderView headerView = viewHolder.view.findViewById(R.id.header_label);
            headerView.setText(headerItem.getName());
            // Visibility is set back to VISIBLE so a recycled view hidden by an earlier null bind
            // shows again.
            viewHolder.view.setVisibility(View.VISIBLE);
        }
    }
}
