/*
 * Produces UploadReceiptViewModel objects from providers for the user, order and resources
 * repositories. Whether built with the constructor or the static create, the factory keeps the
 * providers. On each get() it resolves them in that order and passes the results to newInstance,
 * which constructs a new view model.
 */
package com.dravano.riderapp.viewmodels;

import com.dravano.riderapp.data.repositories.OrderRepository;
import com.dravano.riderapp.data.repositories.ResourcesRepository;
import com.dravano.riderapp.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadReceiptViewModel_Factory implements Factory<UploadReceiptViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public UploadReceiptViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public UploadReceiptViewModel get() {
    // Because Java evaluates arguments left to right, the order provider is never reached if the
    // user provider throws, and no view model results.
    return newInstance(userRepositoryProvider.get(), orderRepositoryProvider.get(), resourcesRepositoryProvider.get());
  }

  public static UploadReceiptViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new UploadReceiptViewModel_Factory(userRepositoryProvider, orderRepositoryProvider, resourcesRepositoryProvider);
  }

  /**
   * The three parameter types differ, so a reordered call cannot compile with the repositories
   * swapped.
   */
  public static UploadReceiptViewModel newInstance(UserRepository userRepository,
      OrderRepository orderRepository, ResourcesRepository resourcesRepository) {
    return new UploadReceiptViewModel(userRepository, orderRepository, resourcesRepository);
  }
}
