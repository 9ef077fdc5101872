/*
 * Builds PerformanceAuditViewModel instances for Dagger. It pulls an AuditQueue, a
 * PerformanceAuditRepository and an OrderRepository from three stored providers and passes them to
 * the view model's constructor. create wraps the providers in a factory, and get resolves them on
 * each call. newInstance is the construction step that get delegates to, and callers that already
 * hold the dependencies can use it directly.
 */
package com.dravano.riderapp.performanceaudit.viewModels;

import com.dravano.riderapp.data.repositories.OrderRepository;
import com.dravano.riderapp.data.repositories.PerformanceAuditRepository;
import com.dravano.riderapp.utils.AuditQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceAuditViewModel_Factory implements Factory<PerformanceAuditViewModel> {
  private final Provider<AuditQueue> auditQueueProvider;

  private final Provider<PerformanceAuditRepository> repositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public PerformanceAuditViewModel_Factory(Provider<AuditQueue> auditQueueProvider,
      Provider<PerformanceAuditRepository> repositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.auditQueueProvider = auditQueueProvider;
    this.repositoryProvider = repositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public PerformanceAuditViewModel get() {
    // Java evaluates the three provider calls left to right, so the queue is resolved before both
    // repositories, and each call yields a new view model.
    return newInstance(auditQueueProvider.get(), repositoryProvider.get(), orderRepositoryProvider.get());
  }

  public static PerformanceAuditViewModel_Factory create(
      Provider<AuditQueue> auditQueueProvider,
      Provider<PerformanceAuditRepository> repositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new PerformanceAuditViewModel_Factory(auditQueueProvider, repositoryProvider, orderRepositoryProvider);
  }

  public static PerformanceAuditViewModel newInstance(AuditQueue auditQueue,
      PerformanceAuditRepository repository, OrderRepository orderRepository) {
    return new PerformanceAuditViewModel(auditQueue, repository, orderRepository);
  }
}
