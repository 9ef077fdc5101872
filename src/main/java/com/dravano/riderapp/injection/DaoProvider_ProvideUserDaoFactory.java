/*
 * Yields a UserDao by taking an AppDatabase from its provider and handing it to the module's
 * provideUserDao. The DAO can only be produced when the database provider succeeds.
 */
package com.dravano.riderapp.injection;

import com.dravano.riderapp.data.persistence.AppDatabase;
import com.dravano.riderapp.data.persistence.daos.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoProvider_ProvideUserDaoFactory implements Factory<UserDao> {
  private final DaoProvider module;

  private final Provider<AppDatabase> databaseProvider;

  public DaoProvider_ProvideUserDaoFactory(DaoProvider module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    // The database is requested from its provider on each call, before the module method runs.
    return provideUserDao(module, databaseProvider.get());
  }

  public static DaoProvider_ProvideUserDaoFactory create(DaoProvider module,
      Provider<AppDatabase> databaseProvider) {
    return new DaoProvider_ProvideUserDaoFactory(module, databaseProvider);
  }

  public static UserDao provideUserDao(DaoProvider instance, AppDatabase database) {
    // A null DAO from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
