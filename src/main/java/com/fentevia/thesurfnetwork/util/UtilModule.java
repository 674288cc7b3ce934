/*
 * Dagger module supplying a Connectivity built on the injected Context and a plain Gson, each
 * scoped as Singleton so a Singleton component reuses one instance.
 */
package com.fentevia.thesurfnetwork.util;

import android.content.Context;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class UtilModule {

    @Provides
    @Singleton
    Connectivity provideConnectivity(final Context context) {
        return new Connectivity(context);
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }
}
