/*
 * Turns each Record into a landscape card inside a Leanback BaseCardView, with a frame image
 * loaded by Glide and up to two title lines. onCreateViewHolder builds the empty card once per
 * recycled holder, and onBindViewHolder fills it for each record. Every image, visibility and
 * padding value is set on each bind, so nothing carries over from the card's earlier record.
 * Nothing is done on unbind.
 */
package com.fentevia.thesurfnetwork.widget;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.Record;

public class LandscapePresenter extends Presenter {

    private static final String TAG = "LandscapePresenter";
    /**
     * Used for Glide requests, color lookup and the dp-to-pixel conversions during binding.
     */
    private final Context context;

    public LandscapePresenter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        BaseCardView cardView = new BaseCardView(parent.getContext(), null, R.attr.imageCardViewStyle) {
            @Override
            public void setSelected(boolean selected) {
                Record record = (Record) getTag();
                super.setSelected(selected);
            }
        };

        // Inflated with no parent, so the layout root's layout_ attributes are not applied;
        // addView then gives the view the card's default layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.landscape_card_layout, null);

        cardView.addView(view);
        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // A null item is tolerated: every use of record below is guarded, which leaves the default
        // image and hidden titles.
        Record record = (Record) item;

        BaseCardView cardView = (BaseCardView) viewHolder.view;
        // The card keeps its bound record as its tag, which the card's setSelected reads back.
        cardView.setTag(record);

        ImageView imageView = cardView.findViewById(R.id.imageview_landscape_card);

        TextView titleView1 = cardView.findViewById(R.id.textview_landscape_title_1);
        TextView titleView2 = cardView.findViewById(R.id.textview_landscape_title_2);

        // Loads only when a frame image URL exists. The same default_frame drawable is used while
        // loading, on failure, and without a URL in place of a recycled card's image.
        if (record != null && record.getImages() != null && record.getImages().getFrameImage() != null) {
            Glide.with(context).load(Uri.parse(record.getImages().getFrameImage()))
                    .placeholder(R.drawable.default_frame).error(R.drawable.default_frame)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        } else {
            Glide.with(context).clear(imageView);
            imageView.setImageResource(R.drawable.default_frame);
        }


        // Line 2 is shown only alongside a non-empty line 1. An empty line 1 hides both title
        // views.
        if (record != null && record.getTitleLine1() != null && !record.getTitleLine1().isEmpty()) {
            titleView1.setText(record.getTitleLine1());
            titleView1.setVisibility(View.VISIBLE);
            if (record.getTitleLine2() != null && !record.getTitleLine2().isEmpty()) {
                titleView2.setText(record.getTitleLine2());
                titleView2.setVisibility(View.VISIBLE);

            } else {
                titleView2.setVisibility(View.GONE);
            }
        } else {
            titleView1.setVisibility(View.GONE);
            titleView2.setVisibility(View.GONE);
        }

        // Makes the card focusable in both key navigation and touch mode.
        cardView.setFocusable(true);

        cardView.setFocusableInTouchMode(true);
        cardView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        // Each side gets the pixel value of 4 dp, rounded, so the image sits inset within its own
        // background from getBorderBackGround.
        imageView.setPadding(Math.round(ResourcesConstants.convertDpToPixel(4, context)),
                Math.round(ResourcesConstants.convertDpToPixel(4, context)),
                Math.round(ResourcesConstants.convertDpToPixel(4, context)),
                Math.round(ResourcesConstants.convertDpToPixel(4, context)));
        imageView.setBackground(ResourcesConstants.getBorderBackGround(4, context));

    }

    /**
     * Nothing is released here; the next bind replaces the image and titles.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }
}
