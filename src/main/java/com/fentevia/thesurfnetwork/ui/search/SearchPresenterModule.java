/*
 * Dagger module that builds SearchPresenter from a DataManager and a Connectivity. The @Singleton
 * scope returns one shared presenter within a component of that scope.
 */
package com.fentevia.thesurfnetwork.ui.search;

import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.util.Connectivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SearchPresenterModule {
    @Provides
    @Singleton
    SearchPresenter provideSearchPresenter(final DataManager dataManager,
                                     final Connectivity connectivity) {
        return new SearchPresenter(dataManager, connectivity);
    }
}
