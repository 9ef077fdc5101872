/*
 * Exposes UserDao from the single AppDatabase. It is unscoped, so each injection calls userDao()
 * again on that database.
 */
package com.dravano.riderapp.injection

import com.dravano.riderapp.data.persistence.AppDatabase
import com.dravano.riderapp.data.persistence.daos.UserDao

import dagger.Module
import dagger.Provides

@Module
class DaoProvider {
    @Provides
    fun provideUserDao(database: AppDatabase): UserDao = database.userDao()

}
