/*
 * Provides the CoroutineDispatcher returned by the module's provideRepositoryDispatcher, and
 * throws a NullPointerException if that method returns null.
 */
package com.dravano.riderapp.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DaggerProvider_ProvideRepositoryDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final DaggerProvider module;

  public DaggerProvider_ProvideRepositoryDispatcherFactory(DaggerProvider module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    // Calls the module on every get. Whether the same dispatcher comes back each time depends only
    // on what the module method returns, since this factory stores none.
    return provideRepositoryDispatcher(module);
  }

  public static DaggerProvider_ProvideRepositoryDispatcherFactory create(DaggerProvider module) {
    return new DaggerProvider_ProvideRepositoryDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideRepositoryDispatcher(DaggerProvider instance) {
    return Preconditions.checkNotNull(instance.provideRepositoryDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
