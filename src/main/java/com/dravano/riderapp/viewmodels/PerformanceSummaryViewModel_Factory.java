/*
 * Creates PerformanceSummaryViewModel objects for Dagger from a Context provider and a
 * PerformanceRepository provider. Both are held in final fields. get resolves them on every call
 * and hands them to newInstance, which runs the constructor.
 */
package com.dravano.riderapp.viewmodels;

import android.content.Context;

import com.dravano.riderapp.data.repositories.PerformanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceSummaryViewModel_Factory implements Factory<PerformanceSummaryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PerformanceRepository> repositoryProvider;

  public PerformanceSummaryViewModel_Factory(Provider<Context> contextProvider,
      Provider<PerformanceRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PerformanceSummaryViewModel get() {
    // The Context comes first, then the repository. Each call returns a separate view model.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static PerformanceSummaryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PerformanceRepository> repositoryProvider) {
    return new PerformanceSummaryViewModel_Factory(contextProvider, repositoryProvider);
  }

  /**
   * Usable directly when the Context and repository are already in hand, bypassing the providers.
   */
  public static PerformanceSummaryViewModel newInstance(Context context,
      PerformanceRepository repository) {
    return new PerformanceSummaryViewModel(context, repository);
  }
}
