/*
 * Supplies the bindings that constructors can't express: the application Context, the repository
 * dispatcher, one AppDatabase, one analytics instance and a logging flag. The module holds the
 * RiderApplication handed to AppComponent's Builder, and every Context it provides comes from that
 * application.
 */
package com.dravano.riderapp.injection

import android.content.Context

import com.dravano.riderapp.application.RiderApplication
import com.dravano.riderapp.data.persistence.AppDatabase
import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
class DaggerProvider(val application: RiderApplication) {

    @Provides
    fun provideContext(): Context = application.applicationContext

    @Provides
    @Named("REPOSITORY_DISPATCHER")
    fun provideRepositoryDispatcher(): CoroutineDispatcher {
        // Injection sites must request this with the same @Named string. An unqualified
        // CoroutineDispatcher does not match it.
        return Dispatchers.IO
    }

    @Provides
    @Singleton
    fun provideDatabase(
        context: Context,
        preferences: PreferencesRepository
    ): AppDatabase
    {
        // The database depends on PreferencesRepository, which Dagger resolves elsewhere, and is
        // cached once per component.
        return AppDatabase.buildDatabase(context.applicationContext, preferences)
    }

    @Provides
    @Singleton
    fun provideAnalytics(context: Context) : FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    @Provides
    @Named("LOGGING_ENABLED")
    fun provideLoggingEnabled(): Boolean {
        // Returns a constant true with no build-type check.
        return true
    }
}
