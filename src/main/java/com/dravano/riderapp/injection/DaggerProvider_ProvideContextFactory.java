/*
 * Hands out the module's Context through the Factory interface, and throws a NullPointerException
 * if the module's provideContext returns null.
 */
package com.dravano.riderapp.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerProvider_ProvideContextFactory implements Factory<Context> {
  private final DaggerProvider module;

  public DaggerProvider_ProvideContextFactory(DaggerProvider module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static DaggerProvider_ProvideContextFactory create(DaggerProvider module) {
    return new DaggerProvider_ProvideContextFactory(module);
  }

  /**
   * This static form lets callers that already hold the module get the Context without building a
   * factory.
   */
  public static Context provideContext(DaggerProvider instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
