/*
 * Hosts the settings screen: inflates activity_settings and puts a SettingsFragment into its
 * fragment_container.
 */
package com.fentevia.thesurfnetwork.ui.settings;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.fentevia.thesurfnetwork.R;

public class SettingsActivity extends FragmentActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // After recreation the fragment manager restores the fragment already in the container;
        // adding again would put a second menu on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new SettingsFragment())
                    .commit();
        }
    }
}
