/*
 * Launches the home screen and checks that its rows, taken together, use exactly these six card
 * presenter classes. A style that goes missing fails the test, and so does an extra one.
 */
package com.fentevia.thesurfnetwork.ui.home;


import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import com.fentevia.thesurfnetwork.AppTest;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;

public class HomeStartTest extends AppTest {

    @Test
    public void launcherShowsHomeRowsOfEveryStyle() {
        ObjectAdapter rows = launchHome().getAdapter();
        Set<String> presenters = new HashSet<>();
        for (int i = 0; i < rows.size(); i++) {
            ListRow row = (ListRow) rows.get(i);
            // Each row's adapter is asked for its presenter with a null item. The set keeps one
            // entry per presenter class, so several rows of one style count once.
            presenters.add(row.getAdapter().getPresenter(null).getClass().getSimpleName());
        }
        assertEquals(Set.of("SquarePresenter", "PortraitPresenter", "LandscapePresenter", "LandscapeProgressPresenter",
                "Advertisement1Presenter", "MarqueePresenter"), presenters);
    }
}
