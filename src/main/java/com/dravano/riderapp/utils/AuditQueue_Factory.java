/*
 * Constructs AuditQueue objects from a Context drawn from a stored provider, with get resolving
 * the context per call and newInstance passing it to the queue constructor.
 */
package com.dravano.riderapp.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuditQueue_Factory implements Factory<AuditQueue> {
  private final Provider<Context> applicationContextProvider;

  public AuditQueue_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AuditQueue get() {
    return newInstance(applicationContextProvider.get());
  }

  public static AuditQueue_Factory create(Provider<Context> applicationContextProvider) {
    return new AuditQueue_Factory(applicationContextProvider);
  }

  public static AuditQueue newInstance(Context applicationContext) {
    // A new queue is made on every call, and the factory itself keeps no shared queue.
    return new AuditQueue(applicationContext);
  }
}
