/*
 * Supplies FirebaseRemoteConfig in two steps: it resolves FirebaseRemoteConfigSettings from a
 * provider, then passes them to the module's providesRemoteConfig. The settings must therefore
 * resolve before remote config can be built.
 */
package com.dravano.riderapp.injection;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvidesRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final RemoteConfigModule module;

  private final Provider<FirebaseRemoteConfigSettings> configSettingsProvider;

  public RemoteConfigModule_ProvidesRemoteConfigFactory(RemoteConfigModule module,
      Provider<FirebaseRemoteConfigSettings> configSettingsProvider) {
    this.module = module;
    this.configSettingsProvider = configSettingsProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Settings are resolved on every get and reach the module already built. A failure in the
    // settings provider means the module method never runs.
    return providesRemoteConfig(module, configSettingsProvider.get());
  }

  public static RemoteConfigModule_ProvidesRemoteConfigFactory create(RemoteConfigModule module,
      Provider<FirebaseRemoteConfigSettings> configSettingsProvider) {
    return new RemoteConfigModule_ProvidesRemoteConfigFactory(module, configSettingsProvider);
  }

  public static FirebaseRemoteConfig providesRemoteConfig(RemoteConfigModule instance,
      FirebaseRemoteConfigSettings configSettings) {
    // Rejects a null FirebaseRemoteConfig with a NullPointerException.
    return Preconditions.checkNotNull(instance.providesRemoteConfig(configSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
