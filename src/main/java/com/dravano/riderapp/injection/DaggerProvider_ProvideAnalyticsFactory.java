/*
 * Supplies a FirebaseAnalytics instance by taking a Context from a provider, passing it to the
 * module's provideAnalytics method, and rejecting a null result.
 */
package com.dravano.riderapp.injection;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProvider_ProvideAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final DaggerProvider module;

  private final Provider<Context> contextProvider;

  public DaggerProvider_ProvideAnalyticsFactory(DaggerProvider module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Context is fetched from its provider on every get call, so this factory keeps no cached
    // analytics object of its own.
    return provideAnalytics(module, contextProvider.get());
  }

  public static DaggerProvider_ProvideAnalyticsFactory create(DaggerProvider module,
      Provider<Context> contextProvider) {
    return new DaggerProvider_ProvideAnalyticsFactory(module, contextProvider);
  }

  public static FirebaseAnalytics provideAnalytics(DaggerProvider instance, Context context) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null.
    return Preconditions.checkNotNull(instance.provideAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
