/*
 * Provides one HomePresenter per component scope, built with its own new Gson rather than a Gson
 * taken from the graph.
 */
package com.fentevia.thesurfnetwork.ui.home;

import com.google.gson.Gson;
import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.util.Connectivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class HomePresenterModule {

    @Provides
    @Singleton
    HomePresenter provideMainPresenter(final Connectivity connectivity, final DataManager dataManager) {
        return new HomePresenter(connectivity, dataManager, new Gson());
    }
}
