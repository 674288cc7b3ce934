package com.fentevia.thesurfnetwork.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ObjectAdapter;

import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.Record;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/** What the browse tests look at and click on a screen: cards in rows and grids, texts, the spinner. */
public final class Screens {
    private Screens() {
    }

    /** The launcher's home screen, started by the leanback launch intent (its rows load from the network). */
    public static HomeFragment home(Context app) {
        Intent launch = app.getPackageManager().getLeanbackLaunchIntentForPackage(app.getPackageName());
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        return (HomeFragment) a.getSupportFragmentManager().getFragments().get(0);
    }

    /** The bound card at position col of the row at position row of a browse screen. */
    public static View card(BrowseSupportFragment f, int row, int col) {
        f.setSelectedPosition(row, false);
        idleMainLooper();
        return item(((ListRowPresenter.ViewHolder) f.getRowsSupportFragment().getRowViewHolder(row)).getGridView(), col);
    }

    /** The bound item view at position pos of a leanback grid (rows or a vertical grid). */
    public static View item(BaseGridView grid, int pos) {
        grid.setSelectedPosition(pos);
        idleMainLooper();
        return grid.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Clicks the view as the user does and returns the intent of the activity it started (or null). */
    public static Intent click(Activity a, View v) {
        v.performClick();
        idleMainLooper();
        return shadowOf(a).getNextStartedActivity();
    }

    public static List<String> titles(ObjectAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.size(); i++) out.add(((Record) adapter.get(i)).getTitle());
        return out;
    }

    /** The shown text of a TextView with that id inside v. */
    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Whether the grid screen's own no-result text is visible. */
    public static boolean noResultShown(Fragment f, String text) {
        ViewGroup dock = f.getView().findViewById(R.id.browse_grid_dock);
        for (int i = 0; i < dock.getChildCount(); i++) {
            View c = dock.getChildAt(i);
            if (c instanceof TextView && text.equals(((TextView) c).getText().toString())) return c.getVisibility() == View.VISIBLE;
        }
        throw new AssertionError("no text " + text);
    }

    /** Whether the screen's progress spinner shows once its delay has passed. */
    public static boolean spinning(Fragment f) {
        shadowOf(f.requireActivity().getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        ViewGroup root = (ViewGroup) f.getView();
        for (int i = 0; i < root.getChildCount(); i++) if (root.getChildAt(i) instanceof ProgressBar) return true;
        return false;
    }
}
