/*
 * Supplies ResourcesRepository objects from one Context provider, which is resolved again on every
 * get() call and passed to newInstance to build the repository. create() only wraps the provider
 * in a factory.
 */
package com.dravano.riderapp.data.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesRepository_Factory implements Factory<ResourcesRepository> {
  private final Provider<Context> contextProvider;

  public ResourcesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesRepository get() {
    return newInstance(contextProvider.get());
  }

  public static ResourcesRepository_Factory create(Provider<Context> contextProvider) {
    return new ResourcesRepository_Factory(contextProvider);
  }

  public static ResourcesRepository newInstance(Context context) {
    return new ResourcesRepository(context);
  }
}
