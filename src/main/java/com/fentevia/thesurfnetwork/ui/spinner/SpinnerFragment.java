/*
 * Supplies a bare ProgressBar as the fragment's whole view. Inside a FrameLayout container it is
 * centred and given a fixed 160 by 160 size, which FrameLayout.LayoutParams takes as pixels rather
 * than dp.
 */
package com.fentevia.thesurfnetwork.ui.spinner;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public class SpinnerFragment extends Fragment {
    private static final String TAG = "SpinnerFragment";

    private static final int SPINNER_WIDTH = 160;
    private static final int SPINNER_HEIGHT = 160;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // container must be non-null here, since its context builds the bar.
        ProgressBar progressBar = new ProgressBar(container.getContext());
        if (container instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    SPINNER_WIDTH, SPINNER_HEIGHT, Gravity.CENTER);
            progressBar.setLayoutParams(layoutParams);
        }

        return progressBar;
    }
}
