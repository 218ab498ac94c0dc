package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * A listener for Remote Config updates.
 */
public interface ConfigUpdateListener {
  /**
   * Called when a config update is received.
   *
   * @param configUpdate an object describing the updated keys.
   */
  void onUpdate(ConfigUpdate configUpdate);

  /**
   * Reports an error encountered when listening for updates.
   *
   * @param error an error describing the failure.
   */
  void onError(FirebaseRemoteConfigException error);
}
