package com.fentevia.thesurfnetwork;

import android.content.Context;

import dagger.Binds;

/**
 * Module which provides app wide dependencies like context
 */
@dagger.Module
public abstract class ContextModule {
  /**
   * Every injected Context resolves to the application instance, never an Activity, so it is not
   * tied to any screen's lifecycle.
   */
  @Binds
  abstract Context context(FuelTVApp application);
}
