/*
 * Provides the CategoryPresenter in the singleton scope, built from the injected connectivity and
 * data manager plus a new Gson.
 */
package com.fentevia.thesurfnetwork.ui.categories;

import com.google.gson.Gson;
import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.util.Connectivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class CategoryPresenterModule {
    @Singleton
    @Provides
    CategoryPresenter provideMainPresenter(final Connectivity connectivity, final DataManager dataManager) {
        return new CategoryPresenter(connectivity, dataManager, new Gson());
    }
}
