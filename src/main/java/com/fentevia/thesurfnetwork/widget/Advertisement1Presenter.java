/*
 * Leanback presenter that shows a Record as an advertisement card. onCreateViewHolder wraps the
 * inflated ad layout in a BaseCardView built from the parent's context. onBindViewHolder tags the
 * card with its Record and loads the record's ad image URL into the layout's image view through
 * Glide, with default_ad as placeholder and error image. It then makes the card focusable, with a
 * transparent background and a padded, bordered image. Glide, colours and dp sizes use the context
 * handed to the constructor.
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.Record;

public class Advertisement1Presenter extends Presenter {

    private static final String TAG = "Advertisement1Presenter";

    private final Context context;

    public Advertisement1Presenter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent) {

        // The card takes its default style from the imageCardViewStyle attribute; the subclass
        // passes selection straight on to BaseCardView.
        BaseCardView cardView = new BaseCardView(parent.getContext(), null, R.attr.imageCardViewStyle) {
            @Override
            public void setSelected(boolean selected) {
                Record record = (Record)getTag();
                super.setSelected(selected);
            }
        };

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Inflated with no parent, so the layout root's own layout params are dropped and addView
        // gives it the card's defaults.
        View advertisement1Card = inflater.inflate(R.layout.advertisement_1_card_layout, null);

        cardView.addView(advertisement1Card);

        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final Object item) {
        final Record record = (Record)item;
        BaseCardView baseCardView = (BaseCardView)viewHolder.view;
        baseCardView.setTag(record);

        final ImageView imageView = baseCardView.findViewById(R.id.imageview_advertisement_1_card);
        final TextView textViewTitle1 = baseCardView.findViewById(R.id.textview_advertisement_1_title_1);
        final TextView textViewTitle2 = baseCardView.findViewById(R.id.textview_advertisement_1_title_2);

        // No image load starts when the record, its images or its ad image URL is null; without
        // images or a URL, a recycled card's image gives way to default_ad.
        if (record != null) {
            if (record.getImages() != null && record.getImages().getAdImage() != null) {
                Glide.with(context)
                        .load(Uri.parse(record.getImages().getAdImage()))
                        .placeholder(R.drawable.default_ad)
                        .error(R.drawable.default_ad)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            } else {
                Glide.with(context).clear(imageView);
                imageView.setImageResource(R.drawable.default_ad);
            }
        }

        // This styling runs on every bind, including when record is null.
        baseCardView.setFocusable(true);
        baseCardView.setFocusableInTouchMode(true);
        baseCardView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        // Each side gets 4 dp turned into float pixels by ResourcesConstants and rounded to the
        // nearest int, so a result of 10.5 becomes 11.
        imageView.setPadding(Math.round(ResourcesConstants.convertDpToPixel(4, context)),
                Math.round(ResourcesConstants.convertDpToPixel(4, context)),
                Math.round(ResourcesConstants.convertDpToPixel(4, context)),
                Math.round(ResourcesConstants.convertDpToPixel(4, context)));

        imageView.setBackground(ResourcesConstants.getBorderBackGround(4, context));
    }

    /**
     * Nothing is released here; a new Glide load into the same ImageView at the next bind replaces
     * the old request.
     */
    @Override
    public void onUnbindViewHolder(final ViewHolder viewHolder) {
    }


}
