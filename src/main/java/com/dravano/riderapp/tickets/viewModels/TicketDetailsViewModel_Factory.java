/*
 * Supplies TicketDetailsViewModel instances built around a BitrixRepository taken from a stored
 * provider, with get resolving the provider and newInstance doing the construction.
 */
package com.dravano.riderapp.tickets.viewModels;

import com.dravano.riderapp.data.repositories.bitrix.BitrixRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketDetailsViewModel_Factory implements Factory<TicketDetailsViewModel> {
  private final Provider<BitrixRepository> repositoryProvider;

  public TicketDetailsViewModel_Factory(Provider<BitrixRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TicketDetailsViewModel get() {
    // Each call constructs a fresh view model, and the repository is shared between them only if
    // its provider returns the same object.
    return newInstance(repositoryProvider.get());
  }

  public static TicketDetailsViewModel_Factory create(
      Provider<BitrixRepository> repositoryProvider) {
    return new TicketDetailsViewModel_Factory(repositoryProvider);
  }

  public static TicketDetailsViewModel newInstance(BitrixRepository repository) {
    return new TicketDetailsViewModel(repository);
  }
}
