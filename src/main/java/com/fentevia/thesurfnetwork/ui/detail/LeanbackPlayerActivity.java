/*
 * Hosts the leanback player layout and relays the back key to a registered listener before the
 * normal back handling. On back, the listener is called once for each LeanbackPlayerFragment among
 * the attached fragments, and then the activity's default behavior runs. A listener therefore has
 * to be set whenever such a fragment is attached, since it is called without a null check. The
 * listener is cleared in onDestroy.
 */
package com.fentevia.thesurfnetwork.ui.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fentevia.thesurfnetwork.R;

public class LeanbackPlayerActivity extends FragmentActivity {
    /**
     * Holds only one listener; a later setOnBackPressedListener call replaces the earlier one.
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
        setContentView(R.layout.activity_leanback_player);
    }

    // Lets the player fragment react before the activity handles back.
    @Override
    public void onBackPressed() {
        tellFragments();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        onBackPressedListener = null;
        super.onDestroy();
    }

    private void tellFragments() {
        // The fragments themselves are not called. The single listener fires once per matching
        // fragment, so two player fragments would trigger it twice.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment instanceof LeanbackPlayerFragment) {
                onBackPressedListener.onBackPressed();
            }
        }
    }
}
