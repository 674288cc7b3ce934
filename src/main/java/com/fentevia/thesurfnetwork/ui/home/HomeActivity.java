/*
 * Home-screen activity that inflates activity_home and lets one registered listener take over the
 * Back key.
 */
package com.fentevia.thesurfnetwork.ui.home;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.fentevia.thesurfnetwork.R;

public class HomeActivity extends FragmentActivity {
    /**
     * At most one listener at a time: each setOnBackPressedListener call replaces the previous
     * one, and passing null restores the default.
     */
    protected OnBackPressedListener onBackPressedListener;

    public void setOnBackPressedListener(final OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    public interface OnBackPressedListener {
        void onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    @Override
    public void onBackPressed() {
        // While a listener is set, Back goes only to it and the activity's default Back handling
        // never runs.
        if (onBackPressedListener != null) {
            onBackPressedListener.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
