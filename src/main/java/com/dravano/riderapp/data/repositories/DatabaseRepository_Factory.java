package com.dravano.riderapp.data.repositories;

import com.dravano.riderapp.data.persistence.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseRepository_Factory implements Factory<DatabaseRepository> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseRepository_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DatabaseRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static DatabaseRepository_Factory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseRepository_Factory(databaseProvider);
  }

  public static DatabaseRepository newInstance(AppDatabase database) {
    return new DatabaseRepository(database);
  }
}
