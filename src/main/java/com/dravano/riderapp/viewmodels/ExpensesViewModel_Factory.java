/*
 * Builds ExpensesViewModel instances from a UserRepository and a ResourcesRepository, each held as
 * a provider until get resolves them and hands them to newInstance.
 */
package com.dravano.riderapp.viewmodels;

import com.dravano.riderapp.data.repositories.ResourcesRepository;
import com.dravano.riderapp.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpensesViewModel_Factory implements Factory<ExpensesViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public ExpensesViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public ExpensesViewModel get() {
    // The user provider is resolved first, then the resources provider, and if either throws, no
    // view model is constructed.
    return newInstance(userRepositoryProvider.get(), resourcesRepositoryProvider.get());
  }

  public static ExpensesViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new ExpensesViewModel_Factory(userRepositoryProvider, resourcesRepositoryProvider);
  }

  public static ExpensesViewModel newInstance(UserRepository userRepository,
      ResourcesRepository resourcesRepository) {
    // Argument order here mirrors the constructor, and the distinct parameter types make a swapped
    // order a compile error.
    return new ExpensesViewModel(userRepository, resourcesRepository);
  }
}
