/*
 * Creates OneSignalNotificationService objects from a RiderApplication supplied by a stored
 * provider. get resolves that provider and hands the result to newInstance, which runs the service
 * constructor.
 */
package com.dravano.riderapp.services;

import com.dravano.riderapp.application.RiderApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneSignalNotificationService_Factory implements Factory<OneSignalNotificationService> {
  private final Provider<RiderApplication> applicationProvider;

  public OneSignalNotificationService_Factory(Provider<RiderApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OneSignalNotificationService get() {
    // The provider is asked again on every call, so whether services share one application object
    // depends on how that provider is bound.
    return newInstance(applicationProvider.get());
  }

  public static OneSignalNotificationService_Factory create(
      Provider<RiderApplication> applicationProvider) {
    return new OneSignalNotificationService_Factory(applicationProvider);
  }

  public static OneSignalNotificationService newInstance(RiderApplication application) {
    return new OneSignalNotificationService(application);
  }
}
