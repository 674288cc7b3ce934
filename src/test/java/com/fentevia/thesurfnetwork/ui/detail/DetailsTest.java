/*
 * Drives the details screen as a user reaches it: each test clicks a Home card, takes the started
 * intent and builds DetailsActivity from it against SERVER, whose accounts and data the expected
 * texts come from. The DetailsScreens helpers supply a signed-in account, the card clicks and
 * readers for the top row's views. Tests cover the loading spinner, the offline toast, which
 * action buttons show for logged-out, ended and member sessions, watchlist changes checked through
 * the Watchlist grid, rating persistence, and episode routing. Network answers arrive off the main
 * thread, so each result is awaited with waitFor.
 */
package com.fentevia.thesurfnetwork.ui.detail;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.ui.grid.GridActivity;
import com.fentevia.thesurfnetwork.ui.login.LoginActivity;
import com.fentevia.thesurfnetwork.ui.spinner.SpinnerFragment;
import com.fentevia.thesurfnetwork.widget.LandscapePresenter;
import com.fentevia.thesurfnetwork.widget.PortraitPresenter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.FormBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DetailsTest extends DetailsScreens {

    /**
     * The loading indicator counts as shown while any SpinnerFragment is in the details activity's
     * fragment manager.
     */
    boolean spinner() {
        return details.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SpinnerFragment);
    }

    @Test
    public void homeCardOpensDetailsWithTopRelatedAndBottomRows() {
        // Logged in but with no membership set, which decides the action buttons checked below.
        signedIn();
        // Home row 1, card 0 is Big Wave Winter, the movie with id 1001.
        Intent intent = fromHome(1, 0);
        assertEquals("detail-movie details/1001.json", target(intent));
        // Holding SERVER's monitor keeps the answer away while the screen is built, so the spinner
        // can be seen mid-load.
        synchronized (SERVER) { // the stand-in can't answer meanwhile: the screen is loading
            details = Robolectric.buildActivity(DetailsActivity.class, intent).setup();
            assertTrue(spinner());
        }
        DetailsFragment f = fragment(details.get());
        // Outside the lock the answer can arrive; the wait needs both the bound top row and the
        // spinner gone, so neither is checked mid-load.
        waitFor("details", () -> top(f) != null && !spinner());

        TopDetailsViewHolder top = top(f);
        // The poster is SERVER's base URL plus img/1001.png, matching the movie id.
        assertEquals(Uri.parse(SERVER.baseUrl() + "img/1001.png"), glideModel(top.iv_poster_image_large));
        // texts reads the whole root view in layout order; replaceFirst drops everything from "
        // Watch Now" onward, leaving title, metadata and description.
        assertEquals("Big Wave Winter 25 min 2019 TV-G HD CC One winter on the north shore, chasing the biggest swells of the decade.",
                texts(top.text_title.getRootView()).replaceFirst(" Watch Now.*", ""));
        assertEquals(View.VISIBLE, top.ratingbar.getVisibility());
        // no membership: Watch Now (it leads to login), no Rate
        assertEquals(List.of(top.rl_watch_now, top.rl_trailer, top.rl_watchlist), actions(top));
        // The plus icon means the title is not on the watchlist yet.
        assertEquals(R.drawable.watchlist_plus_icon, glideModel(top.iv_watchlist));

        ObjectAdapter rows = f.getAdapter();
        // Three rows: the top details (0), the related titles (1) and the information card (2).
        assertEquals(3, rows.size());
        ListRow related = (ListRow) rows.get(1);
        assertEquals("You May Also Like", related.getHeaderItem().getName());
        assertTrue(related.getAdapter().getPresenter(null) instanceof PortraitPresenter);
        assertEquals(List.of("Point Break Diaries", "Reef Road: Season 1"), titles(related.getAdapter()));
        // Row 2, card 0 holds every information label and value, joined in layout order by texts.
        assertEquals("Information Studio Swell Pictures Genre Documentary Released 2019 Runtime 25:00 Format HD"
                        + " Language English Rating TV-G Director Kai Moana Writer Kai Moana Athletes Lena Reyes Tom Hale",
                texts(card(f.getRowsSupportFragment(), 2, 0)));
    }

    @Test
    public void offlineDetailsSayNoNetworkAndLoggedOutActionsGoToLogin() {
        // Logged out: no account is created in this test.
        Intent intent = fromHome(1, 0);
        // The network goes after Home has loaded, so only the details screen sees it missing.
        network(false);
        details = Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        // Offline, the screen shows the toast, keeps the spinner and sets no adapter.
        assertEquals("Device is not connected to network", ShadowToast.getTextOfLatestToast());
        assertTrue(spinner());
        assertNull(fragment(details.get()).getAdapter());

        // network(true) restores the NetworkInfo that network(false) saved.
        network(true);
        TopDetailsViewHolder top = top(openDetails(intent));
        assertEquals(List.of(top.rl_watch_now, top.rl_trailer, top.rl_watchlist), actions(top));
        // Logged out, both Watchlist and Watch Now must start LoginActivity instead of acting.
        for (View button : new View[]{top.rl_watchlist, top.rl_watch_now}) {
            assertTrue(opens(click(button), LoginActivity.class));
        }
    }

    @Test
    public void endedSessionStillShowsDetailsAndItsActionsAnswer() {
        // The account is logged in but has no membership.
        String token = logIn(newAccount());
        // Row 0, card 1 is the Reef Road season and row 1, card 0 the Big Wave Winter movie; both
        // intents are taken while the token still works.
        Intent seasonCard = fromHome(0, 1), movieCard = fromHome(1, 0);
        // then the service ends the stored token: its entitlement has no entitled or favorite flag
        post("signout.json", new FormBody.Builder().add("access_token", token).build());
        // A season shows Episodes in place of Watch Now; Trailer and Watchlist stay.
        TopDetailsViewHolder season = top(openDetails(seasonCard));
        assertEquals(List.of(season.rl_episodes, season.rl_trailer, season.rl_watchlist), actions(season));
        TopDetailsViewHolder top = top(openDetails(movieCard));
        assertEquals(List.of(top.rl_watch_now, top.rl_trailer, top.rl_watchlist), actions(top));
        // With the session ended, Watch Now leads to login as it does when logged out.
        assertTrue(opens(click(top.rl_watch_now), LoginActivity.class));
        top.rl_watchlist.performClick(); // asks to add it, and the service refuses
        // The refused add surfaces as a toast carrying the HTTP status text.
        waitFor("the refusal", () -> "HTTP 401 Unauthorized".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The Watchlist grid opened from Home's top menu: its titles. */
    List<String> watchlistGrid() {
        // The watchlist link is in Home's top menu; its click starts GridActivity, which is built
        // here from that intent.
        home.findViewById(R.id.text_watchlist).performClick();
        GridActivity grid = Robolectric.buildActivity(GridActivity.class, started(home)).setup().get();
        VerticalGridSupportFragment f = (VerticalGridSupportFragment) grid.getSupportFragmentManager().getFragments().get(0);
        String none = app.getString(R.string.video_no_result);
        // Either cards arrive or the video_no_result text appears, so an empty watchlist also ends
        // the wait.
        waitFor("watchlist", () -> f.getAdapter().size() > 0 || texts(f.getView()).contains(none));
        // When the grid shows the empty text, this returns an empty list.
        return titles(f.getAdapter());
    }

    @Test
    public void watchlistButtonAddsAndRemovesTheVideo() {
        signedIn();
        DetailsFragment f = openDetails(fromHome(1, 0));
        // The first click adds; the toast and the icon change come after SERVER answers, hence the
        // two waits.
        top(f).rl_watchlist.performClick();
        waitFor("added", () -> "Added to watchlist.".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("minus icon", () -> Integer.valueOf(R.drawable.watchlist_minus_icon).equals(glideModel(top(f).iv_watchlist)));
        // The grid reads SERVER's list, so this proves the add reached the service, not only the
        // icon.
        assertEquals(List.of("Big Wave Winter"), watchlistGrid());

        // With the title now on the list, the same button removes it.
        top(f).rl_watchlist.performClick();
        waitFor("removed", () -> "Removed from watchlist.".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("plus icon", () -> Integer.valueOf(R.drawable.watchlist_plus_icon).equals(glideModel(top(f).iv_watchlist)));
        assertEquals(List.of(), watchlistGrid());
    }

    @Test
    public void rateDialogSavesTheRatingOnceOnline() {
        // Setting membership to "active" on SERVER's account record makes the Rate button appear.
        signedIn().membership = "active";
        // Home row 1, card 1 is Point Break Diaries.
        Intent intent = fromHome(1, 1);
        top(openDetails(intent)).rl_rate.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RatingBar stars = dialog.findViewById(R.id.ratingbar);
        TextView label = dialog.findViewById(R.id.text_description);
        assertEquals("Point Break Diaries", texts(dialog.findViewById(R.id.text_title)));
        // No earlier rating: zero stars and an empty label.
        assertEquals(0, stars.getRating(), 0);
        assertEquals("", texts(label));
        // Four right presses move the bar from 0 to 4 stars, which the label names "Really like
        // it".
        for (int i = 0; i < 4; i++) stars.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals("Really like it", texts(label));

        // Saving offline must show the toast and leave the dialog open with its stars.
        network(false);
        dialog.findViewById(R.id.button_save).performClick();
        assertEquals("Device is not connected to network", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        network(true);
        // Back online, the same dialog saves and then closes.
        dialog.findViewById(R.id.button_save).performClick();
        waitFor("saved", () -> "Ratings saved.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());

        // A fresh details screen loads again from SERVER, so the 4 stars and their label come from
        // the saved rating.
        top(openDetails(intent)).rl_rate.performClick(); // the stand-in kept it
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals(4, ((RatingBar) again.findViewById(R.id.ratingbar)).getRating(), 0);
        assertEquals("Really like it", texts(again.findViewById(R.id.text_description)));
    }

    @Test
    public void seasonEpisodesAndRelatedRowClicksRouteLikeCards() {
        // No login is needed to browse a season's episodes.
        DetailsFragment season = openDetails(fromHome(0, 1));
        DetailsActivity seasonScreen = details.get();
        TopDetailsViewHolder top = top(season);
        assertEquals("Reef Road: Season 1", texts(top.text_title));
        assertEquals(List.of(top.rl_episodes, top.rl_trailer, top.rl_watchlist), actions(top));
        // Episodes only moves the selection to row 1; it opens no new screen.
        top.rl_episodes.performClick();
        waitFor("first row below the top row", () -> season.getRowsSupportFragment().getSelectedPosition() == 1);
        ListRow episodes = (ListRow) season.getAdapter().get(1);
        assertEquals("Episodes", episodes.getHeaderItem().getName());
        // Episode cards use the landscape presenter.
        assertTrue(episodes.getAdapter().getPresenter(null) instanceof LandscapePresenter);

        // Row 1, card 1 is the second episode, id 2102, opened with the detail-episode target.
        Intent episode = clickCard(seasonScreen, season.getRowsSupportFragment(), 1, 1);
        assertEquals("detail-episode details/2102.json", target(episode));
        TopDetailsViewHolder e = top(openDetails(episode));
        // An episode's title line joins its season and episode label with its own title.
        assertEquals("S1 E2 The Long Paddle", texts(e.text_title_1) + " " + texts(e.text_title));

        // Row 2, card 1 of the season screen is movie 1002, routed with detail-movie just like a
        // Home card.
        assertEquals("detail-movie details/1002.json", target(clickCard(seasonScreen, season.getRowsSupportFragment(), 2, 1)));
    }
}
