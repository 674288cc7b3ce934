package com.fentevia.thesurfnetwork.ui.home;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.leanback.widget.ListRow;

import com.fentevia.thesurfnetwork.AppTest;
import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.live.Live;
import com.fentevia.thesurfnetwork.ui.categories.CategoryActivity;
import com.fentevia.thesurfnetwork.ui.detail.DetailsActivity;
import com.fentevia.thesurfnetwork.ui.detail.PlayerActivity;
import com.fentevia.thesurfnetwork.ui.grid.GridActivity;
import com.fentevia.thesurfnetwork.ui.login.LoginActivity;
import com.fentevia.thesurfnetwork.ui.search.SearchActivity;
import com.fentevia.thesurfnetwork.ui.settings.SettingsActivity;
import com.fentevia.thesurfnetwork.widget.CustomTitleView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.fentevia.thesurfnetwork.ui.home.Screens.card;
import static com.fentevia.thesurfnetwork.ui.home.Screens.click;
import static com.fentevia.thesurfnetwork.ui.home.Screens.text;
import static com.fentevia.thesurfnetwork.ui.home.Screens.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeBrowseTest extends AppTest {
    private HomeActivity activity;

    private HomeFragment home() {
        HomeFragment home = Screens.home(app);
        activity = (HomeActivity) home.requireActivity();
        waitFor("home rows", () -> home.getAdapter().size() > 0);
        return home;
    }

    private static List<String> headers(HomeFragment home) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < home.getAdapter().size(); i++) {
            ListRow row = (ListRow) home.getAdapter().get(i);
            out.add(row.getHeaderItem() == null ? null : row.getHeaderItem().getName());
        }
        return out;
    }

    private static ListRow row(HomeFragment home, String header) {
        return (ListRow) home.getAdapter().get(headers(home).indexOf(header));
    }

    @Test
    public void rowsShowHeadersOnlyForTitledStylesAndSkipUnknownStyles() {
        HomeFragment home = home();
        // marquee and advertisement_1 rows come without a header; the "hero" row and the empty row are left out
        assertEquals(Arrays.asList(null, "Recommended", "Browse", "Reef Road Episodes", null, "Short Sessions"), headers(home));
        for (int i : new int[]{0, 4}) {
            card(home, i, 0);
            assertEquals(View.GONE, home.getRowsSupportFragment().getRowViewHolder(i).getHeaderViewHolder().view.getVisibility());
        }
        View landscape = card(home, 3, 1);
        assertEquals("Reef Road Episodes", text(home.getRowsSupportFragment().getRowViewHolder(3).getHeaderViewHolder().view, R.id.header_label));
        assertEquals("S1 E2", text(landscape, R.id.textview_landscape_title_1));
        assertEquals("The Long Paddle", text(landscape, R.id.textview_landscape_title_2));
    }

    @Test
    public void loggedInHomeFillsRecommendedAndRecentlyWatchedAndHomeReloadsThem() throws Exception {
        String email = newAccount();
        logIn(email);
        HomeFragment home = home();
        assertEquals(Arrays.asList("Big Wave Winter", "Point Break Diaries", "Reef Road: Season 1"), titles(row(home, "Recommended").getAdapter()));
        assertFalse(headers(home).contains("Continue Watching"));

        // the user watches 5 of the 25 minutes of Big Wave Winter: the player's beacon names the user's cust id
        Request beacon = new Request.Builder().url(SERVER.beaconUrl()).post(new FormBody.Builder().add("cust", SERVER.account(email).custId)
                .add("product", "1001").add("position", "300.0").add("lid", "").build()).build();
        new OkHttpClient().newCall(beacon).execute().close();
        CustomTitleView menu = (CustomTitleView) home.getTitleView();
        menu.textViewHome.performClick();
        assertEquals(0, home.getAdapter().size());
        waitFor("reloaded rows", () -> headers(home).contains("Continue Watching"));

        assertEquals(Arrays.asList("Point Break Diaries", "Reef Road: Season 1"), titles(row(home, "Recommended").getAdapter()));
        assertEquals(Arrays.asList("Big Wave Winter"), titles(row(home, "Continue Watching").getAdapter()));
        View progressCard = card(home, headers(home).indexOf("Continue Watching"), 0);
        assertEquals(20, ((ProgressBar) progressCard.findViewById(R.id.progressbar_landscape_progress_card)).getProgress());
    }

    @Test
    public void withoutNetworkHomeShowsItsMessage() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        HomeFragment home = Screens.home(app);
        assertEquals("Device is not connected to network", ShadowToast.getTextOfLatestToast());
        assertEquals(0, home.getAdapter().size());
    }

    @Test
    public void topMenuLoggedOutSendsToLoginSearchAndSettings() {
        CustomTitleView menu = (CustomTitleView) home().getTitleView();
        for (View item : new View[]{menu.textViewLiveTV, menu.textViewWatchlist, menu.textViewLibrary}) {
            assertEquals(LoginActivity.class.getName(), click(activity, item).getComponent().getClassName());
        }
        assertEquals(SearchActivity.class.getName(), click(activity, menu.textViewSearch).getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), click(activity, menu.textViewSetting).getComponent().getClassName());
    }

    @Test
    public void topMenuLoggedInOpensLiveForPaidAccountsAndTheUsersLists() {
        String email = newAccount();
        logIn(email);
        CustomTitleView menu = (CustomTitleView) home().getTitleView();
        assertEquals("WATCHLIST", click(activity, menu.textViewWatchlist).getStringExtra("WATCHLIST"));
        Intent library = click(activity, menu.textViewLibrary);
        assertEquals(GridActivity.class.getName(), library.getComponent().getClassName());
        assertEquals("LIBRARY", library.getStringExtra("LIBRARY"));

        menu.textViewLiveTV.performClick(); // the server refuses live TV to an unpaid account
        waitFor("login", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        SERVER.account(email).membership = "active";
        menu.textViewLiveTV.performClick();
        waitFor("player", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(SERVER.baseUrl() + "hls/live.m3u8", ((Live) player.getSerializableExtra("LIVE")).getManifest());

        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        menu.textViewLiveTV.performClick();
        assertEquals("Device is not connected to network", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backAsksToExitNoStaysYesFinishes() {
        home();
        for (String answer : new String[]{"no", "yes"}) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(answer.equals("no") ? R.id.button_no : R.id.button_yes).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(answer.equals("yes"), activity.isFinishing());
        }
    }

    @Test
    public void homeCardsOpenTheirTargets() {
        HomeFragment home = home();
        Intent movie = click(activity, card(home, 0, 0));
        assertEquals(DetailsActivity.class.getName(), movie.getComponent().getClassName());
        assertEquals(SERVER.baseUrl() + "details/1001.json", movie.getStringExtra("DETAILS_URL"));
        assertEquals("detail-movie", movie.getStringExtra("TARGET"));
        assertEquals("detail-season", click(activity, card(home, 1, 2)).getStringExtra("TARGET"));
        assertEquals("detail-episode", click(activity, card(home, 3, 0)).getStringExtra("TARGET"));

        Intent rows = click(activity, card(home, 2, 0));
        assertEquals(CategoryActivity.class.getName(), rows.getComponent().getClassName());
        assertEquals(SERVER.baseUrl() + "category/films.json", rows.getStringExtra("CATEGORY_URL"));
        Intent grid = click(activity, card(home, 2, 1));
        assertEquals(GridActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals(SERVER.baseUrl() + "category/reef-episodes.json", grid.getStringExtra("CATEGORY_URL"));
        assertEquals("Reef Road Episodes", ShadowToast.getTextOfLatestToast());
    }
}
