/*
 * Robolectric tests of playback reached from the details and home screens: the trailer, Watch Now
 * with its entitlement check, Resume and Start Over, progress beacons, and live TV. Two clocks
 * drive each test: the player runs on the main looper's clock, while the beacon intervals run on
 * the TestScheduler installed before every test. play10s advances the looper until 10 s of media
 * have played and only then moves the timers 10 s, so each timer tick sees the position it should
 * report. startPlayer and back are used in pairs, moving the details screen to the background and
 * bringing it back around each player activity.
 */
package com.fentevia.thesurfnetwork.ui.detail;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import com.fentevia.thesurfnetwork.Constants;
import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.live.Item;
import com.fentevia.thesurfnetwork.data.model.watch.Watch;
import com.fentevia.thesurfnetwork.ui.login.LoginActivity;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import standin.ApiStandIn.Account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PlaybackTest extends DetailsScreens {
    /** The beacon timers (Rx intervals) run on this clock, the player on the main looper's. */
    private final TestScheduler timers = new TestScheduler();

    @Before
    public void timers() {
        // Set before any activity is built, so Rx intervals the app creates on the computation
        // scheduler get this clock and tick only when play10s advances it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> timers);
    }

    @After
    public void resetTimers() {
        // Clears the handler so later tests get real schedulers again.
        RxJavaPlugins.reset();
    }

    /** The details screen goes to the background, the player starts. */
    ActivityController<LeanbackPlayerActivity> startPlayer(Intent intent) {
        // The details screen is paused and stopped first, as when another activity covers it;
        // setup() then takes the player through create, start and resume, so playback begins at
        // once.
        details.pause().stop();
        return Robolectric.buildActivity(LeanbackPlayerActivity.class, intent).setup();
    }

    /** Back: the player finishes, the details screen comes back. */
    void back(ActivityController<LeanbackPlayerActivity> player) {
        // Back must finish the player; destroy then releases it, and restart and resume let the
        // details screen reload what it shows, such as the Resume action.
        player.get().onBackPressed();
        assertTrue(player.get().isFinishing());
        player.pause().stop().destroy();
        details.restart().resume();
    }

    static ExoPlayer player(ActivityController<LeanbackPlayerActivity> c) {
        // Reads the first fragment's private exoPlayer field, so the player activity must host its
        // playback fragment at index 0.
        return (ExoPlayer) field(c.get().getSupportFragmentManager().getFragments().get(0), "exoPlayer");
    }

    /** The playback thread of each player alive in the app. */
    static Set<Thread> playbackThreads() {
        // Players are matched by the name of their internal playback thread; the set lets a test
        // tell one new player's thread apart from threads still alive from earlier ones.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("ExoPlayer:Playback")).collect(Collectors.toSet());
    }

    /** 10 s of playback pass on the main looper's clock (the player's), then the timers fire. */
    void play10s(Player p) {
        // The target is fixed once, 10 s past the position at the start.
        long until = p.getCurrentPosition() + 10_000;
        waitFor("10 s played", () -> {
            long left = until - p.getCurrentPosition();
            // While playing, the looper moves by the time still left, kept between 10 and 500 ms:
            // 10 000 ms left gives 500 ms steps, 3 ms left gives 10. While buffering it moves only
            // 10 ms, so loading can finish without the clock running far ahead.
            ShadowLooper.idleMainLooper(p.isPlaying() ? Math.max(10, Math.min(500, left)) : 10, TimeUnit.MILLISECONDS);
            // left is measured before the step, so the wait ends on the call after the position
            // reached the target.
            return left <= 0;
        });
        // The timers move only after the media has played, so a tick reports a position near 10 s
        // further on.
        timers.advanceTimeBy(10, TimeUnit.SECONDS);
        // Runs whatever the timer work posted back to the main thread, such as beacon results.
        ShadowLooper.idleMainLooper();
    }

    static String fields(Map<String, String> beacon, String names) {
        StringBuilder out = new StringBuilder();
        // Joins name=value pairs in the order asked; a key the beacon lacks prints as null, e.g.
        // {a=1} with "a b" gives "a=1 b=null".
        for (String name : names.split(" ")) out.append(name).append('=').append(beacon.get(name)).append(' ');
        return out.toString().trim();
    }

    @Test
    public void trailerPlaysInTheLeanbackPlayer() {
        DetailsFragment f = openDetails(fromHome(1, 0));
        Intent trailer = click(top(f).rl_trailer);
        String url = SERVER.baseUrl() + "hls/1001-trailer.m3u8";
        assertEquals(url, trailer.getStringExtra("TRAILER_URL"));
        assertEquals("Big Wave Winter", trailer.getStringExtra("TITLE"));
        // Threads taken before the start so that only the one this player creates stays in mine.
        Set<Thread> others = playbackThreads();
        ActivityController<LeanbackPlayerActivity> c = startPlayer(trailer);
        Set<Thread> mine = playbackThreads();
        mine.removeAll(others);
        assertEquals(1, mine.size());
        ExoPlayer p = player(c);
        assertEquals(Uri.parse(url), p.getCurrentMediaItem().playbackProperties.uri);
        // A duration of 30 000 ms is known only once the trailer's playlist has loaded.
        waitFor("the trailer's playlist", () -> p.getDuration() == 30_000);
        play10s(p);
        assertTrue(texts(c.get().getWindow().getDecorView()).contains("Big Wave Winter"));
        back(c);
        // Released once none of this player's threads is alive.
        waitFor("the player released", () -> Collections.disjoint(mine, playbackThreads()));

        // The second home item's details hide the Trailer action.
        assertEquals(View.GONE, top(openDetails(fromHome(1, 1))).rl_trailer.getVisibility()); // no trailer
    }

    @Test
    public void watchNowChecksTheEntitlementThenPlaysResumesOrStartsOver() {
        Account a = signedIn();
        Intent intent = fromHome(1, 0);
        // Signed in but without a membership, Watch Now opens the login screen instead of playing.
        assertTrue(opens(click(top(openDetails(intent)).rl_watch_now), LoginActivity.class));

        // Changing the membership of the signed-in account makes the next details load entitled.
        a.membership = "active";
        DetailsFragment f = openDetails(intent);
        TopDetailsViewHolder top = top(f);
        assertEquals(List.of(top.rl_watch_now, top.rl_trailer, top.rl_watchlist, top.rl_rate), actions(top));
        Intent watch = click(top.rl_watch_now);
        assertTrue(watch.getBooleanExtra("STARTOVER", false));
        ActivityController<LeanbackPlayerActivity> c = startPlayer(watch);
        ExoPlayer p = player(c);
        assertEquals(Uri.parse(SERVER.baseUrl() + "hls/1001.m3u8"), p.getCurrentMediaItem().playbackProperties.uri);
        assertTrue(p.getCurrentPosition() < 1000);
        play10s(p);
        back(c);
        // Resume appears only after the details screen reloads on its return.
        waitFor("Resume", () -> top(f).rl_resume.getVisibility() == View.VISIBLE);
        // The last beacon's position is cut to whole seconds, e.g. "10.0" gives 10, shown as
        // "0:10".
        long seconds = (long) Double.parseDouble(a.beacons.get(a.beacons.size() - 1).get("position"));
        TopDetailsViewHolder again = top(f);
        assertEquals(String.format("0:%02d", seconds), again.tv_resume_time.getText().toString());
        assertEquals(List.of(again.rl_resume, again.rl_start_over, again.rl_trailer, again.rl_watchlist, again.rl_rate), actions(again));

        Intent resume = click(again.rl_resume);
        assertFalse(resume.getBooleanExtra("STARTOVER", true));
        // The Resume intent's Watch carries the same second the player then starts from.
        assertEquals(seconds, (long) ((Watch) resume.getSerializableExtra("WATCH")).getResumePosition());
        c = startPlayer(resume);
        assertEquals(seconds, player(c).getCurrentPosition() / 1000);
        back(c);
        waitFor("details again", () -> top(f) != null);
        Intent startOver = click(top(f).rl_start_over);
        assertTrue(startOver.getBooleanExtra("STARTOVER", false));
        assertEquals(0, player(startPlayer(startOver)).getCurrentPosition() / 1000);
    }

    @Test
    public void watchStreamSendsBeaconsEvery10sAndOnBack() {
        Account a = signedIn();
        a.membership = "active";
        DetailsFragment f = openDetails(fromHome(1, 1));
        Intent watch = click(top(f).rl_watch_now);
        Watch w = (Watch) watch.getSerializableExtra("WATCH");
        ActivityController<LeanbackPlayerActivity> c = startPlayer(watch);
        ExoPlayer p = player(c);
        play10s(p);
        waitFor("first beacon", () -> a.beacons.size() == 1);
        Map<String, String> b = a.beacons.get(0);
        // The first beacon must carry exactly these keys, no more and no fewer.
        assertEquals(Set.of(("action event duration position level bandwidth version bitrate fullscreen volume mute captions"
                + " provider viewable size site pid vid cust order product cdn lid").split(" ")), b.keySet());
        // Empty values such as version and lid print as "version=" and "lid=", so they are
        // compared as empty, not missing.
        assertEquals("action=track event=progress duration=1200.0 position=10.0 version= fullscreen=true captions=false"
                        + " provider=native viewable=true site=surf pid=standin product=1002 cdn=1 lid=",
                fields(b, "action event duration position version fullscreen captions provider viewable site pid product cdn lid"));
        assertEquals("vid=" + w.getViewId() + " cust=" + w.getCustId() + " order=" + w.getOrderId(), fields(b, "vid cust order"));
        assertTrue(b.get("size").matches("\\d+x\\d+"));

        // A tick while offline sends nothing; the count stays at 1 although playback goes on.
        network(false);
        play10s(p);
        assertEquals(1, a.beacons.size()); // no network, no beacon
        network(true);
        play10s(p);
        // The third tick sends the second beacon.
        waitFor("third tick", () -> a.beacons.size() == 2);
        back(c);
        waitFor("beacon on Back", () -> a.beacons.size() == 3);
        // Three play10s calls add up to 30 s, which the beacon sent on Back reports.
        assertEquals("30.0", a.beacons.get(2).get("position"));

        ObjectAdapter rows = openHome().getAdapter(); // Featured, Recommended, Continue Watching, ...
        // The title watched here becomes the only one in that row.
        assertEquals("Continue Watching", ((ListRow) rows.get(2)).getHeaderItem().getName());
        assertEquals(List.of("Point Break Diaries"), titles(((ListRow) rows.get(2)).getAdapter()));
    }

    @Test
    public void liveTvPlaysTheLiveStreamWithNowPlayingAndBeacons() {
        Account a = signedIn();
        openHome();
        View liveTv = home.findViewById(R.id.text_live_tv);
        // With no membership the click leads to the login screen.
        liveTv.performClick(); // no membership
        assertTrue(opens(started(home), LoginActivity.class));

        a.membership = "active";
        liveTv.performClick();
        // The player activity is built from the intent the home screen started.
        ActivityController<PlayerActivity> c = Robolectric.buildActivity(PlayerActivity.class, started(home)).setup();
        PlayerActivity screen = c.get();
        Player p = screen.player_view.getPlayer();
        assertEquals(Uri.parse(SERVER.baseUrl() + "hls/live.m3u8"), p.getCurrentMediaItem().playbackProperties.uri);
        play10s(p);
        assertEquals(View.GONE, screen.findViewById(R.id.progress_bar).getVisibility());
        waitFor("now playing and its beacon", () -> a.beacons.size() == 1);
        Item item = screen.current_item;
        Map<String, String> b = a.beacons.get(0);
        // The duration is compared as a double, so a long value reads like "1200.0" in the beacon.
        assertEquals("lid=surf-live product=" + item.getProductId() + " duration=" + (double) item.getDuration() + " vid="
                        + screen.nowPlayingResponse.getViewId() + " order=" + screen.nowPlayingResponse.getOrderId(),
                fields(b, "lid product duration vid order"));
        assertEquals(String.valueOf(screen.current_position), b.get("position"));

        play10s(p);
        waitFor("next beacon", () -> a.beacons.size() == 2);
        // Product and view id stay the same from one beacon to the next while the same clip plays.
        assertEquals(fields(b, "product vid"), fields(a.beacons.get(1), "product vid")); // the same clip plays on
        screen.onBackPressed();
        waitFor("beacon on Back", () -> a.beacons.size() == 3);
        // Back finishes the screen and flags both the home and details screens to reload.
        assertTrue(screen.isFinishing() && Constants.REFRESH_HOME_PAGE && Constants.REFRESH_DETAILS_PAGE);
    }

    @Test
    public void liveTvPlaysOnWhenTheUserComesBack() {
        signedIn().membership = "active";
        openHome();
        home.findViewById(R.id.text_live_tv).performClick();
        ActivityController<PlayerActivity> c = Robolectric.buildActivity(PlayerActivity.class, started(home)).setup();
        play10s(c.get().player_view.getPlayer());
        // The second play10s can reach its target only if playback moves on again after the
        // return.
        c.pause().stop(); // another app comes to the front, then the user comes back
        c.restart().resume();
        play10s(c.get().player_view.getPlayer());
    }
}
