/*
 * Produces PointsBreakDownViewModel objects for Dagger from a Context provider and a
 * RyderLoyaltyRepository provider. get resolves both on each call and passes them to newInstance,
 * which calls the constructor. create wraps the same constructor.
 */
package com.dravano.riderapp.viewmodels;

import android.content.Context;

import com.dravano.riderapp.data.repositories.RyderLoyaltyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsBreakDownViewModel_Factory implements Factory<PointsBreakDownViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RyderLoyaltyRepository> repositoryProvider;

  public PointsBreakDownViewModel_Factory(Provider<Context> contextProvider,
      Provider<RyderLoyaltyRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PointsBreakDownViewModel get() {
    // The Context is requested before the repository, and nothing is reused between calls.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static PointsBreakDownViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RyderLoyaltyRepository> repositoryProvider) {
    return new PointsBreakDownViewModel_Factory(contextProvider, repositoryProvider);
  }

  /**
   * Callers holding both dependencies can construct the view model here without providers.
   */
  public static PointsBreakDownViewModel newInstance(Context context,
      RyderLoyaltyRepository repository) {
    return new PointsBreakDownViewModel(context, repository);
  }
}
