/*
 * Builds the AppDatabase binding. On each get it resolves a Context and a PreferencesRepository
 * from their providers, passes both to the module's provideDatabase, and rejects a null result.
 */
package com.dravano.riderapp.injection;

import android.content.Context;

import com.dravano.riderapp.data.persistence.AppDatabase;
import com.dravano.riderapp.data.repositories.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProvider_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final DaggerProvider module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public DaggerProvider_ProvideDatabaseFactory(DaggerProvider module,
      Provider<Context> contextProvider, Provider<PreferencesRepository> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppDatabase get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // preferences provider, and an exception from either stops the module call.
    return provideDatabase(module, contextProvider.get(), preferencesProvider.get());
  }

  public static DaggerProvider_ProvideDatabaseFactory create(DaggerProvider module,
      Provider<Context> contextProvider, Provider<PreferencesRepository> preferencesProvider) {
    return new DaggerProvider_ProvideDatabaseFactory(module, contextProvider, preferencesProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it can be called directly without providers.
   * A null database causes a NullPointerException with the message below.
   */
  public static AppDatabase provideDatabase(DaggerProvider instance, Context context,
      PreferencesRepository preferencesRepository) {
    return Preconditions.checkNotNull(instance.provideDatabase(context, preferencesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
