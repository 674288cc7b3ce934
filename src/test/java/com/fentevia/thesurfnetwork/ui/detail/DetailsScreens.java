package com.fentevia.thesurfnetwork.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.FullWidthDetailsOverviewRowPresenter;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;

import com.fentevia.thesurfnetwork.AppTest;
import com.fentevia.thesurfnetwork.ui.home.HomeActivity;
import com.fentevia.thesurfnetwork.ui.home.HomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import standin.ApiStandIn.Account;

import static org.robolectric.Shadows.shadowOf;

/** The details screens, reached as a user reaches them; shared by the details tests. */
abstract class DetailsScreens extends AppTest {
    HomeActivity home;
    ActivityController<DetailsActivity> details;

    Account signedIn() {
        String email = newAccount();
        logIn(email);
        return SERVER.account(email);
    }

    HomeFragment openHome() {
        HomeFragment f = launchHome();
        home = (HomeActivity) f.requireActivity();
        return f;
    }

    static boolean opens(Intent intent, Class<?> screen) {
        return screen.getName().equals(intent.getComponent().getClassName());
    }

    /** Target and details URL of an intent that opens a details screen. */
    static String target(Intent intent) {
        return intent.getStringExtra("TARGET") + " " + intent.getStringExtra("DETAILS_URL").replace(SERVER.baseUrl(), "");
    }

    /** Clicks a button of the details screen; returns the intent it leads to. */
    Intent click(View button) {
        button.performClick();
        return started(details.get());
    }

    /** The card view of a list row, scrolled into view. */
    static View card(RowsSupportFragment rows, int row, int card) {
        rows.setSelectedPosition(row, false);
        waitFor("row " + row, () -> rows.findRowViewHolderByPosition(row) != null);
        HorizontalGridView grid = ((ListRowPresenter.ViewHolder) rows.findRowViewHolderByPosition(row)).getGridView();
        grid.setSelectedPosition(card);
        waitFor("card " + card, () -> grid.findViewHolderForAdapterPosition(card) != null);
        return grid.findViewHolderForAdapterPosition(card).itemView;
    }

    static Intent clickCard(Activity screen, RowsSupportFragment rows, int row, int card) {
        card(rows, row, card).performClick();
        return started(screen);
    }

    /** Clicks a card of Home. Row 0: Big Wave Winter, Reef Road; row 1: Big Wave Winter, Point Break Diaries, ... */
    Intent fromHome(int row, int card) {
        HomeFragment f = openHome();
        return clickCard(home, f.getRowsSupportFragment(), row, card);
    }

    DetailsFragment openDetails(Intent intent) {
        details = Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        DetailsFragment f = fragment(details.get());
        waitFor("details", () -> top(f) != null);
        return f;
    }

    static DetailsFragment fragment(DetailsActivity activity) {
        return (DetailsFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** The bound top row, or null before the details came. */
    static TopDetailsViewHolder top(DetailsFragment f) {
        RowPresenter.ViewHolder vh = f.getAdapter() == null ? null : f.getRowsSupportFragment().findRowViewHolderByPosition(0);
        return vh == null ? null : (TopDetailsViewHolder) ((FullWidthDetailsOverviewRowPresenter.ViewHolder) vh).getDetailsDescriptionViewHolder();
    }

    /** The action buttons shown, in screen order. */
    static List<View> actions(TopDetailsViewHolder top) {
        return Stream.of(top.rl_resume, top.rl_watch_now, top.rl_start_over, top.rl_episodes, top.rl_trailer, top.rl_watchlist,
                top.rl_rate).filter(v -> v.getVisibility() == View.VISIBLE).collect(Collectors.toList());
    }

    /** The texts of the visible text views under v, in layout order. */
    static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder out = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = texts(((ViewGroup) v).getChildAt(i));
            if (!t.isEmpty()) out.append(out.length() > 0 ? " " : "").append(t);
        }
        return out.toString();
    }

    /** What the app asked Glide to show in the view (a resource id or a Uri). */
    static Object glideModel(ImageView image) {
        return field(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag), "model");
    }

    static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private NetworkInfo network;

    /** Takes the device's network away (false) or gives it back (true). */
    void network(boolean on) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        if (!on) network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(on ? network : null);
    }
}
