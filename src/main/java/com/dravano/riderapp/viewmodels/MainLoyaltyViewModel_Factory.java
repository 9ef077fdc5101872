/*
 * Creates MainLoyaltyViewModel objects for Dagger from a Context provider and a
 * RyderLoyaltyRepository provider. The providers are fixed at construction. get resolves them on
 * every call and hands the results to newInstance, the single call site of the view model
 * constructor.
 */
package com.dravano.riderapp.viewmodels;

import android.content.Context;

import com.dravano.riderapp.data.repositories.RyderLoyaltyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainLoyaltyViewModel_Factory implements Factory<MainLoyaltyViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RyderLoyaltyRepository> ryderLoyaltyRepositoryProvider;

  public MainLoyaltyViewModel_Factory(Provider<Context> contextProvider,
      Provider<RyderLoyaltyRepository> ryderLoyaltyRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.ryderLoyaltyRepositoryProvider = ryderLoyaltyRepositoryProvider;
  }

  @Override
  public MainLoyaltyViewModel get() {
    // The Context is resolved before the repository. If the Context provider throws, the
    // repository provider is never asked and no view model is built.
    return newInstance(contextProvider.get(), ryderLoyaltyRepositoryProvider.get());
  }

  public static MainLoyaltyViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RyderLoyaltyRepository> ryderLoyaltyRepositoryProvider) {
    return new MainLoyaltyViewModel_Factory(contextProvider, ryderLoyaltyRepositoryProvider);
  }

  /**
   * Parameter order matches the view model constructor. The two types differ, so swapping them is
   * a type error.
   */
  public static MainLoyaltyViewModel newInstance(Context context,
      RyderLoyaltyRepository ryderLoyaltyRepository) {
    return new MainLoyaltyViewModel(context, ryderLoyaltyRepository);
  }
}
