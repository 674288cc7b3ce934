/*
 * Robolectric tests of the grid screen opened from the home screen: a category grid, the user's
 * watchlist and library, and behaviour without network. The grid helper clicks a home-screen view,
 * builds a GridActivity from the intent that click started, keeps its controller in a field for
 * later lifecycle calls, and waits until rows or the no-result text appear. Accounts, logins and
 * watchlist entries are set up through the test server before the grid opens.
 */
package com.fentevia.thesurfnetwork.ui.grid;

import android.content.Intent;
import android.view.View;

import com.fentevia.thesurfnetwork.Constants;
import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.ui.detail.DetailsActivity;
import com.fentevia.thesurfnetwork.ui.home.BrowseTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import okhttp3.FormBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GridScreenTest extends BrowseTest {
    private static final String NO_RESULT = "No videos here yet.";
    private ActivityController<GridActivity> controller;

    /** The grid screen that clicking the home screen's view opens, once loaded (unless offline). */
    private GridFragment grid(View onHome, boolean offline) {
        Intent intent = click(onHome);
        // Going offline after the click but before the build means the grid's own load has no
        // network; nothing will arrive, so there is no wait.
        if (offline) offline();
        controller = Robolectric.buildActivity(GridActivity.class, intent).setup();
        GridFragment grid = (GridFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        // Either outcome ends the wait: an empty list shows NO_RESULT instead of rows.
        if (!offline) waitFor("grid", () -> grid.getAdapter().size() > 0 || noResultShown(grid, NO_RESULT));
        return grid;
    }

    private static String title(GridFragment grid) {
        return text(grid.getTitleView(), R.id.text_title);
    }

    private static void addToWatchlist(String token, String id) {
        // Adds a title to the account's watchlist on the server directly, with the login token as
        // a form field.
        post("watchlist/" + id + ".json", new FormBody.Builder().add("access_token", token).build());
    }

    @Test
    public void categoryGridShowsItsRecordsAndTheyOpenDetails() {
        GridFragment grid = grid(card(home(), 2, 1), false);
        assertEquals("Reef Road Episodes", title(grid));
        assertEquals(Arrays.asList("Reef Road: Leaving Home", "Reef Road: The Long Paddle"), titles(grid.getAdapter()));

        // The second grid item opens the details of record 2102 as an episode.
        Intent details = click(item(grid.getView().findViewById(R.id.browse_grid), 1));
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(SERVER.baseUrl() + "details/2102.json", details.getStringExtra("DETAILS_URL"));
        assertEquals("detail-episode", details.getStringExtra("TARGET"));
    }

    @Test
    public void watchlistShowsTheUsersTitlesAndReloadsWhenFlagged() {
        String token = logIn(newAccount());
        addToWatchlist(token, "1002");
        addToWatchlist(token, "2001");
        home();
        GridFragment grid = grid(menu().textViewWatchlist, false);
        assertEquals("My Watchlist", title(grid));
        assertEquals(Arrays.asList("Reef Road: Season 1", "Point Break Diaries"), titles(grid.getAdapter()));

        // the details screen adds a title and flags the grid; back on the grid it reloads
        addToWatchlist(token, "1001");
        // Flag plus pause and resume stand for the return from the details screen; the grid
        // reloads, the new title comes first, and the flag is cleared.
        Constants.REFRESH_GRID_PAGE = true;
        controller.pause().resume();
        waitFor("reloaded watchlist", () -> grid.getAdapter().size() == 3);
        assertEquals("Big Wave Winter", titles(grid.getAdapter()).get(0));
        assertFalse(Constants.REFRESH_GRID_PAGE);
    }

    @Test
    public void libraryShowsTheNoResultTextUntilTheAccountIsPaid() {
        String email = newAccount();
        logIn(email);
        home();
        GridFragment grid = grid(menu().textViewLibrary, false);
        assertEquals("My Library", title(grid));
        assertTrue(noResultShown(grid, NO_RESULT));
        assertEquals(0, grid.getAdapter().size());

        // With an active membership on the server, reopening the library lists the account's
        // titles.
        SERVER.account(email).membership = "active";
        grid = grid(menu().textViewLibrary, false);
        assertEquals(Arrays.asList("Big Wave Winter", "Point Break Diaries", "Reef Road: Season 1"), titles(grid.getAdapter()));
    }

    @Test
    public void withoutNetworkGridStopsItsSpinner() {
        GridFragment grid = grid(card(home(), 2, 1), true);
        // spinning waits out the spinner's 2 s delay before looking, so a spinner still there
        // would show here.
        assertFalse(spinning(grid));
        assertEquals(0, grid.getAdapter().size());
    }
}
