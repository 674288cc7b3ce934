/*
 * Supplies a @Singleton GridPresenter, built from the injected Connectivity and DataManager
 * together with a newly created Gson.
 */
package com.fentevia.thesurfnetwork.ui.grid;

import com.google.gson.Gson;
import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.util.Connectivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class GridPresenterModule {
    @Singleton
    @Provides
    GridPresenter provideMainPresenter(
            Connectivity connectivity,
            DataManager dataManager
    ) {
        return new GridPresenter(connectivity, dataManager, new Gson());
    }
}
