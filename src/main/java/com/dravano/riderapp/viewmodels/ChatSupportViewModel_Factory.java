/*
 * Creates ChatSupportViewModel objects from user, shared, Bitrix and chat-support repositories,
 * each supplied by a stored provider. get resolves the four providers in their field order and
 * passes the results to newInstance, which calls the view model constructor in the same order. The
 * providers stay unresolved until get, so building the factory itself touches no repository.
 */
package com.dravano.riderapp.viewmodels;

import com.dravano.riderapp.data.repositories.ChatSupportRepository;
import com.dravano.riderapp.data.repositories.SharedRepository;
import com.dravano.riderapp.data.repositories.UserRepository;
import com.dravano.riderapp.data.repositories.bitrix.BitrixRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSupportViewModel_Factory implements Factory<ChatSupportViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedRepository> sharedRepositoryProvider;

  private final Provider<BitrixRepository> bitrixRepositoryProvider;

  private final Provider<ChatSupportRepository> chatSupportRepositoryProvider;

  public ChatSupportViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<BitrixRepository> bitrixRepositoryProvider,
      Provider<ChatSupportRepository> chatSupportRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
    this.bitrixRepositoryProvider = bitrixRepositoryProvider;
    this.chatSupportRepositoryProvider = chatSupportRepositoryProvider;
  }

  @Override
  public ChatSupportViewModel get() {
    // Every call yields a separate view model, and the repositories are shared between instances
    // only where their providers return the same object each time.
    return newInstance(userRepositoryProvider.get(), sharedRepositoryProvider.get(), bitrixRepositoryProvider.get(), chatSupportRepositoryProvider.get());
  }

  public static ChatSupportViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<BitrixRepository> bitrixRepositoryProvider,
      Provider<ChatSupportRepository> chatSupportRepositoryProvider) {
    return new ChatSupportViewModel_Factory(userRepositoryProvider, sharedRepositoryProvider, bitrixRepositoryProvider, chatSupportRepositoryProvider);
  }

  public static ChatSupportViewModel newInstance(UserRepository userRepository,
      SharedRepository sharedRepository, BitrixRepository bitrixRepository,
      ChatSupportRepository chatSupportRepository) {
    // Parameter positions must match the constructor exactly, and because all four types differ, a
    // mismatch fails to compile rather than silently swapping repositories.
    return new ChatSupportViewModel(userRepository, sharedRepository, bitrixRepository, chatSupportRepository);
  }
}
