/*
 * Builds a header menu of six text items and hands it to Leanback as a title view through
 * TitleViewAdapter.Provider. When an item gains focus, setSelected runs: it marks that item
 * selected, clears the other five and stores the item's text in tag. Each item's view tag is its
 * own text, so when the outer relativeLayout later takes focus it finds the item whose tag matches
 * the stored text and passes focus back to it. focusSearch sends right and up key moves by view id
 * before falling back to the normal search, and a build flag can hide the Live TV item.
 */
package com.fentevia.thesurfnetwork.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.leanback.widget.TitleViewAdapter;

import com.fentevia.thesurfnetwork.BuildConfig;
import com.fentevia.thesurfnetwork.R;

/**
 * **************DESCRIPTION:- THIS CLASS IS USED FOR MAKE CUSTOM TITLEVIEW./HEADER MENU
 **************************************************/
public class CustomTitleView extends RelativeLayout implements TitleViewAdapter.Provider {

    /**
     * Gives Leanback no search affordance view, since getSearchAffordanceView returns null.
     */
    private final TitleViewAdapter titleViewAdapter = new TitleViewAdapter() {
        @Override
        public View getSearchAffordanceView() {
            return null;
        }
    };

    public RelativeLayout relativeLayout;
    public TextView textViewHome, textViewLiveTV, textViewWatchlist, textViewLibrary, textViewSearch, textViewSetting;
    /**
     * Text of the last item that gained focus; it starts as an empty string and becomes Home's
     * text at the end of the constructor.
     */
    public Object tag = "";

    public CustomTitleView(Context context) {
        this(context, null);
    }

    public CustomTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);


        // Inflating with this view as the parent attaches the layout and returns the parent, so v
        // is this view and the layout params below apply to CustomTitleView itself.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_titleview, this);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, 0);
        v.setLayoutParams(layoutParams);

        relativeLayout = v.findViewById(R.id.relative_layout_custom_title);


        textViewHome = v.findViewById(R.id.text_home);
        textViewLiveTV = v.findViewById(R.id.text_live_tv);

        // With Live TV hidden, Home's right neighbour is set to Watchlist, and focusSearch reads
        // that id, so a right press from Home skips the gone item.
        if (BuildConfig.displayLiveMenuItem) {
            textViewLiveTV.setVisibility(VISIBLE);
        } else {
            textViewLiveTV.setVisibility(GONE);
            textViewHome.setNextFocusRightId(R.id.text_watchlist);
        }
        textViewWatchlist = v.findViewById(R.id.text_watchlist);
        textViewLibrary = v.findViewById(R.id.text_library);
        textViewSearch = v.findViewById(R.id.text_search);
        textViewSetting = v.findViewById(R.id.text_settings);

        // Runs only after all six items are found, because it sets a listener on each of them.
        setListeners();

        // Focus that lands on the container is passed to the remembered item, or to Home when the
        // stored tag is null.
        relativeLayout.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                if (getTextViewTag() != null) {
                    relativeLayout.findViewWithTag(getTextViewTag()).requestFocus();
                } else {
                    textViewHome.requestFocus();
                }
            }

        });


        // Each tag equals the text that setSelected stores, which is what lets findViewWithTag
        // find the last selected item.
        textViewHome.setTag(textViewHome.getText());
        textViewLiveTV.setTag(textViewLiveTV.getText());
        textViewWatchlist.setTag(textViewWatchlist.getText());
        textViewLibrary.setTag(textViewLibrary.getText());
        textViewSearch.setTag(textViewSearch.getText());
        textViewSetting.setTag(textViewSetting.getText());


        // The first matching state set wins, so focused items get the first color; the empty set
        // matches every state and must stay last.
        ColorStateList textColor = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_focused},
                        new int[]{}
                },
                new int[]{
                        Color.parseColor("#03b3ff"),
                        Color.parseColor("#868686")
                }
        );

        textViewHome.setTextColor(textColor);
        textViewLiveTV.setTextColor(textColor);
        textViewWatchlist.setTextColor(textColor);
        textViewLibrary.setTextColor(textColor);
        textViewSearch.setTextColor(textColor);
        textViewSetting.setTextColor(textColor);

        setTextViewTag(textViewHome.getText());

    }


    /**
     * Each listener reacts only to gaining focus; losing focus leaves the selection as it is until
     * another item takes focus.
     */
    public void setListeners() {

        textViewHome.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setSelected(v);
                }
            }
        });
        textViewLiveTV.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setSelected(v);
                }
            }
        });
        textViewWatchlist.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setSelected(v);
                }
            }
        });
        textViewLibrary.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setSelected(v);
                }
            }
        });
        textViewSearch.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setSelected(v);
                }
            }
        });
        textViewSetting.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setSelected(v);
                }
            }
        });

    }

    public Object getTextViewTag() {
        return tag;
    }

    public void setTextViewTag(Object object) {
        tag = object;
    }

    @Override
    public TitleViewAdapter getTitleViewAdapter() {
        return titleViewAdapter;
    }

    /**
     * Right moves go to the focused view's next-focus-right id and up moves go to the focused
     * view's own id. A found view is used only if it is focusable, and every other case uses the
     * default search. For example, up from Watchlist finds Watchlist in this layout and keeps
     * focus there.
     */
    @Override
    public View focusSearch(View focused, int direction) {
        View view = null;

        switch (direction) {

            // Left falls through with id still NO_ID, so it always reaches the default search;
            // down matches no case and reaches it too.
            case View.FOCUS_LEFT:
            case View.FOCUS_RIGHT:

            case View.FOCUS_UP:
                int id = View.NO_ID;
                switch (direction) {
                    case View.FOCUS_LEFT:
                        break;
                    case View.FOCUS_RIGHT:
                        id = focused.getNextFocusRightId();
                        break;
                    case View.FOCUS_UP:
                        id = focused.getId();
                        break;
                    default:
                        break;
                }

                if (id != View.NO_ID) {
                    view = findViewById(id);
                }
                break;
        }

        if (null != view && view.isFocusable()) {
            return view;
        }
        return super.focusSearch(focused, direction);
    }

    /**
     * Overloads View.setSelected(boolean) with the item to select. That item is marked selected,
     * every other item is cleared, and the one equal to view has its text stored as tag. Called
     * from the focus listeners above.
     */
    public void setSelected(View view) {

        view.setSelected(true);


        if (!view.equals(textViewHome))
            textViewHome.setSelected(false);
        else if (view.equals(textViewHome)) {
            setTextViewTag(textViewHome.getText());
        }


        if (!view.equals(textViewLiveTV))
            textViewLiveTV.setSelected(false);
        else if (view.equals(textViewLiveTV)) {
            setTextViewTag(textViewLiveTV.getText());
        }


        if (!view.equals(textViewWatchlist))

            textViewWatchlist.setSelected(false);
        else if (view.equals(textViewWatchlist)) {
            setTextViewTag(textViewWatchlist.getText());
        }

        if (!view.equals(textViewLibrary))

            textViewLibrary.setSelected(false);
        else if (view.equals(textViewLibrary)) {
            setTextViewTag(textViewLibrary.getText());
        }


        if (!view.equals(textViewSearch))

            textViewSearch.setSelected(false);
        else if (view.equals(textViewSearch)) {
            setTextViewTag(textViewSearch.getText());
        }

        if (!view.equals(textViewSetting))

            textViewSetting.setSelected(false);
        else if (view.equals(textViewSetting)) {
            setTextViewTag(textViewSetting.getText());
        }
    }

    /**
     * Home is the menu's first item.
     */
    public View getFirst() {
        return textViewHome;
    }

}
