package com.fentevia.thesurfnetwork;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * The application class. Its injector is the app's Dagger graph, DaggerMainComponent, seeded with
 * this app.
 */
public class FuelTVApp extends DaggerApplication {

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerMainComponent.builder().create(this);
    }
}
