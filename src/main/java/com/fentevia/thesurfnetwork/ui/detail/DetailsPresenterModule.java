/*
 * Dagger module supplying a single DetailsPresenter per scoped component, built with a new Gson
 * instance instead of an injected one.
 */
package com.fentevia.thesurfnetwork.ui.detail;

import com.google.gson.Gson;
import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.util.Connectivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DetailsPresenterModule {

    @Provides
    @Singleton
    DetailsPresenter provideDetailsPresenter(final Connectivity connectivity, final DataManager dataManager) {
        return new DetailsPresenter(connectivity, dataManager, new Gson());
    }
}
