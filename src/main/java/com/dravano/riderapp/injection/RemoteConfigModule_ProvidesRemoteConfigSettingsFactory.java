/*
 * Supplies FirebaseRemoteConfigSettings by calling the module's providesRemoteConfigSettings,
 * which takes no dependencies, and rejects a null result with a NullPointerException.
 */
package com.dravano.riderapp.injection;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigModule_ProvidesRemoteConfigSettingsFactory implements Factory<FirebaseRemoteConfigSettings> {
  private final RemoteConfigModule module;

  public RemoteConfigModule_ProvidesRemoteConfigSettingsFactory(RemoteConfigModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfigSettings get() {
    return providesRemoteConfigSettings(module);
  }

  public static RemoteConfigModule_ProvidesRemoteConfigSettingsFactory create(RemoteConfigModule module) {
    return new RemoteConfigModule_ProvidesRemoteConfigSettingsFactory(module);
  }

  /**
   * This static entry point is for callers that hold the module directly. Each call invokes the
   * module method again, and this method keeps no cached value of its own.
   */
  public static FirebaseRemoteConfigSettings providesRemoteConfigSettings(RemoteConfigModule instance) {
    return Preconditions.checkNotNull(instance.providesRemoteConfigSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
