/*
 * Checks the category screen as Home opens it: the intent from a Home card is turned into a
 * CategoryActivity, whose CategoryFragment loads its rows from SERVER. Tests wait for rows that
 * come back on other threads, take the network away after the intent is captured, or hold the io
 * scheduler to let a request finish only after the screen is destroyed.
 */
package com.fentevia.thesurfnetwork.ui.categories;

import android.content.Intent;

import androidx.leanback.widget.ListRow;

import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.ui.detail.DetailsActivity;
import com.fentevia.thesurfnetwork.ui.home.BrowseTest;
import com.fentevia.thesurfnetwork.widget.PortraitPresenter;
import com.fentevia.thesurfnetwork.widget.SquarePresenter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

public class CategoryScreenTest extends BrowseTest {

    /** The category screen that the home screen's "Surf Films" card (category-rows) opens. */
    private CategoryFragment films(boolean offline) {
        // The intent is captured while still online, so only the category screen's own load sees
        // the missing network.
        Intent intent = click(card(home(), 2, 0));
        if (offline) offline();
        CategoryActivity a = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        return (CategoryFragment) a.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void categoryShowsItsTitleAndRowsAndItsCardsOpenDetails() {
        CategoryFragment category = films(false);
        // Rows arrive off the main thread; waitFor idles the main looper until both rows are in.
        waitFor("category rows", () -> category.getAdapter().size() == 2);
        assertEquals("Surf Films", text(category.getTitleView(), R.id.text_title));
        // Index 0 is Movies, with portrait cards; index 1 is Series, with square cards.
        ListRow movies = (ListRow) category.getAdapter().get(0), series = (ListRow) category.getAdapter().get(1);
        assertEquals("Movies", movies.getHeaderItem().getName());
        assertTrue(movies.getAdapter().getPresenter(null) instanceof PortraitPresenter);
        assertEquals(Arrays.asList("Big Wave Winter", "Point Break Diaries"), titles(movies.getAdapter()));
        assertEquals("Series", series.getHeaderItem().getName());
        assertTrue(series.getAdapter().getPresenter(null) instanceof SquarePresenter);

        // Row 1, card 0 is the first series card; its intent must carry SERVER's base URL plus
        // details/2001.json and the detail-season target.
        Intent details = click(card(category, 1, 0));
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(SERVER.baseUrl() + "details/2001.json", details.getStringExtra("DETAILS_URL"));
        assertEquals("detail-season", details.getStringExtra("TARGET"));
    }

    @Test
    public void withoutNetworkCategoryStopsItsSpinner() {
        // Checked at once, with no waiting: offline, the spinner must already be stopped and the
        // adapter empty.
        CategoryFragment category = films(true);
        assertFalse(spinning(category));
        assertEquals(0, category.getAdapter().size());
    }

    @Test
    public void categoryClosedBeforeItsAnswerGetsNoRows() {
        Intent intent = click(card(home(), 2, 0));
        // The io scheduler is held only after the Home click, so Home's own requests are not held;
        // from here the category request stays queued.
        TestScheduler requests = holdRequests();
        ActivityController<CategoryActivity> screen = Robolectric.buildActivity(CategoryActivity.class, intent).setup();
        CategoryFragment category = (CategoryFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        // The screen is torn down while its request is still held, so no answer can have arrived
        // yet.
        screen.pause().stop().destroy();
        // Only now is the held request released; idling the main looper delivers any result, so an
        // empty adapter shows that the late answer added no rows.
        requests.triggerActions();
        idleMainLooper();
        assertEquals(0, category.getAdapter().size());
    }
}
