/*
 * Produces TasksRepository objects for Dagger from five providers: an application Context, the
 * NetworkManager, a DatabaseRepository, an AuditQueue and a CoroutineDispatcher. create stores the
 * providers. get resolves each of them once per call and passes the results to newInstance, which
 * invokes the TasksRepository constructor.
 */
package com.dravano.riderapp.data.repositories;

import android.content.Context;

import com.dravano.riderapp.data.network.NetworkManager;
import com.dravano.riderapp.utils.AuditQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TasksRepository_Factory implements Factory<TasksRepository> {
  /**
   * Supplies the Context passed to TasksRepository as its applicationContext argument; this class
   * does not check which kind of Context the provider returns.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<DatabaseRepository> databaseProvider;

  private final Provider<AuditQueue> auditQueueProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public TasksRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<DatabaseRepository> databaseProvider, Provider<AuditQueue> auditQueueProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.databaseProvider = databaseProvider;
    this.auditQueueProvider = auditQueueProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call asks all five providers again and returns a new TasksRepository. A provider that
   * throws stops the call before the constructor runs.
   */
  @Override
  public TasksRepository get() {
    return newInstance(applicationContextProvider.get(), networkManagerProvider.get(), databaseProvider.get(), auditQueueProvider.get(), dispatcherProvider.get());
  }

  public static TasksRepository_Factory create(Provider<Context> applicationContextProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<DatabaseRepository> databaseProvider, Provider<AuditQueue> auditQueueProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TasksRepository_Factory(applicationContextProvider, networkManagerProvider, databaseProvider, auditQueueProvider, dispatcherProvider);
  }

  /**
   * Argument order here mirrors the TasksRepository constructor, and get passes the resolved
   * values in that same order.
   */
  public static TasksRepository newInstance(Context applicationContext,
      NetworkManager networkManager, DatabaseRepository database, AuditQueue auditQueue,
      CoroutineDispatcher dispatcher) {
    return new TasksRepository(applicationContext, networkManager, database, auditQueue, dispatcher);
  }
}
