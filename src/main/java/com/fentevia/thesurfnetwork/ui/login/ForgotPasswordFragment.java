/*
 * Collects an email address, asks the bound LoginPresenter to start a password reset, and on the
 * onForgotPassword callback swaps in ForgotPasswordSuccessFragment with that address. The
 * presenter is injected and bound in onActivityCreated and unbound in onDestroy, so callbacks
 * reach this view only between those two points. The email typed at click time is kept in a field
 * because the success callback arrives later and needs it for the next screen. Of the LoginView
 * callbacks, only onForgotPassword and showError do anything here.
 */
package com.fentevia.thesurfnetwork.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.AuthData;
import com.fentevia.thesurfnetwork.data.model.Success;
import com.fentevia.thesurfnetwork.data.model.account.MyAccount;
import com.fentevia.thesurfnetwork.data.model.signup.SignUpResponse;
import com.fentevia.thesurfnetwork.data.model.subscription.Subscription;
import com.fentevia.thesurfnetwork.widget.ResourcesConstants;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class ForgotPasswordFragment extends Fragment implements LoginView {
    @Inject
    LoginPresenter loginPresenter;

    Button button_back, button_continue;
    EditText et_email;
    /**
     * Set on each Continue click and read later by onForgotPassword; it is null until the first
     * click.
     */
    String email;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection must run before bind below, because loginPresenter is null until it is
        // injected.
        AndroidSupportInjection.inject(this);
        super.onActivityCreated(savedInstanceState);
        loginPresenter.bind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_forgot_password, container, false);

        button_back = view.findViewById(R.id.button_back);
        button_continue = view.findViewById(R.id.button_continue);
        et_email = view.findViewById(R.id.et_email);

        button_back.setBackground(ResourcesConstants.getSelectorDrawable());
        button_continue.setBackground(ResourcesConstants.getSelectorDrawable());

        button_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back is handled by the activity, so it pops this screen when LoginFragment added
                // it to the back stack.
                getActivity().onBackPressed();
            }
        });

        button_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is rejected; text made only of spaces still passes the check
                // and reaches the presenter.
                email = String.valueOf(et_email.getText());
                if (!email.isEmpty()) {
                    loginPresenter.forgotPasswordCall(email);
                } else {
                    Toast.makeText(getActivity(), "Please enter username and password.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }

    @Override
    public void onForgotPassword(Success success) {
        // The success screen reads the address from the "email" argument, so the key must match
        // the one it reads.
        Fragment fragment = new ForgotPasswordSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("email", email);
        fragment.setArguments(bundle);

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // There is no addToBackStack here, so this swap adds no back stack entry of its own.
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with bind in onActivityCreated.
        loginPresenter.unbind();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String message) {
        // Presenter errors are shown as a short toast over the activity.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Callbacks left empty: login, auth, subscription, account and sign-up results have no effect
     * on this screen.
     */
    @Override
    public void onLoginError(String message) {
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

    @Override
    public void setAccountData(MyAccount myAccount) {
    }

    @Override
    public void onSignUpError(String message) {
    }

    @Override
    public void signUpSuccess(SignUpResponse signUpResponse) {
    }
}
