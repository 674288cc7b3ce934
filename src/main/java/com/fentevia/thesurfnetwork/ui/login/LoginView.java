/*
 * Callbacks through which LoginPresenter returns request results to a screen. An implementer
 * receives success data, server error messages, network or offline errors, and progress changes.
 */
package com.fentevia.thesurfnetwork.ui.login;

import com.fentevia.thesurfnetwork.data.model.AuthData;
import com.fentevia.thesurfnetwork.data.model.Success;
import com.fentevia.thesurfnetwork.data.model.account.MyAccount;
import com.fentevia.thesurfnetwork.data.model.signup.SignUpResponse;
import com.fentevia.thesurfnetwork.data.model.subscription.Subscription;
import com.fentevia.thesurfnetwork.ui.BaseView;

public interface LoginView extends BaseView {

    void setAuthData(AuthData response);

    void setAccountData(MyAccount response);

    /**
     * Called by both subscription requests, only for a status of "success".
     */
    void setSubscriptionData(Subscription subscriptionPlans);

    void showProgress();

    void hideProgress();

    void showError(String message);

    void onForgotPassword(Success success);

    void signUpSuccess(SignUpResponse signUpResponse);
    /**
     * Called when the entitlement request returns a success status.
     */
    void subscribedSuccessfully();

    /**
     * Called for error statuses from both login and entitlement.
     */
    void onLoginError(String message);

    void onSignUpError(String message);
}
