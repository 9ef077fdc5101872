/*
 * Creates InternetConnectivityListener objects from a Context taken from a single provider, with
 * create building the factory and newInstance constructing a listener directly.
 */
package com.dravano.riderapp.helper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetConnectivityListener_Factory implements Factory<InternetConnectivityListener> {
  private final Provider<Context> applicationContextProvider;

  public InternetConnectivityListener_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public InternetConnectivityListener get() {
    // The provider is asked on each call, so every get returns a new listener built with whatever
    // Context the provider yields at that moment.
    return newInstance(applicationContextProvider.get());
  }

  public static InternetConnectivityListener_Factory create(
      Provider<Context> applicationContextProvider) {
    return new InternetConnectivityListener_Factory(applicationContextProvider);
  }

  public static InternetConnectivityListener newInstance(Context applicationContext) {
    return new InternetConnectivityListener(applicationContext);
  }
}
