/*
 * Provides PaymentViewModel objects for Dagger from a single OrderRepository provider. get
 * resolves that provider once per call and passes the repository to newInstance, which calls the
 * constructor.
 */
package com.dravano.riderapp.viewmodels;

import com.dravano.riderapp.data.repositories.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public PaymentViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public PaymentViewModel get() {
    // No instance is cached here, so each call builds a new view model.
    return newInstance(orderRepositoryProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new PaymentViewModel_Factory(orderRepositoryProvider);
  }

  public static PaymentViewModel newInstance(OrderRepository orderRepository) {
    return new PaymentViewModel(orderRepository);
  }
}
