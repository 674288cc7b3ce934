/*
 * Declares the callbacks a home screen takes from its presenter: progress, errors, home data, live
 * playback and a subscribe redirect.
 */
package com.fentevia.thesurfnetwork.ui.home;

import com.fentevia.thesurfnetwork.data.model.Home;
import com.fentevia.thesurfnetwork.data.model.live.Live;
import com.fentevia.thesurfnetwork.ui.BaseView;

public interface HomeView extends BaseView {
    void showProgress();

    void hideProgress();

    void showError(String message);

    void setHomeData(Home home);

    void startPlayerLive(Live live);

    void redirectToSubscribe();
}
