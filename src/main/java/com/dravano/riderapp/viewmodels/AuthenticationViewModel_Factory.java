/*
 * Builds AuthenticationViewModel instances from five dependencies: a Context, user, resources and
 * preferences repositories, and a NetworkManager, each held behind its own provider. The
 * constructor or the static create method captures the providers, and none is resolved until get
 * runs. get then resolves all five and forwards them to newInstance, the one place that calls the
 * view model constructor. A change to that constructor's parameters must therefore be mirrored in
 * the fields, both factory signatures and both newInstance argument lists.
 */
package com.dravano.riderapp.viewmodels;

import android.content.Context;

import com.dravano.riderapp.data.network.NetworkManager;
import com.dravano.riderapp.data.repositories.PreferencesRepository;
import com.dravano.riderapp.data.repositories.ResourcesRepository;
import com.dravano.riderapp.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public AuthenticationViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    // Arguments are evaluated left to right, so the context provider runs first and the
    // preferences provider last, and a provider that throws stops construction before the view
    // model exists.
    return newInstance(applicationContextProvider.get(), userRepositoryProvider.get(), resourcesRepositoryProvider.get(), networkManagerProvider.get(), preferencesRepositoryProvider.get());
  }

  public static AuthenticationViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new AuthenticationViewModel_Factory(applicationContextProvider, userRepositoryProvider, resourcesRepositoryProvider, networkManagerProvider, preferencesRepositoryProvider);
  }

  public static AuthenticationViewModel newInstance(Context applicationContext,
      UserRepository userRepository, ResourcesRepository resourcesRepository,
      NetworkManager networkManager, PreferencesRepository preferencesRepository) {
    return new AuthenticationViewModel(applicationContext, userRepository, resourcesRepository, networkManager, preferencesRepository);
  }
}
