package com.dravano.riderapp.data.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesRepository_Factory implements Factory<PreferencesRepository> {
  private final Provider<Context> contextProvider;

  public PreferencesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesRepository get() {
    return newInstance(contextProvider.get());
  }

  public static PreferencesRepository_Factory create(Provider<Context> contextProvider) {
    return new PreferencesRepository_Factory(contextProvider);
  }

  public static PreferencesRepository newInstance(Context context) {
    return new PreferencesRepository(context);
  }
}
