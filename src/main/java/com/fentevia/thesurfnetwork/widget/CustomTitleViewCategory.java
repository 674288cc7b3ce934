/*
 * Builds a plain title bar for Leanback, with one title text view and no search affordance. There
 * are two title setters. setTitleText writes to the text view, while setTextTitle only updates the
 * textTitle field, which the view read once, when the constructor ran.
 */
package com.fentevia.thesurfnetwork.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.leanback.widget.TitleViewAdapter;

import com.fentevia.thesurfnetwork.R;

/**
 * **************DESCRIPTION:-THIS CLASS IS USED FOR MAKE CUSTOM TITLEVIEW FOR CATEGORY PAGE.
 **************************************************/
public class CustomTitleViewCategory extends RelativeLayout implements TitleViewAdapter.Provider {
    /**
     * Returns null for the search affordance view, so Leanback is given none.
     */
    private final TitleViewAdapter titleViewAdapter = new TitleViewAdapter() {
        @Override
        public View getSearchAffordanceView() {
            return null;
        }
    };
    public RelativeLayout relativeLayout;
    public Object tag = "CustomTitleViewCategory";
    public String textTitle = "";
    public TextView text_title;

    public CustomTitleViewCategory(Context context) {
        this(context, null);
    }

    public CustomTitleViewCategory(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTitleViewCategory(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);


        // The layout is attached to this view, and v is this view itself, because inflate returns
        // the parent it was given.
        View v = LayoutInflater.from(context).inflate(R.layout.custome_title_view_category, this);

        text_title = v.findViewById(R.id.text_title);
        // Field initializers have already run at this point, so textTitle is still the empty
        // string here.
        text_title.setText(textTitle);
        text_title.setTextColor(Color.parseColor("#868686"));

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, 0);
        v.setLayoutParams(layoutParams);



        relativeLayout = v.findViewById(R.id.relative_layout_custom_title);
    }


    @Override
    public TitleViewAdapter getTitleViewAdapter() {
        return titleViewAdapter;
    }


    /************ THIS FUNCTION IS USED TO GET TITLE TEXT **********/
    public String getTextTitle() {
        return textTitle;
    }

    /************ THIS FUNCTION IS USED TO SET ANY TEXT AS TITLE **********/
    public void setTextTitle(String textTitle) {
        // Only the field changes; the text view keeps its text until setTitleText is called.
        this.textTitle = textTitle;
    }

    /************ THIS FUNCTION SETS THE DISPLAYED TITLE TEXT **********/
    public void setTitleText(String titleText) {
        // Writes to the text view directly and leaves textTitle unchanged, so getTextTitle can
        // differ from what is shown.
        text_title.setText(titleText);

    }
}
