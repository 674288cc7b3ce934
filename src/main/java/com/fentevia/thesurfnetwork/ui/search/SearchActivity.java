/*
 * Hosts the search screen by inflating activity_search; nothing here adds a fragment, so the
 * layout decides which search fragment appears.
 */
package com.fentevia.thesurfnetwork.ui.search;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.fentevia.thesurfnetwork.R;

public class SearchActivity extends FragmentActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
    }
}
