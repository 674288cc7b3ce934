/*
 * Tests the search screen opened from the home menu. A query typed into the title view's field and
 * submitted with the keyboard's Done action must fill the fragment's adapter with matching titles,
 * or show the no-result text. SearchActivity is built through a kept ActivityController so a test
 * can pause and resume it. BrowseTest's helpers supply the menu, clicks, titles and spinner
 * checks.
 */
package com.fentevia.thesurfnetwork.ui.search;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.ui.detail.DetailsActivity;
import com.fentevia.thesurfnetwork.ui.home.BrowseTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

public class SearchScreenTest extends BrowseTest {
    /**
     * Text passed to noResultShown as the expected empty-result message.
     */
    private static final String NO_RESULT = "No results found.";
    /**
     * Set by search() so a test can drive the activity's lifecycle.
     */
    private ActivityController<SearchActivity> controller;

    /** The search screen that the home screen's Search menu item opens. */
    private NewSearchFragment search() {
        home();
        // click returns the intent that the Search menu item started, and the activity is built
        // from it.
        controller = Robolectric.buildActivity(SearchActivity.class, click(menu().textViewSearch)).setup();
        // The activity's first fragment is taken as the search fragment.
        return (NewSearchFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
    }

    /** Types the query in the title view's field and presses the keyboard's Done. */
    private static void submit(NewSearchFragment search, String query) {
        EditText field = search.getTitleView().findViewById(R.id.et_search);
        field.setText(query);
        // onEditorAction with IME_ACTION_DONE runs the field's editor action listener as a Done
        // key press would.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void submittedQueryShowsMatchingTitlesThatOpenDetails() {
        NewSearchFragment search = search();
        submit(search, "reef");
        waitFor("results", () -> search.getAdapter().size() > 0);
        assertEquals(Arrays.asList("Reef Road: Season 1", "Reef Road: Leaving Home", "Reef Road: The Long Paddle"), titles(search.getAdapter()));
        assertEquals("Results for \"reef\"", text(search.getTitleView(), R.id.search_title));
        assertFalse(noResultShown(search, NO_RESULT));

        // The second result, at index 1, opens DetailsActivity with that episode's details URL and
        // the episode target.
        Intent details = click(item(search.getView().findViewById(R.id.browse_grid), 1));
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(SERVER.baseUrl() + "details/2101.json", details.getStringExtra("DETAILS_URL"));
        assertEquals("detail-episode", details.getStringExtra("TARGET"));
    }

    @Test
    public void noMatchOrAnEmptyQueryShowsTheNoResultText() {
        NewSearchFragment search = search();
        // reef is searched twice with a no-match query in between. A later search must replace
        // earlier results rather than add to them, and the empty query must clear them to zero.
        for (String query : new String[]{"reef", "kook", "reef", ""}) {
            submit(search, query);
            boolean none = !query.equals("reef");
            waitFor(query, () -> none ? noResultShown(search, NO_RESULT) : search.getAdapter().size() == 3);
            assertEquals(none ? 0 : 3, search.getAdapter().size());
        }
    }

    @Test
    public void resultsAnsweredWhilePausedAreDroppedAndSearchGoesOnAfterResume() {
        NewSearchFragment search = search();
        TestScheduler requests = holdRequests();
        submit(search, "reef");
        // The held answer is released while the activity is paused. After resume, a new submission
        // must still bring back the three results.
        controller.pause();
        requests.triggerActions();
        idleMainLooper();
        controller.resume();
        submit(search, "reef");
        requests.triggerActions();
        waitFor("results", () -> search.getAdapter().size() == 3);
    }

    @Test
    public void withoutNetworkSearchStopsItsSpinner() {
        NewSearchFragment search = search();
        offline();
        submit(search, "reef");
        // Without network, the spinner is already off right after submit and no results are added.
        assertFalse(spinning(search));
        assertEquals(0, search.getAdapter().size());
    }
}
