package com.fentevia.thesurfnetwork.data;

import android.content.Context;

import com.google.gson.Gson;
import com.fentevia.thesurfnetwork.data.apis.APIs;
import com.fentevia.thesurfnetwork.data.keyvalue.KeyValueDataSource;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DataManagerModule {

    /**
     * The component hands over the app and the shared Gson too; AppDataManager needs only the
     * APIs and the key-value store.
     */
    @Provides
    @Singleton
    DataManager provideDataManager(Context context, Gson gson, APIs apis, KeyValueDataSource keyValueDataSource) {
        return new AppDataManager(apis, keyValueDataSource);
    }
}
