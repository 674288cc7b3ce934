/*
 * Callbacks that DeviceLinkPresenter uses to report progress, errors, the received activation code
 * and a completed link to its screen.
 */
package com.fentevia.thesurfnetwork.ui.login;

import com.fentevia.thesurfnetwork.data.model.ActivationCode;
import com.fentevia.thesurfnetwork.ui.BaseView;

public interface DeviceLinkView extends BaseView {
    void showProgress();
    void hideProgress();
    void showError(String message);
    void setDeviceLinkData(ActivationCode activationCode);
    void showLinkedSuccess();
}
