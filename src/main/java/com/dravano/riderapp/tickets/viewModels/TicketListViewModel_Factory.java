/*
 * Supplies TicketListViewModel instances, each built by newInstance from the BitrixRepository that
 * the stored provider returns when get is called.
 */
package com.dravano.riderapp.tickets.viewModels;

import com.dravano.riderapp.data.repositories.bitrix.BitrixRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketListViewModel_Factory implements Factory<TicketListViewModel> {
  private final Provider<BitrixRepository> repositoryProvider;

  public TicketListViewModel_Factory(Provider<BitrixRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TicketListViewModel get() {
    // Nothing is cached here, so two get calls give two distinct view models even when the
    // provider hands back one repository.
    return newInstance(repositoryProvider.get());
  }

  public static TicketListViewModel_Factory create(Provider<BitrixRepository> repositoryProvider) {
    return new TicketListViewModel_Factory(repositoryProvider);
  }

  public static TicketListViewModel newInstance(BitrixRepository repository) {
    return new TicketListViewModel(repository);
  }
}
