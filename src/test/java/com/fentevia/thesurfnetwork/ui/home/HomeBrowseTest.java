/*
 * Robolectric tests of the home screen: which rows get headers, the rows a signed-in user gets and
 * their reload, a screen closed before its answer, the offline message, the top menu's targets,
 * the exit dialog on Back, and where each card leads. The row helpers read the home adapter
 * directly, so a list index equals a row position and row() finds a row by its header name.
 * Actions that wait on a network answer are read through nextStarted, the others through click.
 */
package com.fentevia.thesurfnetwork.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.leanback.widget.ListRow;

import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.live.Live;
import com.fentevia.thesurfnetwork.ui.categories.CategoryActivity;
import com.fentevia.thesurfnetwork.ui.detail.DetailsActivity;
import com.fentevia.thesurfnetwork.ui.detail.PlayerActivity;
import com.fentevia.thesurfnetwork.ui.grid.GridActivity;
import com.fentevia.thesurfnetwork.ui.login.LoginActivity;
import com.fentevia.thesurfnetwork.ui.search.SearchActivity;
import com.fentevia.thesurfnetwork.ui.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.schedulers.TestScheduler;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

public class HomeBrowseTest extends BrowseTest {
    private static final String OFFLINE = "Device is not connected to network";

    private List<String> headers() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < home.getAdapter().size(); i++) {
            ListRow row = (ListRow) home.getAdapter().get(i);
            // Null where a row has no HeaderItem, keeping list index and row position aligned.
            out.add(row.getHeaderItem() == null ? null : row.getHeaderItem().getName());
        }
        return out;
    }

    private List<String> row(String header) {
        return titles(((ListRow) home.getAdapter().get(headers().indexOf(header))).getAdapter());
    }

    private View header(int row) {
        return home.getRowsSupportFragment().getRowViewHolder(row).getHeaderViewHolder().view;
    }

    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** Waits for the activity the home screen starts after a network answer. */
    private Intent nextStarted() {
        // peek leaves the intent in place; the get below takes it, so each call uses up one
        // started activity.
        waitFor("next activity", () -> shadowOf(home.requireActivity()).peekNextStartedActivity() != null);
        return shadowOf(home.requireActivity()).getNextStartedActivity();
    }

    @Test
    public void rowsShowHeadersOnlyForTitledStylesAndSkipUnknownStyles() {
        home();
        // marquee and advertisement_1 rows come without a header; the "hero" row and the empty row are left out
        assertEquals(Arrays.asList(null, "Recommended", "Browse", "Reef Road Episodes", null, "Short Sessions"), headers());
        // Selecting a card binds its row, so the header view can be read.
        card(home, 0, 0);
        assertEquals(View.GONE, header(0).getVisibility());
        card(home, 4, 0);
        assertEquals(View.GONE, header(4).getVisibility());
        // A landscape card shows the episode label and the title on separate lines.
        View landscape = card(home, 3, 1);
        assertEquals("Reef Road Episodes", text(header(3), R.id.header_label));
        assertEquals("S1 E2", text(landscape, R.id.textview_landscape_title_1));
        assertEquals("The Long Paddle", text(landscape, R.id.textview_landscape_title_2));
    }

    @Test
    public void loggedInHomeFillsRecommendedAndRecentlyWatchedAndHomeReloadsThem() throws Exception {
        String email = newAccount();
        logIn(email);
        home();
        // Before any viewing, Recommended holds all three titles and there is no Continue Watching
        // row.
        assertEquals(Arrays.asList("Big Wave Winter", "Point Break Diaries", "Reef Road: Season 1"), row("Recommended"));
        assertFalse(headers().contains("Continue Watching"));

        // the user watched 5 of the 25 minutes of Big Wave Winter: the player's beacon names the user's cust id
        new OkHttpClient().newCall(new Request.Builder().url(SERVER.beaconUrl()).post(new FormBody.Builder()
                .add("cust", SERVER.account(email).custId).add("product", "1001").add("position", "300.0").add("lid", "")
                .build()).build()).execute().close();
        // The home item clears the rows at once and reloads them.
        menu().textViewHome.performClick();
        assertEquals(0, home.getAdapter().size());
        waitFor("reloaded rows", () -> headers().contains("Continue Watching"));
        // The title with a saved position leaves Recommended and moves to Continue Watching.
        assertEquals(Arrays.asList("Point Break Diaries", "Reef Road: Season 1"), row("Recommended"));
        assertEquals(Arrays.asList("Big Wave Winter"), row("Continue Watching"));
        ProgressBar progress = card(home, headers().indexOf("Continue Watching"), 0).findViewById(R.id.progressbar_landscape_progress_card);
        // 300 s of a 1500 s title is 300 / 1500 = 0.2, shown as 20.
        assertEquals(20, progress.getProgress());
    }

    @Test
    public void homeClosedBeforeItsAnswerGetsNoRows() {
        // Requests are held until triggerActions, so the screen can be destroyed before any answer
        // arrives.
        TestScheduler requests = holdRequests();
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        home = (HomeFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        screen.pause().stop().destroy();
        // The answer arrives after destroy and must add no rows.
        requests.triggerActions();
        idleMainLooper();
        assertEquals(0, home.getAdapter().size());
    }

    @Test
    public void withoutNetworkHomeShowsItsMessage() {
        offline();
        home();
        // Offline, the home screen shows this toast and loads no rows.
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        assertEquals(0, home.getAdapter().size());
    }

    @Test
    public void topMenuLoggedOutSendsToLoginSearchAndSettings() {
        home();
        for (View item : new View[]{menu().textViewLiveTV, menu().textViewWatchlist, menu().textViewLibrary}) {
            // Logged out, Live TV, Watchlist and Library each lead to the login screen, while
            // Search and Settings open as they are.
            assertEquals(LoginActivity.class.getName(), started(click(item)));
        }
        assertEquals(SearchActivity.class.getName(), started(click(menu().textViewSearch)));
        assertEquals(SettingsActivity.class.getName(), started(click(menu().textViewSetting)));
    }

    @Test
    public void topMenuLoggedInOpensTheUsersListsAndLiveForPaidAccounts() {
        String email = newAccount();
        logIn(email);
        home();
        assertEquals("WATCHLIST", click(menu().textViewWatchlist).getStringExtra("WATCHLIST"));
        Intent library = click(menu().textViewLibrary);
        assertEquals(GridActivity.class.getName(), started(library));
        assertEquals("LIBRARY", library.getStringExtra("LIBRARY"));

        // Live TV asks the server first, so the login screen starts only after its answer.
        menu().textViewLiveTV.performClick(); // the server refuses live TV to an unpaid account
        assertEquals(LoginActivity.class.getName(), started(nextStarted()));
        SERVER.account(email).membership = "active";
        menu().textViewLiveTV.performClick();
        Intent player = nextStarted();
        assertEquals(PlayerActivity.class.getName(), started(player));
        // A paid account gets the player with the live manifest in its Live extra.
        assertEquals(SERVER.baseUrl() + "hls/live.m3u8", ((Live) player.getSerializableExtra("LIVE")).getManifest());

        offline();
        // Offline, the click starts nothing and the toast explains why.
        assertNull(click(menu().textViewLiveTV));
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksToExitNoStaysYesFinishes() {
        home();
        // No comes first: it keeps the activity running so the second pass can open the dialog
        // again; Yes first would finish it.
        for (int button : new int[]{R.id.button_no, R.id.button_yes}) {
            // Both the down and up events are sent, so Back completes as a key press.
            home.requireActivity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            home.requireActivity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(button == R.id.button_yes, home.requireActivity().isFinishing());
        }
    }

    @Test
    public void homeCardsOpenTheirTargets() {
        home();
        Intent movie = click(card(home, 0, 0));
        assertEquals(DetailsActivity.class.getName(), started(movie));
        assertEquals(SERVER.baseUrl() + "details/1001.json", movie.getStringExtra("DETAILS_URL"));
        assertEquals("detail-movie", movie.getStringExtra("TARGET"));
        assertEquals("detail-season", click(card(home, 1, 2)).getStringExtra("TARGET"));
        assertEquals("detail-episode", click(card(home, 3, 0)).getStringExtra("TARGET"));

        // Row 2's first card opens a category of rows, its second a grid.
        Intent rows = click(card(home, 2, 0));
        assertEquals(CategoryActivity.class.getName(), started(rows));
        assertEquals(SERVER.baseUrl() + "category/films.json", rows.getStringExtra("CATEGORY_URL"));
        Intent grid = click(card(home, 2, 1));
        assertEquals(GridActivity.class.getName(), started(grid));
        assertEquals(SERVER.baseUrl() + "category/reef-episodes.json", grid.getStringExtra("CATEGORY_URL"));
        // The grid card also shows its category title as a toast.
        assertEquals("Reef Road Episodes", ShadowToast.getTextOfLatestToast());
    }
}
