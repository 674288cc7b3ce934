/*
 * Drives LoginActivity's fragments, reached from the home menu, with Robolectric. It checks each
 * screen's text and the token kept in preferences. A test reaches a screen by clicks and uses
 * shown to wait until fragment_container holds a fragment of the expected class that has a view.
 * Asynchronous work is steered through RxJava: pollClock puts timers on a TestScheduler and runs
 * network calls at once, and holdRequests gives a TestScheduler whose triggerActions releases
 * pending requests. The static helpers at the end are also imported by other screen tests.
 */
package com.fentevia.thesurfnetwork.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.fentevia.thesurfnetwork.AppTest;
import com.fentevia.thesurfnetwork.Constants;
import com.fentevia.thesurfnetwork.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.FormBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginScreensTest extends AppTest {

    @Test
    public void loginActivityShowsPlansLoggedOutAndMembershipRequiredLoggedIn() {
        // Logged out, the login screen opens on the plans fragment with the non-in-app texts, the
        // login row shown and the monthly row hidden.
        FragmentActivity login = openLogin();
        Fragment plans = shown(login, SubscriptionFragment.class);
        assertEquals(app.getString(R.string.login_non_inapp_title), text(plans, R.id.text_title));
        assertEquals(app.getString(R.string.login_non_inapp_top_message), text(plans, R.id.text_message));
        assertEquals(app.getString(R.string.login_non_inapp_bottom_message), text(plans, R.id.text_message_bottom));
        assertEquals(View.VISIBLE, plans.requireView().findViewById(R.id.rl_login).getVisibility());
        assertEquals(View.GONE, plans.requireView().findViewById(R.id.rl_monthly).getVisibility());

        String email = newAccount();
        logIn(email);  // no membership: the stand-in refuses Live TV and Home opens LoginActivity
        // fromHome checks that the Live TV click started LoginActivity. The membership-required
        // fragment then fills in the account's name and e-mail only after its request returns, so
        // the test waits for them.
        Fragment required = shown(fromHome(R.id.text_live_tv, LoginActivity.class), SubscriptionRequiredFragment.class);
        waitFor("account", () -> text(required, R.id.text_registered_tovalues).equals("Kai Lenny (" + email + ")"));
        assertEquals(View.VISIBLE, required.requireView().findViewById(R.id.text_registered_to).getVisibility());
        // Without an expiry, the expiry line is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, required.requireView().findViewById(R.id.text_membership_expired_date).getVisibility());
    }

    @Test
    public void membershipRequiredShowsExpiryDate() {
        String email = newAccount();
        // The expiry is set in year-month-day hour:minute:second form. The screen must show it as
        // month-day-year and drop the time.
        SERVER.account(email).expires = "2021-03-05 14:00:00";
        SERVER.account(email).membership = "expired";
        logIn(email);
        Fragment required = shown(fromHome(R.id.text_live_tv, LoginActivity.class), SubscriptionRequiredFragment.class);
        waitFor("expiry", () -> text(required, R.id.text_membership_expired_date).equals("Your membership expired on: 03-05-2021."));
    }

    @Test
    public void loginSignsInStoresTokenAndReturns() {
        String email = newAccount();
        FragmentActivity login = openLogin();
        Fragment form = loginForm(login);
        type(form, R.id.et_email, email);
        type(form, R.id.et_password, "secret1");
        click(form, R.id.button_sign_in);
        // Success finishes LoginActivity, but only once the request's answer arrives, hence
        // waitFor.
        waitFor("login finished", login::isFinishing);
        // A successful sign-in must set both static refresh flags in Constants.
        assertTrue(Constants.REFRESH_HOME_PAGE && Constants.REFRESH_DETAILS_PAGE);
        assertTokenOf(email);
    }

    @Test
    public void leavingLoginWhileSigningInCancelsTheSignIn() {
        String email = newAccount();
        FragmentActivity login = openLogin();
        Fragment form = loginForm(login);
        // Requests are held from here on, so the sign-in is still pending when back is pressed.
        TestScheduler requests = holdRequests();
        type(form, R.id.et_email, email);
        type(form, R.id.et_password, "secret1");
        click(form, R.id.button_sign_in);
        login.onBackPressed();
        shown(login, SubscriptionFragment.class);
        // Releasing the held answer after leaving must neither finish the activity nor store a
        // token.
        requests.triggerActions();
        ShadowLooper.idleMainLooper();
        assertFalse(login.isFinishing());
        assertEquals("", prefs().getString(Constants.USER_TOKEN, ""));
    }

    @Test
    public void loginShowsServerMessageAndNeedsBothFields() {
        String email = newAccount();
        FragmentActivity login = openLogin();
        Fragment form = loginForm(login);
        // Both fields are empty, and the toast is asserted right after the click without waiting.
        click(form, R.id.button_sign_in);
        assertEquals("Please enter username and password.", ShadowToast.getTextOfLatestToast());

        type(form, R.id.et_email, email);
        type(form, R.id.et_password, "wrong");
        click(form, R.id.button_sign_in);
        // dialogText(null) accepts any showing dialog.
        assertEquals("The e-mail or password is incorrect.", dialogText(null));
        type(form, R.id.et_email, "nobody@example.com");
        type(form, R.id.et_password, "secret1");
        // The first error dialog is kept and dismissed with OK. The second dialogText call can
        // then insist on a newer dialog instead of reading this one again.
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.button_ok).performClick();
        click(form, R.id.button_sign_in);
        assertEquals("The e-mail or password is incorrect.", dialogText(first));
        assertFalse(login.isFinishing());
        assertEquals("", prefs().getString(Constants.USER_TOKEN, ""));
    }

    @Test
    public void deviceLinkShowsCodePollsAndLinksOnActivation() {
        // Installed before the login screen opens, so the link screen's later timers run on this
        // clock.
        TestScheduler clock = pollClock();
        String email = newAccount();
        FragmentActivity login = openLogin();
        click(loginForm(login), R.id.button_link_device);
        Fragment link = shown(login, DeviceLinkFragment.class);
        // The code is joined from the six code views and must come to six characters.
        String code = code(link);
        assertEquals(6, code.length());
        // The activation link shown is the server's base URL followed by activate.
        assertEquals(SERVER.baseUrl() + "activate", text(link, R.id.text_step1_message_link));

        clock.triggerActions();               // first check at once: not activated yet
        ShadowLooper.idleMainLooper();
        // an overlay pauses the screen; back on it, it polls again
        login.getSupportFragmentManager().beginTransaction().setMaxLifecycle(link, Lifecycle.State.STARTED).commitNow();
        login.getSupportFragmentManager().beginTransaction().setMaxLifecycle(link, Lifecycle.State.RESUMED).commitNow();
        clock.triggerActions();
        ShadowLooper.idleMainLooper();
        // The account activates the shown code through the server's activate endpoint, as a user
        // would on another device.
        assertTrue(post("activate", new FormBody.Builder().add("code", code).add("email", email)
                .add("password", "secret1").build()).contains("success"));
        // Four seconds after the resumed check, no new check has run, so the code screen stays.
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertTrue(current(login) instanceof DeviceLinkFragment);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);  // the server's retry_interval (5 s)
        // At five seconds the next check finds the code activated, and the success screen shows
        // with the account's token stored.
        Fragment linked = shown(login, DeviceLinkedSuccessFragment.class);
        assertTokenOf(email);

        // Continue finishes the activity and sets both refresh flags, the same as a password
        // login.
        click(linked, R.id.button_continue);
        assertTrue(login.isFinishing());
        assertTrue(Constants.REFRESH_HOME_PAGE && Constants.REFRESH_DETAILS_PAGE);
    }

    @Test
    public void deviceLinkRenewsExpiredCodeNeedsNetworkAndCancelGoesBack() {
        TestScheduler clock = pollClock();
        FragmentActivity login = openLogin();
        click(loginForm(login), R.id.button_link_device);
        Fragment link = shown(login, DeviceLinkFragment.class);
        String code = code(link);
        // another code for this device ends the shown one: the next check is refused and a new code is shown
        post("activation/code.json", new FormBody.Builder().add("deviceId", "test-device").build());
        clock.triggerActions();
        // Any code different from the first one satisfies the wait.
        waitFor("new code", () -> !code(link).equals(code));

        // Cancel returns to the login form.
        click(link, R.id.button_cancel);
        Fragment form = shown(login, LoginFragment.class);
        // Going offline after the form is shown means the link button still opens
        // DeviceLinkFragment, which then reports the missing network with a toast.
        offline();
        click(form, R.id.button_link_device);
        shown(login, DeviceLinkFragment.class);
        assertEquals("Device is not connected to network", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingDeviceLinkStopsItsPolling() {
        TestScheduler clock = pollClock();
        String email = newAccount();
        FragmentActivity login = openLogin();
        click(loginForm(login), R.id.button_link_device);
        Fragment link = shown(login, DeviceLinkFragment.class);
        String code = code(link);
        // Held only after the code is shown, so the first status check is the request left
        // waiting.
        TestScheduler requests = holdRequests();
        clock.triggerActions();               // the first check is on its way
        ShadowLooper.idleMainLooper();
        // Cancelling while that check is pending must end the polling. Even after the code is
        // activated and the held answers are released, the screen stays on the login form and no
        // token is stored.
        click(link, R.id.button_cancel);
        shown(login, LoginFragment.class);
        post("activate", new FormBody.Builder().add("code", code).add("email", email).add("password", "secret1").build());
        for (int i = 0; i < 2; i++) {         // the check, then the token's confirmation, if still asked for
            requests.triggerActions();
            ShadowLooper.idleMainLooper();
        }
        assertTrue(current(login) instanceof LoginFragment);
        assertEquals("", prefs().getString(Constants.USER_TOKEN, ""));
    }

    @Test
    public void forgotPasswordSendsEmailAndShowsServerRefusal() {
        String email = newAccount();
        FragmentActivity login = openLogin();
        click(loginForm(login), R.id.button_forgot_password);
        Fragment forgot = shown(login, ForgotPasswordFragment.class);
        click(forgot, R.id.button_continue);
        // An empty e-mail gets the same toast text as the login form.
        assertEquals("Please enter username and password.", ShadowToast.getTextOfLatestToast());
        type(forgot, R.id.et_email, "nobody@example.com");
        click(forgot, R.id.button_continue);
        // The server's refusal arrives asynchronously and shows as a toast, not a dialog, so the
        // test waits on the latest toast.
        waitFor("refusal", () -> "No account found for that e-mail.".equals(ShadowToast.getTextOfLatestToast()));

        type(forgot, R.id.et_email, email);
        click(forgot, R.id.button_continue);
        Fragment sent = shown(login, ForgotPasswordSuccessFragment.class);
        // The success message embeds the entered e-mail.
        assertEquals("We sent an email to " + email + " with a link to reset your password.", text(sent, R.id.text_message));
    }

    @Test
    public void signUpCreatesAccountStoresTokenAndReturns() {
        FragmentActivity login = openLogin();
        Fragment signUp = openSignUp(login);
        // nanoTime makes the address differ from accounts created earlier.
        String email = "new." + System.nanoTime() + "@example.com";
        type(signUp, R.id.et_first_name, "Carissa");
        type(signUp, R.id.et_last_name, "Moore");
        type(signUp, R.id.et_email, email);
        type(signUp, R.id.et_password, "waves1");
        click(signUp, R.id.checkbox_promotion);
        click(signUp, R.id.button_continue);
        // After sign-up the activity stays open and returns to the plans fragment. Meanwhile the
        // account is saved unpaid with the given names, and its token is stored.
        shown(login, SubscriptionFragment.class);
        assertEquals("Sign up success.", ShadowToast.getTextOfLatestToast());
        assertTrue(Constants.REFRESH_HOME_PAGE && Constants.REFRESH_DETAILS_PAGE);
        assertEquals("Carissa Moore", SERVER.account(email).firstName + " " + SERVER.account(email).lastName);
        assertFalse(SERVER.account(email).paid());
        assertTokenOf(email);
    }

    @Test
    public void signUpShowsServerMessageForTakenEmailAndNeedsAllFields() {
        String email = newAccount();
        FragmentActivity login = openLogin();
        Fragment signUp = openSignUp(login);
        type(signUp, R.id.et_email, email);
        type(signUp, R.id.et_password, "secret2");
        type(signUp, R.id.et_first_name, "Kai");
        click(signUp, R.id.button_continue);
        // With the last name still empty, the form's own check refuses with a toast.
        assertEquals("Please enter all fields.", ShadowToast.getTextOfLatestToast());
        type(signUp, R.id.et_last_name, "Lenny");
        click(signUp, R.id.button_continue);
        // The taken e-mail is refused by the server, whose message appears as the error dialog's
        // title, and no token is stored.
        assertEquals("An account with this e-mail already exists.", dialogText(null));
        assertEquals("", prefs().getString(Constants.USER_TOKEN, ""));
    }

    // ---------------------------------------------------------------- the user's steps

    /** Home's Watchlist click while logged out starts LoginActivity. */
    private static FragmentActivity openLogin() {
        return fromHome(R.id.text_watchlist, LoginActivity.class);
    }

    /** Launches Home, clicks a top-menu item and starts the activity that the click (or its answer) asks for. */
    public static FragmentActivity fromHome(int menuItem, Class<? extends FragmentActivity> screen) {
        // started returns the intent that Home asked to start. The test checks that it names the
        // expected class, then builds the activity from that same intent so its extras arrive.
        // setup takes the activity through create, start and resume.
        FragmentActivity home = launchHome().requireActivity();
        home.findViewById(menuItem).performClick();
        Intent intent = started(home);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The subscription screen's login row. */
    private Fragment loginForm(FragmentActivity login) {
        // The plans fragment must be shown before its login row can be clicked.
        click(shown(login, SubscriptionFragment.class), R.id.rl_login);
        return shown(login, LoginFragment.class);
    }

    /** Opened as SubscriptionFragment's plan rows open it (only when in-app purchase is on). */
    private Fragment openSignUp(FragmentActivity login) {
        // Waiting for the plans fragment first puts SignUpFragment on top of it, and the back
        // stack entry returns there.
        shown(login, SubscriptionFragment.class);
        login.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new SignUpFragment()).addToBackStack(null).commit();
        return shown(login, SignUpFragment.class);
    }

    /** Polling timers on a test clock; network calls run at once on the calling thread. */
    private static TestScheduler pollClock() {
        TestScheduler clock = new TestScheduler();
        // Both handlers stay in place for the rest of the test. RxJava's interval and timer
        // operators use the computation scheduler by default.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        return clock;
    }

    private static String code(Fragment link) {
        StringBuilder code = new StringBuilder();
        // Reads the six code views in order and concatenates their text.
        for (int id : new int[]{R.id.tv_code_1, R.id.tv_code_2, R.id.tv_code_3, R.id.tv_code_4, R.id.tv_code_5, R.id.tv_code_6}) {
            code.append(text(link, id));
        }
        return code.toString();
    }

    /** The stored token is one the stand-in issued for this account. */
    private static void assertTokenOf(String email) {
        // Asks the server whose account the stored token belongs to and compares that customer's
        // e-mail.
        assertEquals(email, account(prefs().getString(Constants.USER_TOKEN, "")).get("email").getAsString());
    }

    /** The stand-in's customer for this token, or null once the token has ended. */
    public static JsonObject account(String token) {
        // Gson's getAsJsonObject returns null when the answer has no customer member, which is how
        // an ended token shows up.
        return JsonParser.parseString(post("account.json", new FormBody.Builder().add("access_token", token).build()))
                .getAsJsonObject().getAsJsonObject("customer");
    }

    private static String dialogText(Dialog previous) {
        // Waits for a showing dialog that is not the one passed in, so an earlier dismissed dialog
        // can't satisfy it. null accepts any dialog. Returns the text of the dialog's title view.
        waitFor("error dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != previous
                && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_title_dialog)).getText().toString();
    }

    public static Fragment current(FragmentActivity activity) {
        // The fragment now in fragment_container, or null when there is none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    public static Fragment shown(FragmentActivity activity, Class<? extends Fragment> screen) {
        // Requires both the class and a created view. A committed replace may not have run yet,
        // and text, type and click call requireView, which throws before the view exists.
        waitFor(screen.getSimpleName(), () -> screen.isInstance(current(activity)) && current(activity).getView() != null);
        return current(activity);
    }

    public static String text(Fragment screen, int id) {
        // String.valueOf turns the view's CharSequence into a String for comparison.
        return String.valueOf(((TextView) screen.requireView().findViewById(id)).getText());
    }

    /**
     * Sets the text directly, with no key events or focus changes.
     */
    public static void type(Fragment screen, int id, String value) {
        ((TextView) screen.requireView().findViewById(id)).setText(value);
    }

    public static void click(Fragment screen, int id) {
        // performClick runs the view's click listener at once on the test thread.
        screen.requireView().findViewById(id).performClick();
    }
}
