/*
 * Tests the settings screens opened from home's Settings menu item. My Account sends logged-out
 * users to LoginActivity; logged in, it shows the account, cancels, restarts and signs out. About
 * loads the terms and privacy pages into a WebView. The tests reuse LoginScreensTest's static
 * helpers and compare the screens with what the server answers for the same account.
 */
package com.fentevia.thesurfnetwork.ui.settings;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fentevia.thesurfnetwork.AppTest;
import com.fentevia.thesurfnetwork.Constants;
import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.ui.login.LoginActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import okhttp3.FormBody;

import static com.fentevia.thesurfnetwork.ui.login.LoginScreensTest.account;
import static com.fentevia.thesurfnetwork.ui.login.LoginScreensTest.click;
import static com.fentevia.thesurfnetwork.ui.login.LoginScreensTest.fromHome;
import static com.fentevia.thesurfnetwork.ui.login.LoginScreensTest.shown;
import static com.fentevia.thesurfnetwork.ui.login.LoginScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsScreensTest extends AppTest {

    @Test
    public void settingsMenuOpensLoginOrMyAccountAndAbout() {
        FragmentActivity settings = fromHome(R.id.text_settings, SettingsActivity.class);
        click(shown(settings, SettingsFragment.class), R.id.button_my_account);
        // Logged out, My Account starts LoginActivity instead of opening a fragment, as read from
        // the shadow's next started activity.
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        click(shown(settings, SettingsFragment.class), R.id.button_about);
        shown(settings, AboutFragment.class);

        // After logging in, back returns the same activity to the menu, and My Account now opens
        // its fragment.
        logIn(newAccount());
        settings.onBackPressed();
        click(shown(settings, SettingsFragment.class), R.id.button_my_account);
        shown(settings, MyAccountFragment.class);
    }

    @Test
    public void myAccountShowsAccountAndSignsOut() {
        String email = newAccount();
        SERVER.account(email).membership = "active";
        String token = logIn(email);
        // The expected billing date comes from the server's own account answer and is compared as
        // is.
        JsonObject membership = account(token).getAsJsonObject("membership");
        FragmentActivity settings = fromHome(R.id.text_settings, SettingsActivity.class);
        Fragment account = myAccount(settings);
        assertEquals("Kai Lenny (" + email + ")", text(account, R.id.tv_registered_to_value));
        assertEquals("Monthly", text(account, R.id.tv_membership_plan_value));
        assertEquals(membership.get("next_billing_long").getAsString(), text(account, R.id.tv_next_billing_date_value));
        assertEquals("Card on file", text(account, R.id.tv_payment_method_value));
        // An active membership shows the cancel button and hides restart.
        assertEquals(View.VISIBLE, account.requireView().findViewById(R.id.button_cancel_membership).getVisibility());
        assertEquals(View.GONE, account.requireView().findViewById(R.id.button_restart_membership).getVisibility());

        click(account, R.id.button_sign_out);
        // Signing out finishes settings and sets the home refresh flag. Because the default here
        // is null, the token must be stored as an empty string, not removed, and the server must
        // no longer know the old token.
        waitFor("signed out", settings::isFinishing);
        assertTrue(Constants.REFRESH_HOME_PAGE);
        assertEquals("", prefs().getString(Constants.USER_TOKEN, null));
        assertNull(account(token));
    }

    @Test
    public void cancelThenRestartMembership() {
        String email = newAccount();
        SERVER.account(email).membership = "active";
        logIn(email);
        FragmentActivity settings = fromHome(R.id.text_settings, SettingsActivity.class);
        Fragment account = myAccount(settings);
        // Read before cancelling, because both the confirmation and the success message must embed
        // this date.
        String date = text(account, R.id.tv_next_billing_date_value);
        click(account, R.id.button_cancel_membership);
        Fragment confirm = shown(settings, CancelMembershipConfirmFragment.class);
        assertEquals("Cancellation will be effective at the end of the current billing period on " + date,
                text(confirm, R.id.tv_cancel_membership_message));
        click(confirm, R.id.button_continue);
        Fragment cancelled = shown(settings, CancelMembershipSuccessFragment.class);
        assertTrue(text(cancelled, R.id.tv_cancel_membership_message).contains("billing period on " + date + "."));
        assertEquals("cancelled", SERVER.account(email).membership);
        click(cancelled, R.id.button_continue);
        assertTrue(settings.isFinishing());

        // A fresh settings activity shows the cancelled state: cancel is hidden, and restart
        // finishes the activity and makes the membership active again on the server.
        FragmentActivity again = fromHome(R.id.text_settings, SettingsActivity.class);
        Fragment restart = myAccount(again);
        assertEquals(View.GONE, restart.requireView().findViewById(R.id.button_cancel_membership).getVisibility());
        click(restart, R.id.button_restart_membership);
        waitFor("restarted", again::isFinishing);
        assertEquals("active", SERVER.account(email).membership);
    }

    @Test
    public void aboutShowsTermsAndPrivacyFromTheApi() {
        FragmentActivity settings = fromHome(R.id.text_settings, SettingsActivity.class);
        click(shown(settings, SettingsFragment.class), R.id.button_about);
        click(shown(settings, AboutFragment.class), R.id.button_t_n_c);
        Fragment terms = shown(settings, TnCFragment.class);
        // The page arrives only after a request, so the test waits for loadDataWithBaseURL before
        // comparing with the server's terms text.
        waitFor("terms", () -> loaded(terms) != null);
        assertEquals(api("terms.json"), loaded(terms));

        settings.onBackPressed();
        click(shown(settings, AboutFragment.class), R.id.button_privacy_policy);
        Fragment privacy = shown(settings, PrivacyPolicyFragment.class);
        waitFor("privacy", () -> loaded(privacy) != null);
        // api reads the terms member for privacy.json as well.
        assertEquals(api("privacy.json"), loaded(privacy));
    }

    @Test
    public void offlineAccountAndTermsStopTheSpinnerAndShowNothing() {
        logIn(newAccount());
        FragmentActivity settings = fromHome(R.id.text_settings, SettingsActivity.class);
        // Going offline after the activity starts and before My Account asks for data.
        offline();
        click(shown(settings, SettingsFragment.class), R.id.button_my_account);
        Fragment account = shown(settings, MyAccountFragment.class);
        // Without network, the spinner is hidden and the account fields stay empty.
        assertEquals(View.GONE, account.requireView().findViewById(R.id.progress_circular).getVisibility());
        assertEquals("", text(account, R.id.tv_registered_to_value));

        settings.onBackPressed();
        click(shown(settings, SettingsFragment.class), R.id.button_about);
        click(shown(settings, AboutFragment.class), R.id.button_t_n_c);
        Fragment terms = shown(settings, TnCFragment.class);
        assertEquals(View.GONE, terms.requireView().findViewById(R.id.progress_circular).getVisibility());
        // No page was loaded into the WebView.
        assertNull(loaded(terms));
    }

    /** My Account from the settings menu, once the stand-in's answer is shown. */
    private static Fragment myAccount(FragmentActivity settings) {
        click(shown(settings, SettingsFragment.class), R.id.button_my_account);
        Fragment account = shown(settings, MyAccountFragment.class);
        // The registered-to value is non-empty only once the server's answer has been bound.
        waitFor("account", () -> !text(account, R.id.tv_registered_to_value).isEmpty());
        return account;
    }

    private static String api(String path) {
        // Posts an empty form to the path and returns the answer's terms string.
        return JsonParser.parseString(post(path, new FormBody.Builder().build())).getAsJsonObject().get("terms").getAsString();
    }

    private static String loaded(Fragment page) {
        // The shadow's last loadDataWithBaseURL call is null until the fragment has made one, so
        // loaded returns null then.
        ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) page.requireView().findViewById(R.id.webView2))
                .getLastLoadDataWithBaseURL();
        return data == null ? null : data.data;
    }
}
