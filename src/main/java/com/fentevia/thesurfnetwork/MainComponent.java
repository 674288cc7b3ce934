/*
 * Defines the root singleton Dagger graph for FuelTVApp, built from the listed modules. Calling
 * inject(app) fills the application's members. AndroidInjectionModule supplies the class-keyed
 * factory maps that per-fragment binding modules add to.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.data.DataManagerModule;
import com.fentevia.thesurfnetwork.data.apis.APIModule;
import com.fentevia.thesurfnetwork.data.keyvalue.KeyValueDataSourceModule;
import com.fentevia.thesurfnetwork.ui.UIModule;
import com.fentevia.thesurfnetwork.util.UtilModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

import javax.inject.Singleton;

/**
 * Main application component which provides injectors for different parts of the application
 */
@Singleton
@Component(modules = {
    AndroidInjectionModule.class,
    ContextModule.class,
    DataManagerModule.class,
    UIModule.class,
    APIModule.class,
    UtilModule.class,
    KeyValueDataSourceModule.class
})
public interface MainComponent extends AndroidInjector<FuelTVApp> {

    // Because this extends AndroidInjector.Builder, the FuelTVApp instance is passed in through
    // create(app) or seedInstance and becomes a binding, which lets ContextModule bind Context to
    // it.
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<FuelTVApp> {}
}
