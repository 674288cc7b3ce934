/*
 * Inflates the category layout as the screen's host activity.
 */
package com.fentevia.thesurfnetwork.ui.categories;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.fentevia.thesurfnetwork.R;

public class CategoryActivity extends FragmentActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the newest launch extras.
        setIntent(intent);
    }
}
