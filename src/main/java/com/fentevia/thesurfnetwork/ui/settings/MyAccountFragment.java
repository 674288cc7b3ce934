/*
 * Shows the signed-in user's account details and offers sign-out, cancel and restart of the
 * membership. Each onResume shows the spinner and asks the presenter for account data. The
 * presenter answers through setAccountData, which fills the text fields, decides which membership
 * button to reveal and hides the spinner. Sign-out and restart also go through the presenter and
 * end in onSignOut or onRestartSuccess; both set the refresh flags in Constants and finish the
 * activity. Cancel does not call the presenter from here; it opens CancelMembershipConfirmFragment
 * with the next billing date.
 */
package com.fentevia.thesurfnetwork.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fentevia.thesurfnetwork.Constants;
import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.SignOutResponse;
import com.fentevia.thesurfnetwork.data.model.TnC;
import com.fentevia.thesurfnetwork.data.model.account.MyAccount;
import com.fentevia.thesurfnetwork.widget.ResourcesConstants;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class MyAccountFragment extends Fragment implements MyAccountView {

    Button button_sign_out, button_cancel_membership, button_restart_membership;
    TextView tv_registered_to_value, tv_country_value, tv_membership_plan_value,
            tv_next_billing_date_value, tv_payment_method_value;
    ProgressBar progress_circular;
    ConstraintLayout cl_my_account_layout;

    @Inject
    SettingsPresenter settingsPresenter;

    /**
     * The last account received in setAccountData. The click handlers read it when the user
     * clicks.
     */
    MyAccount myAccount;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onActivityCreated(savedInstanceState);
        // Binding here comes before onResume, so the presenter already has this view when
        // getAccountData is requested.
        settingsPresenter.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume reloads the data each time the screen comes to the front, for
        // example after Back from the cancel confirm screen.
        showProgress();
        settingsPresenter.getAccountData();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.layout_my_account, container, false);

        cl_my_account_layout = v.findViewById(R.id.cl_my_account_layout);

        progress_circular = v.findViewById(R.id.progress_circular);

        button_sign_out = v.findViewById(R.id.button_sign_out);
        button_cancel_membership = v.findViewById(R.id.button_cancel_membership);
        button_restart_membership = v.findViewById(R.id.button_restart_membership);

        button_sign_out.setBackground(ResourcesConstants.getSelectorDrawable());
        button_cancel_membership.setBackground(ResourcesConstants.getSelectorDrawable());
        button_restart_membership.setBackground(ResourcesConstants.getSelectorDrawable());

        tv_registered_to_value = v.findViewById(R.id.tv_registered_to_value);
        tv_country_value = v.findViewById(R.id.tv_country_value);
        tv_membership_plan_value = v.findViewById(R.id.tv_membership_plan_value);
        tv_next_billing_date_value = v.findViewById(R.id.tv_next_billing_date_value);
        tv_payment_method_value = v.findViewById(R.id.tv_payment_method_value);

        // The spinner stays up until onSignOut or showError hides it.
        button_sign_out.setOnClickListener(unused -> {
            showProgress();
            settingsPresenter.signOut();
        });

        // setAccountData later installs a listener that does the same thing, replacing this one.
        button_cancel_membership.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Fragment fragment;
                fragment = new CancelMembershipConfirmFragment();

                Bundle arguments = new Bundle();
                // getNextBillingLong supplies the date text that the confirm screen puts into its
                // message.
                arguments.putString("NEXT_BILL_DATE", myAccount.getCustomer().getMembership().getNextBillingLong());
                fragment.setArguments(arguments);

                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container, fragment);
                transaction.addToBackStack(null);
                transaction.commit();

            }
        });

        button_restart_membership.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
            }
        });

        return v;
    }

    @Override
    public void showProgress() {
        // The spinner overlays the layout; the fields behind it are not disabled.
        progress_circular.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progress_circular.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
        // The error text is ignored; only the spinner is hidden, so the screen doesn't stay busy
        // after a failure.
        progress_circular.setVisibility(View.GONE);
    }

    @Override
    public void setAccountData(MyAccount myAccount) {

        this.myAccount = myAccount;

        // Example: source "ROKU" with status "Active" matches both case-insensitive tests, so the
        // cancel button is shown. Source "appstore" changes neither button. This method only ever
        // sets VISIBLE, never GONE, so a button revealed on an earlier call stays visible.
        if (myAccount.getCustomer().getMembership().getSource().equalsIgnoreCase("internal") ||
            myAccount.getCustomer().getMembership().getSource().equalsIgnoreCase("roku")) {

            if (myAccount.getCustomer().getMembership().getStatus().equalsIgnoreCase("active"))
                button_cancel_membership.setVisibility(View.VISIBLE);

            else if (myAccount.getCustomer().getMembership().getStatus().equalsIgnoreCase("cancelled"))
                button_restart_membership.setVisibility(View.VISIBLE);
        }

        // Formats as first name, a space, last name, then the email in parentheses.
        tv_registered_to_value.setText(String.format("%s %s (%s)", myAccount.getCustomer().getFirstName(), myAccount.getCustomer().getLastName(), myAccount.getCustomer().getEmail()));
        tv_country_value.setText(myAccount.getCustomer().getBillingCountry());
        tv_membership_plan_value.setText(myAccount.getCustomer().getMembership().getLevel());
        tv_next_billing_date_value.setText(myAccount.getCustomer().getMembership().getNextBillingLong());

        // The payment text depends on the source. "internal" uses the label of the stored payment
        // method, three other sources get fixed names, and any other source leaves the field as
        // the layout set it.
        if (myAccount.getCustomer().getMembership().getSource().equalsIgnoreCase("internal"))
            tv_payment_method_value.setText(myAccount.getCustomer().getPaymentMethod().getLabel());

        else if (myAccount.getCustomer().getMembership().getSource().equalsIgnoreCase("appstore"))
            tv_payment_method_value.setText("App Store");

        else if (myAccount.getCustomer().getMembership().getSource().equalsIgnoreCase("roku"))
            tv_payment_method_value.setText("Roku");

        else if (myAccount.getCustomer().getMembership().getSource().equalsIgnoreCase("amazon"))
            tv_payment_method_value.setText("Amazon");

        // Installed once myAccount is set. It reads this.myAccount at click time, so a later
        // refresh of the data is what gets passed on.
        button_cancel_membership.setOnClickListener(unused -> {

            Fragment fragment;
            fragment = new CancelMembershipConfirmFragment();

            Bundle arguments = new Bundle();
            arguments.putString("NEXT_BILL_DATE", this.myAccount.getCustomer().getMembership().getNextBillingLong());
            fragment.setArguments(arguments);

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        });

        // The restart button gets its working listener only here. The presenter's answer comes
        // back through onRestartSuccess.
        button_restart_membership.setOnClickListener(unused -> {
            settingsPresenter.restartMembership();
        });

        // Called last so the spinner stays up until every field is filled.
        hideProgress();
    }

    @Override
    public void onSignOut(SignOutResponse response) {

        hideProgress();

        // Static flags in Constants are set before finish, so they already hold true when the
        // screens beneath this activity resume.
        Constants.REFRESH_DETAILS_PAGE = true;
        Constants.REFRESH_HOME_PAGE = true;
        getActivity().finish();
    }

    @Override
    public void onCancelSuccess() {

    }

    @Override
    public void onRestartSuccess() {

        hideProgress();

        // Set for the same reason as after sign-out, since a restart also changes the account
        // state.
        Constants.REFRESH_DETAILS_PAGE = true;
        Constants.REFRESH_HOME_PAGE = true;
        getActivity().finish();
    }

    @Override
    public void onTnC(TnC response) {

    }

    @Override
    public void onPrivacyPolicy(TnC response) {

    }
}
