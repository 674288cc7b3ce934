/*
 * Gathers the binding module and the six screen presenter modules under one Dagger module. A
 * component that includes it gets all their providers, while this interface declares no bindings
 * of its own.
 */
package com.fentevia.thesurfnetwork.ui;

import com.fentevia.thesurfnetwork.BindingModule;
import com.fentevia.thesurfnetwork.ui.categories.CategoryPresenterModule;
import com.fentevia.thesurfnetwork.ui.detail.DetailsPresenterModule;
import com.fentevia.thesurfnetwork.ui.grid.GridPresenterModule;
import com.fentevia.thesurfnetwork.ui.home.HomePresenterModule;
import com.fentevia.thesurfnetwork.ui.search.SearchPresenterModule;
import com.fentevia.thesurfnetwork.ui.settings.SettingsPresenterModule;

import dagger.Module;

@Module(includes = {BindingModule.class, HomePresenterModule.class, CategoryPresenterModule.class, GridPresenterModule.class, DetailsPresenterModule.class, SettingsPresenterModule.class,
        SearchPresenterModule.class})
public interface UIModule {
}
