/*
 * Supplies RedeemPointsViewModel objects to Dagger from a Context provider and a
 * RyderLoyaltyRepository provider held in final fields. get resolves both on every call and
 * forwards them to newInstance, which runs the constructor.
 */
package com.dravano.riderapp.viewmodels;

import android.content.Context;

import com.dravano.riderapp.data.repositories.RyderLoyaltyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemPointsViewModel_Factory implements Factory<RedeemPointsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RyderLoyaltyRepository> repositoryProvider;

  public RedeemPointsViewModel_Factory(Provider<Context> contextProvider,
      Provider<RyderLoyaltyRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RedeemPointsViewModel get() {
    // The Context is obtained before the repository. Each call creates a new view model.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static RedeemPointsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RyderLoyaltyRepository> repositoryProvider) {
    return new RedeemPointsViewModel_Factory(contextProvider, repositoryProvider);
  }

  /**
   * Allows direct construction when both dependencies are already available.
   */
  public static RedeemPointsViewModel newInstance(Context context,
      RyderLoyaltyRepository repository) {
    return new RedeemPointsViewModel(context, repository);
  }
}
