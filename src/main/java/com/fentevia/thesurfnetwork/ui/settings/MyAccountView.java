/*
 * Callbacks that a screen bound to SettingsPresenter implements: progress and error display,
 * account data, and the results of sign-out, cancel, restart and the two legal-text requests. Each
 * of the three fragments here implements them all and leaves the ones it doesn't use empty.
 */
package com.fentevia.thesurfnetwork.ui.settings;

import com.fentevia.thesurfnetwork.data.model.SignOutResponse;
import com.fentevia.thesurfnetwork.data.model.TnC;
import com.fentevia.thesurfnetwork.data.model.account.MyAccount;
import com.fentevia.thesurfnetwork.ui.BaseView;

public interface MyAccountView extends BaseView {

    void showProgress();

    void hideProgress();

    void showError(String error);

    void setAccountData(MyAccount myAccount);

    void onSignOut(SignOutResponse response);

    void onCancelSuccess();

    void onRestartSuccess();

    void onTnC(TnC response);

    void onPrivacyPolicy(TnC response);
}
