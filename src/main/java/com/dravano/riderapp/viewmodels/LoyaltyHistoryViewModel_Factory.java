/*
 * Supplies LoyaltyHistoryViewModel objects to Dagger from a Context provider and a
 * RyderLoyaltyRepository provider. get resolves both providers on each call and forwards them to
 * newInstance, which runs the constructor. create is a static route to the same constructor.
 */
package com.dravano.riderapp.viewmodels;

import android.content.Context;

import com.dravano.riderapp.data.repositories.RyderLoyaltyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyHistoryViewModel_Factory implements Factory<LoyaltyHistoryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RyderLoyaltyRepository> repositoryProvider;

  public LoyaltyHistoryViewModel_Factory(Provider<Context> contextProvider,
      Provider<RyderLoyaltyRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoyaltyHistoryViewModel get() {
    // The Context is obtained first, then the repository. Nothing is cached, so each call yields a
    // separate view model.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static LoyaltyHistoryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RyderLoyaltyRepository> repositoryProvider) {
    return new LoyaltyHistoryViewModel_Factory(contextProvider, repositoryProvider);
  }

  public static LoyaltyHistoryViewModel newInstance(Context context,
      RyderLoyaltyRepository repository) {
    return new LoyaltyHistoryViewModel(context, repository);
  }
}
