/*
 * Supplies PushedOrderRepository objects from a single Context provider. get() resolves the
 * Context on each call and passes it to newInstance, which builds a new repository.
 */
package com.dravano.riderapp.data.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushedOrderRepository_Factory implements Factory<PushedOrderRepository> {
  private final Provider<Context> contextProvider;

  public PushedOrderRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushedOrderRepository get() {
    return newInstance(contextProvider.get());
  }

  public static PushedOrderRepository_Factory create(Provider<Context> contextProvider) {
    return new PushedOrderRepository_Factory(contextProvider);
  }

  public static PushedOrderRepository newInstance(Context context) {
    return new PushedOrderRepository(context);
  }
}
