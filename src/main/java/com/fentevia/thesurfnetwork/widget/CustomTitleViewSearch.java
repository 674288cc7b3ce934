/*
 * Builds a search title bar for Leanback, with a title text and an EditText for the query. When
 * the keyboard's Done action fires, the current text is passed as a string to the
 * SearchTextChangedHandler that the host set through setCustomEventListener. That handler must
 * therefore be set before the user submits a query.
 */
package com.fentevia.thesurfnetwork.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.leanback.widget.TitleViewAdapter;

import com.fentevia.thesurfnetwork.R;

/**
 * **************DESCRIPTION:- THIS CLASS IS USED FOR MAKE CUSTOM TITLEVIEW FOR SEARCH PAGE.
 **************************************************/
public class CustomTitleViewSearch extends RelativeLayout implements TitleViewAdapter.Provider {
    /**
     * Gives Leanback no search affordance view.
     */
    private final TitleViewAdapter titleViewAdapter = new TitleViewAdapter() {
        @Override
        public View getSearchAffordanceView() {
            return null;
        }
    };
    public RelativeLayout relativeLayout;
    EditText et_search;
    TextView tv_search_title;


    public Object tag = "CustomTitleViewSearch";



    /**
     * Receives each submitted query; it stays null until setCustomEventListener is called, and a
     * later call replaces it.
     */
    private SearchTextChangedHandler searchTextChangedHandler;


    /* ****************** HERE IS INITIALIZED THE CUSTOM EVENT ********************** */
    public void setCustomEventListener(SearchTextChangedHandler eventListener) {
        this.searchTextChangedHandler = eventListener;
    }

    public CustomTitleViewSearch(Context context) {
        this(context, null);
    }

    public CustomTitleViewSearch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTitleViewSearch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflating with this view as the parent returns the parent, so v and the layout params
        // below refer to this view.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_titleview_search, this);

        et_search = v.findViewById(R.id.et_search);
        tv_search_title = v.findViewById(R.id.search_title);
        tv_search_title.setTextColor(Color.parseColor("#868686"));

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, 0);
        v.setLayoutParams(layoutParams);

        relativeLayout = v.findViewById(R.id.relative_layout_custom_title);

        // Only IME_ACTION_DONE is handled, and other actions pass through with nothing sent.
        // Typing alone never reaches the handler: entering a query and pressing Done sends the
        // whole text once, not each keystroke.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (et_search.getText() != null)
                        searchTextChangedHandler.onTextChanged(et_search.getText().toString());

                }
                // Returning false leaves the action unconsumed, so the platform's default handling
                // for it still runs.
                return false;
            }
        });

    }


    @Override
    public TitleViewAdapter getTitleViewAdapter() {
        return titleViewAdapter;
    }

    /************ THIS FUNCTION SETS THE DISPLAYED TITLE TEXT **********/
    public void setTitleText(String titleText) {
        // Sets only the title label and leaves the search field as it is.
        tv_search_title.setText(titleText);
    }

    /* *************** HERE DEFINE INTERFACE AND THEIR FUNCTION *****************  */
    public interface SearchTextChangedHandler {
        void onTextChanged(String query);
    }


}
