/*
 * Produces LoyaltyTiersViewModel objects for Dagger, taking a Context and a RyderLoyaltyRepository
 * from two providers held in final fields. get asks each provider once per call and passes the
 * pair to newInstance, which calls the constructor.
 */
package com.dravano.riderapp.viewmodels;

import android.content.Context;

import com.dravano.riderapp.data.repositories.RyderLoyaltyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyTiersViewModel_Factory implements Factory<LoyaltyTiersViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RyderLoyaltyRepository> repositoryProvider;

  public LoyaltyTiersViewModel_Factory(Provider<Context> contextProvider,
      Provider<RyderLoyaltyRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoyaltyTiersViewModel get() {
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static LoyaltyTiersViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RyderLoyaltyRepository> repositoryProvider) {
    return new LoyaltyTiersViewModel_Factory(contextProvider, repositoryProvider);
  }

  /**
   * Lets a caller that already holds a Context and a repository build the view model without going
   * through providers.
   */
  public static LoyaltyTiersViewModel newInstance(Context context,
      RyderLoyaltyRepository repository) {
    return new LoyaltyTiersViewModel(context, repository);
  }
}
