/*
 * Supplies the OkHttp interceptor built by APIModule.provideHttpLoggingInterceptor. It asks the
 * module again on every get() call and rejects a null result.
 */
package com.fentevia.thesurfnetwork.data.apis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class APIModule_ProvideHttpLoggingInterceptorFactory implements Factory<Interceptor> {
  private final APIModule module;

  public APIModule_ProvideHttpLoggingInterceptorFactory(APIModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static APIModule_ProvideHttpLoggingInterceptorFactory create(APIModule module) {
    return new APIModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static Interceptor provideHttpLoggingInterceptor(APIModule instance) {
    // Throws NullPointerException with this message if the module returns null, so dependents
    // never receive a null interceptor.
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
