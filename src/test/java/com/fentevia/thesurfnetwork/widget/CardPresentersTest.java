/*
 * Binds leanback presenters to a view holder that already shows another item, as when a view is
 * recycled. The first bind uses a full card and the second a bare one, and nothing of the first
 * item may remain: images fall back to defaults, title lines hide and progress returns to zero. A
 * rebind must not add child views, and a recycled row must get the same padding as a fresh one. A
 * HomeActivity built before each test supplies the context.
 */
package com.fentevia.thesurfnetwork.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.Presenter;

import com.fentevia.thesurfnetwork.AppTest;
import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.Record;
import com.fentevia.thesurfnetwork.data.model.details.Details;
import com.fentevia.thesurfnetwork.ui.home.HomeActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The card and row presenters when leanback binds a recycled view to another item. */
public class CardPresentersTest extends AppTest {
    private static final Gson GSON = new Gson();
    /** A card with a title only: no image, no first title line, no progress. */
    private static final Record BARE = GSON.fromJson("{'title':'Surf Films','titleLine1':''}", Record.class);
    private Activity activity;
    private ViewGroup parent;

    @Before
    public void setUpScreen() {
        // A fresh HomeActivity gives each test's presenters their context. The unattached
        // FrameLayout serves as the parent for onCreateViewHolder.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        parent = new FrameLayout(activity);
    }

    /** A card as the stand-in sends it: every image, both title lines, some progress. */
    private static Record full() {
        // One image URL on the server stands for all four image kinds.
        String img = SERVER.baseUrl() + "img/1001.png";
        return GSON.fromJson("{'title':'Big Wave Winter','titleLine1':'Big Wave Winter','titleLine2':'Documentary','view':{'progress':40},"
                + "'images':{'square_image':'" + img + "','poster_image':'" + img + "','frame_image':'" + img
                + "','marquee_image':'" + img + "'}}", Record.class);
    }

    private static int resId(ImageView image) {
        // Robolectric's shadow records the resource id a drawable was made from, which is how a
        // default image is recognised.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void recycledCardWithoutImageShowsTheDefaultImage() {
        // Each entry holds a presenter, its card's image view id and the default drawable it must
        // fall back to.
        Object[][] cards = {
                {new PortraitPresenter(activity), R.id.imageview_portrait_card, R.drawable.default_poster},
                {new SquarePresenter(activity), R.id.imageview_square_card, R.drawable.default_square},
                {new LandscapePresenter(activity), R.id.imageview_landscape_card, R.drawable.default_frame},
                {new LandscapeProgressPresenter(activity), R.id.imageview_landscape_progress_card, R.drawable.default_frame},
                {new MarqueePresenter(activity), R.id.imageview_marquee_card, R.drawable.default_marquee}};
        for (Object[] card : cards) {
            Presenter presenter = (Presenter) card[0];
            Presenter.ViewHolder holder = presenter.onCreateViewHolder(parent);
            ImageView image = holder.view.findViewById((int) card[1]);
            presenter.onBindViewHolder(holder, full());
            // Waits until the loaded image has replaced the default, so the bare bind afterwards
            // really has to reset it.
            waitFor("card image", () -> resId(image) != (int) card[2]);
            presenter.onBindViewHolder(holder, BARE);
            // The presenter's class name is the assertion message, naming which card failed.
            assertEquals(presenter.getClass().getSimpleName(), (int) card[2], resId(image));
        }
    }

    @Test
    public void recycledLandscapeCardWithoutFirstTitleLineOrProgressShowsNeither() {
        Presenter landscape = new LandscapePresenter(activity), progress = new LandscapeProgressPresenter(activity);
        Presenter.ViewHolder card = landscape.onCreateViewHolder(parent), progressCard = progress.onCreateViewHolder(parent);
        landscape.onBindViewHolder(card, full());
        // Binding BARE after full() on the same holder is the recycling path.
        landscape.onBindViewHolder(card, BARE);
        progress.onBindViewHolder(progressCard, full());
        progress.onBindViewHolder(progressCard, BARE);
        assertEquals(View.GONE, card.view.findViewById(R.id.textview_landscape_title_2).getVisibility());
        assertEquals(View.GONE, progressCard.view.findViewById(R.id.textview_landscape_progress_card_title_2).getVisibility());
        // Progress must drop back to zero from the 40 that the full card set.
        assertEquals(0, ((ProgressBar) progressCard.view.findViewById(R.id.progressbar_landscape_progress_card)).getProgress());
    }

    @Test
    public void reboundDetailsShowTheirDirectorWriterAndAthletesOnce() {
        Details details = GSON.fromJson("{'video':{'director':['Kai Moana'],'writer':['Kai Moana'],'talent':['Lena Reyes','Tom Hale']}}", Details.class);
        BottomDetailsPresenter presenter = new BottomDetailsPresenter(activity);
        Presenter.ViewHolder holder = presenter.onCreateViewHolder(parent);
        presenter.onBindViewHolder(holder, details);
        // Child count after the first bind, where director and writer name the same person.
        int views = ((ViewGroup) holder.view).getChildCount();
        presenter.onBindViewHolder(holder, details);
        // A second bind of the same details must not add children.
        assertEquals(views, ((ViewGroup) holder.view).getChildCount());
    }

    @Test
    public void recycledMarqueeRowBoundToAnotherRowHasThatRowsPadding() {
        CustomListRowPresenter presenter = new CustomListRowPresenter(0, Arrays.asList(0L), Collections.emptyList());
        // A marquee row without a header, then a headed portrait row.
        ListRow marquee = new ListRow(0, null, new ArrayObjectAdapter(new MarqueePresenter(activity)));
        ListRow portrait = new ListRow(1, new HeaderItem(1, "Recommended"), new ArrayObjectAdapter(new PortraitPresenter(activity)));
        Presenter.ViewHolder recycled = presenter.onCreateViewHolder(parent), fresh = presenter.onCreateViewHolder(parent);
        presenter.onBindViewHolder(recycled, marquee);
        // recycled is bound to the marquee row and then the portrait row, while fresh is bound to
        // the portrait row only.
        presenter.onBindViewHolder(recycled, portrait);
        presenter.onBindViewHolder(fresh, portrait);
        assertEquals(padding(presenter, fresh), padding(presenter, recycled));
    }

    private static String padding(ListRowPresenter presenter, Presenter.ViewHolder holder) {
        // getRowViewHolder unwraps the row view holder from the presenter's holder to reach its
        // HorizontalGridView.
        HorizontalGridView grid = ((ListRowPresenter.ViewHolder) presenter.getRowViewHolder(holder)).getGridView();
        // All four paddings are joined into one string, so a single assertEquals compares every
        // side and shows them all on failure.
        return grid.getPaddingLeft() + " " + grid.getPaddingTop() + " " + grid.getPaddingRight() + " " + grid.getPaddingBottom();
    }
}
