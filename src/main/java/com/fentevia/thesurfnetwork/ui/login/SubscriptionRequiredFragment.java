/*
 * Tells a signed-in user who the account is registered to and, when the membership has expired,
 * the date it expired. onActivityCreated injects and binds loginPresenter, sets partner from the
 * fire_tv feature, requests account data and shows the spinner. The presenter answers through
 * setAccountData, which hides the spinner and fills the texts. Of the LoginView callbacks, only
 * showError and setAccountData act.
 */
package com.fentevia.thesurfnetwork.ui.login;

import static android.content.ContentValues.TAG;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.AuthData;
import com.fentevia.thesurfnetwork.data.model.Success;
import com.fentevia.thesurfnetwork.data.model.account.MyAccount;
import com.fentevia.thesurfnetwork.data.model.signup.SignUpResponse;
import com.fentevia.thesurfnetwork.data.model.subscription.Subscription;

import dagger.android.support.AndroidSupportInjection;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Fragment which displays when user is not subscribe.
 */
public class SubscriptionRequiredFragment extends Fragment implements LoginView {

    /**
     * Null until AndroidSupportInjection.inject runs in onActivityCreated.
     */
    @Inject
    LoginPresenter loginPresenter;

    ProgressBar progress_circular;

    TextView text_registered_to, text_membership_expired_date;
    TextView text_registered_tovalues;

    /**
     * Overwritten in onActivityCreated from the device feature check.
     */
    String partner = "amazon";
    String devicePlatform = "firetv";

    /**
     * Only looks up views here; their content is written later by setAccountData.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_subscription_required, container, false);

        progress_circular = v.findViewById(R.id.progress_circular);
        text_registered_to = v.findViewById(R.id.text_registered_to);
        text_registered_tovalues = v.findViewById(R.id.text_registered_tovalues);
        text_membership_expired_date = v.findViewById(R.id.text_membership_expired_date);

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Injection comes before super and before loginPresenter is used.
        AndroidSupportInjection.inject(this);
        super.onActivityCreated(savedInstanceState);

        loginPresenter.bind(this);

        if (Objects.requireNonNull(getActivity()).getPackageManager().hasSystemFeature("amazon.hardware.fire_tv")) {
            Log.v(TAG, "Yes, this is a Fire TV device.");

            partner = "amazon";
            devicePlatform = "firetv";
        } else {
            partner = "google";
            devicePlatform = "google";

            Log.v(TAG, "No, this is not a Fire TV device.");
        }

        // The account result comes back through setAccountData, which also hides the spinner shown
        // next.
        loginPresenter.getAccountData();

        showProgress();

    }

    @Override
    public void showProgress() {
        progress_circular.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progress_circular.setVisibility(View.GONE);
    }

    @Override
    public void onLoginError(String message) {
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void signUpSuccess(SignUpResponse signUpResponse) {
    }

    @Override
    public void onSignUpError(String message) {
    }

    @Override
    public void onForgotPassword(Success passwordResponse) {
    }

    /**
     * Holds the last account passed to setAccountData.
     */
    MyAccount myAccount;

    @Override
    public void setAccountData(MyAccount myAccount) {
        this.myAccount = myAccount;

        hideProgress();

        // Shows the first name, last name and email as "First Last (email)".
        text_registered_tovalues.setText(String.format("%s %s (%s)", myAccount.getCustomer().getFirstName(), myAccount.getCustomer().getLastName(), myAccount.getCustomer().getEmail()));
        text_registered_to.setVisibility(View.VISIBLE);
        text_registered_tovalues.setVisibility(View.VISIBLE);

        // A null status skips both branches, and matching ignores case. Statuses other than
        // "expired" or "not found" leave the expiry line's visibility unchanged.
        if ((myAccount.getCustomer().getMembership().getStatus() != null) && myAccount.getCustomer().getMembership().getStatus().equalsIgnoreCase("expired")) {
            text_membership_expired_date.setVisibility(View.VISIBLE);

            // Parses the server's year-month-day-with-time text and reformats it below as
            // month-day-year without the time.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Date date = null;
            // On a ParseException, date stays null, so the expiry line is visible but keeps its
            // layout text.
            try {
                date = format.parse(myAccount.getCustomer().getMembership().getExpires());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                String finalDate = new SimpleDateFormat("MM-dd-yyyy").format(date);

                text_membership_expired_date.setText(String.format("Your membership expired on: %s.", finalDate));
            }
        } else if ((myAccount.getCustomer().getMembership().getStatus() != null) && myAccount.getCustomer().getMembership().getStatus().equalsIgnoreCase("not found")) {
            // INVISIBLE hides the line but keeps its space in the layout.
            text_membership_expired_date.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setAuthData(AuthData authData) {
    }

    @Override
    public void setSubscriptionData(Subscription subscriptionPlans) {
    }

    @Override
    public void subscribedSuccessfully() {
    }
}
