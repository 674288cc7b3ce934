/*
 * Presents marquee cards for a Leanback row. onCreateViewHolder builds a BaseCardView that wraps
 * the inflated marquee layout, and onBindViewHolder refills that reused card from a Record
 * whenever an item is shown. Binding loads the marquee image through Glide and shows or hides the
 * overlay title, subtitle and backing frame. It then sets a transparent card background and a 4dp
 * padded focus border built by ResourcesConstants.
 */
package com.fentevia.thesurfnetwork.widget;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.Record;

public class MarqueePresenter extends Presenter {
    private static final String TAG = MarqueePresenter.class.getSimpleName();
    private final Context context;

    public MarqueePresenter(Context context){

        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {

        // The card takes its styling from the imageCardViewStyle theme attribute, and the
        // anonymous subclass passes selection changes straight on to BaseCardView.
        BaseCardView cardView = new BaseCardView(parent.getContext(), null, R.attr.imageCardViewStyle) {
            @Override
            public void setSelected(boolean selected) {
                Record record = (Record) getTag();

                super.setSelected(selected);
            }
        };

        // Because the layout is inflated with no parent, the layout_* attributes on its root are
        // not applied. It then becomes the card's only added child.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.marquee_card_layout, null);
        cardView.addView(view);

        return new ViewHolder(cardView);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {

        // The item must be a Record or null, since any other type throws ClassCastException here.
        // A null record falls through to the default image and a hidden overlay.
        Record record = (Record) item;

        BaseCardView cardView = (BaseCardView) viewHolder.view;
        // Keeping the bound record on the card lets the setSelected override read it back through
        // getTag.
        cardView.setTag(record);

        cardView.setForegroundGravity(Gravity.CENTER);

        ImageView cardImageView = cardView.findViewById(R.id.imageview_marquee_card);
        TextView cardTitleTextview1 = cardView.findViewById(R.id.textview_marquee_title_1);
        TextView cardTitleTextview2 = cardView.findViewById(R.id.textview_marquee_title_2);

        FrameLayout transparentFrame = cardView.findViewById(R.id.frame_transparent);

        // A load starts only when a marquee image URL exists. The default marquee drawable shows
        // while the image loads, stays if the load fails, and replaces a recycled card's image
        // otherwise.
        if (record != null && record.getImages() != null && record.getImages().getMarqueeImage() != null) {

            Glide.with(context)
                    .load(Uri.parse(record.getImages().getMarqueeImage()))
                    .placeholder(R.drawable.default_marquee)
                    .error(R.drawable.default_marquee)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(cardImageView);
        } else {
            // Clearing cancels any load still running for this recycled ImageView, so a late
            // result cannot replace the default drawable set on the next line.
            Glide.with(context).clear(cardImageView);
            cardImageView.setImageResource(R.drawable.default_marquee);
        }

        // getDisplay is checked for null before it is unboxed, which would otherwise throw
        // NullPointerException. The overlay appears only when display is true and the title is
        // non-empty. For example, display true, title "Reef" and subtitle "" shows the title and
        // the frame but hides the subtitle.
        if (record != null && record.getOverlayText() != null && record.getOverlayText().getDisplay() != null && record.getOverlayText().getDisplay()  && record.getOverlayText().getText() != null && record.getOverlayText().getText().getTitle() != null && !record.getOverlayText().getText().getTitle().isEmpty() ){

            cardTitleTextview1.setText(record.getOverlayText().getText().getTitle());
            cardTitleTextview1.setVisibility(View.VISIBLE);

            // A subtitle is considered only after a title has passed, so a subtitle never shows on
            // its own.
            if (record.getOverlayText().getText().getSubtitle() != null && !record.getOverlayText().getText().getSubtitle().isEmpty() ){

                cardTitleTextview2.setText(record.getOverlayText().getText().getSubtitle());
                cardTitleTextview2.setVisibility(View.VISIBLE);

            } else {
                cardTitleTextview2.setVisibility(View.GONE);
            }

            transparentFrame.setVisibility(View.VISIBLE);

        } else {
            // Each overlay view is hidden explicitly because a recycled card may still show the
            // previous record's overlay.
            cardTitleTextview1.setVisibility(View.GONE);
            cardTitleTextview2.setVisibility(View.GONE);
            transparentFrame.setVisibility(View.GONE);
        }

        // These calls let both D-pad and touch focus land on the card itself.
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        cardView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        // The 4dp padding on each side matches the 4dp border stroke, so the state background
        // shows as a band around the image. At densityDpi 320 this works out to 8px per side.
        cardImageView.setPadding(Math.round(ResourcesConstants.convertDpToPixel(4, context)), Math.round(ResourcesConstants.convertDpToPixel(4, context)), Math.round(ResourcesConstants.convertDpToPixel(4, context)), Math.round(ResourcesConstants.convertDpToPixel(4, context)));
        cardImageView.setBackground(ResourcesConstants.getBorderBackGround(4, context));
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }
}
