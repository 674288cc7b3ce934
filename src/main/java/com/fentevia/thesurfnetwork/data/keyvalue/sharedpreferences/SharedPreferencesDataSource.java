/*
 * Backs KeyValueDataSource with one private Android SharedPreferences file, read synchronously and
 * written through an editor.
 */
package com.fentevia.thesurfnetwork.data.keyvalue.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentevia.thesurfnetwork.data.keyvalue.KeyValueDataSource;

public class SharedPreferencesDataSource implements KeyValueDataSource {
  private static final String PREFERENCES_FILE_NAME = "FuelTVPreference";

  private final SharedPreferences preferences;

  public SharedPreferencesDataSource(final Context context) {
    preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
  }

  @Override
  public String getString(final String key) {
    // Returns null when the key has never been stored.
    return preferences.getString(key, null);
  }

  @Override
  public void storeString(final String key, final String value) {
    // apply() updates memory at once and saves to disk in the background, so a following getString
    // already sees the new value.
    preferences.edit().putString(key, value).apply();
  }
}
