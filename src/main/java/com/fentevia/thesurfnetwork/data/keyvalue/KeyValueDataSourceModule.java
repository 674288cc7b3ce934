/*
 * Dagger module that binds KeyValueDataSource to a SharedPreferencesDataSource built from the
 * injected Context, with one instance per singleton-scoped component.
 */
package com.fentevia.thesurfnetwork.data.keyvalue;

import android.content.Context;

import com.fentevia.thesurfnetwork.data.keyvalue.sharedpreferences.SharedPreferencesDataSource;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class KeyValueDataSourceModule {

  @Provides @Singleton KeyValueDataSource provideKeyValueDataSource(Context context) {
    return new SharedPreferencesDataSource(context);
  }
}
