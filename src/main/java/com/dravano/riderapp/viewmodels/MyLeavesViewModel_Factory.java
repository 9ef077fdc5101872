/*
 * Builds MyLeavesViewModel objects for Dagger from a NetworkManager provider and a
 * MyLeavesRepository provider. Both providers are stored once. get resolves both in argument order
 * on each call and passes them to newInstance, which constructs the view model, so repeated calls
 * give distinct instances.
 */
package com.dravano.riderapp.viewmodels;

import com.dravano.riderapp.data.network.NetworkManager;
import com.dravano.riderapp.data.repositories.MyLeavesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLeavesViewModel_Factory implements Factory<MyLeavesViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<MyLeavesRepository> myLeavesRepositoryProvider;

  public MyLeavesViewModel_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<MyLeavesRepository> myLeavesRepositoryProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.myLeavesRepositoryProvider = myLeavesRepositoryProvider;
  }

  @Override
  public MyLeavesViewModel get() {
    // The network manager is resolved first, then the repository. Whether two view models share
    // the same objects depends on the providers passed in.
    return newInstance(networkManagerProvider.get(), myLeavesRepositoryProvider.get());
  }

  public static MyLeavesViewModel_Factory create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<MyLeavesRepository> myLeavesRepositoryProvider) {
    return new MyLeavesViewModel_Factory(networkManagerProvider, myLeavesRepositoryProvider);
  }

  public static MyLeavesViewModel newInstance(NetworkManager networkManager,
      MyLeavesRepository myLeavesRepository) {
    return new MyLeavesViewModel(networkManager, myLeavesRepository);
  }
}
