/*
 * Exposes the module's logging flag as a Factory of Boolean, boxing the primitive result of
 * provideLoggingEnabled.
 */
package com.dravano.riderapp.injection;

import dagger.internal.Factory;

public final class DaggerProvider_ProvideLoggingEnabledFactory implements Factory<Boolean> {
  private final DaggerProvider module;

  public DaggerProvider_ProvideLoggingEnabledFactory(DaggerProvider module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideLoggingEnabled(module);
  }

  public static DaggerProvider_ProvideLoggingEnabledFactory create(DaggerProvider module) {
    return new DaggerProvider_ProvideLoggingEnabledFactory(module);
  }

  /**
   * No null check is needed here because the module method returns a primitive boolean.
   */
  public static boolean provideLoggingEnabled(DaggerProvider instance) {
    return instance.provideLoggingEnabled();
  }
}
