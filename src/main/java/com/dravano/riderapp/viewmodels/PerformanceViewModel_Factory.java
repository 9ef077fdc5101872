/*
 * Builds PerformanceViewModel objects for Dagger from a Context provider and a
 * PerformanceRepository provider. The providers are stored at construction and resolved on each
 * get. get forwards the pair to newInstance, which is the only place the view model constructor
 * runs. create offers the same setup as a static call.
 */
package com.dravano.riderapp.viewmodels;

import android.content.Context;

import com.dravano.riderapp.data.repositories.PerformanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceViewModel_Factory implements Factory<PerformanceViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PerformanceRepository> performanceRepositoryProvider;

  public PerformanceViewModel_Factory(Provider<Context> contextProvider,
      Provider<PerformanceRepository> performanceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.performanceRepositoryProvider = performanceRepositoryProvider;
  }

  @Override
  public PerformanceViewModel get() {
    // The providers are asked in argument order, Context before repository. A failure in the first
    // stops the second from being asked.
    return newInstance(contextProvider.get(), performanceRepositoryProvider.get());
  }

  public static PerformanceViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PerformanceRepository> performanceRepositoryProvider) {
    return new PerformanceViewModel_Factory(contextProvider, performanceRepositoryProvider);
  }

  public static PerformanceViewModel newInstance(Context context,
      PerformanceRepository performanceRepository) {
    return new PerformanceViewModel(context, performanceRepository);
  }
}
