/*
 * Activity that only inflates activity_details; the details tests read its first fragment as a
 * DetailsFragment, so that screen's content comes from the layout.
 */
package com.fentevia.thesurfnetwork.ui.detail;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.fentevia.thesurfnetwork.R;

public class DetailsActivity extends FragmentActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
    }
}
