/*
 * Presents portrait poster cards for a Leanback row. onCreateViewHolder wraps the inflated
 * portrait layout in a BaseCardView, and onBindViewHolder refills that reused card from a Record.
 * Binding loads the poster through Glide, falling back to the default poster drawable. It then
 * applies the same transparent background, 4dp padding and focus border that MarqueePresenter and
 * SquarePresenter use.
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

public class PortraitPresenter extends Presenter {
    private static final String TAG = PortraitPresenter.class.getSimpleName();
    private final Context context;

    public PortraitPresenter(Context context){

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
        // not applied before it is added to the card.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.portrait_card_layout, null);
        cardView.addView(view);

        return new ViewHolder(cardView);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {

        // The item must be a Record or null, since any other type throws ClassCastException. A
        // null record gets the default poster.
        Record record = (Record) item;

        BaseCardView cardView = (BaseCardView) viewHolder.view;
        // Keeping the bound record on the card lets the setSelected override read it back through
        // getTag.
        cardView.setTag(record);

        ImageView cardImageView = cardView.findViewById(R.id.imageview_portrait_card);
        TextView cardTitleTextview1 = cardView.findViewById(R.id.textview_portrait_title_1);
        TextView cardTitleTextview2 = cardView.findViewById(R.id.textview_portrait_title_2);

        // A load starts only when a poster URL exists. The default poster drawable shows while the
        // image loads, stays if the load fails, and replaces a recycled card's image otherwise.
        if (record != null && record.getImages() != null && record.getImages().getPosterImage() != null) {

            Glide.with(context)
                    .load(Uri.parse(record.getImages().getPosterImage()))
                    .placeholder(R.drawable.default_poster)
                    .error(R.drawable.default_poster)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(cardImageView);
        } else {
            // Clearing cancels any load still running for this recycled ImageView, so a late
            // result cannot overwrite the default poster set next.
            Glide.with(context).clear(cardImageView);
            cardImageView.setImageResource(R.drawable.default_poster);
        }

        // These calls let both D-pad and touch focus land on the card itself.
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        cardView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        // The 4dp padding matches the 4dp border stroke, so the border drawable shows as a band
        // around the poster. At densityDpi 480 this is 12px per side.
        cardImageView.setPadding(Math.round(ResourcesConstants.convertDpToPixel(4, context)), Math.round(ResourcesConstants.convertDpToPixel(4, context)), Math.round(ResourcesConstants.convertDpToPixel(4, context)), Math.round(ResourcesConstants.convertDpToPixel(4, context)));
        cardImageView.setBackground(ResourcesConstants.getBorderBackGround(4, context));
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

}
