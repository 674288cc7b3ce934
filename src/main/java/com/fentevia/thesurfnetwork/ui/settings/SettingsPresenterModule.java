/*
 * Supplies the settings presenter to the dependency graph, built from the injected Connectivity
 * and DataManager plus a newly created Gson; @Singleton makes its component reuse one instance.
 */
package com.fentevia.thesurfnetwork.ui.settings;

import com.google.gson.Gson;
import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.util.Connectivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SettingsPresenterModule {
    @Provides
    @Singleton
    SettingsPresenter provideSettingsPresenter(final Connectivity connectivity, final DataManager dataManager) {
        return new SettingsPresenter(connectivity, dataManager, new Gson());
    }

}
