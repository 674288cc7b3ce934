package com.fentevia.thesurfnetwork.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.ListRowPresenter;

import com.fentevia.thesurfnetwork.AppTest;
import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.widget.CustomTitleView;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/** Base of the browse tests: the launcher's home screen, and what a user sees and clicks on browse screens. */
public abstract class BrowseTest extends AppTest {
    protected HomeFragment home;

    protected HomeFragment home() {
        home = launchHome();
        return home;
    }

    protected CustomTitleView menu() {
        return (CustomTitleView) home.getTitleView();
    }

    /** The bound card at position col of the row at position row of a browse screen. */
    protected static View card(BrowseSupportFragment f, int row, int col) {
        f.setSelectedPosition(row, false);
        idleMainLooper();
        return item(((ListRowPresenter.ViewHolder) f.getRowsSupportFragment().getRowViewHolder(row)).getGridView(), col);
    }

    /** The bound item view at position pos of a leanback grid; for a grid screen pass its browse_grid. */
    protected static View item(BaseGridView grid, int pos) {
        grid.setSelectedPosition(pos);
        idleMainLooper();
        return grid.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Clicks the view as the user does; the intent of the activity it started, or null. */
    protected static Intent click(View v) {
        v.performClick();
        idleMainLooper();
        Context c = v.getContext();
        while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return shadowOf((Activity) c).getNextStartedActivity();
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Whether a grid screen's own no-result text is visible. */
    protected static boolean noResultShown(Fragment f, String text) {
        ViewGroup dock = f.getView().findViewById(R.id.browse_grid_dock);
        for (int i = 0; i < dock.getChildCount(); i++) {
            View c = dock.getChildAt(i);
            if (c instanceof TextView && text.equals(((TextView) c).getText().toString())) return c.getVisibility() == View.VISIBLE;
        }
        throw new AssertionError("no text " + text);
    }

    /** Whether the screen's progress spinner shows once its delay has passed. */
    protected static boolean spinning(Fragment f) {
        shadowOf(f.requireActivity().getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        ViewGroup root = (ViewGroup) f.getView();
        for (int i = 0; i < root.getChildCount(); i++) if (root.getChildAt(i) instanceof ProgressBar) return true;
        return false;
    }
}
