/*
 * Asks the user to confirm cancelling the membership. MyAccountFragment passes the next billing
 * date under "NEXT_BILL_DATE"; this screen shows it and keeps it in nextBillDate. Continue calls
 * the presenter's cancelMembership, and when the presenter reports through onCancelSuccess this
 * screen replaces itself with CancelMembershipSuccessFragment, passing on the same date. Of the
 * MyAccountView callbacks only onCancelSuccess does anything; all the others are empty. Injection
 * and binding run in onActivityCreated, after onCreateView, and before the user can press either
 * button.
 */
package com.fentevia.thesurfnetwork.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.SignOutResponse;
import com.fentevia.thesurfnetwork.data.model.TnC;
import com.fentevia.thesurfnetwork.data.model.account.MyAccount;
import com.fentevia.thesurfnetwork.widget.ResourcesConstants;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class CancelMembershipConfirmFragment extends Fragment implements MyAccountView {

    Button button_back, button_continue;
    TextView tv_cancel_membership_message;

    /**
     * Kept as a field because onCancelSuccess runs later from the presenter and must pass the same
     * date to the success screen.
     */
    String nextBillDate;

    @Inject
    SettingsPresenter settingsPresenter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // inject fills settingsPresenter, which bind needs on the next line. bind registers this
        // fragment as the view that receives the presenter's results.
        AndroidSupportInjection.inject(this);
        super.onActivityCreated(savedInstanceState);
        settingsPresenter.bind(this);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.layout_cancel_membership, container, false);

        button_back = v.findViewById(R.id.button_back);
        button_continue = v.findViewById(R.id.button_continue);
        tv_cancel_membership_message = v.findViewById(R.id.tv_cancel_membership_message);

        // If the key is absent, getString returns null and the message shows "null" where the date
        // belongs.
        nextBillDate = getArguments().getString("NEXT_BILL_DATE");
        tv_cancel_membership_message.setText(String.format("Cancellation will be effective at the end of the current billing period on %s", nextBillDate));

        button_back.setBackground(ResourcesConstants.getSelectorDrawable());
        button_continue.setBackground(ResourcesConstants.getSelectorDrawable());

        button_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Back goes through the activity's back handling. That pops the entry
                // MyAccountFragment pushed and shows the account screen again.
                getActivity().onBackPressed();
            }
        });

        button_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No spinner appears because showProgress is empty in this class. The result comes
                // back through onCancelSuccess.
                settingsPresenter.cancelMembership();
            }
        });

        return v;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void setAccountData(MyAccount myAccount) {
    }

    @Override
    public void onSignOut(SignOutResponse response) {

    }

    @Override
    public void onCancelSuccess() {

        Fragment fragment;
        fragment = new CancelMembershipSuccessFragment();

        Bundle arguments = new Bundle();
        // Uses the same key that CancelMembershipSuccessFragment reads in its onCreateView.
        arguments.putString("NEXT_BILL_DATE", nextBillDate);

        fragment.setArguments(arguments);

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        // Because of the back-stack entry, Back on the success screen would return to this confirm
        // screen. Its Continue button finishes the activity instead.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onRestartSuccess() {

    }

    @Override
    public void onTnC(TnC response) {

    }

    @Override
    public void onPrivacyPolicy(TnC response) {

    }
}
