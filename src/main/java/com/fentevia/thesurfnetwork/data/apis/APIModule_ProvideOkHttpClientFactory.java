/*
 * Builds the OkHttpClient by getting an interceptor from the injected provider and passing it to
 * APIModule.provideOkHttpClient. Each get() call asks both the provider and the module again. This
 * class keeps no client of its own, so whether a client is reused depends on how the providers are
 * scoped.
 */
package com.fentevia.thesurfnetwork.data.apis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class APIModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final APIModule module;

  private final Provider<Interceptor> httpLoggingInterceptorProvider;

  public APIModule_ProvideOkHttpClientFactory(APIModule module,
      Provider<Interceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor provider is resolved before the module call, so its failures surface first.
    return provideOkHttpClient(module, httpLoggingInterceptorProvider.get());
  }

  public static APIModule_ProvideOkHttpClientFactory create(APIModule module,
      Provider<Interceptor> httpLoggingInterceptorProvider) {
    return new APIModule_ProvideOkHttpClientFactory(module, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(APIModule instance,
      Interceptor httpLoggingInterceptor) {
    // A null client from the module becomes a NullPointerException here rather than a later
    // failure in Retrofit setup.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(httpLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
