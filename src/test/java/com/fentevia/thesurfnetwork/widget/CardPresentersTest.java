package com.fentevia.thesurfnetwork.widget;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.leanback.widget.Presenter;

import com.fentevia.thesurfnetwork.AppTest;
import com.fentevia.thesurfnetwork.data.model.details.Details;
import com.fentevia.thesurfnetwork.ui.home.HomeActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** The card and row presenters when leanback binds a recycled view to another item. */
public class CardPresentersTest extends AppTest {
    private static final Gson GSON = new Gson();
    private Activity activity;
    private ViewGroup parent;

    @Before
    public void setUpScreen() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        parent = new FrameLayout(activity);
    }

    @Test
    public void reboundDetailsShowTheirDirectorWriterAndAthletesOnce() {
        Details details = GSON.fromJson("{'video':{'director':['Kai Moana'],'writer':['Kai Moana'],'talent':['Lena Reyes','Tom Hale']}}", Details.class);
        BottomDetailsPresenter presenter = new BottomDetailsPresenter(activity);
        Presenter.ViewHolder holder = presenter.onCreateViewHolder(parent);
        presenter.onBindViewHolder(holder, details);
        int views = ((ViewGroup) holder.view).getChildCount();
        presenter.onBindViewHolder(holder, details);
        assertEquals(views, ((ViewGroup) holder.view).getChildCount());
    }
}
