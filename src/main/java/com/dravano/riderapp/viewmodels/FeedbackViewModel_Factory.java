/*
 * Supplies FeedbackViewModel instances built from a UserRepository and an OrderRepository taken
 * from two stored providers, with get resolving both and newInstance calling the constructor.
 */
package com.dravano.riderapp.viewmodels;

import com.dravano.riderapp.data.repositories.OrderRepository;
import com.dravano.riderapp.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public FeedbackViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Providers are resolved left to right on every call, so each view model is new, while the
    // repositories it receives depend on the providers' bindings.
    return newInstance(userRepositoryProvider.get(), orderRepositoryProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    // Only stores the providers, and no repository is requested until get runs.
    return new FeedbackViewModel_Factory(userRepositoryProvider, orderRepositoryProvider);
  }

  public static FeedbackViewModel newInstance(UserRepository userRepository,
      OrderRepository orderRepository) {
    return new FeedbackViewModel(userRepository, orderRepository);
  }
}
