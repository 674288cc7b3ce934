package com.fentevia.thesurfnetwork.ui.home;

import android.content.Intent;

import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import com.fentevia.thesurfnetwork.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;

public class HomeStartTest extends AppTest {

    @Test
    public void launcherShowsHomeRowsOfEveryStyle() {
        Intent launch = app.getPackageManager().getLeanbackLaunchIntentForPackage(app.getPackageName());
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, launch).setup();
        HomeFragment home = (HomeFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        waitFor("home rows", () -> home.getAdapter() != null && home.getAdapter().size() > 0);

        ObjectAdapter rows = home.getAdapter();
        Set<String> presenters = new HashSet<>();
        for (int i = 0; i < rows.size(); i++) {
            ListRow row = (ListRow) rows.get(i);
            presenters.add(row.getAdapter().getPresenter(null).getClass().getSimpleName());
        }
        assertEquals(Set.of("SquarePresenter", "PortraitPresenter", "LandscapePresenter", "LandscapeProgressPresenter",
                "Advertisement1Presenter", "MarqueePresenter"), presenters);
    }
}
