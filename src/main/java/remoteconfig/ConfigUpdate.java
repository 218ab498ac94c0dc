package remoteconfig;

import java.util.Set;

/**
 * A config update listing the updated keys.
 */
public abstract class ConfigUpdate {

  /** Returns the keys that were updated. */
  public abstract Set<String> getUpdatedKeys();

  /**
   * Throws NullPointerException when updatedKeys is null.
   */
  public static ConfigUpdate create(Set<String> updatedKeys) {
    return new ConfigUpdateImpl(updatedKeys);
  }
}
