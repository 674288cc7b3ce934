package com.fentevia.thesurfnetwork;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.provider.Settings;

import androidx.leanback.widget.ObjectAdapter;

import com.fentevia.thesurfnetwork.data.model.Record;
import com.fentevia.thesurfnetwork.ui.home.HomeActivity;
import com.fentevia.thesurfnetwork.ui.home.HomeFragment;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import standin.ApiStandIn;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the app (FuelTVApp from the manifest) runs under Robolectric against the
 * API stand-in, started in-process and set as the baseURL / beaconURL settings.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final ApiStandIn SERVER = startServer();
    private static int accounts;

    private static ApiStandIn startServer() {
        try {
            ApiStandIn server = ApiStandIn.start(0);
            System.setProperty("baseURL", server.baseUrl());
            System.setProperty("beaconURL", server.beaconUrl());
            return server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the app's Rx callbacks threw: on a device each one ends the app. */
    private static final List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();

    protected Context app;

    @Before
    public void setUpDevice() {
        RxJavaPlugins.setErrorHandler(crashes::add);
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
        Constants.REFRESH_HOME_PAGE = Constants.REFRESH_GRID_PAGE = Constants.REFRESH_DETAILS_PAGE = false;
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
        if (!crashes.isEmpty()) {
            AssertionError crash = new AssertionError("the app crashed", crashes.get(0));
            crashes.clear();
            throw crash;
        }
    }

    /** Holds the app's network requests (sent on the io scheduler) until the returned scheduler's triggerActions(). */
    protected static TestScheduler holdRequests() {
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        return io;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A new account on the stand-in, signed up as the service's own sign-up does; returns its e-mail. */
    protected static String newAccount() {
        String email = "user" + (++accounts) + "." + System.nanoTime() + "@example.com";
        post("signup.json", new FormBody.Builder().add("first_name", "Kai").add("last_name", "Lenny")
                .add("username", email).add("password", "secret1").add("email_opt_in", "false").build());
        return email;
    }

    /** Logs the app in as the account: the token the stand-in issues is stored where the app keeps it. */
    protected String logIn(String email) {
        String body = post("login.json", new FormBody.Builder().add("username", email).add("password", "secret1").build());
        String token = com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("access_token").getAsString();
        prefs().edit().putString(Constants.USER_TOKEN, token).commit();
        return token;
    }

    /** Where the app keeps its key-value data (the token among it). */
    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("FuelTVPreference", Context.MODE_PRIVATE);
    }

    /** Android's leanback launch intent starts the launcher activity; waits for the home rows when online. */
    protected static HomeFragment launchHome() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLeanbackLaunchIntentForPackage(app.getPackageName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        if (app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() != null) {
            waitFor("home rows", () -> home.getAdapter().size() > 0);
        }
        return home;
    }

    /** The intent of the activity the screen starts (after the network answers, if any). */
    protected static Intent started(Activity screen) {
        waitFor("next screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Takes the device's network away. */
    protected static void offline() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    protected static List<String> titles(ObjectAdapter cards) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) out.add(((Record) cards.get(i)).getTitle());
        return out;
    }

    protected static String post(String path, FormBody form) {
        Request request = new Request.Builder().url(SERVER.baseUrl() + path)
                .header("X-API_KEY", BuildConfig.x_api_key).post(form).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
